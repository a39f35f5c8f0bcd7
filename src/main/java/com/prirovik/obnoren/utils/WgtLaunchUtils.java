/*
 * Checks whether a uni-app mini-program package (.wgt) needs a newer download, and then opens it
 * through the DCloud uniMP SDK. checkVersionWgt by page name maps the name to a module code and
 * calls checkVersionWgtByModule, which asks the server for the latest version. The other
 * checkVersionWgt overload takes the URL and version from its caller. Both compare the installed
 * code from wgtCode with the remote version. When the remote one is higher, downloadWgt saves the
 * file, releases it into the run path, closes the running mini-program and reopens it; otherwise,
 * or after a request, download or release error, openUniMp opens directly. The shared unimp field
 * holds the last opened mini-program, which sendEventMsg and closeUniMp act on.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WgtNameEnum;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.MLoadingUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.bean.WgtBean;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WgtLaunchUtils {

    private static WgtLaunchUtils instance;

    /**
     * The single instance is created lazily on the first call, so all callers share one unimp
     * handle.
     */
    public static WgtLaunchUtils getAppUtils() {
        if (instance == null) {
            instance = new WgtLaunchUtils();
        }
        return instance;
    }


    /**
     * pageName serves twice: WgtNameEnum.getIndex turns it into the module code sent to the
     * server, and it stays the fallback app id when the server gives none.
     */
    public void checkVersionWgt(Context context, String pageName, boolean isSilent, String parm) {
        checkVersionWgtByModule(context, pageName, WgtNameEnum.getIndex(pageName)+"", isSilent, parm);
    }


    public void checkVersionWgtByModule(Context context, String pagePath,String module,  boolean isSilent, String parm) {
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        // The server is asked for the latest version of one module; the callback then chooses
        // between downloading and opening at once.
        OkUtil.get("/wgtVersion/getLatestVersion", map, new JsonCallback<ResponseBean<WgtBean>>() {
            @Override
            public void onSuccess(ResponseBean<WgtBean> bean) {
                WgtBean data = bean.getData();
                LogUtils.e(new Gson().toJson(data));
                String versionCode = data.getVersion();
                String appId;
                // The server's appId wins; pagePath is used only when that field is empty or null.
                appId = TextUtils.isEmpty(data.getAppId()) ? pagePath : data.getAppId();
                int wgtCode = wgtCode(appId);
                String wgtUrl = data.getSource();
                String wgtName = appId + ".wgt";

                LogUtils.e("--wgtUrl--" + wgtUrl + "--wgtName--" + wgtName + "--wgtPath--" + appId);
                // With no remote version there is nothing to compare, so pagePath is opened as it
                // stands.
                if (TextUtils.isEmpty(versionCode)) {
                    openUniMp((Activity) context, pagePath, parm);
                    return;
                }

                // wgtCode returns -1 for a package the SDK does not know, so remote "3" against -1
                // downloads. Installed 3 against remote "3" opens appId without downloading.
                if (wgtCode < Integer.parseInt(versionCode)) {
                    downloadWgt(context, pagePath, isSilent, wgtUrl, wgtName, appId, parm);
                } else {
                    openUniMp((Activity) context, appId, parm);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed version request still opens pagePath, using whatever package is already
                // installed.
                openUniMp((Activity) context, pagePath, parm);
            }
        });
    }

    /**
     * Same decision as checkVersionWgtByModule, but the caller supplies the URL and version and
     * appId is used for every role, including the fallback.
     */
    public void checkVersionWgt(Context context, boolean isSilent, String wgtUrl,
                                String versionCode, String appId, String parm) {


        // Without a URL nothing can be downloaded, so the installed package is opened.
        if (TextUtils.isEmpty(wgtUrl)) {
            LogUtils.e("wgtUrl==null");
            openUniMp((Activity) context, appId, parm);
            return;
        }
        if (TextUtils.isEmpty(versionCode)) {
            LogUtils.e("versionCode==null");
            openUniMp((Activity) context, appId, parm);
            return;
        }

        int wgtCode = wgtCode(appId);
        String wgtName = appId + ".wgt";

        LogUtils.e("--wgtUrl--" + wgtUrl + "--wgtName--" + wgtName + "--wgtPath--" + appId);
        LogUtils.e("--currentVersionCode--" + wgtCode + "--versionCode--" + versionCode);
        if (wgtCode < Integer.parseInt(versionCode)) {
            downloadWgt(context, appId, isSilent, wgtUrl, wgtName, appId, parm);
        } else {
            openUniMp((Activity) context, appId, parm);
        }
    }


    /**
     * pagePath is the id opened on any failure, while wgtPath is the id the package is released
     * under and reopened as on success.
     */
    private void downloadWgt(Context context, String pagePath, boolean isSilent, String wgtUrl, String wgtName, String wgtPath, String parm) {
        // Missing arguments or context end the call without opening anything.
        if (TextUtils.isEmpty(wgtUrl) || TextUtils.isEmpty(wgtName) || TextUtils.isEmpty(wgtPath)) { return; }
        if (context == null) {return;}
        String path = context.getExternalCacheDir().getPath();
        // The Handler binds to the looper of the thread calling downloadWgt, so the SDK release
        // runs on that thread rather than inside the download callback.
        Handler uiHandler = new Handler();
        // The request is tagged with this singleton, so OkGo can cancel it by that tag.
        OkGo.<File>get(wgtUrl).tag(this).execute(new FileCallback(path, wgtName) {

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                LogUtils.e("正在下载中。。。。。");
                // The loading dialog is shown only when not silent; every later dismiss checks the
                // same flag so show and dismiss stay paired.
                if (!isSilent) {
                    MLoadingUtil.getInstance().show((Activity) context);
                }
            }

            @Override
            public void onSuccess(Response<File> response) {
                LogUtils.e("下载完成");
                LogUtils.e("response.body()==" + response.body().getPath());

                if (!isSilent) {
                    MLoadingUtil.getInstance().dismiss();
                }

                UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
                configuration.wgtPath = response.body().getPath();
                configuration.password = "";

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Extracts the downloaded file into the SDK run directory for wgtPath;
                        // pType 1 marks success.
                        DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtPath, configuration, new IUniMPReleaseCallBack() {
                            @Override
                            public void onCallBack(int pType, Object pArgs) {
                                if (pType == 1) {
                                    LogUtils.e("释放完成");
                                    //如果当前小程序重启
                                    closeUniMp();
                                    //重启
                                    openUniMp((Activity) context, wgtPath, parm);
                                } else {
                                    LogUtils.e("释放错误 " + pArgs.toString());
                                    // A failed release falls back to pagePath with its previously
                                    // installed package.
                                    openUniMp((Activity) context, pagePath, parm);
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                LogUtils.e("下载失败");
                if (!isSilent) {
                    MLoadingUtil.getInstance().dismiss();
                }
                // A failed download opens pagePath as well, so the user still gets the old
                // version.
                openUniMp((Activity) context, pagePath, parm);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                Log.e("=========：", String.valueOf(progress.fraction));
                if (!isSilent) {
                    // fraction runs from 0 to 1, so 0.456 becomes the title "加载中45%".
                    MLoadingUtil.getInstance().setTitle("加载中" + (int) (progress.fraction * 100) + "%");
                }
            }
        });
    }


    /**
     * Replaced on each successful openUniMp and read by sendEventMsg and closeUniMp; null until
     * the first open.
     */
    private IUniMP unimp = null;

    /**
     * Passes the stored city, user id, location, area code, environment and app version to the
     * mini-program as extraData; parm, when not empty, sets the start page.
     */
    private void openUniMp(Activity activity, String appID, String parm) {
        LogUtils.e("打开------->" + appID);

        try {
            String city = SpUtil.getInstance().getStringValue("city");
            String userId = UserUtil.getInstance().getUserBean().getUserid();
            UniMPOpenConfiguration ops = new UniMPOpenConfiguration();
            ops.extraData.put("darkmode", "light");
            if (!TextUtils.isEmpty(parm)) {
                ops.path = parm;
            }
            ops.extraData.put("token", App.token);
            ops.extraData.put("userid", userId);
            ops.extraData.put("city", city);
            ops.extraData.put("userType", "customer");
            // Sent as "lon,lat" in one string, read from the stored values.
            ops.extraData.put("lola", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));
            ops.extraData.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
            ops.extraData.put("environment", HttpConstHost.getEnvironment());
            ops.extraData.put("currentAppVersion", App.versionName);
            ops.extraData.put("currentAppVersionCode", App.versionCode);
            // the token is left out of the log
            JSONObject logData = new JSONObject(ops.extraData.toString());
            logData.remove("token");
            LogUtils.e("openUniMp传参----》"+logData.toString());
            // The returned handle is kept so later events and closes reach this mini-program.
            unimp = DCUniMPSDK.getInstance().openUniMP(activity, appID, ops);

            //App关闭时回调
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
                @Override
                public void onClose(String s) {
                }
            });

            //小程序发送信息
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
                @Override
                public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback) {
                    LogUtils.e("onUniMPEventReceive------appid--" + appid + "  event--" + event);
                    // Every event from the mini-program is answered with a fixed acknowledgement.
                    callback.invoke("收到消息");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the SDK has no version info for appId; JSONObject.optInt gives 0 when "code"
     * is absent, so both force a download for any positive remote version.
     */
    private int wgtCode(String appId) {
        int versionCode = -1;
        JSONObject jsonObject = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        if (jsonObject != null) {
            LogUtils.e("wgtCode--------" + appId + "-----------" + jsonObject.toString());
            versionCode = jsonObject.optInt("code");
        } else {
            LogUtils.e("jsonObject==null  " + appId);
        }
        return versionCode;
    }

    /**
     * Does nothing but log when no mini-program has been opened yet.
     */
    public void sendEventMsg(String appId,String msg){
        if(unimp==null){
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e(appId+"-------"+msg);
        unimp.sendUniMPEvent(appId, msg);
    }

    /**
     * Object overload of the same call, with the same null guard.
     */
    public void sendEventMsg(String appId, Object msg) {
        if(unimp==null){
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e(appId+"-------"+msg);
        unimp.sendUniMPEvent(appId, msg);
    }

    private void closeUniMp() {
        if(unimp==null){
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e("关闭当前小程序");
        unimp.closeUniMP();
    }
}
