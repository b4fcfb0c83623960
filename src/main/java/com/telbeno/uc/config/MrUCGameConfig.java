/*
 * Holds the endpoint constants. The notify, role-info and session-verify entries are absolute
 * URLs, while GET_SIGN_URL is a relative path.
 */
package com.telbeno.uc.config;

public class MrUCGameConfig {
    public static final String MR_UC_NOTIFY = "https://api3.hc.gamepay.example/pay/UcPay/response";

    public static final String SEND_ROLE_INFO_URL = "http://collect.sdkyy.9game.cn:8080/ng/cpserver/gamedata/ucid.game.gameData";

    public static final String GET_UC_ACCOUNT_URL = "https://sdk.9game.cn/cp/account.verifySession";

    /**
     * This is the only relative entry here, and UCSignRequestData returns it as its request URL.
     */
    public static final String GET_SIGN_URL = "/api3/pay/uCPay/sign";
}
