/*
 * Parses a game-server reply so that getters never return null. The fields start at code -1, an
 * empty message and an empty data object, and parsing only replaces what it can read.
 */
package com.telbeno.sdk.entity.response;

import com.telbeno.sdk.utils.MrLogger;

import org.json.JSONObject;

/** A reply of the game server: {"code": 0, "msg": "...", "data": {...}}; an unreadable one keeps code -1. */
public class ResponseData {
    private int code = -1;
    private String msg = "";
    private JSONObject data = new JSONObject();

    public ResponseData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A reply with no code also stays at -1, so MrViewModel treats it as a failure.
            code = jsonObject.optInt("code", -1);
            msg = jsonObject.optString("msg");
            JSONObject dataJson = jsonObject.optJSONObject("data");
            // A missing or non-object data value keeps the empty object.
            if (dataJson != null) {
                data = dataJson;
            }
        } catch (Exception e) {
            MrLogger.e("unreadable response: " + result);
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getData() {
        return data;
    }
}
