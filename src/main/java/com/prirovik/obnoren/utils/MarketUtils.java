package com.prirovik.obnoren.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class MarketUtils {

    private static MarketUtils instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * class keeps no other state.
     */
    public static MarketUtils getTools() {
        if (instance == null) {
            instance = new MarketUtils();
        }
        return instance;
    }

    private final static String schemaUrl = "market://details?id=";
    /**
     * Web fallback base; openBrowser appends the target package name to it.
     */
    private final static String YingYongBao = "https://sj.qq.com/appdetail/";

    public void startMarket(Context context) {
        startMarket(context, context.getPackageName());
    }

    /**
     * 跳转到应用商店
     *
     * @param context
     */
    public boolean startMarket(Context context, String toPackage) {
        // Returns true when a market launch was started and false when it went to the browser
        // instead. For the XIAOMI_PACKAGE_NAME branch, true only means the deep-link request was
        // sent, since the result arrives later in a callback. Exceptions thrown inside the nested
        // launch helpers are caught by those helpers, so the catch blocks here mainly cover brand
        // lookup and mapping.
        try {
            String brand = getDeviceBrand();
            LogUtils.e("MarketUtils", brand);
            // Upper-casing lets the mixed-case values reported by devices match the BRAND
            // constants, e.g. "Redmi" becomes "REDMI", which getBrandName maps to
            // XIAOMI_PACKAGE_NAME.
            brand = brand.toUpperCase();
            if (TextUtils.isEmpty(brand)) {
                LogUtils.e("MarketUtils", "没有读取到手机厂商~~");
                openBrowser(context, toPackage);
                return false;
            }
            String brandName = getBrandName(context, brand);
            LogUtils.e("MarketUtils", brandName);
            // Both the XIAOMI and REDMI brands reach this branch, because getBrandName gives them
            // the same market package.
            if (brandName.equals(PACKAGE_NAME.XIAOMI_PACKAGE_NAME)) {
                toXiaomiMarket(context, toPackage);
                return true;
            } else if (brandName == null || "".equals(brandName)) {
                // 没有匹配市场，先找百度，再找应用宝
                if (isCheckBaiduOrYYB(context, PACKAGE_NAME.BAIDU_PACKAGE_NAME)) {
                    startMarket(context, toPackage, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                    return true;
                } else {
                    if (isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                        startMarket(context, toPackage, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                        return true;
                    }
                }
            }
            // Reached for every mapped brand other than XIAOMI_PACKAGE_NAME, and also for an empty
            // brandName when neither fallback market is installed.
            startMarket(context, toPackage, brandName);
            return true;
        } catch (ActivityNotFoundException anfe) {
            LogUtils.e("MarketUtils", "要跳转的应用市场不存在!");
            openBrowser(context, toPackage);
        } catch (Exception e) {
            LogUtils.e("MarketUtils", "其他错误：" + e.getMessage());
            openBrowser(context, toPackage);
        }
        // Reached only after a caught exception has already sent the user to the browser page.
        return false;
    }

    /**
     * Public wrapper for launching a chosen market; any exception goes to the browser fallback, so
     * callers get no error signal.
     */
    public void startMarket(Context context, String toPackage, String marketPackage) {
        try {
            openMarket(context, toPackage, marketPackage);
        } catch (ActivityNotFoundException anfe) {
            LogUtils.e("MarketUtils", "要跳转的应用市场不存在!");
            openBrowser(context, toPackage);
        } catch (Exception e) {
            LogUtils.e("MarketUtils", "其他错误：" + e.getMessage());
            openBrowser(context, toPackage);
        }
    }

    /**
     * 在指定的应用市场中打开应用详情页
     *
     * @param toPackage     跳转到指定的应用商店页面的包名
     * @param marketPackage 应用市场的包名
     */
    private void openMarket(Context context, String toPackage, String marketPackage) {
        // Binding the intent to marketPackage means only that market may handle it; if it is not
        // installed, startActivity throws ActivityNotFoundException and the browser page opens
        // instead. FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
        try {
            Uri uri = Uri.parse(schemaUrl + toPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            LogUtils.e("MarketUtils", "要跳转的应用市场不存在!");
            openBrowser(context, toPackage);
        } catch (Exception e) {
            LogUtils.e("MarketUtils", "其他错误：" + e.getMessage());
            openBrowser(context, toPackage);
        }
    }

    /**
     * 使用手机里的应用市场（包括国内），查看应用详细信息
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过浏览器去下载应用
     *
     * @param context
     */
    public void openBrowser(Context context, String toPackage) {
        // Sets no FLAG_ACTIVITY_NEW_TASK and catches nothing, so an exception from startActivity
        // reaches the caller, even when this runs as the fallback inside a catch block.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(YingYongBao + toPackage);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    public void openBrowserCustomURL(Context context, String Url) {
            // Same as openBrowser, but it views the caller's full URL; the URL is parsed as given,
            // and startActivity errors are likewise not caught.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(Url);
            intent.setData(content_url);
            context.startActivity(intent);
    }

    private boolean isCheckBaiduOrYYB(Context context, String marketPackage) {
        // Installation check used for the BAIDU_PACKAGE_NAME then TENCENT_PACKAGE_NAME fallback
        // order in startMarket.
        return isInstalled(marketPackage, context);
    }

    private boolean isInstalled(String marketPackage, Context context) {
        // Treats a package as installed when getPackageInfo returns info for it; a
        // NameNotFoundException means false, and an empty name gives false without asking
        // PackageManager.
        if (!"".equals(marketPackage) && marketPackage.length() > 0) {
            PackageInfo packageInfo = null;
            try {
                PackageManager manager = context.getPackageManager();
                packageInfo = manager.getPackageInfo(marketPackage, 0);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            return packageInfo != null;
        }
        return false;
    }

    /**
     * 返回手机厂商对应的应用市场的包名
     *
     * @param context
     * @param brand
     * @return
     */
    private String getBrandName(Context context, String brand) {
        // Expects the upper-cased brand. Several brands share a market: XIAOMI and REDMI use
        // XIAOMI_PACKAGE_NAME, while SONY and GOOGLE use GOOGLE_PACKAGE_NAME.
        if (BRAND.HUAWEI_BRAND.equals(brand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {
            // OPPO and ONEPLUS prefer OPPO_PACKAGE_NAME when it is installed, otherwise
            // OPPO_PACKAGE_NAME2; the second choice is returned without checking that it is
            // installed.
            if (isInstalled(PACKAGE_NAME.OPPO_PACKAGE_NAME, context)) {
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;
            } else {
                return PACKAGE_NAME.OPPO_PACKAGE_NAME2;
            }
        } else if (BRAND.VIVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.REDMI_BRAND.equals(brand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.LENOVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if (BRAND.QH360_BRAND.equals(brand)) {
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if (BRAND.MEIZU_BRAND.equals(brand)) {
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brand)) {
            return PACKAGE_NAME.HONOR_PACKAGE_NAME;
        } else if (BRAND.XIAOLAJIAO_BRAND.equals(brand)) {
            return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        } else if (BRAND.ZTE_BRAND.equals(brand)) {
            return PACKAGE_NAME.ZTE_PACKAGE_NAME;
        } else if (BRAND.NIUBIA_BRAND.equals(brand)) {
            return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        } else if (BRAND.ONE_PLUS_BRAND.equals(brand)) {
            if (isInstalled(PACKAGE_NAME.OPPO_PACKAGE_NAME, context)) {
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;
            } else {
                return PACKAGE_NAME.OPPO_PACKAGE_NAME2;
            }
        } else if (BRAND.MEITU_BRAND.equals(brand)) {
            return PACKAGE_NAME.MEITU_PACKAGE_NAME;
        } else if (BRAND.SONY_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.GOOGLE_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.REALME_BRAND.equals(brand)) {
            return PACKAGE_NAME.REALME_PACKAGE_NAME;
        } else {
            // The empty string marks an unmatched brand, and startMarket checks for it before
            // trying the fallback markets.
            return "";
        }
    }

    /**
     * 获取手机厂商
     *
     * @return
     */
    private String getDeviceBrand() {
        String brand = android.os.Build.BRAND;
        return brand;
    }

    /**
     * Market package names passed to Intent.setPackage and PackageManager lookups;
     * REALME_PACKAGE_NAME and OPPO_PACKAGE_NAME2 hold the same value.
     */
    public static class PACKAGE_NAME {

        public final static String GOOGLE_PACKAGE_NAME = "com.android.vending";
        public final static String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public final static String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public final static String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public final static String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public final static String OPPO_PACKAGE_NAME = "com.oppo.market";
        public final static String OPPO_PACKAGE_NAME2 = "com.heytap.market";
        public final static String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public final static String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public final static String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        public final static String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public final static String ANZHI_PACKAGE_NAME = "com.goapk.market";
        public final static String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        public final static String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        public final static String HONOR_PACKAGE_NAME = "com.hihonor.appmarket";
        public final static String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        public final static String ZTE_PACKAGE_NAME = "zte.com.market";
        public final static String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        public final static String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        public final static String REALME_PACKAGE_NAME = "com.heytap.market";
    }

    /**
     * All values are upper case because getBrandName compares them against the brand after
     * toUpperCase.
     */
    public static class BRAND {

        public final static String HUAWEI_BRAND = "HUAWEI";
        public final static String XIAOMI_BRAND = "XIAOMI";
        public final static String REDMI_BRAND = "REDMI";
        public final static String OPPO_BRAND = "OPPO";
        public final static String VIVO_BRAND = "VIVO";
        public final static String LENOVO_BRAND = "LENOVO";
        public final static String ZTE_BRAND = "ZTE";
        public final static String MEIZU_BRAND = "MEIZU";
        public final static String HONOR_BRAND = "HONOR";
        public final static String QH360_BRAND = "360";
        public final static String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        public final static String ZUK_BRAND = "ZUK";
        public final static String HTC_BRAND = "HTC";
        public final static String NIUBIA_BRAND = "NUBIA";
        public final static String ONE_PLUS_BRAND = "ONEPLUS";
        public final static String MEITU_BRAND = "MEITU";
        public final static String SONY_BRAND = "SONY";
        public final static String GOOGLE_BRAND = "GOOGLE";
        public final static String REALME_BRAND = "REALME";
    }

    private void toXiaomiMarket(Context context, String toPackage) {
        // Only these four target package names get the server deep link; any other target goes
        // straight to the browser page, and no market intent is tried.
        if (!toPackage.equals("com.prirovik.obnoren")
                && !toPackage.equals("com.prirovik.driver")
                && !toPackage.equals("com.ctc.rescue")
                && !toPackage.equals("com.ctc.daban")) {
            openBrowser(context, toPackage);
        } else {
            Map<String, Object> parmas = new HashMap<>();
            parmas.put("sourcePackageName", context.getPackageName());
            parmas.put("targetPackageName", toPackage);
            // Asynchronous: startMarket has already returned true by the time a result arrives.
            // The context and toPackage are captured for use in the callback.
            OkUtil.post("/api/appMarket/createDeepLink", parmas, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> bean) {
                    try {
                        // The response data is used as a complete URI to view; empty data or any
                        // exception while starting it falls back to the browser page.
                        if (!TextUtils.isEmpty(bean.getData())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(bean.getData()));
                            context.startActivity(intent);
                        } else {
                            openBrowser(context, toPackage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        openBrowser(context, toPackage);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    // A failed request also ends in the browser page, after the base class's own
                    // error handling runs.
                    super.onError(e);
                    openBrowser(context, toPackage);
                }
            });
        }
    }
}
