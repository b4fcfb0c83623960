/*
 * Logs under a single tag; String.valueOf turns a null message into the text "null".
 */
package com.telbeno.sdk.utils;

import android.util.Log;

public class MrLogger {
    private static final String TAG = "MrSdk";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
