/*
 * Shows the final upgrade step. Its enter-game button reports every locally stored account to the
 * server and then closes the dialog. The uids are read from MrUserInfoDbHelper and joined with
 * commas into one up-bind request run by MrUpBindModel. The dialog closes right after the task
 * starts, and this class never reads the reply.
 */
package com.telbeno.uc.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telbeno.sdk.handler.MrUserInfoDbHelper;
import com.telbeno.sdk.utils.ResourceUtil;
import com.telbeno.uc.bean.UpBindRequestData;
import com.telbeno.uc.dialog.YsdkAccountUpgradeDialog;
import com.telbeno.uc.model.MrUpBindModel;

import java.util.List;

public class MrAccountUpgradeSuccessLayout implements View.OnClickListener {
    private Activity mAct;
    private YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog;

    private View layoutView;
    private int layout_id;

    private Button enterGameBtn;
    private int enter_game_btn_id;

    public MrAccountUpgradeSuccessLayout(Activity activity, YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog){
        mAct=activity;
        this.ysdkAccountUpgradeDialog=ysdkAccountUpgradeDialog;
    }

    public void init(){
        // The id is resolved once and cached, with 0 meaning not yet resolved, as in the other
        // step layouts.
        if(layout_id==0){
            layout_id= ResourceUtil.getLayoutIdentifier(mAct,"mr_ysdk_account_upgrade_success");
        }
        layoutView=LayoutInflater.from(mAct).inflate(layout_id,null);
        ysdkAccountUpgradeDialog.setContentView(layoutView);

        if(enter_game_btn_id==0){
            enter_game_btn_id= ResourceUtil.getIdIdentifier(mAct,"enter_game_btn");
        }
        enterGameBtn=layoutView.findViewById(enter_game_btn_id);
        // This class is its own click listener, and onClick tells the source apart by identity.
        enterGameBtn.setOnClickListener(this);
    }

    private void doUpBindData(){
        MrUserInfoDbHelper mrUserInfoDbHelper=new MrUserInfoDbHelper(mAct);
        List<MrUserInfoDbHelper.AccountInfoEntity> accountInfoList=mrUserInfoDbHelper.getAllAccountInfo();
        StringBuilder uidStr=new StringBuilder();
        // Every uid is followed by a comma, so uids 11 and 22 give "11,22,". An empty account list
        // sends "".
        for(int i=0;i<accountInfoList.size();i++){
            uidStr.append(accountInfoList.get(i).getUid());
            uidStr.append(',');
        }
        UpBindRequestData requestData=new UpBindRequestData(mAct,uidStr.toString());
        // Passes a null presenter, so the reply is handled only inside MrUpBindModel.
        MrUpBindModel model=new MrUpBindModel(null,requestData);
        model.executeTask();
    }

    @Override
    public void onClick(View v) {
        // Compares references, because the button field holds the view inflated by the latest
        // init.
        if(enterGameBtn==v){
            doUpBindData();
            // Dismisses the dialog without waiting for the bind result, so the request runs on
            // after the dialog is closed.
            ysdkAccountUpgradeDialog.callbackOnCancel();
        }
    }
}
