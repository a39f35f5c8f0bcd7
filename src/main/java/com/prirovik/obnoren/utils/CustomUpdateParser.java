/*
 * Turns the server's version-check JSON into an update entity for the update framework, deciding
 * whether to prompt and whether the update is forced. On ordinary screens a prompt is allowed at
 * most once per server version per day, tracked by a long value in shared preferences. When the
 * top activity is the settings or web screen, that daily limit is skipped. A forced update is
 * reported even if today's prompt was already used. Parsing is synchronous, so only the
 * one-argument parseJson does the work.
 */
package com.prirovik.obnoren.utils;

import android.text.TextUtils;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.VersionBean;
import com.prirovik.obnoren.newly.activity.setting.NewSettingActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Calendar;

public class CustomUpdateParser implements IUpdateParser {

    /**
     * 解析具体的某段String版本数据
     *
     * @param result 后台返回的最新版本数据
     * @return 更新实体，无数据时为null
     */
    @Override
    public UpdateEntity parseJson(String result) throws Exception {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic VersionBean type, so Gson builds the inner
        // data object rather than a plain map.
        ResponseBean<VersionBean> json = gson.fromJson(result, new TypeToken<ResponseBean<VersionBean>>(){}.getType());
        VersionBean data = json.getData();
        // With no data object in the response, the method returns null instead of an entity.
        if (data != null) {
            boolean isUpdate;
            // The screen check compares the class name of the activity on top of the AppManager
            // stack.
            boolean isSettingActivity = AppManager.getAppManager().currentActivity().getComponentName().getClassName()
                    .equals(NewSettingActivity.class.getName());
            if (isSettingActivity || AppManager.getAppManager().currentActivity().getComponentName().getClassName()
                    .equals(Web.class.getName())) {
                //手动检查版本更新 直接让他弹
                isUpdate = true;
            } else {
                //后台版本号 加上当前是一年中的第几天 然后保存在sp里 保证同一版本每天只弹一次提示
                long lastUpdateTime = Long.parseLong(data.getCustomerAndroidVersionNum() + Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                // The key is the server version string with the day of year appended as text:
                // version 105 on day 42 gives "10542", read as 10542. An equal stored value means
                // this version was already offered today, so no prompt is allowed.
                if (SpUtil.getInstance().getLongValue("KEY_NEW_VERSION_UPDATE") == lastUpdateTime) {
                    isUpdate = false;
                } else {
                    isUpdate = true;
                    // The key is stored as soon as a prompt is allowed, before the version is
                    // compared with the installed one.
                    SpUtil.getInstance().setLongValue("KEY_NEW_VERSION_UPDATE", lastUpdateTime);
                }
            }
            // 检查版本更新
            boolean isForce;
            // 后台要求强制更新 或 当前版本号低于最低版本号时 强制更新
            if ("1".equals(data.getCustomerAndroidIsForceupdate())
                    || AppUtil.getVersionCode(App.mInstance) < data.getBaseAndroidCustomer()) {
                // Forced when the server flag is the string "1", or when the installed version
                // code is below the server's minimum, for example installed 98 with a minimum of
                // 100.
                isForce = true;
            } else {
                isForce = false;
            }
            // hasUpdate needs the server version above the installed one, and either today's
            // prompt still allowed or a forced update. An empty server version is read as 0. For
            // example, installed 100 and server 105, already shown today and not forced, gives
            // false.
            return new UpdateEntity()
                    .setHasUpdate(
                            Integer.parseInt(TextUtils.isEmpty(data.getCustomerAndroidVersionNum()) ? "0" : data.getCustomerAndroidVersionNum()) > AppUtil.getVersionCode(App.mInstance) && (isUpdate || isForce)
                    )//有新版本
                    .setIsIgnorable(false)  //该版本是否可忽略否
                    .setForce(isForce)   //是否强制安装
                    .setVersionCode(Integer.parseInt(!TextUtils.isEmpty(data.getCustomerAndroidVersionNum()) ? data.getCustomerAndroidVersionNum() : "0"))//版本code
                    .setVersionName(data.getCustomerAndroidVersionName())//版本名称
                    .setUpdateContent(data.getCustomerAndroidLog())//更新内容
                    .setDownloadUrl(data.getCustomerAndroidDownload())//下载地址
                    .setWebUpgradeState(data.getCustomerAndroidWebUpgradeState())
                    .setWebUpgradeLink(data.getCustomerAndroidWebUpgradeLink())
                    .setSize(0); //文件大小
        }
        return null;
    }

    /**
     * 是否是异步解析
     * 返回true：会回调{@link IUpdateParser#parseJson(String, IUpdateParseCallback)}来解析处理，
     * 返回false：会回调{@link IUpdateParser#parseJson(String)}，来解析后台返回的最新版本数据，然后进行更新后续处理
     *
     * @return 默认返回是false, 使用同步解析
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }

    /**
     * 异步方式解析后台返回的最新版本json数据
     *
     * @param json
     * @param parseCallback 自定义的版本解析回调接口 只有存在异步处理时，才必须回调此接口
     * @throws Exception
     */
    @Override
    public void parseJson(String json, IUpdateParseCallback parseCallback) throws Exception {

    }
}
