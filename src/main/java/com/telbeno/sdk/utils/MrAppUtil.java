/*
 * Finishes the activity, then kills this process at once.
 */
package com.telbeno.sdk.utils;

import android.app.Activity;
import android.os.Process;

public class MrAppUtil {
    public static void exitGameProcess(Activity activity) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
