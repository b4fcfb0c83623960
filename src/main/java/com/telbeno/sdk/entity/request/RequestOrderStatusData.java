/*
 * Asks for the status of one order by posting the base package and time fields plus uid and cno to
 * the order-status path; ResponseOrderStatusData reads the reply.
 */
package com.telbeno.sdk.entity.request;

import android.app.Activity;

import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.utils.MrRequestMap;

public class RequestOrderStatusData extends RequestData {
    private String uid;
    private String cno;

    public RequestOrderStatusData(Activity activity, String uid, String cno) {
        super(activity);
        this.uid = uid;
        this.cno = cno;
    }

    @Override
    protected MrRequestMap buildRequestParams() {
        // The base fields are added first; a same-named key added later would overwrite them.
        MrRequestMap dataMap = super.buildRequestParams();
        dataMap.put("uid", uid);
        dataMap.put("cno", cno);
        return dataMap;
    }

    @Override
    public String getRequestUrl() {
        return MrConstants.ORDER_STATUS_URL;
    }
}
