package com.telbeno.sdk.present;

import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.response.ResponseData;

/** Takes what a MrViewModel's request got back. */
public abstract class MrBasePresent {
    /** A presenter that reports a richer response overrides this. */
    public ResponseData parseResponse(String result) {
        return new ResponseData(result);
    }

    public abstract void onOpSuccess(ResponseData response);

    public abstract void onOpFail(MrError mrError);
}
