/*
 * Inflates the bind layout by resource name and hands its views to MrBindPhonePresent. It wires
 * the bind button to bind the uid of the cached login. When a bind succeeds, the dialog closes and
 * the callback, if one was given, receives onSuccess(null).
 */
package com.telbeno.sdk.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.handler.DataCacheHandler;
import com.telbeno.sdk.present.bind.MrBindPhonePresent;
import com.telbeno.sdk.utils.ResourceUtil;

/** Binds a phone to the account that is logged in. */
public class MrBindDialog extends MrBaseDialog {
    private final View mLayoutView;

    public MrBindDialog(Activity activity, final MrCallback<Void> callback) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        super(activity, 0);
        mLayoutView = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutIdentifier(activity, "mr_bind_dialog"), null);
        setContentView(mLayoutView);
        // The presenter sets up the get-code button itself; this dialog only adds the bind button.
        final MrBindPhonePresent present = new MrBindPhonePresent(activity, mLayoutView, new Runnable() {
            @Override public void run() {
                dismiss();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
        findView("r2_bind_btn").setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The uid is read when the button is tapped, so a login must be cached by then;
                // otherwise getLoginData() returns null.
                present.bind(DataCacheHandler.getLoginData().getUid());
            }
        });
    }

    private View findView(String name) {
        return mLayoutView.findViewById(ResourceUtil.getIdIdentifier(getContext(), name));
    }

    public void setEditPasswordGone() {
        findView("r2_bind_password_et").setVisibility(View.GONE);
    }
}
