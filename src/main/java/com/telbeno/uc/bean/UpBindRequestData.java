/*
 * Builds the up-bind request. It adds one "uids" parameter to the base request parameters and
 * targets the fixed upBind action path.
 */
package com.telbeno.uc.bean;

import android.content.Context;

import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.utils.MrRequestMap;

public class UpBindRequestData extends RequestData {
    public static final String LOGIN_DOMAIN = "/api/sdk/";
    /**
     * Joins to the relative path "/api/sdk/?ct=user&ac=upBind", with the action chosen by query
     * parameters.
     */
    public static final String up_bind_url = LOGIN_DOMAIN + "?ct=user&ac=upBind";

    private String uids;

    public UpBindRequestData(Context appCxt,String uids) {
        super(appCxt);
        this.uids = uids;
    }

    @Override
    public MrRequestMap buildRequestParams() {
        MrRequestMap dataMap = super.buildRequestParams();
        // MrAccountUpgradeSuccessLayout passes a comma-joined list with a trailing comma, such as
        // "11,22,".
        dataMap.put("uids",uids);
        return dataMap;
    }

    @Override
    public String getRequestUrl() {
        return up_bind_url;
    }
}
