/*
 * Reads the fields of a payment order from the data object of a game-server reply; optString
 * returns an empty string for any key the data lacks.
 */
package com.telbeno.common.entity.response;

import com.telbeno.sdk.entity.response.ResponseData;

public class ThirdResponsePayData extends ResponseData {
    public ThirdResponsePayData(String result) {
        super(result);
    }

    public String getCno() {
        return getData().optString("cno");
    }

    public String getPrice() {
        return getData().optString("price");
    }

    public String getCallback_info() {
        return getData().optString("callback_info");
    }

    public String getNotify_url() {
        return getData().optString("notify_url");
    }

    public String getAccount_id() {
        return getData().optString("account_id");
    }

    public String getSign_type() {
        return getData().optString("sign_type");
    }

    /**
     * The key in the reply is sign, though the getter is named differently.
     */
    public String getPaySign() {
        return getData().optString("sign");
    }
}
