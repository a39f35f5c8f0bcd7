/*
 * Parses a raw payment SDK result map into typed fields. The constructor copies resultStatus,
 * result and memo from the map. It then splits result on '&' and picks out the Alipay open id,
 * auth code, user id and result code, optionally stripping one quote at each end. All state is set
 * once in the constructor and the getters only read it; fields stay null when the map or its
 * result entry is missing.
 */
package com.prirovik.obnoren.bean;

import android.text.TextUtils;

import java.util.Map;

public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;

    private String user_id;            //返回的用户UserID
    private String auth_code;          //返回的授权码
    private String open_id;            //返回的支付宝用户OpenID
    private String resultCode;         //返回的结果码

    /**
     * A null map leaves every field null. Map keys other than the three matched here are ignored.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }

        if (result == null) {
            return;
        }
        // Example: auth_code="A1"&user_id="42" splits into two pairs; with removeBrackets true,
        // auth_code becomes A1 and user_id becomes 42.
        String[] resultValue = result.split("&");
        for (String value : resultValue) {
            // Pairs are matched by prefix, and continue stops at the first match; a later pair
            // with the same prefix overwrites the earlier value.
            if (value.startsWith("alipay_open_id")) {
                open_id = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
                continue;
            }

            if (value.startsWith("auth_code")) {
                auth_code = removeBrackets(getValue("auth_code=", value), removeBrackets);
                continue;
            }

            if (value.startsWith("user_id")) {
                user_id = removeBrackets(getValue("user_id=", value), removeBrackets);
                continue;
            }

            if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
                continue;
            }
        }
    }

    /**
     * Strips at most one quote from each end, and only when the flag is set and the text is
     * non-empty; e.g. "abc" becomes abc, and a lone quote becomes an empty string.
     */
    private String removeBrackets(String result, boolean removeBrackets) {
        if (removeBrackets) {
            if (!TextUtils.isEmpty(result)) {
                if (result.startsWith("\"")) {
                    result = result.replaceFirst("\"", "");
                }

                if (result.endsWith("\"")) {
                    result = result.substring(0, result.length() - 1);
                }
            }
        }

        return result;
    }

    /**
     * Prints only authCode, resultStatus, memo and the raw result; user_id, open_id and resultCode
     * are not shown.
     */
    @Override
    public String toString() {
        return "authCode={" + auth_code + "}; resultStatus={" + resultStatus + "}; memo={" +
                memo + "}; result={" + result + "}";
    }

    /**
     * Returns everything after the header, so the header must include the '='; e.g. header
     * auth_code= on auth_code=X yields X.
     */
    private String getValue(String header, String data) {
        return data.substring(header.length(), data.length());
    }


    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getUserId() {
        return user_id;
    }

    public String getAuthCode() {
        return auth_code;
    }

    public String getAlipayOpenId() {
        return open_id;
    }

    public String getResultCode(){
        return resultCode;
    }


}
