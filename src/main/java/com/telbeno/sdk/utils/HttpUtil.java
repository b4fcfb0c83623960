/*
 * A blocking HTTP POST over HttpURLConnection that sends a UTF-8 JSON body. Non-200 answers and IO
 * failures are logged and return null instead of throwing.
 */
package com.telbeno.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtil {
    /** Posts body as JSON; returns the reply's body, or null without one. */
    public static String requestPost(String url, Map<String, String> headers, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Ten-second connect and read limits; a slower server ends in a
            // SocketTimeoutException, which the IOException catch below handles.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            // Set before the caller's headers, so a caller header with the same name replaces it.
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success; for example, 201 or 204 also return null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                MrLogger.e("post " + url + " answered " + conn.getResponseCode());
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                // The body is decoded as UTF-8 whatever charset the reply declares.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            MrLogger.e("post " + url + " failed: " + e);
            return null;
        } finally {
            // disconnect runs on every path, including the returns inside try.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
