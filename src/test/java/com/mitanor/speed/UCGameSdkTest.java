/*
 * Checks each entry of the plug-in against cn.uc.gamesdk.UCGameSdk and GameServer: init
 * parameters, login and the dialogs it can open, logout, exit and role data. The login tests
 * change the server's need-up-bind value, bound phones, API key and force-update reply to reach
 * each branch. They read the newest dialog and toast to see what the player was shown.
 */
package com.mitanor.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.sifeng.tsqt.hs.R;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.dialog.MrBindDialog;
import com.telbeno.sdk.entity.MrInitEntity;
import com.telbeno.sdk.entity.MrRoleEntity;
import com.telbeno.sdk.entity.response.ResponseLoginData;
import com.telbeno.sdk.handler.DataCacheHandler;
import com.telbeno.uc.dialog.YsdkAccountUpgradeDialog;

import cn.gundam.sdk.shell.open.UCOrientation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class UCGameSdkTest extends JobTestBase {
    @Test public void appScreenIsTheLauncherAndShowsTermColor() {
        // The test activity must be the launcher, and its content view's background must be the
        // term_color resource.
        assertEquals(TestActivity.class.getName(),
                act.getPackageManager().getLaunchIntentForPackage(act.getPackageName()).getComponent().getClassName());
        View screen = ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(act.getColor(R.color.term_color), ((ColorDrawable) screen.getBackground()).getColor());
    }

    @Test public void initHandsUCTheAppIdAndOrientationAndOnDestroyStopsEvents() {
        Result<Void> init = new Result<>();
        sdk.init(act, new MrInitEntity(), init);
        assertEquals(1, init.successes);
        assertEquals(1234567, uc().gameParams.getGameId());
        assertEquals(UCOrientation.PORTRAIT, uc().gameParams.getOrientation());

        // The +land qualifier applies to activities built afterwards, so an init with the new
        // activity gives LANDSCAPE while the first gave PORTRAIT.
        RuntimeEnvironment.setQualifiers("+land");
        sdk.init(Robolectric.buildActivity(TestActivity.class).setup().get(), new MrInitEntity(), init);
        assertEquals(UCOrientation.LANDSCAPE, uc().gameParams.getOrientation());

        sdk.onDestroy(act);
        sdk.init(act, new MrInitEntity(), init);
        // Three inits report to the same Result, but only two successes are expected, so the init
        // made after onDestroy is expected to go unanswered.
        assertEquals(2, init.successes);
    }

    @Test public void loginReportsTheServersAccount() throws Exception {
        // The uid is GameServer's uc_ prefix followed by UC's account id, and a plain login opens
        // no dialog.
        assertEquals("uc_" + uc().accountId, initAndLogin().value.getUid());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test public void loginNeedingUpgradeShowsTheUpgradeDialog() throws Exception {
        // With need-up-bind 1 the login is still answered with data, but the upgrade dialog opens
        // and isLoginOpen stays false while it shows.
        server.needUpBind = "1";
        assertNotNull(initAndLogin().value);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof YsdkAccountUpgradeDialog && dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.upgrade_btn));
        assertFalse(DataCacheHandler.isLoginOpen());
    }

    @Test public void upgradedLoginRemindsToBindAPhoneOnceAndOnlyWithoutOne() throws Exception {
        // With need-up-bind 2 a bound phone means no reminder. Once phones are cleared, the
        // reminder opens without its password field. After it is dismissed, a third login leaves
        // that same reminder as the latest dialog, so no new one was shown.
        server.needUpBind = "2";
        server.phones.put("uc_" + uc().accountId, "13800138000");
        assertEquals("13800138000", initAndLogin().value.getPhone());
        assertTrue(DataCacheHandler.isLoginOpen());
        assertNull(ShadowDialog.getLatestDialog());

        server.phones.clear();
        initAndLogin();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder instanceof MrBindDialog && reminder.isShowing());
        assertEquals(View.GONE, reminder.findViewById(R.id.r2_bind_password_et).getVisibility());
        reminder.dismiss();
        initAndLogin();
        assertSame(reminder, ShadowDialog.getLatestDialog());
    }

    @Test public void forceUpdateHoldsTheLoginAndAFailedCheckOffersOnlyExit() throws Exception {
        // A forced update shows its dialog and leaves the login unanswered. With forceUpdate null,
        // GameServer sends an empty 500 reply and the failed check shows an alert whose positive
        // button finishes the activity, again without answering the login.
        server.forceUpdate = true;
        init();
        Result<ResponseLoginData> login = new Result<>();
        sdk.loginWithUI(act, login);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(login.answered());
        update.dismiss();

        server.forceUpdate = null;
        sdk.loginWithUI(act, login);
        waitFor(() -> ShadowDialog.getLatestDialog() != update);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(act::isFinishing);
        assertFalse(login.answered());
    }

    @Test public void loginFailures() throws Exception {
        Result<ResponseLoginData> beforeInit = new Result<>();
        sdk.loginWithUI(act, beforeInit);
        assertNotNull(beforeInit.error);

        // GameServer now checks the login sign against another key, so md5 of the sid plus that
        // key no longer matches and it answers its sign error.
        server.apiKey = "another key";
        assertNotNull(initAndLogin().error);

        uc().closeLoginPage = true;
        Result<ResponseLoginData> closed = new Result<>();
        sdk.loginWithUI(act, closed);
        assertSame(MrConstants.NULL_ERROR, closed.error);
        assertEquals("login page closed", ShadowToast.getTextOfLatestToast());
    }

    @Test public void logoutSucceedsOnlyAfterLogin() throws Exception {
        init();
        // Before login, uc() answers logout with event 14, which is expected here as NULL_ERROR;
        // after login it answers with event 13, which counts as one success.
        Result<Void> nobody = new Result<>();
        sdk.logOut(act, nobody);
        assertSame(MrConstants.NULL_ERROR, nobody.error);

        initAndLogin();
        Result<Void> logout = new Result<>();
        sdk.logOut(act, logout);
        assertEquals(1, logout.successes);
    }

    @Test public void exitFinishesTheGame() {
        // hasExitGameDialog is true even before init; showing the dialog after init finishes the
        // activity, because uc() answers exit with event 15 at once.
        assertTrue(sdk.hasExitGameDialog());
        init();
        sdk.showExitGameDialog(act);
        assertTrue(act.isFinishing());
    }

    @Test public void roleDataReachesUC() {
        init();
        sdk.sendRoleData(act, new MrRoleEntity("r1001", "hero", "35", "s7", "zone seven", 1700000000L));
        // The level string 35 arrives as a Long, as does the creation time, while ids and names
        // stay strings under UC's key names.
        assertEquals(Map.of("roleId", "r1001", "roleName", "hero", "roleLevel", 35L, "roleCTime", 1700000000L,
                "zoneId", "s7", "zoneName", "zone seven"), uc().roleData.mContainer);
    }
}
