/*
 * Sends its request through the MrViewModel base and turns the reply into a signature for the
 * caller. Results reach the caller only through mrCallback from handleResponse. The onOpSuccess
 * and onOpFail overrides are empty, so nothing is reported through those paths.
 */
package com.telbeno.uc.model;

import android.text.TextUtils;

import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.entity.response.ResponseData;
import com.telbeno.sdk.model.MrViewModel;
import com.telbeno.sdk.present.MrBasePresent;
import com.telbeno.sdk.utils.MrLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUCSignModel extends MrViewModel {
    /**
     * Receives exactly one of onSuccess or onFail per handled reply, and is never null-checked, so
     * callers must supply one.
     */
    private MrCallback<String> mrCallback;

    public GetUCSignModel(MrBasePresent present, RequestData requestData, MrCallback<String> callback){
        super(present,requestData);
        mrCallback=callback;
    }

    /**
     * Reports data.sign from the response. An empty or malformed body, a missing "data" object or an
     * empty sign all go to onFail with NULL_ERROR.
     */
    @Override
    protected void handleResponse(String result) {
        if(TextUtils.isEmpty(result)){
            mrCallback.onFail(MrConstants.NULL_ERROR);
            return;
        }
        try {
            JSONObject jsonObject=new JSONObject(result);
            JSONObject dataJson=jsonObject.optJSONObject("data");
            // The "" default makes a missing "data" object and an empty sign take the same failure
            // path.
            String sign="";
            if (dataJson != null) {
                sign=dataJson.optString("sign","");
            }
            if(TextUtils.isEmpty(sign)){
                MrLogger.d("get UC sign fail");
                mrCallback.onFail(MrConstants.NULL_ERROR);
            }else{
                MrLogger.d("get UC sign success");
                mrCallback.onSuccess(sign);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mrCallback.onFail(MrConstants.NULL_ERROR);
        }
    }

    /**
     * Left empty, so any base-class success path does nothing here.
     */
    @Override
    public void onOpSuccess(ResponseData response) {

    }

    /**
     * Left empty, so failures are seen only through mrCallback.
     */
    @Override
    public void onOpFail(MrError mrError) {

    }
}
