/*
 * Connects the game's common SdkApi calls to the UC game SDK. Init, login, logout, pay, role
 * reporting and exit are forwarded to cn.uc.gamesdk.UCGameSdk.defaultSdk(), and their results come
 * back later through sdkEventReceiver, which must be registered in onCreate before any of those
 * events can arrive. A UC login hands its session id to startMrLogin, which exchanges it through
 * CommonMrSdk for the game's own account, then runs a force-update check and may queue upgrade or
 * phone-binding dialogs before answering the login callback. Payment opens the UC pay page with
 * order data CommonMrSdk already holds; once UC reports the order created, a Timer polls the game
 * server for that order's status. The stored callbacks, mUid, mCno, mCount and isStop are state
 * shared between these calls and the event handlers.
 */
package com.telbeno.uc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;

import com.telbeno.common.CommonMrSdk;
import com.telbeno.common.api.SdkApi;
import com.telbeno.common.entity.response.ThirdResponseLoginData;
import com.telbeno.common.entity.response.ThirdResponsePayData;
import com.telbeno.common.present.login.MrThirdLoginPresent;
import com.telbeno.sdk.callback.MrCallback;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.dialog.MrBindDialog;
import com.telbeno.sdk.entity.MrError;
import com.telbeno.sdk.entity.MrInitEntity;
import com.telbeno.sdk.entity.MrPayEntity;
import com.telbeno.sdk.entity.MrRoleEntity;
import com.telbeno.sdk.entity.request.RequestOrderStatusData;
import com.telbeno.sdk.entity.response.ResponseLoginData;
import com.telbeno.sdk.entity.response.ResponseOrderStatusData;
import com.telbeno.sdk.handler.DataCacheHandler;
import com.telbeno.sdk.handler.DialogManager;
import com.telbeno.sdk.model.MrViewModel;
import com.telbeno.sdk.present.forceupdate.MrIsForceUpdatePresenter;
import com.telbeno.sdk.utils.MetadataHelper;
import com.telbeno.sdk.utils.MrAppUtil;
import com.telbeno.sdk.utils.MrLogger;
import com.telbeno.sdk.utils.SharedPreferenceUtil;
import com.telbeno.sdk.utils.ToastUtil;
import com.telbeno.uc.bean.UCSignRequestData;
import com.telbeno.uc.dialog.YsdkAccountUpgradeDialog;
import com.telbeno.uc.model.GetUCSignModel;
import com.telbeno.uc.utils.MD5Util;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UCGameSdk extends SdkApi {
    /**
     * Period of the order-status poll in milliseconds; together with DELAY_TIME the checks run at
     * 30 s, 90 s, 150 s and so on.
     */
    public static final int HEARTBEAT_TIME = 60000;
    /**
     * Wait before the first order-status poll, in milliseconds.
     */
    public static final int DELAY_TIME = 30000;

    /**
     * Activity saved by init and reused by login, payment, logout and the dialogs, so init must
     * run before those calls.
     */
    private Activity act;

    /**
     * Callbacks stored by init, loginWithUI, logOut and pay and answered later from the UC event
     * receiver, so each must be set before its matching event fires.
     */
    private MrCallback<Void> mrInitCallback;
    private MrCallback<ResponseLoginData> mrLoginCallback;
    private MrCallback<Void> mrLogoutCallback;
    private MrCallback<Void> mrPayCallback;

    private Handler mHandler;
    private int appId;

    /**
     * Number of order-status polls started for the current order; volatile because the timer
     * thread increments it and the handler's response code reads it.
     */
    private volatile int mCount;
    /**
     * Game account uid from the third-party login, sent with every order-status query.
     */
    private String mUid;
    /**
     * Order number of the current payment, taken from the prepared pay data in pay.
     */
    private String mCno;


    /**
     * Stops polling. It is set true when pay starts, on a confirmed payment, or after the tenth
     * check fails, and reset to false by the created-order event. It also decides whether closing
     * the pay page reports failure.
     */
    private volatile boolean isStop;
    /**
     * Current poll timer, kept so that a new order can cancel the previous one.
     */
    private Timer mTimer;

    /**
     * Starts polling the order status for mUid and mCno. The caller must reset mCount and isStop
     * first, as onCreateOrderSucc does.
     */
    @SuppressLint("HandlerLeak") private void requestOrderStatus() {
        // This Handler is bound to the looper of the thread that calls this method, so the Timer
        // thread only posts messages and each query is started from this thread.
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each message triggers one order-status request for the saved uid and order
                // number.
                new MrViewModel(null, new RequestOrderStatusData(act, mUid, mCno)) {
                    @Override protected void handleResponse(String response) {
                        ResponseOrderStatusData data = new ResponseOrderStatusData(response);
                        // A response code of -1 is ignored. Otherwise, status 2 with a positive
                        // price is reported as success and stops polling.
                        if (data.getCode() != -1) {
                            if (data.getStatus() == 2 && data.getPrice() > 0) {
                                mrPayCallback.onSuccess(null);
                                isStop = true;
                            }
                        }
                        // When the response to the tenth poll arrives with no success seen,
                        // polling stops and the payment is reported failed. With no success, that
                        // is the check sent at 570 s (30 s + 9 × 60 s).
                        if (mCount == 10 && !isStop) {
                            isStop = true;
                            mrPayCallback.onFail(new MrError(-1, "支付失败"));
                        }
                    }
                }.executeTask();
            }
        };

        // Cancels a timer left from an earlier order so that it stops scheduling checks.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The local copy lets the task cancel its own timer even after mTimer is replaced by a
        // later order.
        final Timer timer = mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override public void run() {
                // Counts up to 10 polls. Once ten have been sent or isStop is set, the next tick
                // cancels the timer instead.
                if (mCount < 10 && !isStop) {
                    ++mCount;
                    // The message carries no data; its arrival alone triggers a query.
                    Message msg = new Message();
                    mHandler.sendMessage(msg);
                    MrLogger.d("UC requestOrderStautus timer is called");
                } else {
                    timer.cancel();
                }
            }
        };
        //延迟30秒后启动，每60秒查询一次订单状态，最多10次
        timer.schedule(task, DELAY_TIME, HEARTBEAT_TIME);
    }

    /**
     * Builds a JSON login body with id, sid and gameId and asks the server to sign the text
     * "sid=<sid>". The returned sign is added to the JSON, and a failure is passed to the login
     * callback.
     */
    private void startGetLoginSign(final String sid) {
        MrLogger.d("UC startGetLoginSign iscalled");
        // The current time in milliseconds serves as the request id.
        final long id = System.currentTimeMillis();
        final JSONObject jsonObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        JSONObject gameObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            dataObject.put("sid", sid);
            gameObject.put("gameId", appId);
            jsonObject.put("data", dataObject);
            jsonObject.put("game", gameObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UCSignRequestData ucSignRequestData = new UCSignRequestData(act, "sid=" + sid);
        GetUCSignModel model = new GetUCSignModel(null, ucSignRequestData, new MrCallback<String>() {
            @Override public void onSuccess(String sign) {
                MrLogger.d("UC login sign=" + sign);
                try {
                    jsonObject.put("sign", sign);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onFail(MrError e) {
                MrLogger.e("UC login onFail=" + e.toString());
                mrLoginCallback.onFail(e);
            }
        });
        MrLogger.d("UC startGetLoginSign getUCSignModel is execute");
        model.executeTask();
    }

    /**
     * Turns the UC session id from onLoginSucc into a game account by posting signed JSON through
     * CommonMrSdk. The result comes back in UCThirdLoginCallback.
     */
    private void startMrLogin(String sid) {
        MrLogger.d("start get UC accountId");
        // The sign is the lowercase MD5 of "sid=" + sid + the UC API key from app metadata; for
        // example, sid "abc" with key "K" hashes the text "sid=abcK".
        String sign = MD5Util.md5("sid=" + sid + MetadataHelper.getUCApiKey(act)).toLowerCase();
        MrLogger.d("UC startGetUCAccountId sign created");
        long id = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        JSONObject gameObject = new JSONObject();
        // The resulting body is
        // {"id":<ms>,"data":{"sid":...},"game":{"gameId":<appId>},"sign":...}. A JSONException is
        // only logged, which leaves the body partly built.
        try {
            jsonObject.put("id", id);
            dataObject.put("sid", sid);
            gameObject.put("gameId", appId);
            jsonObject.put("data", dataObject);
            jsonObject.put("game", gameObject);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MrThirdLoginPresent ucLoginPresent = new MrThirdLoginPresent(act, new UCThirdLoginCallback());
        CommonMrSdk.getInstance().channelThirdLogin(act, ucLoginPresent, jsonObject.toString());
    }

    /**
     * Receives the game-account login result. On success it runs a force-update check before the
     * login callback is answered.
     */
    class UCThirdLoginCallback implements MrCallback<ThirdResponseLoginData> {
        @Override public void onSuccess(ThirdResponseLoginData responseLoginData) {
            // Stored before the update check so that order-status polls for later payments use
            // this account.
            mUid = responseLoginData.getUid();
            //判断是否强制升级
            MrIsForceUpdatePresenter mrIsForceUpdatePresenter = new MrIsForceUpdatePresenter(act, new MrCallback<Boolean>() {
                // A true result means a forced update is needed: the queued dialogs are shown and
                // the login callback is not answered.
                @Override public void onSuccess(Boolean aBoolean) {
                    if (!aBoolean) {
                        //判断是否需要展示账号升级提示
                        if (responseLoginData.getNeedUpBindUpBind().equals("1")) {
                            //展示账号升级提示
                            YsdkAccountUpgradeDialog ysdkAccountUpgradeDialog = new YsdkAccountUpgradeDialog(act);
                            // Flag "1" queues the account-upgrade dialog; the login still succeeds
                            // below.
                            DialogManager.getInstance().addDialog(ysdkAccountUpgradeDialog);
                        } else if (responseLoginData.getNeedUpBindUpBind().equals("2")) {
                            // Flag "2" marks login as open. If the account has no phone and
                            // SharedPreferenceUtil.isBindWarn allows it, a bind dialog is queued
                            // and the current time is recorded as its popup time.
                            DataCacheHandler.setIsLoginOpen();
                            //判断是否需要展示绑定提示框
                            if (TextUtils.isEmpty(responseLoginData.getPhone())
                                    && SharedPreferenceUtil.isBindWarn(act)) {
                                //未绑定手机 && 需要弹出绑定提醒
                                MrBindDialog bindDialog = new MrBindDialog(act, null);
                                // The password field is hidden in this bind dialog.
                                bindDialog.setEditPasswordGone();
                                SharedPreferenceUtil.setBindWarnPopupTime(act, System.currentTimeMillis());
                                DialogManager.getInstance().addDialog(bindDialog);
                            }
                        }

                        // Runs for every flag value when no forced update is needed, after any
                        // dialogs have been queued.
                        if (mrLoginCallback != null) {
                            mrLoginCallback.onSuccess(responseLoginData);
                        }
                    } else {
                        //需要强制更新，展示对话框
                        DialogManager.getInstance().showDialogs();
                    }
                }

                // If the update check fails, an alert is shown whose only button ends the game
                // process, so login cannot continue.
                @Override public void onFail(MrError e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setMessage("网络异常，请检查网络再次尝试。");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            MrAppUtil.exitGameProcess(act);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    // Touch-outside and back-key dismissal are both disabled, which leaves the
                    // button as the only way out.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });
            // Starts the check; the callback above decides the rest of the login flow.
            mrIsForceUpdatePresenter.doIsNeedUpdate();
        }

        @Override public void onFail(MrError e) {
            // A third-party login failure is passed straight to the game's login callback.
            mrLoginCallback.onFail(e);
        }
    }

    /**
     * Reads the UC game id from app metadata, picks the orientation from the activity's current
     * configuration, and starts UC init. Success or failure arrives later through onInitSucc or
     * onInitFailed.
     */
    @Override public void init(Activity activity, MrInitEntity initEntity, MrCallback<Void> callback) {
        act = activity;
        // Integer.parseInt throws NumberFormatException if the metadata value is missing or not a
        // number, and that exception is not caught here.
        appId = Integer.parseInt(MetadataHelper.getUCAppId(activity));
        ParamInfo gameParamInfo = new ParamInfo();
        gameParamInfo.setGameId(appId);
        MrLogger.d("uc init appId:"+appId);
        // Any orientation other than landscape, including undefined, is treated as portrait.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
        } else {
            gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
        }
        // Stored before initSdk so that the receiver can answer it; a missing-activity exception
        // is reported at once instead.
        mrInitCallback = callback;
        try {
            SDKParams sdkParams = new SDKParams();
            sdkParams.put("gameParams", gameParamInfo);
            cn.uc.gamesdk.UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
        } catch (AliLackActivityException e) {
            MrLogger.e("UC init fail: " + e.getLocalizedMessage());
            mrInitCallback.onFail(new MrError(-1, e.getMessage()));
        }
    }

    /**
     * Opens the UC login UI. The result arrives through onLoginSucc or onLoginFailed, which use
     * the callback stored here.
     */
    @Override public void loginWithUI(Activity activity, MrCallback<ResponseLoginData> callback) {
        MrLogger.d("uc loginWithUI is called");
        mrLoginCallback = callback;
        try {
            cn.uc.gamesdk.UCGameSdk.defaultSdk().login(activity, null);
        } catch (AliNotInitException e) {
            callback.onFail(new MrError(-1, e.getMessage()));
        } catch (AliLackActivityException e1) {
            callback.onFail(new MrError(-1, e1.getMessage()));
        }
    }

    /**
     * Logout uses the activity saved at init, not the given context. Completion arrives through
     * onLogoutSucc or onLogoutFail.
     */
    @Override public void logOut(Context context, MrCallback<Void> callback) {
        mrLogoutCallback = callback;
        try {
            cn.uc.gamesdk.UCGameSdk.defaultSdk().logout(act, null);
        } catch (Exception e) {
            callback.onFail(new MrError(-1, "退出失败"));
        }
    }


    /**
     * Pays with order data that CommonMrSdk already holds; the entity argument is not read. The
     * outcome is tracked through the created-order and pay-exit events.
     */
    @Override public void pay(Activity activity, MrPayEntity entity, MrCallback<Void> callback) {
        MrLogger.d("UC pay");
        mrPayCallback = callback;
        // Set true so that closing the pay page before an order is created reports failure;
        // onCreateOrderSucc clears it when polling begins.
        isStop = true;
        // Its cno becomes mCno, which the order-status polls query.
        ThirdResponsePayData thirdResponsePayData = CommonMrSdk.getInstance().getThirdResponsePayData();
        mCno = thirdResponsePayData.getCno();
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("callbackInfo", thirdResponsePayData.getCallback_info());
        sdkParams.put("amount", thirdResponsePayData.getPrice());
        sdkParams.put("notifyUrl", thirdResponsePayData.getNotify_url());
        sdkParams.put("cpOrderId", thirdResponsePayData.getCno());
        sdkParams.put("accountId", thirdResponsePayData.getAccount_id());
        sdkParams.put("signType", thirdResponsePayData.getSign_type());
        // The sign is taken as supplied by the prepared pay data rather than computed here.
        sdkParams.put("sign", thirdResponsePayData.getPaySign());
        try {
            cn.uc.gamesdk.UCGameSdk.defaultSdk().pay(act, sdkParams);
        } catch (Exception e) {
            mrPayCallback.onFail(new MrError(-1, "支付失败"));
        }
    }

    /**
     * Computes a local digest of the pay parameters and sends it to the server as the text to
     * sign. The returned sign is put into the params and the UC pay page is opened; any failure
     * reports a generic payment failure.
     */
    private void startGetPaySign(final SDKParams params) {
        String sign = sign(params.mContainer, "");
        UCSignRequestData ucSignRequestData = new UCSignRequestData(act, sign);
        GetUCSignModel model = new GetUCSignModel(null, ucSignRequestData, new MrCallback<String>() {
            @Override public void onSuccess(String sign) {
                params.put("sign", sign);
                try {
                    cn.uc.gamesdk.UCGameSdk.defaultSdk().pay(act, params);
                } catch (Exception e) {
                    mrPayCallback.onFail(new MrError(-1, "支付失败"));
                }

            }

            @Override public void onFail(MrError e) {
                mrPayCallback.onFail(new MrError(-1, "支付失败"));
            }
        });
        model.executeTask();

    }

    /**
     * Builds the text to hash by sorting the entries by key, skipping sign, signType and null
     * values, and writing each pair as key=value with no separator. The key is then appended and
     * every '&' removed. For example, {amount=6, accountId=a, sign=x} with key "" gives
     * "accountId=aamount=6", whose lowercase MD5 is returned.
     */
    private String sign(Map<String, Object> map, String key) {
        // The TreeMap orders entries by key, so the result does not depend on the order of the
        // input map.
        TreeMap<String, Object> tm = new TreeMap<>(map);
        StringBuilder sb = new StringBuilder(1024);
        for (Map.Entry<String, Object> e : tm.entrySet()) {
            if (!"sign".equals(e.getKey()) && !"signType".equals(e.getKey())) {
                if (e.getValue() != null) {
                    sb.append(e.getKey());
                    sb.append("=");
                    sb.append(e.getValue());
                }
            }
        }
        sb.append(key);
        String preStr = sb.toString();
        // Also removes any '&' inside values, since the pairs are never joined with it.
        preStr = preStr.replaceAll("&", "");
        return MD5Util.md5(preStr).toLowerCase();
    }

    /**
     * Registering here is needed for any init, login, pay or logout result to reach this class;
     * onDestroy removes the receiver.
     */
    @Override public void onCreate(Activity activity) {
        cn.uc.gamesdk.UCGameSdk.defaultSdk().registerSDKEventReceiver(sdkEventReceiver);
    }

    @Override public void onDestroy(Activity activity) {
        cn.uc.gamesdk.UCGameSdk.defaultSdk().unregisterSDKEventReceiver(sdkEventReceiver);
    }

    /**
     * Reports that this channel supplies its own exit dialog, so showExitGameDialog is used to
     * quit.
     */
    @Override public boolean hasExitGameDialog() {
        return true;
    }

    /**
     * Opens UC's exit confirmation; a confirmed exit arrives as onExitSucc, which ends the
     * process. Exceptions are only logged.
     */
    @Override public void showExitGameDialog(Activity activity) {
        try {
            cn.uc.gamesdk.UCGameSdk.defaultSdk().exit(activity, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards role data to UC. roleLevel is parsed to a long before the try block, so a
     * non-numeric level throws NumberFormatException there; any submit error is only logged.
     */
    @Override public void sendRoleData(Activity activity, MrRoleEntity roleEntity) {
        SDKParams roleParams = new SDKParams();
        roleParams.put("roleId", roleEntity.getRoleid());
        roleParams.put("roleName", roleEntity.getRoleName());
        roleParams.put("roleLevel", Long.parseLong(roleEntity.getRoleLevel()));
        roleParams.put("roleCTime", roleEntity.getRoleCTime());
        roleParams.put("zoneId", roleEntity.getServerId());
        roleParams.put("zoneName", roleEntity.getServerName());
        try {
            cn.uc.gamesdk.UCGameSdk.defaultSdk().submitRoleData(activity, roleParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收UC SDK的事件回调，在onCreate中注册，在onDestroy中注销。
     */

    private final SDKEventReceiver sdkEventReceiver = new SDKEventReceiver() {
        /**
         * SDK初始化成功时触发
         */
        @Subscribe(event = 1)
        private void onInitSucc() {
            // Answers the callback stored by init, and does nothing if none was stored.
            MrLogger.d("UC初始化成功");
            if (mrInitCallback != null) {
                mrInitCallback.onSuccess(null);
            }
        }

        /**
         * SDK初始化失败时触发
         */
        @Subscribe(event = 2)
        private void onInitFailed(String msg) {
            MrLogger.e("UC初始化失败:" + msg);
            if (mrInitCallback != null) {
                mrInitCallback.onFail(new MrError(-1, msg));
            }
        }

        /**
         * 登录成功时触发
         */
        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            MrLogger.d("uc login success");
            // The session id starts the game-account exchange; the login callback is answered only
            // after that exchange and the update check.
            startMrLogin(sid);
        }

        /**
         * 登录失败时触发
         */
        @Subscribe(event = 5)
        private void onLoginFailed(String msg) {
            // The UC message is shown as a toast, while the callback receives a generic error.
            ToastUtil.showRawMsg(act, msg);
            mrLoginCallback.onFail(MrConstants.NULL_ERROR);
        }

        /**
         * 创建订单成功时触发，开始轮询订单状态
         */
        @Subscribe(event = 7)
        private void onCreateOrderSucc(OrderInfo orderInfo) {
            // Only a non-null order starts polling; the counters are reset so that the new poll
            // gets a full ten checks.
            if (orderInfo != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
                sb.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
                sb.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
                sb.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
                MrLogger.d("UC OderInfo=" + sb);
                isStop = false;
                mCount = 0;
                requestOrderStatus();
            }
        }

        /**
         * 支付页面关闭时触发
         */
        @Subscribe(event = 8)
        private void onPayUserExit(OrderInfo orderInfo) {
            if (null != orderInfo) {
                StringBuilder st = new StringBuilder();
                st.append(orderInfo.getOrderAmount()).append(",");
                st.append(orderInfo.getOrderId()).append(",");
                st.append(orderInfo.getPayWay());
                MrLogger.d("页面关闭,订单信息: " + st + "\n");
            }
            // isStop is true whenever no poll is running, so closing the page then reports
            // failure; while a poll is running, the result is left to it.
            if (isStop) {
                MrLogger.d("UC 支付页面被关闭");
                mrPayCallback.onFail(new MrError(-1, "支付页面被关闭"));
            }
        }

        /**
         * 登出成功时触发
         */
        @Subscribe(event = 13)
        private void onLogoutSucc() {
            // Answers the callback stored by logOut.
            mrLogoutCallback.onSuccess(null);
        }

        /**
         * 登出失败时触发
         */
        @Subscribe(event = 14)
        private void onLogoutFail() {
            mrLogoutCallback.onFail(MrConstants.NULL_ERROR);
        }

        /**
         * 退出成功时触发
         */
        @Subscribe(event = 15)
        private void onExitSucc() {
            // A confirmed exit from UC's dialog ends the game process using the saved activity.
            MrAppUtil.exitGameProcess(act);
        }
    };

}
