/*
 * Posts postData to the URL passed to execute on a background thread, then parses the reply on the
 * main thread. A non-empty data.accountId goes to onSuccess. An empty reply, a missing "data"
 * object, an empty accountId or invalid JSON each reach onFail with NULL_ERROR, and exactly one
 * callback fires per run.
 */
package com.telbeno.uc.model;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.utils.HttpUtil;
import com.telbeno.sdk.utils.MrLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUCAccountModel extends AsyncTask<String,String,String> {
    private String postData;
    private MrCallback<String> mrCallback;
    public GetUCAccountModel(String data,MrCallback<String> callback){
        postData=data;
        mrCallback=callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only urls[0] is read, so execute must be given at least one URL or this line throws. The
        // null argument passes no headers or options to requestPost.
        return HttpUtil.requestPost(urls[0],null,postData);
    }

    @Override
    protected void onPostExecute(String result) {
        // Logs the raw reply, including an empty one, before any check.
        MrLogger.d(result);
        if(TextUtils.isEmpty(result)){
            mrCallback.onFail(MrConstants.NULL_ERROR);
            return;
        }
        try {
            JSONObject jsonObject=new JSONObject(result);
            JSONObject dataJson=jsonObject.optJSONObject("data");
            // Starts as "", so a missing "data" object ends up in the failure branch below without
            // a separate check.
            String accountId="";
            if (dataJson != null) {
                MrLogger.d("data="+dataJson.toString());
                accountId=dataJson.optString("accountId","");
            }
            if(TextUtils.isEmpty(accountId)){
                mrCallback.onFail(MrConstants.NULL_ERROR);
            }else{
                mrCallback.onSuccess(accountId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mrCallback.onFail(MrConstants.NULL_ERROR);
        }
    }
}
