/*
 * Sets up each Robolectric test with a fresh default UC SDK, a started activity, a GameServer and
 * a plug-in SDK already past onCreate. Helpers run init and login. waitFor polls a condition while
 * idling the main looper, because replies from the server come back on other threads and their
 * follow-up work must run on the main thread.
 */
package com.mitanor.speed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.MrInitEntity;
import com.telbeno.sdk.entity.response.ResponseLoginData;
import com.telbeno.uc.UCGameSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected TestActivity act;
    protected GameServer server;
    protected UCGameSdk sdk = new UCGameSdk();

    @Before public void setUp() throws Exception {
        // Reset comes first, so each test gets a new accountId and none of the receivers, sids or
        // flags left by an earlier test.
        cn.uc.gamesdk.UCGameSdk.reset();
        act = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The server binds the host and port of the manifest's server URL, so tearDown must stop
        // it before the next test binds the same address.
        server = new GameServer(act);
        sdk.onCreate(act);
    }

    @After public void tearDown() {
        server.stop();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    protected static cn.uc.gamesdk.UCGameSdk uc() {
        return cn.uc.gamesdk.UCGameSdk.defaultSdk();
    }

    /** Runs the main looper until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, which is about five seconds, before the assertion
        // below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected void init() {
        // The init result is discarded; tests that check init pass their own Result to sdk.init.
        sdk.init(act, new MrInitEntity(), new Result<>());
    }

    protected Result<ResponseLoginData> initAndLogin() throws InterruptedException {
        init();
        Result<ResponseLoginData> login = new Result<>();
        sdk.loginWithUI(act, login);
        // Waits for either callback, so a failed login also returns and the caller checks value or
        // error.
        waitFor(login::answered);
        return login;
    }

    protected static class Result<T> implements MrCallback<T> {
        T value;
        MrError error;
        /**
         * A count rather than a flag, so tests can assert that success came exactly once.
         */
        int successes;

        @Override public void onSuccess(T t) {
            value = t;
            successes++;
        }

        @Override public void onFail(MrError e) {
            error = e;
        }

        boolean answered() {
            return successes > 0 || error != null;
        }
    }
}
