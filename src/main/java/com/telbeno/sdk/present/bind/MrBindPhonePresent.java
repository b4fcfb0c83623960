/*
 * Drives the phone and code fields of a bind screen. The get-code button and bind() both check the
 * phone first, then go through post. post adds the phone to the parameters, runs a one-off
 * MrViewModel with an inline presenter, and shows either the success text or the server's message
 * as a toast. Only a successful bind also runs onBound. This class is not itself an MrBasePresent,
 * so a fresh presenter and request are built for every post.
 */
package com.telbeno.sdk.present.bind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.entity.response.ResponseData;
import com.telbeno.sdk.model.MrViewModel;
import com.telbeno.sdk.present.MrBasePresent;
import com.telbeno.sdk.utils.MrRequestMap;
import com.telbeno.sdk.utils.ResourceUtil;
import com.telbeno.sdk.utils.ToastUtil;

/**
 * The phone, code and get-code views of a bind screen: sends the phone its code and binds it to an
 * account; onBound runs once a bind succeeds.
 */
public class MrBindPhonePresent {
    private final Activity mAct;
    private final Runnable mOnBound;
    private final TextView mPhoneEt;
    private final TextView mCodeEt;

    public MrBindPhonePresent(Activity activity, View layoutView, Runnable onBound) {
        mAct = activity;
        mOnBound = onBound;
        // Views are found by resource name; the layout needs these ids, or findViewById returns
        // null and later reads throw.
        mPhoneEt = layoutView.findViewById(ResourceUtil.getIdIdentifier(activity, "r2_bind_phone_et"));
        mCodeEt = layoutView.findViewById(ResourceUtil.getIdIdentifier(activity, "r2_bind_code_et"));
        layoutView.findViewById(ResourceUtil.getIdIdentifier(activity, "r2_bind_getcode_btn"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (checkPhone()) {
                            // Sending a code posts only the phone with the base fields, and
                            // nothing runs after success except the toast.
                            post(MrConstants.SEND_CODE_URL, new MrRequestMap(), "验证码已发送", null);
                        }
                    }
                });
    }

    /**
     * The uid is sent as given; this method does not check it.
     */
    public void bind(String uid) {
        if (!checkPhone()) {
            return;
        }
        // Because of trim, a code made only of spaces counts as empty.
        String code = mCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showRawMsg(mAct, "验证码不能为空");
            return;
        }
        MrRequestMap params = new MrRequestMap();
        params.put("uid", uid);
        params.put("code", code);
        post(MrConstants.BIND_PHONE_URL, params, "绑定成功", mOnBound);
    }

    private boolean checkPhone() {
        String phone = mPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showRawMsg(mAct, "手机号不能为空");
            return false;
        }
        // matches tests the whole string: exactly 11 digits starting with 1. For example,
        // 12345678901 passes, while 1234567890 (10 digits) and 22345678901 fail.
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.showRawMsg(mAct, "手机号格式不正确");
            return false;
        }
        return true;
    }

    private void post(final String url, final MrRequestMap params, final String successMsg, final Runnable onSuccess) {
        // The phone is read again at send time and written into the caller's map.
        params.put("phone", mPhoneEt.getText().toString().trim());
        // The inline presenter keeps the base parseResponse, so the reply is a plain ResponseData.
        new MrViewModel(new MrBasePresent() {
            @Override public void onOpSuccess(ResponseData response) {
                ToastUtil.showRawMsg(mAct, successMsg);
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }

            @Override public void onOpFail(MrError mrError) {
                ToastUtil.showRawMsg(mAct, mrError.getMsg());
            }
        }, new RequestData(mAct) {
            @Override protected MrRequestMap buildRequestParams() {
                MrRequestMap dataMap = super.buildRequestParams();
                // Caller parameters go in after the base ones, so a caller key named package or
                // time would replace the base value.
                dataMap.putAll(params);
                return dataMap;
            }

            @Override public String getRequestUrl() {
                return url;
            }
        }).executeTask();
    }
}
