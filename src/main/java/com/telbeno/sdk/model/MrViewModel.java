/*
 * Runs one request and reply for a presenter. The request is posted on a background thread. Back
 * on the main thread, the presenter parses the raw text, and the result goes to the presenter's
 * success or failure callback.
 */
package com.telbeno.sdk.model;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.entity.response.ResponseData;
import com.telbeno.sdk.present.MrBasePresent;
import com.telbeno.sdk.utils.NetworkUtil;

public class MrViewModel {
    protected MrBasePresent mPresent;
    protected RequestData mRequestData;

    public MrViewModel(MrBasePresent present, RequestData requestData) {
        mPresent = present;
        mRequestData = requestData;
    }

    /** Sends the request off the main thread; handleResponse runs on it. */
    public void executeTask() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // NetworkUtil returns null for any non-200 answer or IO failure, which
                // handleResponse reports as NULL_ERROR.
                return NetworkUtil.doRequest(mRequestData);
            }

            @Override
            protected void onPostExecute(String result) {
                handleResponse(result);
            }
        }.execute();
    }

    /** Code 0 is success; any other code, or a reply that can't be read, is a failure. */
    protected void handleResponse(String result) {
        // Null and empty text both mean no reply; parseResponse is not called for them.
        if (TextUtils.isEmpty(result)) {
            onOpFail(MrConstants.NULL_ERROR);
            return;
        }
        // The presenter chooses the response subclass, so onOpSuccess receives that type.
        ResponseData response = mPresent.parseResponse(result);
        if (response.getCode() == 0) {
            onOpSuccess(response);
        } else {
            // For example, {"code": 3, "msg": "x"} becomes MrError(3, "x"); unreadable text
            // becomes code -1 with an empty message.
            onOpFail(new MrError(response.getCode(), response.getMsg()));
        }
    }

    /**
     * Overridable hooks between the parsed reply and the presenter.
     */
    public void onOpSuccess(ResponseData response) {
        mPresent.onOpSuccess(response);
    }

    public void onOpFail(MrError mrError) {
        mPresent.onOpFail(mrError);
    }
}
