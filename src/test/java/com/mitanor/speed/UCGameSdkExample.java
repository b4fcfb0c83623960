/*
 * Runs the plug-in end to end once and prints what each callback receives instead of asserting.
 * The calls run in the order a host makes them: init, login, role data, pay, logout and the exit
 * dialog. It builds its own activity and server instead of extending JobTestBase, so the default
 * UC SDK is not reset first.
 */
package com.mitanor.speed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telbeno.common.CommonMrSdk;
import com.telbeno.common.entity.response.ThirdResponsePayData;
import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.MrInitEntity;
import com.telbeno.sdk.entity.MrPayEntity;
import com.telbeno.sdk.entity.MrRoleEntity;
import com.telbeno.sdk.entity.response.ResponseLoginData;
import com.telbeno.uc.UCGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** The host's part: calls each entry of the plug-in and prints what each callback gets. */
@RunWith(RobolectricTestRunner.class)
public class UCGameSdkExample {
    /**
     * Counts callbacks of either kind; the loop after login waits for two of them, one for init
     * and one for login.
     */
    private int answers;

    private <T> MrCallback<T> print(final String call) {
        return new MrCallback<T>() {
            @Override public void onSuccess(T t) {
                answers++;
                // A login result prints only its uid; any other value prints as it is, and a Void
                // success prints null.
                System.out.println(call + " onSuccess: " + (t instanceof ResponseLoginData ? ((ResponseLoginData) t).getUid() : t));
            }

            @Override public void onFail(MrError e) {
                answers++;
                System.out.println(call + " onFail: " + e);
            }
        };
    }

    @Test public void run() throws Exception {
        TestActivity act = Robolectric.buildActivity(TestActivity.class).setup().get();
        GameServer server = new GameServer(act);
        UCGameSdk sdk = new UCGameSdk();
        sdk.onCreate(act);
        sdk.init(act, new MrInitEntity(), print("init"));
        sdk.loginWithUI(act, print("loginWithUI"));
        // The same polling as JobTestBase.waitFor, but after about five seconds it moves on
        // silently instead of failing.
        for (int i = 0; i < 500 && answers < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        sdk.sendRoleData(act, new MrRoleEntity("1001", "hero", "35", "s7", "zone seven", 1700000000L));
        // Prints the parameters that uc() kept from submitRoleData, showing the keys and values
        // the plug-in built.
        System.out.println("sendRoleData: UC got " + cn.uc.gamesdk.UCGameSdk.defaultSdk().roleData.mContainer);
        // pay reads the order from CommonMrSdk, so the server's order reply is stored there before
        // the call.
        CommonMrSdk.getInstance().setThirdResponsePayData(new ThirdResponsePayData(server.createOrder("uid1", "6.00")));
        sdk.pay(act, new MrPayEntity(), print("pay"));
        sdk.logOut(act, print("logOut"));
        System.out.println("hasExitGameDialog: " + sdk.hasExitGameDialog());
        sdk.showExitGameDialog(act);
        System.out.println("showExitGameDialog: activity finishing " + act.isFinishing());
        sdk.onDestroy(act);
        // Stopping the server frees its address for any later run.
        server.stop();
    }
}
