package com.telbeno.sdk.entity.request;

import android.content.Context;

import com.telbeno.sdk.utils.MrRequestMap;

import org.json.JSONObject;

/**
 * A request to the game server: its parameters are posted as one JSON object to getRequestUrl().
 */
public abstract class RequestData {
    protected Context mContext;

    public RequestData(Context appCxt) {
        mContext = appCxt;
    }

    protected MrRequestMap buildRequestParams() {
        MrRequestMap dataMap = new MrRequestMap();
        dataMap.put("package", mContext.getPackageName());
        dataMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return dataMap;
    }

    /** A path on the game server. */
    public abstract String getRequestUrl();

    public Context getContext() {
        return mContext;
    }

    public String getPostData() {
        return new JSONObject(buildRequestParams()).toString();
    }
}
