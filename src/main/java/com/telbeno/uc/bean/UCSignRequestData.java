/*
 * Builds the request for a pay signature. It adds the caller's content string to the base request
 * parameters and sends the request to the relative sign path defined in MrUCGameConfig.
 */
package com.telbeno.uc.bean;

import android.content.Context;

import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.utils.MrRequestMap;
import com.telbeno.uc.config.MrUCGameConfig;

public class UCSignRequestData extends RequestData {

    private String content;

    public UCSignRequestData(Context appCxt,String content) {
        super(appCxt);
        this.content = content;
    }

    @Override
    protected MrRequestMap buildRequestParams() {
        MrRequestMap dataMap = super.buildRequestParams();
        // The content value is sent exactly as the caller gave it; this class neither checks nor
        // encodes it.
        dataMap.put("content",content);
        return dataMap;
    }

    @Override
    public String getRequestUrl() {
        return MrUCGameConfig.GET_SIGN_URL;
    }
}
