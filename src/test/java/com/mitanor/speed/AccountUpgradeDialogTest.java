/*
 * Drives the account-upgrade and bind-reminder dialogs shown after login by clicking their views
 * as a player would. Each test stores accounts in the local account table, sets the server's
 * need-up-bind answer, logs in and keeps the newest dialog. The helpers then click, type and read
 * toasts on that dialog. Value 1 leads through intro, account choice, phone binding and success,
 * and value 2 shows the bind reminder for the logged-in account. Steps that wait on the server,
 * such as sending a code or binding, are awaited with waitFor.
 */
package com.mitanor.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sifeng.tsqt.hs.R;
import com.telbeno.sdk.handler.DataCacheHandler;
import com.telbeno.sdk.handler.MrUserInfoDbHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountUpgradeDialogTest extends JobTestBase {
    private Dialog dialog;

    private void loginShowing(String needUpBind, String... storedUids) throws Exception {
        for (String uid : storedUids) {
            // Rows go in before login so the upgrade dialog can list them; the first test expects
            // them in insertion order.
            new MrUserInfoDbHelper(act).getWritableDatabase().execSQL("INSERT INTO "
                    + MrUserInfoDbHelper.TABLE_ACCOUNT + " (uid, account) VALUES (?, ?)", new Object[]{uid, "player " + uid});
        }
        server.needUpBind = needUpBind;
        initAndLogin();
        // Only the newest dialog is kept, so a second loginShowing in one test moves every helper
        // onto the new dialog.
        dialog = ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
    }

    private void type(int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /**
     * A rejected input on the bind screen is reported as a toast, so this clicks next and compares
     * the latest toast text.
     */
    private void refusedWith(String toast) {
        click(R.id.mr_ysdk_bind_next_btn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Picks the account row at the given index, then moves on to the bind screen.
     */
    private void chooseAccount(int index) {
        ((ViewGroup) dialog.findViewById(R.id.all_account_info_linear)).getChildAt(index).performClick();
        click(R.id.sel_account_next_btn);
    }

    @Test public void upgradeBindsAPhoneToTheChosenAccountAndUpBindsEveryAccount() throws Exception {
        loginShowing("1", "uid1", "uid2");
        click(R.id.upgrade_btn);
        ViewGroup accounts = dialog.findViewById(R.id.all_account_info_linear);
        assertEquals(2, accounts.getChildCount());
        assertEquals("player uid2", ((TextView) accounts.getChildAt(1)).getText().toString());
        chooseAccount(0);
        // Each check is hit in turn: an empty phone, then a seven-digit phone rejected on format,
        // then a valid eleven-digit phone with no code.
        refusedWith("手机号不能为空");
        type(R.id.r2_bind_phone_et, "1380013");
        refusedWith("手机号格式不正确");
        type(R.id.r2_bind_phone_et, "13800138000");
        refusedWith("验证码不能为空");

        // Back returns to account selection, so the second account can be chosen and bound instead
        // of the first.
        click(R.id.r2_title_back_img);
        chooseAccount(1);
        type(R.id.r2_bind_phone_et, "13800138000");
        click(R.id.r2_bind_getcode_btn);
        // GameServer stores each sent code by phone, so the test reads the code back from there.
        waitFor(() -> server.codes.containsKey("13800138000"));
        type(R.id.r2_bind_code_et, server.codes.get("13800138000"));
        click(R.id.mr_ysdk_bind_next_btn);
        waitFor(() -> dialog.findViewById(R.id.enter_game_btn) != null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The phone ends up on uid2, the account chosen second, and not on uid1.
        assertEquals("13800138000", server.phones.get("uid2"));

        click(R.id.enter_game_btn);
        assertFalse(dialog.isShowing());
        waitFor(DataCacheHandler::isLoginOpen);
        // Entering the game up-binds every stored uid, not only the one given a phone, as a
        // comma-joined list with a trailing comma.
        assertEquals("uid1,uid2,", server.upBindUids);
    }

    @Test public void introBackClosesAndSkipGoesToSuccess() throws Exception {
        loginShowing("1");
        // On the intro screen, back closes the whole dialog rather than going to another screen.
        click(R.id.r2_title_back_img);
        assertFalse(dialog.isShowing());

        loginShowing("1", "uid1");
        click(R.id.upgrade_btn);
        chooseAccount(0);
        // Skip lands on the success screen without binding anything.
        click(R.id.mr_ysdk_bind_skip_btn);
        assertNotNull(dialog.findViewById(R.id.enter_game_btn));
    }

    @Test public void bindReminderBindsTheLoggedInAccount() throws Exception {
        loginShowing("2");
        type(R.id.r2_bind_phone_et, "13900139000");
        click(R.id.r2_bind_getcode_btn);
        waitFor(() -> server.codes.containsKey("13900139000"));
        // A leading zero makes a seven-character code that cannot match, so GameServer answers its
        // code-mismatch error and that message is expected as the toast.
        type(R.id.r2_bind_code_et, "0" + server.codes.get("13900139000"));
        click(R.id.r2_bind_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.r2_bind_code_et, server.codes.get("13900139000"));
        click(R.id.r2_bind_btn);
        // A correct code binds and closes the reminder, and the phone is stored against the uid of
        // the logged-in account.
        waitFor(() -> !dialog.isShowing());
        assertEquals("13900139000", server.phones.get(DataCacheHandler.getLoginData().getUid()));
    }
}
