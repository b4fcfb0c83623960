/*
 * Builds the first upgrade step inside the dialog. init inflates the layout, installs it as the
 * dialog content, and wires two controls: the back image closes the dialog and the upgrade button
 * moves on to account selection. It then fills the detail text with an intro line and a three-item
 * benefit list with highlighted phrases. Each resource id is looked up by name once and cached in
 * an int field, where 0 means not looked up yet.
 */
package com.telbeno.uc.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbeno.sdk.utils.ResourceUtil;
import com.telbeno.uc.dialog.YsdkAccountUpgradeDialog;

public class MrAccountUpgradeLayout {
    private Activity mAct;
    private YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog;
    private int layout_id;
    private View layout_view;

    private int back_id;
    private View back_view;

    private int upgrade_btn_id;
    private Button upgrade_btn;
    private int upgrade_detail_TV_id;
    private TextView updateDetailTV;

    public MrAccountUpgradeLayout(Activity activity, YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog){
        mAct=activity;
        this.ysdkAccountUpgradeDialog=ysdkAccountUpgradeDialog;
    }

    public void init(){
        // Zero works as the "not resolved" marker because Android resource ids are never 0.
        if(layout_id==0){
            layout_id= ResourceUtil.getLayoutIdentifier(mAct,"mr_ysdk_account_upgrade");
        }
        // Inflates with no parent, and the dialog's setContentView then takes the new tree, so
        // each call discards the previous views.
        layout_view=LayoutInflater.from(mAct).inflate(layout_id,null);
        ysdkAccountUpgradeDialog.setContentView(layout_view);


        if(back_id==0){
            back_id= ResourceUtil.getIdIdentifier(mAct,"r2_title_back_img");
        }
        back_view=layout_view.findViewById(back_id);
        // A new listener is attached each time because the view objects are new on each init.
        back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ysdkAccountUpgradeDialog.callbackOnCancel();
            }
        });

        if(upgrade_btn_id==0){
            upgrade_btn_id= ResourceUtil.getIdIdentifier(mAct,"upgrade_btn");
        }
        upgrade_btn=layout_view.findViewById(upgrade_btn_id);
        upgrade_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ysdkAccountUpgradeDialog.showSelAccountLayout();
            }
        });

        if(upgrade_detail_TV_id==0){
            upgrade_detail_TV_id= ResourceUtil.getIdIdentifier(mAct,"r2_update_detail_tv");
        }
        updateDetailTV=layout_view.findViewById(upgrade_detail_TV_id);
        // setText replaces any earlier text, so calling init again does not stack a second copy of
        // the list.
        updateDetailTV.setText("为了给用户提供更好的游戏服务，我们将对游戏账号系统进行服务升级，可获得以下福利：\n");
        SpannableStringBuilder spannableBuilder=new SpannableStringBuilder("1、更多礼包领取机会\n2、使用手机号登录游戏\n3、手机号作为密保，从此不怕被盗号");
        // The span offsets index this exact string, with the end excluded. For example, 4 to 6
        // colours characters 4 and 5, "礼包". 15 to 20 covers "手机号登录", and 30 to 32 covers "密保". Any
        // edit to the text means these must be recounted.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.rgb(255,150,0)),4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.rgb(255,150,0)),15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.rgb(255,150,0)),30, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appends after the intro so the list follows it. The spans keep their orange colour in
        // the TextView.
        updateDetailTV.append(spannableBuilder);

    }
}
