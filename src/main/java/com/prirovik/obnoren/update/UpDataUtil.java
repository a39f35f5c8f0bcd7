/*
 * Singleton that asks the server for update info, decides whether and how to offer it, and
 * supplies download, install and network helpers. checkApp fetches a VersionBean and computes
 * isUpdate and isForceUpdate. It then either shows a MyUpDialog through showPop, or calls the
 * caller's OnNoticeListener and, for isFrom "1" or "2", toasts errorMessage. popupView is shared
 * state: while a dialog is showing, checkApp and showPop both return early. isDayShow stores a
 * long under KEY_NEW_VERSION_UPDATE, and the ignore-version methods store a string under the same
 * key.
 */
package com.prirovik.obnoren.update;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalriza.common.CommonApp;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FileCacheModel;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dev.utils.common.FileUtils;

import java.io.File;
import java.util.Calendar;

public class UpDataUtil {

    private static final String KEY_NEW_VERSION_UPDATE = "KEY_NEW_VERSION_UPDATE";

    private static UpDataUtil sInstance;
    /**
     * The dialog shown last; isShow() on it keeps at most one update dialog on screen.
     */
    BasePopupView popupView;

    /**
     * Creates the instance on first call, locking only while it is still null.
     */
    public static UpDataUtil getInstance() {
        if (sInstance == null) {
            synchronized (UpDataUtil.class) {
                if (sInstance == null) {
                    sInstance = new UpDataUtil();
                }
            }
        }
        return sInstance;
    }

    private UpDataUtil() {
    }


    public void checkApp(String isFrom, String errorMessage, OnNoticeListener onNoticeListener) {
        // No request is made while an update dialog is showing, and the listener is not called in
        // that case.
        if (popupView != null && popupView.isShow()) return;
        String url = "/api/update/updateInfoV2";
        if (!TextUtils.isEmpty(CommonApp.token)) {
            url = "/api/update/updateInfoV2?token=" + CommonApp.token;
        }
        OkUtil.get(url, null, new JsonCallback<ResponseBean<VersionBean>>() {
            @Override
            protected void onError(Exception e) {
                // A failed request counts as no update: the listener still runs so the caller can
                // carry on.
                if (onNoticeListener != null) {
                    onNoticeListener.setListener();
                }
            }

            @Override
            public void onSuccess(ResponseBean<VersionBean> result) {
                if (result != null && result.getData() != null) {
                    VersionBean data = result.getData();
                    // 与服务端版本号、最低版本号及白名单比较，决定是否需要升级
                    boolean isUpdate;
                    boolean isForceUpdate;
                    // The replace-same-version flags let an equal version count as an update. The
                    // flag is either global or per app/driver variant, chosen by
                    // CommonApp.isAppOrDriver. For example, with server 120 and installed 120, >=
                    // gives true while the default > gives false.
                    if ("1".equals(data.getIsReplaceSameVersion())) {
                        isUpdate = Integer.parseInt(data.getCustomerAndroidVersionNum()) >= AppUtil.getVersionCode(CommonApp.mInstance);
                    } else if ("1".equals(data.getIsCustomerReplaceSameVersion()) && CommonApp.isAppOrDriver) {
                        isUpdate = Integer.parseInt(data.getCustomerAndroidVersionNum()) >= AppUtil.getVersionCode(CommonApp.mInstance);
                    } else if ("1".equals(data.getIsDriverReplaceSameVersion()) && !CommonApp.isAppOrDriver) {
                        isUpdate = Integer.parseInt(data.getCustomerAndroidVersionNum()) >= AppUtil.getVersionCode(CommonApp.mInstance);
                    } else {
                        isUpdate = Integer.parseInt(data.getCustomerAndroidVersionNum()) > AppUtil.getVersionCode(CommonApp.mInstance);
                    }
                    // Fallbacks still count as an update: an installed version below the base
                    // version, e.g. installed 100 with base 110, or a whitelisted user.
                    if (!isUpdate) {
                        isUpdate = AppUtil.getVersionCode(CommonApp.mInstance) < data.getBaseAndroidCustomer();
                    }
                    if (!isUpdate) {
                        isUpdate = "1".equals(data.getIsUpdateWhiteUser());
                    }

                    isForceUpdate = "1".equals(data.getCustomerAndroidIsForceupdate()) || AppUtil.getVersionCode(CommonApp.mInstance) < data.getBaseAndroidCustomer()
                            || "1".equals(data.getIsUpdateWhiteUser());

                    // For isFrom "2" and "1" a dialog always appears when an update exists, and
                    // the two differ only in button wording. Any other source also needs a forced
                    // update or the first offer of the day.
                    if ("2".equals(isFrom) && isUpdate) {
                        showPop(data, false, onNoticeListener);
                    } else if ("1".equals(isFrom) && isUpdate) {
                        showPop(data, true, onNoticeListener);
                    } else {
                        if (isUpdate && (isForceUpdate || !isDayShow(data))) {
                            //isDayShow(data) ? true：当天更新过一次  false : 当天没有更新过 或者非同个版本
                            //isForceUpdate   ? true：强制更新       false：不强制更新
                            showPop(data, false, onNoticeListener);
                        } else {
                            // errorMessage is shown only for isFrom "1" or "2".
                            if ("2".equals(isFrom) || "1".equals(isFrom)) {
                                ToastUtil.show(errorMessage);
                            }
                            if (onNoticeListener != null) {
                                onNoticeListener.setListener();
                            }
                        }
                    }
                } else {
                    if (onNoticeListener != null) {
                        onNoticeListener.setListener();
                    }
                }
            }
        });
    }


    private void showPop(VersionBean result, boolean isFromHttp, OnNoticeListener onNoticeListener) {
        // Checked again because showPop runs in an async callback, after checkApp's own check.
        if (popupView != null && popupView.isShow()) return;
                // Outside touch, back press and drag are all disabled, so the dialog closes only
                // when its code calls dismiss, as the cancel button does.
                popupView = new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(new MyUpDialog(AppManager.getAppManager().currentActivity(), result, isFromHttp, new OnNoticeListener() {
                    @Override
                    public void setListener() {
                        // Wraps the caller's listener so the dialog tolerates a null one.
                        if (onNoticeListener != null) {
                            onNoticeListener.setListener();
                        }
                    }
                }));
        popupView.show();
    }

    /**
     * 一天更新弹出一次
     */
    private boolean isDayShow(VersionBean result) {
        // Builds the key by joining the version number and the day of year as digits; for example,
        // version "120" on day 45 gives 12045. The first call of the day stores it and returns
        // false, and later calls that day return true.
        long currentTime = Long.parseLong(result.getCustomerAndroidVersionNum() + Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        boolean isDayShow;
        if (SpUtil.getInstance().getLongValue(KEY_NEW_VERSION_UPDATE) == currentTime) {
            isDayShow = true;
        } else {
            SpUtil.getInstance().setLongValue(KEY_NEW_VERSION_UPDATE, currentTime);
            isDayShow = false;
        }
        return isDayShow;
    }

    public void saveIgnoreVersion(String mNewVersion) {
        SpUtil.getInstance().setStringValue(KEY_NEW_VERSION_UPDATE, mNewVersion);
    }

    public boolean isIgnoreVersion(String mNewVersion) {
        return SpUtil.getInstance().getStringValue(KEY_NEW_VERSION_UPDATE).equals(mNewVersion);
    }

    /**
     * 根据下载地址获取apk文件名
     */
    public String getApkNameByDownloadUrl(String url) {
        // Returns the last path segment when it ends in ".apk", so "/a/app-2.apk" gives
        // "app-2.apk". An empty URL or any other suffix falls back to a name like
        // temp_<millis>.apk.
        if (TextUtils.isEmpty(url)) {
            return "temp_" + System.currentTimeMillis() + ".apk";
        }
        String apkName = url.substring(url.lastIndexOf("/") + 1);
        if (!apkName.endsWith(".apk")) {
            return "temp_" + System.currentTimeMillis() + ".apk";
        }
        return apkName;
    }

    /**
     * 检测网络连接
     *
     * @return boolean
     */
    public boolean checkNetwork() {
        ConnectivityManager cm = (ConnectivityManager) CommonApp.mInstance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * 检测WIFI
     *
     * @return boolean
     */
    public boolean checkWifi() {
        ConnectivityManager cm = (ConnectivityManager) CommonApp.mInstance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only for a connected active network of type TYPE_WIFI; other transports return
        // false.
        return netInfo != null && netInfo.isConnected()
                && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    //下载
    public void download(String url, OnDownloadListener listener) {
        // Returns without calling the listener when the URL is empty or the cache folder cannot be
        // created.
        if (TextUtils.isEmpty(url)) return;
        if (!FileUtils.createOrExistsDir(FileCacheModel.INSTANCE.getFolderPath())) return;
        // A cached file is reported as success at once, with no onStart or progress calls.
        if (FileCacheModel.INSTANCE.fileIsExitByUrl(url)) {
            listener.onDownloadSuccess(new File(FileCacheModel.INSTANCE.getFilePath(url)));
            return;
        }
        // Requests are tagged with the address cancelTag uses, so a second download cancels the first.
        OkGo.getInstance().cancelTag(url);
        // Writes into FileCacheModel's cache folder, under FileCacheModel's file name for this
        // URL.
        OkGo.<File>get(url)
                .tag(url)
                .headers("passLog","true")
                .execute(new FileCallback(FileCacheModel.INSTANCE.getFolderPath(), FileCacheModel.INSTANCE.url2FileName(url)) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        listener.onStart();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        listener.onDownloadSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        listener.onDownloadFailed();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1 and is scaled, then truncated, to a whole
                        // percent; for example, 0.427 gives 42.
                        listener.onDownloading((int) (progress.fraction * 100));
                    }
                });
    }


    /**
     * Public entry used by MyUpDialog; it delegates straight to installApk.
     */
    public void installCheckApk(File file) {
        installApk(file);
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file must lie under a path shared by the <package>.fileprovider authority, or
        // getUriForFile throws IllegalArgumentException. The read grant lets the installer open
        // the content URI.
        Uri apkUri = FileProvider.getUriForFile(CommonApp.mInstance, CommonApp.mInstance.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // Depends on AppManager having a current activity to start the installer from.
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }

    /**
     * Callbacks for download(); onStart and onDownloading fire only for a network download, never
     * for a cached file.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();

        void onStart();
    }

    /**
     * Tells the caller the update check is done with it. It is called on error, on empty data,
     * when no dialog is shown, and when the dialog's cancel button is pressed.
     */
    public interface OnNoticeListener {
        void setListener();
    }
}
