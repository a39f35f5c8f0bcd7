/*
 * Bottom-sheet dialog that presents one VersionBean's update offer and runs its download and
 * install. onCreate binds the layout and fills in the title and changelog. It hides the cancel
 * button when the update is forced, and labels the confirm button by whether the APK for the
 * download URL is already cached. The confirm button's tag holds its state: "1" installs the
 * cached file through UpDataUtil, and "" starts a download or opens the web upgrade link. The
 * cancel button starts a silent background download, notifies the listener and dismisses the
 * dialog.
 */
package com.prirovik.obnoren.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.implement.FileCacheModel;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyUpDialog extends BottomPopupView {

    private Context mContext;
    private LinearLayout progressview;
    private LinearLayout btview;
    private TextView title;
    private TextView desc;
    private TextView tv_ok;
    private TextView tv_quxiao;
    private SeekBar progressBar;
    private TextView desctip;
    private TextView jindu;
    private VersionBean result;
    /**
     * Changes only the confirm button wording; true selects the labels ending in 立即体验.
     */
    private boolean isFromHttp;
    /**
     * Called when the cancel button is pressed, before dismissal; may be null.
     */
    private UpDataUtil.OnNoticeListener onNoticeListener;


    public MyUpDialog(Context context, VersionBean result, boolean isFromHttp,UpDataUtil.OnNoticeListener onNoticeListener) {
        super(context);
        mContext = context;
        this.result = result;
        this.isFromHttp = isFromHttp;
        this.onNoticeListener = onNoticeListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_my_up_app;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        progressview = findViewById(R.id.progressview);
        btview = findViewById(R.id.btview);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_ok = findViewById(R.id.tv_ok);
        tv_quxiao = findViewById(R.id.tv_quxiao);
        progressBar = findViewById(R.id.progressBar);
        // The SeekBar serves only as a progress display, so all user input on it is turned off.
        progressBar.setClickable(false);
        progressBar.setEnabled(false);
        progressBar.setFocusable(false);
        desctip = findViewById(R.id.desctip);
        jindu = findViewById(R.id.jindu);
        title.setText(result.getCustomerAndroidVersionName());
        desc.setText(result.getCustomerAndroidLog());
        // Same force condition as UpDataUtil.checkApp: an explicit force flag, an installed
        // versionCode below the server's base version, or a whitelisted user. Any of these leaves
        // the user no way to decline.
        if ("1".equals(result.getCustomerAndroidIsForceupdate()) || AppUtil.getVersionCode(CommonApp.mInstance) < result.getBaseAndroidCustomer()
        || "1".equals(result.getIsUpdateWhiteUser())) {
            tv_quxiao.setVisibility(View.GONE);
        }
        if ("1".equals(result.getIsUpdateWhiteUser())) {
            desctip.setVisibility(View.VISIBLE);
        }
        // A cached APK for this URL puts the button into install mode through tag "1".
        if (FileCacheModel.INSTANCE.fileIsExitByUrl(result.getCustomerAndroidDownload())) {
            if (isFromHttp) {
                tv_ok.setText("安装后立即体验");
            } else {
                tv_ok.setText("立即安装");
            }
            tv_ok.setTag("1");
        } else {
            if (isFromHttp) {
                tv_ok.setText("更新后立即体验");
            } else {
                tv_ok.setText("立即更新");
            }
        }
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining still starts a background download with no-op callbacks, so the next
                // dialog finds the file cached and offers install directly.
                startDownload();
                if (onNoticeListener != null) {
                    onNoticeListener.setListener();
                }
                MyUpDialog.this.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String str = tv_ok.getTag().toString();
                switch (str) {
                    case "":
                        // State 0 downloads inside the dialog. Any other value opens the web
                        // upgrade link with ACTION_VIEW, and falls back to the in-dialog download
                        // if starting it throws, for example when no app can handle the link.
                        if (result.getCustomerAndroidWebUpgradeState() == 0) {
                            startDownloadUI();
                        } else {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri url = Uri.parse(result.getCustomerAndroidWebUpgradeLink());
                                intent.setData(url);
                                mContext.startActivity(intent);
                            }catch (Exception e) {
                                startDownloadUI();
                            }
                        }
                        break;
                    case "1":
                        // Installs the file that FileCacheModel maps the download URL to.
                        UpDataUtil.getInstance().installCheckApk(new File(FileCacheModel.INSTANCE.getFilePath(result.getCustomerAndroidDownload())));
                        break;
                }
            }
        });
    }


    /**
     * Background download for the declined dialog. It is skipped when the file is already cached,
     * cancels any OkGo request tagged with this URL, and saves with callbacks that ignore
     * progress, success and error.
     */
    private void startDownload() {
        if (FileCacheModel.INSTANCE.fileIsExitByUrl(result.getCustomerAndroidDownload()))
            return;
        OkGo.getInstance().cancelTag(result.getCustomerAndroidDownload());
        FileCacheModel.INSTANCE.saveFile(result.getCustomerAndroidDownload(), true, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                return null;
            }
        }, new Function1<File, Unit>() {
            @Override
            public Unit invoke(File file) {
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                return null;
            }
        });
    }

    /**
     * In-dialog download: swaps the buttons for the progress row and disables confirm. Setting the
     * tag to "" keeps the button in download mode should the download fail. It then cancels a
     * prior request tagged with the URL and starts saveFile.
     */
    private void startDownloadUI() {
        progressview.setVisibility(View.VISIBLE);
        btview.setVisibility(View.GONE);
        tv_ok.setEnabled(false);
        jindu.setText("0%");
        tv_ok.setTag("");
        OkGo.getInstance().cancelTag(result.getCustomerAndroidDownload());
        FileCacheModel.INSTANCE.saveFile(result.getCustomerAndroidDownload(), true, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                // The value is shown as a percent; for example, 42 moves the bar to 42 and the
                // label to "42%".
                progressBar.setProgress(integer);
                jindu.setText(integer + "%");
                return null;
            }
        }, new Function1<File, Unit>() {
            @Override
            public Unit invoke(File file) {
                // On success the buttons come back, and tag "1" turns the next click into an
                // install.
                progressview.setVisibility(View.GONE);
                btview.setVisibility(View.VISIBLE);
                tv_ok.setEnabled(true);
                tv_ok.setText("立即安装");
                tv_ok.setTag("1");
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // On failure the tag stays "", so the next click retries the download while the
                // label reads 升级失败.
                progressview.setVisibility(View.GONE);
                btview.setVisibility(View.VISIBLE);
                tv_ok.setEnabled(true);
                tv_ok.setText("升级失败");
                return null;
            }
        });
    }
}
