package com.prirovik.obnoren.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalriza.common.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Alipay through the Adapay channel: hands the order string the backend issued to the Alipay
 * client. It reports nothing itself; the caller asks the backend for the result when it resumes.
 */
public class HuiPayUtils {

    public static void pay(Context context, String orderString) {
        if (TextUtils.isEmpty(orderString)) {
            ToastUtil.show("支付信息有误");
            return;
        }
        String uri = orderString;
        if (!orderString.startsWith("alipays://")) {
            try {
                uri = "alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(orderString, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                ToastUtil.show("支付信息有误");
                return;
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("您未安装支付宝");
        }
    }
}
