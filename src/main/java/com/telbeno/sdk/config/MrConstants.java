/*
 * Paths on the game server, which NetworkUtil appends to the manifest's server URL, plus the error
 * reported for an empty reply.
 */
package com.telbeno.sdk.config;

import com.telbeno.sdk.entity.MrError;

public class MrConstants {
    public static final MrError NULL_ERROR = new MrError(-1, "返回数据为空");

    public static final String SDK_DOMAIN = "/api/sdk/";
    public static final String THIRD_LOGIN_URL = SDK_DOMAIN + "?ct=user&ac=thirdLogin";
    public static final String FORCE_UPDATE_URL = SDK_DOMAIN + "?ct=sdk&ac=forceUpdate";
    public static final String SEND_CODE_URL = SDK_DOMAIN + "?ct=user&ac=sendCode";
    public static final String BIND_PHONE_URL = SDK_DOMAIN + "?ct=user&ac=bindPhone";
    /**
     * Unlike the other paths, this one is not built on SDK_DOMAIN.
     */
    public static final String ORDER_STATUS_URL = "/api3/pay/order/status";
}
