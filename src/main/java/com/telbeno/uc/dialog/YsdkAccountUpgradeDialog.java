/*
 * Runs a full-screen translucent dialog whose content is one upgrade step at a time. Each layout's
 * init inflates its view and calls setContentView on this dialog, so any show method swaps the
 * visible step. The shown steps move forward: the upgrade button opens account selection, and the
 * success step's button dismisses the dialog.
 */
package com.telbeno.uc.dialog;

import android.app.Activity;

import com.telbeno.sdk.dialog.MrBaseDialog;
import com.telbeno.sdk.handler.MrUserInfoDbHelper;
import com.telbeno.uc.view.MrAccountUpgradeLayout;
import com.telbeno.uc.view.MrAccountUpgradeSuccessLayout;
import com.telbeno.uc.view.MrSelAccountLayout;
import com.telbeno.uc.view.MrYsdkBindPhoneLayout;

/**
 * One dialog that swaps between the upgrade steps by replacing its content view. Each step's
 * layout object is created once and reused, but the bind step's, which holds its account.
 */
public class YsdkAccountUpgradeDialog extends MrBaseDialog {
    private Activity mAct;
    private MrAccountUpgradeLayout mrAccountUpgradeLayout;
    private MrAccountUpgradeSuccessLayout mrAccountUpgradeSuccessLayout;
    private MrSelAccountLayout mrSelAccountLayout;
    private MrYsdkBindPhoneLayout mrYsdkBindPhoneLayout;

    public YsdkAccountUpgradeDialog(Activity activity){
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mAct=activity;
        // Shows the first step at once, so the dialog has content before anyone calls show().
        showAccountUpgradeLayout();
    }
    public void showAccountUpgradeLayout(){
        if(mrAccountUpgradeLayout==null){
            mrAccountUpgradeLayout=new MrAccountUpgradeLayout(mAct,this);
        }
        // init re-inflates on every call, so a revisited step starts from fresh views even though
        // the layout object is reused.
        mrAccountUpgradeLayout.init();

    }

    public void showSelAccountLayout(){
        if(mrSelAccountLayout==null){
            mrSelAccountLayout=new MrSelAccountLayout(mAct,this);
        }
        mrSelAccountLayout.init();
    }

    public void showBindPhoneLayout(MrUserInfoDbHelper.AccountInfoEntity accountInfoEntity){
        // Rebuilt on each call because each call may pass a different account.
        mrYsdkBindPhoneLayout=new MrYsdkBindPhoneLayout(mAct,this,accountInfoEntity);
        mrYsdkBindPhoneLayout.init();
    }

    public void showAccountUpgradeSuccessLayout(){
        if(mrAccountUpgradeSuccessLayout==null){
            mrAccountUpgradeSuccessLayout=new MrAccountUpgradeSuccessLayout(mAct,this);
        }
        mrAccountUpgradeSuccessLayout.init();
    }
    /**
     * Every shown exit path calls this method, both the back image and the enter-game button.
     */
    public void callbackOnCancel() {
        this.dismiss();
    }

    /**
     * The empty override consumes the back key, so only callbackOnCancel closes the dialog.
     */
    @Override
    public void onBackPressed() {
    }
}
