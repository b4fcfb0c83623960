/*
 * A process-wide singleton that posts a channel's third-party login to the game server and holds
 * the payment order now in progress. channelThirdLogin adds the given data string to the base
 * package and time fields and posts them to the third-login path through MrViewModel. The
 * presenter then parses the reply and delivers the account. The stored order is whatever
 * setThirdResponsePayData last put in, and it starts out null.
 */
package com.telbeno.common;

import android.app.Activity;

import com.telbeno.common.entity.response.ThirdResponsePayData;
import com.telbeno.common.present.login.MrThirdLoginPresent;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.model.MrViewModel;
import com.telbeno.sdk.utils.MrRequestMap;

public class CommonMrSdk {
    private static final CommonMrSdk INSTANCE = new CommonMrSdk();

    private ThirdResponsePayData mThirdResponsePayData;

    public static CommonMrSdk getInstance() {
        return INSTANCE;
    }

    /** Posts a channel's signed login JSON to the game server; the presenter gets the account. */
    public void channelThirdLogin(Activity activity, MrThirdLoginPresent present, final String data) {
        // executeTask returns at once; the presenter's callbacks run later, on the main thread.
        new MrViewModel(present, new RequestData(activity) {
            @Override protected MrRequestMap buildRequestParams() {
                MrRequestMap dataMap = super.buildRequestParams();
                dataMap.put("data", data);
                return dataMap;
            }

            @Override public String getRequestUrl() {
                return MrConstants.THIRD_LOGIN_URL;
            }
        }).executeTask();
    }

    /** The order the game server created for the payment under way. */
    public ThirdResponsePayData getThirdResponsePayData() {
        return mThirdResponsePayData;
    }

    public void setThirdResponsePayData(ThirdResponsePayData thirdResponsePayData) {
        mThirdResponsePayData = thirdResponsePayData;
    }
}
