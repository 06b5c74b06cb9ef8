// Stand-in for umeng verify (one-tap carrier sign-in, not served here): one result (code, message,
// request id, token) as passed to the listener in JSON form.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private String code;
    private String msg;
    private String requestId;
    private String token;

    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.requestId = object.optString("requestId", null);
            ret.token = object.optString("token", null);
        } catch (JSONException | NullPointerException e) {
            // Not a result: every field stays null.
        }
        return ret;
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code).put("msg", msg).put("requestId", requestId).put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    public static UMTokenRet of(String code, String msg, String requestId) {
        UMTokenRet ret = new UMTokenRet();
        ret.code = code;
        ret.msg = msg;
        ret.requestId = requestId;
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }
}
