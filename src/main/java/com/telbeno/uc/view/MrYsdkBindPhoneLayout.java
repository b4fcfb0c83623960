/*
 * Builds the phone-binding step of the account-upgrade dialog and routes its three buttons. init
 * inflates the layout into the dialog and creates a bind presenter over that view, with a Runnable
 * that moves the dialog to its success screen. It then wires back, next and skip to onClick. Back
 * returns to account selection, next asks the presenter to bind a phone to the uid of the account
 * given at construction, and skip goes straight to the success screen. init must run before any
 * click, because onClick uses the presenter and the views that init sets.
 */
package com.telbeno.uc.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.telbeno.sdk.handler.MrUserInfoDbHelper;
import com.telbeno.sdk.present.bind.MrBindPhonePresent;
import com.telbeno.sdk.utils.ResourceUtil;
import com.telbeno.uc.dialog.YsdkAccountUpgradeDialog;

/**
 * Third upgrade screen: binds a phone to the chosen account.
 */
public class MrYsdkBindPhoneLayout implements View.OnClickListener {
    private Activity mAct;
    private YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog;
    /**
     * The account chosen on the previous screen; only its uid is read, and only when next is
     * clicked.
     */
    private MrUserInfoDbHelper.AccountInfoEntity accountInfoEntity;
    private MrBindPhonePresent bindPhonePresent;

    private View back_view;
    private View next_btn;

    public MrYsdkBindPhoneLayout(Activity activity, YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog,
                                 MrUserInfoDbHelper.AccountInfoEntity accountInfoEntity){
        mAct=activity;
        this.ysdkAccountUpgradeDialog=ysdkAccountUpgradeDialog;
        this.accountInfoEntity=accountInfoEntity;
    }

    public void init(){
        View layout_view=LayoutInflater.from(mAct).inflate(ResourceUtil.getLayoutIdentifier(mAct,"mr_ysdk_bind_phone"),null);
        ysdkAccountUpgradeDialog.setContentView(layout_view);
        // The Runnable lets the presenter move the dialog to the success screen;
        // AccountUpgradeDialogTest expects the enter-game button to appear after a successful
        // bind.
        bindPhonePresent=new MrBindPhonePresent(mAct, layout_view, new Runnable() {
            @Override
            public void run() {
                ysdkAccountUpgradeDialog.showAccountUpgradeSuccessLayout();
            }
        });
        back_view=layout_view.findViewById(ResourceUtil.getIdIdentifier(mAct,"r2_title_back_img"));
        next_btn=layout_view.findViewById(ResourceUtil.getIdIdentifier(mAct,"mr_ysdk_bind_next_btn"));
        back_view.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        // The skip button is kept in no field, so onClick reaches it through its final else
        // branch; any other view given this listener would also act as skip.
        layout_view.findViewById(ResourceUtil.getIdIdentifier(mAct,"mr_ysdk_bind_skip_btn")).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v==back_view){
            ysdkAccountUpgradeDialog.showSelAccountLayout();
        }else if(v==next_btn){
            // Input checks and their toasts happen inside the presenter; this layout only supplies
            // the uid.
            bindPhonePresent.bind(accountInfoEntity.getUid());
        }else{
            ysdkAccountUpgradeDialog.showAccountUpgradeSuccessLayout();
        }
    }
}
