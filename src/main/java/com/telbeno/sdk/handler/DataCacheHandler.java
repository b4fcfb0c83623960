/*
 * A static, process-wide cache of the current login plus a login-open flag. getLoginData returns
 * null until a login is stored. The flag turns on only through setIsLoginOpen and turns off each
 * time a login is stored.
 */
package com.telbeno.sdk.handler;

import com.telbeno.sdk.entity.response.ResponseLoginData;

public class DataCacheHandler {
    private static ResponseLoginData sLoginData;
    private static boolean sIsLoginOpen;

    /** A new login starts with the login-open flag cleared. */
    public static void setLoginData(ResponseLoginData loginData) {
        sLoginData = loginData;
        sIsLoginOpen = false;
    }

    public static ResponseLoginData getLoginData() {
        return sLoginData;
    }

    public static void setIsLoginOpen() {
        sIsLoginOpen = true;
    }

    public static boolean isLoginOpen() {
        return sIsLoginOpen;
    }
}
