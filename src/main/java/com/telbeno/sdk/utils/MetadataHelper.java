/*
 * Reads string settings from the meta-data entries in the app's manifest. It returns null when the
 * key, the bundle or the package cannot be found.
 */
package com.telbeno.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Settings from the manifest's application meta-data. */
public class MetadataHelper {
    public static String getUCAppId(Context context) {
        return getMetaData(context, "UC_APP_ID");
    }

    public static String getUCApiKey(Context context) {
        return getMetaData(context, "UC_API_KEY");
    }

    /**
     * The base URL that NetworkUtil puts in front of every request path.
     */
    public static String getServerUrl(Context context) {
        return getMetaData(context, "MR_SERVER_URL");
    }

    private static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A number-like value comes back as an Integer.
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf turns an Integer such as 42 into "42"; a missing key gives null, not
            // the text "null".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
