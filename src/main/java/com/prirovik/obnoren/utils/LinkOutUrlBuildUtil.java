/*
 * Builds an outbound page URL by appending a fixed set of query parameters to a caller's URL: app,
 * usertype and platform, then the optional campaign id, location, area code, city, device code,
 * version, channel, entity source, and finally the login token and user id. Location comes from
 * LocationHelper, area code and device code from SpUtil, version and token from CommonApp. The
 * isLogin flag decides what happens when nobody is signed in: with 1 the one-key login flow is
 * started and the URL is still returned without credentials. judgmentLogin applies the same login
 * check without building a URL.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.SpUtil;

public class LinkOutUrlBuildUtil {
    /**
     * Sent as the app and usertype values on every rebuilt URL; both are static and not final, so
     * changing either changes every URL built afterwards.
     */
    static String app = "1";
    static String usertype = "customer";

    /**
     * Returns true only when isLogin is 1 and no user is signed in, after starting the one-key
     * login flow; callers can use true to stop and wait for login, and false means nothing was
     * started.
     */
    public static boolean judgmentLogin(Activity activity, int isLogin) {
        if (isLogin == 1) {
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(activity).init();
                return true;
            }
        }
        return false;
    }


    /**
     * An empty or null url gives "" and nothing is read or started. Otherwise every parameter is
     * appended after the original query, so existing parameters stay in place, e.g. "page?x=1"
     * with activeId "7" starts as "page?x=1&app=1&usertype=customer&platform=android&activeId=7".
     */
    public static String reBuildUrl(Activity activity, String url, int isLogin, String activeId) {
        String finnalUrl;

        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Picks the joiner so the added parameters extend an existing query with & or open a new
        // one with ?.
        if (url.contains("?")) {
            finnalUrl = url + "&";
        } else {
            finnalUrl = url + "?";
        }

        String haveMake = "app=" + app + "&usertype=" + usertype + "&platform=android";

        // A null, empty or "0" activeId is left out, so 0 serves as "no campaign" here.
        if (!TextUtils.isEmpty(activeId) && !"0".equals(activeId)) {
            haveMake += "&activeId=" + activeId;
        }

        //地址参数
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            // Only a longitude above 0 adds lola, written as longitude,latitude; a zero or
            // negative longitude leaves out both coordinates.
            haveMake += "&lola=" + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude();
        }
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("areaCode"))) {
            haveMake += "&areaCode=" + SpUtil.getInstance().getStringValue("areaCode");
        }
        // City, device code and token are URL-encoded (inserted raw, reserved characters split the query).
        if (!TextUtils.isEmpty(LocationHelper.INSTANCE.getCityLocation().getValue().getCity())) {
            haveMake += "&city=" + Uri.encode(LocationHelper.INSTANCE.getCityLocation().getValue().getCity());
        }


        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            haveMake += "&deviceCode=" + Uri.encode(SpUtil.getInstance().getStringValue("oaid"));
        }

        if (!TextUtils.isEmpty(CommonApp.versionCode)) {
            haveMake += "&version-num=" + CommonApp.versionCode;
        }
        if (!TextUtils.isEmpty(CommonApp.versionName)) {
            haveMake += "&version-name=" + CommonApp.versionName;
        }

        if (!TextUtils.isEmpty(ChannelUtil.INSTANCE.getChannel())) {
            haveMake += "&appMarketSource=" + ChannelUtil.INSTANCE.getChannel();
        }

        // Always present: 101 when isAppOrDriver() is true, otherwise 102, followed by a fixed
        // channelSource of 101.
        haveMake += "&appEntitySource=" + (CommonApp.mInstance.isAppOrDriver() ? "101" : "102");

        haveMake += "&channelSource=" + "101";

        // With isLogin 1 and nobody signed in, login is started but the URL is still built and
        // returned without token or userId; in every other case a signed-in user adds the encoded
        // token and userId.
        if (isLogin == 1) {
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(activity).init();
            } else {
                haveMake += "&token=" + Uri.encode(CommonApp.token) + "&userId=" + UserUtil.getInstance().getUserBean().getUserid();
            }
        } else {
            if (UserUtil.getInstance().isLogin()) {
                haveMake += "&token=" + Uri.encode(CommonApp.token) + "&userId=" + UserUtil.getInstance().getUserBean().getUserid();
            }
        }
        finnalUrl += haveMake;
        return finnalUrl;
    }

    /**
     * Same build as the overload above except that activeId "0" is kept, no city parameter is
     * added, and the caller's extra text is appended last.
     */
    public static String reBuildUrl(Activity activity, String url, int isLogin, String activeId, String other) {
        String finnalUrl;

        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?")) {
            finnalUrl = url + "&";
        } else {
            finnalUrl = url + "?";
        }

        String haveMake = "app=" + app + "&usertype=" + usertype + "&platform=android";

        if (!TextUtils.isEmpty(activeId)) {
            haveMake += "&activeId=" + activeId;
        }

        //地址参数
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            haveMake += "&lola=" + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude();
        }
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("areaCode"))) {
            haveMake += "&areaCode=" + SpUtil.getInstance().getStringValue("areaCode");
        }

        // Device code and token are URL-encoded, as in the overload above.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            haveMake += "&deviceCode=" + Uri.encode(SpUtil.getInstance().getStringValue("oaid"));
        }

        if (!TextUtils.isEmpty(CommonApp.versionCode)) {
            haveMake += "&version-num=" + CommonApp.versionCode;
        }
        if (!TextUtils.isEmpty(CommonApp.versionName)) {
            haveMake += "&version-name=" + CommonApp.versionName;
        }


        if (!TextUtils.isEmpty(ChannelUtil.INSTANCE.getChannel())) {
            haveMake += "&appMarketSource=" + ChannelUtil.INSTANCE.getChannel();
        }

        haveMake += "&appEntitySource=" + (CommonApp.mInstance.isAppOrDriver() ? "101" : "102");

        haveMake += "&channelSource=" + "101";


        if (isLogin == 1) {
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(activity).init();
            } else {
                haveMake += "&token=" + Uri.encode(CommonApp.token) + "&userId=" + UserUtil.getInstance().getUserBean().getUserid();
            }
        } else {
            if (UserUtil.getInstance().isLogin()) {
                haveMake += "&token=" + Uri.encode(CommonApp.token) + "&userId=" + UserUtil.getInstance().getUserBean().getUserid();
            }
        }

        // other is appended as is, with no joiner and no encoding, so the caller supplies its own
        // leading & and encoded values, e.g. "&from=home".
        if (!TextUtils.isEmpty(other)) {
            haveMake += other;
        }
        finnalUrl += haveMake;
        return finnalUrl;
    }
}
