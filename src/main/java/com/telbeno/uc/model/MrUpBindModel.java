/*
 * Reads the up-bind reply and reacts to its "code" field. Code 0 calls onOpSuccess(null) and then
 * marks login as open in DataCacheHandler. Any other code, a missing code, invalid JSON or an
 * empty reply calls onOpFail. Both overrides are empty, so the login flag is the only lasting
 * effect.
 */
package com.telbeno.uc.model;

import android.text.TextUtils;

import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.entity.response.ResponseData;
import com.telbeno.sdk.handler.DataCacheHandler;
import com.telbeno.sdk.model.MrViewModel;
import com.telbeno.sdk.present.MrBasePresent;

import org.json.JSONObject;

public class MrUpBindModel extends MrViewModel {
    public MrUpBindModel(MrBasePresent present, RequestData requestData) {
        super(present, requestData);
    }

    @Override
    public void onOpSuccess(ResponseData response) {
    }

    @Override
    public void onOpFail(MrError mrError) {

    }

    @Override
    protected void handleResponse(String result) {
        if (TextUtils.isEmpty(result)) {
            // Reaches the same empty onOpFail as the other failure paths, only with a different
            // error value.
            onOpFail(MrConstants.NULL_ERROR);
            return;
        }
        int codeInt;
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing code defaults to -1, so it fails. For example, {"code":0} succeeds, while
            // {} fails.
            codeInt = jsonObject.optInt("code",-1);
        } catch (Exception e) {
            e.printStackTrace();
            onOpFail(new MrError(-1,"failure"));
            return;
        }
        if(codeInt == 0){
            onOpSuccess(null);
            // This is the only line with an effect outside this object, and it runs only for code
            // 0.
            DataCacheHandler.setIsLoginOpen();
        }else {
            onOpFail(new MrError(-1,"failure"));
        }
    }
}
