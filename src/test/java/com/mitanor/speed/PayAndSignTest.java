/*
 * Tests payment, order polling and the two server lookups the UC plug-in makes, against GameServer
 * and cn.uc.gamesdk.UCGameSdk. A pay reads its order from CommonMrSdk, so order() creates an
 * unpaid order on the server and stores the reply there before any pay. The sign and session tests
 * call GetUCSignModel and GetUCAccountModel directly. They check that an empty content, an unknown
 * sid or a non-JSON error page each ends in MrConstants.NULL_ERROR.
 */
package com.mitanor.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telbeno.common.CommonMrSdk;
import com.telbeno.common.entity.response.ThirdResponsePayData;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.entity.MrInitEntity;
import com.telbeno.sdk.entity.MrPayEntity;
import com.telbeno.sdk.utils.MetadataHelper;
import com.telbeno.uc.UCGameSdk;
import com.telbeno.uc.bean.UCSignRequestData;
import com.telbeno.uc.config.MrUCGameConfig;
import com.telbeno.uc.model.GetUCAccountModel;
import com.telbeno.uc.model.GetUCSignModel;
import com.telbeno.uc.utils.MD5Util;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import org.junit.Test;

import java.util.Map;

import server.GameServer;

public class PayAndSignTest extends JobTestBase {
    private ThirdResponsePayData order(String price) throws Exception {
        // The reply carries the cno and a sign computed over cno, price and API key; these are the
        // values the pay test expects handed to UC.
        ThirdResponsePayData order = new ThirdResponsePayData(server.createOrder("uid1", price));
        CommonMrSdk.getInstance().setThirdResponsePayData(order);
        return order;
    }

    @Test public void unpaidPayHandsUCTheOrderAndFails() throws Exception {
        init();
        ThirdResponsePayData order = order("6.00");
        Result<Void> pay = new Result<>();
        sdk.pay(act, new MrPayEntity(), pay);
        // Each reply field appears under UC's parameter name: callback_info as callbackInfo, price
        // as amount, cno as cpOrderId, account_id as accountId, and so on.
        assertEquals(Map.of("callbackInfo", "uid1", "amount", "6.00", "notifyUrl", MrUCGameConfig.MR_UC_NOTIFY,
                "cpOrderId", order.getCno(), "accountId", uc().accountId, "signType", "MD5",
                "sign", order.getPaySign()), uc().payParams.mContainer);
        // With payOrder unset, uc() closes the pay page without creating an order, so the pay
        // fails with the page-closed message.
        assertTrue(pay.error.toString().contains("支付页面被关闭"));
    }

    /** Two games pay at once: only the paid order succeeds, at the first poll. */
    @Test public void createdOrderIsPolledUntilPaid() throws Exception {
        // payOrder makes uc() report an order created before the page closes, which is what leads
        // to the order being polled.
        uc().payOrder = true;
        init();
        order("6.00");
        Result<Void> unpaid = new Result<>();
        sdk.pay(act, new MrPayEntity(), unpaid);
        sdk.onDestroy(act);

        UCGameSdk paying = new UCGameSdk();
        paying.onCreate(act);
        paying.init(act, new MrInitEntity(), new Result<>());
        // Only the second order is marked paid, so GameServer answers status 2 for it and 1 for
        // the first.
        server.paidOrders.add(order("12.00").getCno());
        Result<Void> paid = new Result<>();
        paying.pay(act, new MrPayEntity(), paid);

        // Polling for the order starts only after DELAY_TIME, so the test sleeps at least that
        // long before waiting for the answer.
        Thread.sleep(UCGameSdk.DELAY_TIME);
        waitFor(paid::answered);
        // One success for the paid order and none for the unpaid one, although both were created
        // with payOrder set.
        assertEquals(1, paid.successes);
        assertEquals(0, unpaid.successes);

        // A new pay that makes no order ends the unpaid order's polling.
        uc().payOrder = false;
        sdk.onCreate(act);
        sdk.pay(act, new MrPayEntity(), unpaid);
    }

    @Test public void signRequestReportsTheServersSign() throws Exception {
        Result<String> sign = new Result<>();
        new GetUCSignModel(null, new UCSignRequestData(act, "sid=abc"), sign).executeTask();
        waitFor(sign::answered);
        // GameServer signs the content followed by the API key with MD5, so the expected value is
        // computed the same way here.
        assertEquals(MD5Util.md5("sid=abc" + MetadataHelper.getUCApiKey(act)), sign.value);

        Result<String> empty = new Result<>();
        new GetUCSignModel(null, new UCSignRequestData(act, ""), empty).executeTask();
        waitFor(empty::answered);
        // Empty content makes GameServer reply with code 1, which reaches the callback as
        // NULL_ERROR.
        assertSame(MrConstants.NULL_ERROR, empty.error);

        // errorPage replaces every reply, so the model receives HTML where it expects JSON.
        server.errorPage = "<html>502</html>";
        Result<String> page = new Result<>();
        new GetUCSignModel(null, new UCSignRequestData(act, "sid=abc"), page).executeTask();
        waitFor(page::answered);
        assertSame(MrConstants.NULL_ERROR, page.error);
    }

    @Test public void sessionCheckReportsTheAccountOfAnIssuedSid() throws Exception {
        final String[] sid = new String[1];
        // Event 4 is the login success that uc() posts with the newly issued sid; capturing it
        // gives the session check a real sid to look up.
        uc().registerSDKEventReceiver(new SDKEventReceiver() {
            @Subscribe(event = 4)
            private void onLoginSucc(String issued) {
                sid[0] = issued;
            }
        });
        initAndLogin();
        String url = MetadataHelper.getServerUrl(act) + GameServer.SESSION_CHECK_PATH;

        Result<String> account = new Result<>();
        // The sid is nested under data, the shape that GameServer's session-check case reads.
        new GetUCAccountModel("{\"data\":{\"sid\":\"" + sid[0] + "\"}}", account).execute(url);
        waitFor(account::answered);
        assertEquals(uc().accountId, account.value);

        Result<String> unknown = new Result<>();
        // A sid that uc() never issued maps to no account, so GameServer returns its error reply.
        new GetUCAccountModel("{\"data\":{\"sid\":\"forged\"}}", unknown).execute(url);
        waitFor(unknown::answered);
        assertSame(MrConstants.NULL_ERROR, unknown.error);

        server.errorPage = "<html>502</html>";
        Result<String> page = new Result<>();
        new GetUCAccountModel("{}", page).execute(url);
        waitFor(page::answered);
        assertSame(MrConstants.NULL_ERROR, page.error);
    }
}
