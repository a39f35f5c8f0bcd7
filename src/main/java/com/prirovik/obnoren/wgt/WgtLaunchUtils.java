/*
 * Checks a server for the newest version of a uni-app mini program package (.wgt), downloads and
 * releases it through DCUniMPSDK when the installed version code is lower, then opens the mini
 * program with user, location and app data in its extraData. The check, a failed request, a failed
 * download and a failed release each end in openUniMp, falling back to the name that was passed
 * in. The last opened IUniMP handle is kept on the shared singleton, so sendEventMsg and
 * closeUniMp act on it. Entries given to extendedParameters are added at each later open, so they
 * must be set before the open they are meant for.
 */
package com.prirovik.obnoren.wgt;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WgtNameEnum;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.MLoadingUtil;
import com.dalriza.common.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.bean.WgtBean;
import com.prirovik.obnoren.utils.UserUtil;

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

/**
 * Singleton holding the handle of the last opened mini program and the extra open parameters;
 * created on the first getAppUtils call and reused afterwards.
 */
public class WgtLaunchUtils {
    private static WgtLaunchUtils instance;

    /**
     * Set by each successful openUniMP call and never reset to null, so after closeUniMp it still
     * points at the closed instance.
     */
    private IUniMP unimp = null;

    /**
     * Added to extraData after the built-in keys, so a key such as "token" here replaces the
     * built-in value; it stays in effect until replaced.
     */
    private Map<String, String> parametersMap;


    public static WgtLaunchUtils getAppUtils() {
        if (instance == null) {
            instance = new WgtLaunchUtils();
        }
        return instance;
    }

    /**
     * Turns the name into a module index with WgtNameEnum.getIndex and runs the server check with
     * it.
     */
    public void checkVersionWgt(final Context context, String wgtName, final boolean isSilent, final String path) {
        checkVersionWgtByModule(context, wgtName, String.valueOf(WgtNameEnum.getIndex(wgtName)), isSilent, path);
    }


    /**
     * The context is cast to Activity on every open path, so it must be an Activity. The server's
     * appId, when present, becomes the SDK id used for the version lookup, the download file name
     * and the open.
     */
    public void checkVersionWgtByModule(final Context context, final String wgtName, String module, final boolean isSilent, final String path) {
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        OkUtil.get("/wgtVersion/getLatestVersion", map, new JsonCallback<ResponseBean<WgtBean>>() {
            @Override
            public void onSuccess(ResponseBean<WgtBean> response) {
                WgtBean wgtBean = response.getData();
                final String serverVersionCode = wgtBean.getVersion();
                String wgtPath = wgtName;
                if (!TextUtils.isEmpty(wgtBean.getAppId())) {
                    wgtPath = wgtBean.getAppId();
                }

                // wgtCode gives -1 when nothing is installed under this id, so any server version
                // of 0 or more leads to a download. Example: local 3 and server "5" download;
                // local 5 and server "5" open directly.
                final int currentVersionCode = wgtCode(wgtPath);
                final String wgtUrl = wgtBean.getSource();
                final String wgtNameNew = wgtPath + ".wgt";
                LogUtils.e("--wgtUrl--" + wgtUrl + "--wgtName--" + wgtNameNew + "--wgtPath--" + wgtPath);
                // With no server version the original wgtName is opened, not the appId-based
                // wgtPath.
                if (TextUtils.isEmpty(serverVersionCode)) {
                    openUniMp((Activity) context, wgtName, path);
                } else {
                    if (currentVersionCode < Integer.parseInt(serverVersionCode)) {
                        downloadWgt(context, wgtName, isSilent, wgtUrl, wgtNameNew, wgtPath, path);
                    } else {
                        openUniMp((Activity) context, wgtPath, path);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On a failed request, whatever is installed under wgtName is opened unchanged.
                openUniMp((Activity) context, wgtName, path);
            }
        });
    }

    /**
     * Makes no server request: the caller supplies the URL and version, and wgtName is both the
     * SDK id and the base of the file name, e.g. "shop" is saved as "shop.wgt".
     */
    public void checkVersionWgt(final Context context, final boolean isSilent, final String wgtUrl, final String versionCode, final String wgtName, final String path) {
        if (TextUtils.isEmpty(wgtUrl)) {
            LogUtils.e("wgtUrl==null");
            openUniMp((Activity) context, wgtName, path);
            return;
        }
        if (TextUtils.isEmpty(versionCode)) {
            LogUtils.e("versionCode==null");
            openUniMp((Activity) context, wgtName, path);
            return;
        }

        int currentVersionCode = wgtCode(wgtName);
        final String wgtNameNew = wgtName + ".wgt";
        LogUtils.e("--wgtUrl--" + wgtUrl + "--wgtName--" + wgtNameNew + "--wgtPath--" + wgtName);
        LogUtils.e("--currentVersionCode--" + currentVersionCode + "--versionCode--" + versionCode);
        if (currentVersionCode < Integer.parseInt(versionCode)) {
            downloadWgt(context, wgtName, isSilent, wgtUrl, wgtNameNew, wgtName, path);
        } else {
            openUniMp((Activity) context, wgtName, path);
        }
    }

    /**
     * Returns without opening anything when the URL, file name, id or context is missing. The file
     * is written to the external cache dir under wgtNameNew. When not silent, a loading dialog is
     * shown for the length of the download.
     */
    private void downloadWgt(final Context context, final String wgtNameOld, final boolean isSilent, String wgtUrl, String wgtNameNew, final String wgtPath, final String path) {
        if (TextUtils.isEmpty(wgtUrl) || TextUtils.isEmpty(wgtNameNew) || TextUtils.isEmpty(wgtPath) || context == null) {
            return;
        }
        String dir = context.getExternalCacheDir().getPath();
        // Bound to the Looper of the calling thread, so the release and the open that follows run
        // on that thread; new Handler() throws if that thread has no Looper.
        final Handler uiHandler = new Handler();
        // Tagging with the singleton lets OkGo cancel this download by that tag.
        OkGo.<File>get(wgtUrl)
                .tag(this)
                .headers("passLog", "true")
                .execute(new FileCallback(dir, wgtNameNew) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        LogUtils.e("正在下载中。。。。。");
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
                                DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtPath, configuration, new IUniMPReleaseCallBack() {
                                    @Override
                                    public void onCallBack(int pCode, Object pArgs) {
                                        // A code of 1 means the package was released. The running
                                        // instance is closed before the new id is opened.
                                        // Otherwise, wgtNameOld is opened so the version installed
                                        // before still starts.
                                        if (pCode == 1) {
                                            LogUtils.e("释放完成");
                                            closeUniMp();
                                            openUniMp((Activity) context, wgtPath, path);
                                        } else {
                                            LogUtils.e("释放错误 " + pArgs.toString());
                                            openUniMp((Activity) context, wgtNameOld, path);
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
                        openUniMp((Activity) context, wgtNameOld, path);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        LogUtils.e("=========：", String.valueOf(progress.fraction));
                        if (!isSilent) {
                            // fraction runs from 0 to 1 and the cast truncates, so 0.427 shows as
                            // 42%.
                            MLoadingUtil.getInstance().setTitle("加载中" + (int) (progress.fraction * 100) + "%");
                        }
                    }
                });
    }

    /**
     * The whole build-and-open sits in one try, so any exception, including one from a missing
     * current location value, is only printed: nothing opens and unimp keeps its old value.
     */
    private void openUniMp(Activity context, String wgtPath, String path) {
        LogUtils.e("打开------->" + wgtPath);
        try {
            String cityName = LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity();
            String userid = "";
            String token = "";
            String phone = "";
            // When logged out, userid, token and userPhone are sent as empty strings.
            if (UserUtil.getInstance().isLogin()) {
                userid = UserUtil.getInstance().getUserBean().getUserid();
                token = App.token;
                phone = UserUtil.getInstance().getUserBean().getRealPhone();
            }
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            configuration.extraData.put("darkmode", "light");
            if (!TextUtils.isEmpty(path)) {
                configuration.path = path;
            }
            configuration.extraData.put("token", token);
            configuration.extraData.put("userid", userid);
            configuration.extraData.put("userPhone", phone);
            configuration.extraData.put("city", cityName);
            configuration.extraData.put("userType", "customer");
            // Sent as "longitude,latitude", e.g. "116.4,39.9".
            configuration.extraData.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
            configuration.extraData.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
            configuration.extraData.put("environment", HttpConstHost.getEnvironment());
            configuration.extraData.put("currentAppVersion", App.versionName);
            configuration.extraData.put("currentAppVersionCode", App.versionCode);
            String oaid = SpUtil.getInstance().getStringValue("oaid");
            // deviceCode is left out entirely when no oaid is stored.
            if (!TextUtils.isEmpty(oaid)) {
                configuration.extraData.put("deviceCode", oaid);
            }
            // "101" when isAppOrDriver is true, otherwise "102".
            configuration.extraData.put("appEntitySource", CommonApp.mInstance.isAppOrDriver() ? "101" : "102");
            configuration.extraData.put("channelSource", "101");
            // Runs after every built-in key is set, so a same-named entry here wins.
            if (parametersMap != null && !parametersMap.isEmpty()) {
                for (String key : parametersMap.keySet()) {
                    System.out.println("Key = " + key + ", Value = " + parametersMap.get(key));
                    configuration.extraData.put(key, parametersMap.get(key));
                }
            }
            LogUtils.e("openUniMp传参----》" + configuration.extraData.toString());
            // The new handle replaces the earlier one for sendEventMsg and closeUniMp. Both SDK
            // callbacks are registered again on each open. The close callback does nothing.
            unimp = DCUniMPSDK.getInstance().openUniMP(context, wgtPath, configuration);
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
                @Override
                public void onClose(String appid) {
                }
            });
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
                @Override
                public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback) {
                    LogUtils.e("onUniMPEventReceive------appid--" + appid + "  event--" + event);
                    // Every event from any mini program gets the same fixed reply, whatever its
                    // name or data.
                    callback.invoke("收到消息");
                }
            });

        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    //本地小程序的版本号，取不到时为-1
    private int wgtCode(String wgtName) {
        // Returns the "code" field of the SDK's version info; optInt gives 0 when that field is
        // absent, so an install without a code reads as version 0, not -1.
        JSONObject jsonObject = DCUniMPSDK.getInstance().getAppVersionInfo(wgtName);
        int code = -1;
        if (jsonObject != null) {
            LogUtils.e("wgtCode" + "--------" + wgtName + "-----------" + jsonObject.toString());
            code = jsonObject.optInt("code");
        } else {
            LogUtils.e("jsonObject==null" + "  " + wgtName);
        }
        return code;
    }


    //给小程序发送事件
    public void sendEventMsg(String event, String data) {
        // A no-op until a mini program has been opened. After a close, the event still goes to the
        // last handle.
        if (unimp == null) {
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e(event + "-------" + data);
        unimp.sendUniMPEvent(event, data);
    }

    //给小程序发送事件
    public void sendEventMsg(String event, Object data) {
        // Same as the String overload, but passes data as an object, e.g. a JSONObject, without
        // turning it into text.
        if (unimp == null) {
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e(event + "-------" + data);
        unimp.sendUniMPEvent(event, data);
    }

    //关闭小程序
    public void closeUniMp() {
        // Closes only the instance from the last open; other running mini programs are left alone.
        if (unimp == null) {
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e("关闭当前小程序");
        unimp.closeUniMP();
    }

    /**
     * The map is kept by reference, so changes the caller makes to it later show up at the next
     * open; null or an empty map adds nothing.
     */
    public void extendedParameters(Map<String, String> parametersMap) {
        this.parametersMap = parametersMap;
    }

}
