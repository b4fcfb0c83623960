// Stand-in for UC's game SDK: the screen orientation UC's pages take.
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    PORTRAIT, LANDSCAPE
}
