/*
 * The contract a channel integration fills in: setup, login through the channel's own screens,
 * logout and payment report their results through MrCallback instead of return values. The
 * activity lifecycle hooks, the exit-dialog pair and role reporting return nothing except
 * hasExitGameDialog.
 */
package com.telbeno.common.api;

import android.app.Activity;
import android.content.Context;

import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.entity.MrInitEntity;
import com.telbeno.sdk.entity.MrPayEntity;
import com.telbeno.sdk.entity.MrRoleEntity;
import com.telbeno.sdk.entity.response.ResponseLoginData;

public abstract class SdkApi {
    public abstract void init(Activity activity, MrInitEntity initEntity, MrCallback<Void> callback);

    public abstract void loginWithUI(Activity activity, MrCallback<ResponseLoginData> callback);

    public abstract void logOut(Context context, MrCallback<Void> callback);

    public abstract void pay(Activity activity, MrPayEntity entity, MrCallback<Void> callback);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    /**
     * A plain flag; no shown code ties it to the behaviour of showExitGameDialog.
     */
    public abstract boolean hasExitGameDialog();

    public abstract void showExitGameDialog(Activity activity);

    public abstract void sendRoleData(Activity activity, MrRoleEntity roleEntity);
}
