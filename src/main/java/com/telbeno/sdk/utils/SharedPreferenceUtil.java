/*
 * Records, in a private preferences file, when the bind reminder last showed, and reports whether
 * a full day has passed since then.
 */
package com.telbeno.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
    private static final String KEY_BIND_WARN_POPUP_TIME = "bind_warn_popup_time";
    /** The bind reminder shows at most once a day. */
    private static final long BIND_WARN_INTERVAL = 24 * 60 * 60 * 1000L;

    public static boolean isBindWarn(Context context) {
        // With no stored time, last is 0, so the first check is true.
        long last = getPreferences(context).getLong(KEY_BIND_WARN_POPUP_TIME, 0);
        // For example, a time stored at 1,000 ms and checked at 86,401,000 ms gives a difference
        // of 86,400,000, equal to the interval, so the check is true.
        return System.currentTimeMillis() - last >= BIND_WARN_INTERVAL;
    }

    public static void setBindWarnPopupTime(Context context, long time) {
        getPreferences(context).edit().putLong(KEY_BIND_WARN_POPUP_TIME, time).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mr_sdk", Context.MODE_PRIVATE);
    }
}
