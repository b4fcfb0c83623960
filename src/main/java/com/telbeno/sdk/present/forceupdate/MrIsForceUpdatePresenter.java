/*
 * Acts as its own presenter: doIsNeedUpdate posts only the base fields to the force-update path.
 * On a reply with code 0, it builds an update dialog when data.force reads as 1, queues the dialog
 * in DialogManager, and reports the flag to the callback.
 */
package com.telbeno.sdk.present.forceupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.request.RequestData;
import com.telbeno.sdk.entity.response.ResponseData;
import com.telbeno.sdk.handler.DialogManager;
import com.telbeno.sdk.model.MrViewModel;
import com.telbeno.sdk.present.MrBasePresent;

import org.json.JSONObject;

/** Asks the game server whether an update is forced; if so its dialog goes to DialogManager. */
public class MrIsForceUpdatePresenter extends MrBasePresent {
    private final Activity mAct;
    private final MrCallback<Boolean> mCallback;

    public MrIsForceUpdatePresenter(Activity activity, MrCallback<Boolean> callback) {
        mAct = activity;
        mCallback = callback;
    }

    public void doIsNeedUpdate() {
        new MrViewModel(this, new RequestData(mAct) {
            @Override public String getRequestUrl() {
                return MrConstants.FORCE_UPDATE_URL;
            }
        }).executeTask();
    }

    @Override public void onOpSuccess(ResponseData response) {
        final JSONObject data = response.getData();
        // optInt coerces, so 1 or "1" forces an update; a missing key, 0 or any other value does
        // not.
        boolean force = data.optInt("force") == 1;
        if (force) {
            AlertDialog dialog = new AlertDialog.Builder(mAct)
                    .setTitle("版本更新")
                    .setMessage(data.optString("msg"))
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            // The url is read from the reply when the button is tapped. An
                            // AlertDialog button dismisses the dialog after its click, so
                            // DialogManager then shows the next queued dialog.
                            mAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.optString("url"))));
                        }
                    })
                    .setCancelable(false)
                    .create();
            DialogManager.getInstance().addDialog(dialog);
        }
        // The callback gets the flag whether or not a dialog was queued, and before the user acts
        // on the dialog.
        mCallback.onSuccess(force);
    }

    @Override public void onOpFail(MrError mrError) {
        mCallback.onFail(mrError);
    }
}
