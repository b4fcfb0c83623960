// Stand-in for UC's game SDK: thrown when a call comes before a successful init.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
    public AliNotInitException() {
        super("UC SDK is not initialized");
    }
}
