/*
 * Joins the manifest's server URL with the request's path and posts the JSON body. The call
 * blocks, which is why MrViewModel runs it in the background.
 */
package com.telbeno.sdk.utils;

import com.telbeno.sdk.entity.request.RequestData;

public class NetworkUtil {
    public static String doRequest(RequestData requestData) {
        String url = MetadataHelper.getServerUrl(requestData.getContext()) + requestData.getRequestUrl();
        MrLogger.d("request " + url);
        return HttpUtil.requestPost(url, null, requestData.getPostData());
    }
}
