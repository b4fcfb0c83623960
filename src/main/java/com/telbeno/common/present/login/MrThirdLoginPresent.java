/*
 * Takes the reply to a third-party login: raw text is parsed into ThirdResponseLoginData, which
 * the casts in onOpSuccess rely on. The account is cached as the current login, which clears the
 * login-open flag, and then handed to the callback; failures go straight through.
 */
package com.telbeno.common.present.login;

import android.app.Activity;

import com.telbeno.common.entity.response.ThirdResponseLoginData;
import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.response.ResponseData;
import com.telbeno.sdk.handler.DataCacheHandler;
import com.telbeno.sdk.present.MrBasePresent;

public class MrThirdLoginPresent extends MrBasePresent {
    private final MrCallback<ThirdResponseLoginData> mCallback;

    /**
     * The activity is not kept.
     */
    public MrThirdLoginPresent(Activity activity, MrCallback<ThirdResponseLoginData> callback) {
        mCallback = callback;
    }

    @Override public ResponseData parseResponse(String result) {
        return new ThirdResponseLoginData(result);
    }

    @Override public void onOpSuccess(ResponseData response) {
        // Caching comes before the callback, so code run from onSuccess already sees this login
        // through DataCacheHandler.
        DataCacheHandler.setLoginData((ThirdResponseLoginData) response);
        mCallback.onSuccess((ThirdResponseLoginData) response);
    }

    @Override public void onOpFail(MrError mrError) {
        mCallback.onFail(mrError);
    }
}
