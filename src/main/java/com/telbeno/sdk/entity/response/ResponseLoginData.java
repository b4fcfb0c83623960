/*
 * A login reply; uid and phone come from its data object and are empty strings when absent.
 */
package com.telbeno.sdk.entity.response;

public class ResponseLoginData extends ResponseData {
    public ResponseLoginData(String result) {
        super(result);
    }

    public String getUid() {
        return getData().optString("uid");
    }

    public String getPhone() {
        return getData().optString("phone");
    }
}
