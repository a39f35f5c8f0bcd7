/*
 * Starts activities either by class or by a fully qualified class-name string, with an optional
 * Bundle and an optional result request. The string variants go through getIntent, which resolves
 * the name with Class.forName and falls back to an empty Intent. Each launch method catches any
 * exception and shows the same fixed toast instead of propagating it. getPageUri expands short
 * page names, and the nested interfaces hold ready-made names for these calls.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityRouter {


    /**
     * An unknown name yields an empty Intent that matches no activity, so startActivity throws and
     * only the toast appears.
     */
    public static void toPoint(Context context, String pageName) {
        try {
            Intent intent = getIntent(context, pageName);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    public static void toPoint(Context context, String pageName, Bundle bundle) {
        try {
            Intent intent = getIntent(context, pageName);
            // A null bundle is skipped, so the launch goes ahead without extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Activity 内部的页面跳转。
     *
     * @param context 当前的context
     * @param target  目标页面
     */
    public static void startActivity(Context context, Class<?> target) {
        // Unlike the Bundle overload below, a failure here is only toasted and not logged.
        try {
            Intent o = new Intent(context, target);
            context.startActivity(o);
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Activity 内部的页面跳转。
     *
     * @param context 当前的context
     * @param target  目标页面
     * @param bundle  携带的页面间传递的数据
     */
    public static void startActivity(Context context, Class<?> target, Bundle bundle) {
        try {
            Intent o = new Intent(context, target);
            if (bundle != null) {
                o.putExtras(bundle);
            }

            context.startActivity(o);
        } catch (Exception e) {
            // Logs the target class name and the exception message, because the toast alone gives
            // no cause.
            LogUtils.e("跳转失败 : " + target.getName() + " \b " + e.getMessage());
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Takes an Activity because startActivityForResult delivers the result to that activity under
     * requestCode.
     */
    public static void toPointForResult(Activity context, String pageName, int requestCode) {
        try {
            Intent intent = getIntent(context, pageName);
            context.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    public static void toPointForResult(Activity context, String pageName, int requestCode, Bundle bundle) {
        try {
            Intent intent = getIntent(context, pageName);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Activity  页面  调用 startActivityForResult(Intent,int)方法 跳转
     *
     * @param context     当前的context
     * @param target      目标页面
     * @param requestCode 标记码 通常写成全局静态
     */
    public static void startActivityForResult(Activity context, Class<?> target, int requestCode) {
        try {
            Intent o = new Intent(context, target);
            context.startActivityForResult(o, requestCode);
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * Activity  页面  调用 startActivityForResult(Intent,int)方法 跳转
     *
     * @param context     当前的context
     * @param target      目标页面
     * @param requestCode 标记码 通常写成全局静态
     * @param bundle      携带的页面间传递的数据
     */
    public static void startActivityForResult(Activity context, Class<?> target, int requestCode, Bundle bundle) {
        try {
            Intent o = new Intent(context, target);
            if (bundle != null) {
                o.putExtras(bundle);
            }
            context.startActivityForResult(o, requestCode);
        } catch (Exception e) {
            LogUtils.e("跳转失败 : " + target.getName() + " \b " + e.getMessage());
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }


    /**
     * 获取一个路由 intent，类不存在时返回空 intent
     *
     * @param context     上下文
     * @param routerPoint 路由字符串
     */
    public static Intent getIntent(Context context, String routerPoint) {
        // Every requested route is logged before it is resolved, whether or not the class exists.
        LogUtils.d(routerPoint);
        Intent intent;
        try {
            Class<?> cla = Class.forName(routerPoint);
            intent = new Intent(context, cla);
        } catch (ClassNotFoundException e) {
            // Only ClassNotFoundException is caught. The returned Intent then has no component,
            // and launching it is left to fail inside the caller's catch.
            intent = new Intent();
        }
        return intent;
    }

    /**
     * Leaves names starting with "com." unchanged. ".newly." or ".activity." names get the package
     * prepended, and any other name gets package plus ".activity.". With package com.a.b, "Home"
     * becomes com.a.b.activity.Home. getIntent does not apply this expansion, and a null pageUri
     * throws.
     */
    public static String getPageUri(Context context, String pageUri) {
        if (!pageUri.startsWith("com.")) {
            if (pageUri.startsWith(".newly.")) {
                pageUri = context.getPackageName() + pageUri;
            } else if (pageUri.startsWith(".activity.")) {
                pageUri = context.getPackageName() + pageUri;
            } else {
                pageUri = context.getPackageName() + ".activity." + pageUri;
            }
        }
        return pageUri;
    }

    /**
     * 用户端常用的路由，定义在这个接口中
     */
    public interface User {
        /**
         * Fully qualified class names for toPoint; if the class is absent from the running app,
         * getIntent returns an empty Intent and the toast follows.
         */
        String Web = "com.prirovik.obnoren.activity.Web";
        String OrderDetail = "com.prirovik.obnoren.newly.activity.OrderDetail";
        String OrderDetail_DD = "com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail";
        /**
         * 地图选择界面
         */
        String MapSelect = "com.prirovik.obnoren.newly.activity.MapSelect";
        String MapActivity = "com.prirovik.obnoren.newly.activity.NewMapActivity";
    }

    /**
     * 商城常用的路由，定义在这个接口中
     */
    public interface Mall {
        String MALL_OrderDetails = "com.example.mall.activity.OrderDetails";
        String MALL_PAY = "com.prirovik.driver.activity.PayMallActivity";
    }

    /**
     * 司机端常用的数据路由
     */
    public interface Driver {
        String DRIVER_WEB = "com.prirovik.driver.activity.Web";
        String DjOrderDetailActivity = "com.prirovik.driver.driving.DjOrderDetailActivity";
        String OrderDetailActivity = "com.prirovik.driver.activity.OrderDetailActivity";
        String MapActivity = "com.prirovik.driver.activity.MapActivity";
        String MapSelect = "com.prirovik.driver.activity.MapSelect";
    }
}
