package com.telbeno.common.entity.response;

import com.telbeno.sdk.entity.response.ResponseLoginData;

public class ThirdResponseLoginData extends ResponseLoginData {
    public ThirdResponseLoginData(String result) {
        super(result);
    }

    /** "1": the account is to be upgraded; "2": it is upgraded already. */
    public String getNeedUpBindUpBind() {
        return getData().optString("need_up_bind");
    }
}
