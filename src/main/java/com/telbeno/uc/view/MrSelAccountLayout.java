/*
 * Puts the account-selection screen into the upgrade dialog. init replaces the dialog's content
 * with a freshly inflated layout, lists each stored account as a tappable row, and tracks the one
 * highlighted row. Back returns to the dialog's account-upgrade screen. Next passes the chosen
 * account to the bind-phone screen, or shows a toast when no account is chosen.
 */
package com.telbeno.uc.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbeno.sdk.handler.MrUserInfoDbHelper;
import com.telbeno.sdk.utils.ResourceUtil;
import com.telbeno.sdk.utils.ToastUtil;
import com.telbeno.uc.dialog.YsdkAccountUpgradeDialog;

/**
 * Second upgrade screen: the accounts stored on this device, to choose the one to bind.
 */
public class MrSelAccountLayout implements View.OnClickListener {
    private Activity mAct;
    private YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog;

    private View back_view;
    private View sel_item_view;
    private MrUserInfoDbHelper.AccountInfoEntity selAccountInfo;

    public MrSelAccountLayout(Activity activity, YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog){
        mAct=activity;
        this.ysdkAccountUpgradeDialog=ysdkAccountUpgradeDialog;
    }

    public void init(){
        LayoutInflater inflater=LayoutInflater.from(mAct);
        View layout_view=inflater.inflate(ResourceUtil.getLayoutIdentifier(mAct,"mr_ysdk_sel_account"),null);
        // setContentView replaces whatever screen the dialog showed before.
        ysdkAccountUpgradeDialog.setContentView(layout_view);
        back_view=layout_view.findViewById(ResourceUtil.getIdIdentifier(mAct,"r2_title_back_img"));
        back_view.setOnClickListener(this);
        layout_view.findViewById(ResourceUtil.getIdIdentifier(mAct,"sel_account_next_btn")).setOnClickListener(this);

        // Selection is reset because init builds a new layout, and any earlier selection belonged
        // to rows that are no longer shown.
        sel_item_view=null;
        selAccountInfo=null;
        ViewGroup account_list=layout_view.findViewById(ResourceUtil.getIdIdentifier(mAct,"all_account_info_linear"));
        for(final MrUserInfoDbHelper.AccountInfoEntity accountInfo:new MrUserInfoDbHelper(mAct).getAllAccountInfo()){
            // Passing the parent with attachToRoot false gives the row the list's layout params
            // without adding it; addView below adds it.
            TextView item_view=(TextView)inflater.inflate(ResourceUtil.getLayoutIdentifier(mAct,"mr_ysdk_sel_account_item"),account_list,false);
            item_view.setText(accountInfo.getAccount());
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one row stays highlighted: the previous one goes back to transparent.
                    if(sel_item_view!=null){
                        sel_item_view.setBackgroundColor(Color.TRANSPARENT);
                    }
                    v.setBackgroundColor(Color.rgb(255,150,0));
                    sel_item_view=v;
                    // Each row's listener captures its own final loop entity, so a tap selects
                    // exactly that account.
                    selAccountInfo=accountInfo;
                }
            });
            account_list.addView(item_view);
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is set only on back and next, so any other click here is next.
        if(v==back_view){
            ysdkAccountUpgradeDialog.showAccountUpgradeLayout();
        }else if(selAccountInfo==null){
            ToastUtil.showRawMsg(mAct,"请选择要升级的账号");
        }else{
            ysdkAccountUpgradeDialog.showBindPhoneLayout(selAccountInfo);
        }
    }
}
