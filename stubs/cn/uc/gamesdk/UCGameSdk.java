// Stand-in for UC's game SDK (sign-in and billing): answers each call with UC's events, on the
// caller's thread, to the receivers' @Subscribe methods, and keeps what it was handed for tests.
// It takes no payment: the pay page is closed (event 8) with no order unless a test sets payOrder.
package cn.uc.gamesdk;

import android.app.Activity;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UCGameSdk {
    private static UCGameSdk sDefault = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new ArrayList<>();
    private final Set<String> sids = ConcurrentHashMap.newKeySet();
    private boolean initialized;
    private boolean loggedIn;

    public final String accountId = UUID.randomUUID().toString().replace("-", "");
    /** Set by a test: the player closes the login page (event 5). */
    public boolean closeLoginPage;
    /** Set by a test: the player pays, so the order is created (event 7) before the page closes. */
    public boolean payOrder;
    public ParamInfo gameParams;
    public SDKParams payParams;
    public SDKParams roleData;

    public static UCGameSdk defaultSdk() {
        return sDefault;
    }

    public static void reset() {
        sDefault = new UCGameSdk();
    }

    public String getAccountId(String sid) {
        return sids.contains(sid) ? accountId : null;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        gameParams = (ParamInfo) params.mContainer.get("gameParams");
        initialized = gameParams != null && gameParams.getGameId() > 0;
        if (initialized) {
            post(1);
        } else {
            post(2, "invalid gameId");
        }
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        if (closeLoginPage) {
            post(5, "login page closed");
            return;
        }
        String sid = UUID.randomUUID().toString();
        sids.add(sid);
        loggedIn = true;
        post(4, sid);
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        post(loggedIn ? 13 : 14);
        loggedIn = false;
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        payParams = params;
        OrderInfo orderInfo = new OrderInfo("uc" + params.mContainer.get("cpOrderId"),
                String.valueOf(params.mContainer.get("amount")));
        if (payOrder) {
            post(7, orderInfo);
        }
        post(8, orderInfo);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        post(15);
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        roleData = params;
    }

    private void checkReady(Activity activity) throws AliLackActivityException, AliNotInitException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (!initialized) {
            throw new AliNotInitException();
        }
    }

    private void post(int event, Object... args) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && subscribe.event() == event) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
