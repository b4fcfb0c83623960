// Stand-in for the game's server and UC's session check: an HTTP server on the loopback address of
// the manifest's MR_SERVER_URL, answering each path the code posts to from what was posted. Orders
// stay unpaid until a test marks one paid.
package server;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.telbeno.sdk.config.MrConstants;
import com.telbeno.sdk.utils.MetadataHelper;
import com.telbeno.uc.bean.UpBindRequestData;
import com.telbeno.uc.config.MrUCGameConfig;
import com.telbeno.uc.utils.MD5Util;

import cn.uc.gamesdk.UCGameSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer implements HttpHandler {
    public static final String SESSION_CHECK_PATH = "/cp/account.verifySession";

    private final HttpServer server;
    private final Random random = new Random();
    /** cno -> price. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    public final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    /** uid -> the phone bound to it. */
    public final Map<String, String> phones = new ConcurrentHashMap<>();
    /** phone -> the code last sent to it. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public volatile String apiKey;
    /** The need-up-bind value that login answers. */
    public volatile String needUpBind = "0";
    /** Whether a force update is due; null: the force check gets no reply. */
    public volatile Boolean forceUpdate = false;
    public volatile String upBindUids;
    /** Set by a test: sent instead of every reply. */
    public volatile String errorPage;

    public GameServer(Context context) throws IOException {
        apiKey = MetadataHelper.getUCApiKey(context);
        URI uri = URI.create(MetadataHelper.getServerUrl(context));
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Creates an unpaid order and returns the server's order reply. */
    public String createOrder(String uid, String price) throws JSONException {
        String cno = "MR" + System.nanoTime();
        orders.put(cno, price);
        return reply(new JSONObject().put("cno", cno).put("price", price).put("callback_info", uid)
                .put("notify_url", MrUCGameConfig.MR_UC_NOTIFY).put("account_id", UCGameSdk.defaultSdk().accountId)
                .put("sign_type", "MD5").put("sign", MD5Util.md5(cno + price + apiKey)));
    }

    @Override public void handle(HttpExchange exchange) throws IOException {
        String reply;
        try {
            reply = answer(exchange.getRequestURI().toString(),
                    new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            reply = null;
        }
        if (errorPage != null) {
            reply = errorPage;
        }
        byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply == null ? 500 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String answer(String path, JSONObject body) throws JSONException {
        JSONObject data = new JSONObject();
        switch (path) {
            case MrConstants.THIRD_LOGIN_URL: {
                JSONObject login = new JSONObject(body.getString("data"));
                String sid = login.getJSONObject("data").getString("sid");
                String accountId = UCGameSdk.defaultSdk().getAccountId(sid);
                if (accountId == null || !MD5Util.md5("sid=" + sid + apiKey).equals(login.optString("sign"))) {
                    return error("sign error");
                }
                String uid = "uc_" + accountId;
                data.put("uid", uid).put("phone", phones.getOrDefault(uid, ""))
                        .put("need_up_bind", needUpBind);
                break;
            }
            case MrConstants.FORCE_UPDATE_URL:
                if (forceUpdate == null) {
                    return null;
                }
                data.put("force", forceUpdate ? 1 : 0).put("msg", "请更新到最新版本")
                        .put("url", "http://127.0.0.1/download");
                break;
            case MrConstants.ORDER_STATUS_URL: {
                String cno = body.optString("cno");
                if (!orders.containsKey(cno)) {
                    return error("no such order");
                }
                data.put("status", paidOrders.contains(cno) ? 2 : 1).put("price", orders.get(cno));
                break;
            }
            case MrUCGameConfig.GET_SIGN_URL: {
                String content = body.optString("content");
                if (content.isEmpty()) {
                    return error("no content");
                }
                data.put("sign", MD5Util.md5(content + apiKey));
                break;
            }
            case UpBindRequestData.up_bind_url:
                upBindUids = body.optString("uids");
                if (upBindUids.isEmpty()) {
                    return error("no uids");
                }
                break;
            case MrConstants.SEND_CODE_URL:
                codes.put(body.getString("phone"), String.format("%06d", random.nextInt(1000000)));
                break;
            case MrConstants.BIND_PHONE_URL: {
                String phone = body.getString("phone");
                if (!body.getString("code").equals(codes.get(phone))) {
                    return error("验证码错误");
                }
                phones.put(body.getString("uid"), phone);
                break;
            }
            case SESSION_CHECK_PATH: {
                String accountId = UCGameSdk.defaultSdk().getAccountId(body.getJSONObject("data").getString("sid"));
                if (accountId == null) {
                    return error("invalid sid");
                }
                data.put("accountId", accountId);
                break;
            }
            default:
                return null;
        }
        return reply(data);
    }

    private static String reply(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "ok").put("data", data).toString();
    }

    private static String error(String msg) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", msg).toString();
    }
}
