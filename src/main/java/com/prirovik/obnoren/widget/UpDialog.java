/*
 * Shows an update prompt for an UpdateEntity and drives the upgrade from its buttons. onCreate
 * inflates the layout, makes the dialog non-cancelable, binds the views and then fills in the
 * version title, the description and the visibility of quxiao. A click on ok installs an already
 * downloaded file, opens the web upgrade link, or starts a download through the IUpdateProxy. The
 * download listener updates the progress bar and the ok button, and stores the finished file's
 * path in filepath, which the next ok click reads.
 */
package com.prirovik.obnoren.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AppManager;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UpDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.quxiao)
    ImageView quxiao;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ok)
    Button ok;
    /**
     * Used to inflate the layout, to build the description text, to start the install and to
     * launch the web link activity.
     */
    private Context mContext;
    private UpdateEntity updateEntity;
    IUpdateProxy updateProxy;

    public UpDialog(Context context, UpdateEntity updateEntity, IUpdateProxy iUpdateProxy) {
        super(context);
        mContext = context;
        this.updateEntity = updateEntity;
        updateProxy = iUpdateProxy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_up, null);
        setContentView(rootView);
        // The back key and outside touches cannot close the dialog, so a click on quxiao is the
        // only path to dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        // Binding must happen before initData, which writes into the bound views.
        ButterKnife.bind(this,rootView);
        // Keeps the screen awake while the dialog is showing, including during a download.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
    }

    private void initData() {
        title.setText(String.format("是否升级到%s版本？",updateEntity.getVersionName()));
        // A forced update hides quxiao, so the dialog cannot be closed at all.
        quxiao.setVisibility(updateEntity.isForce() ? View.GONE:View.VISIBLE);
        desc.setText(UpdateUtils.getDisplayUpdateInfo(mContext,updateEntity));
    }

    /**
     * Null or empty until a download completes; onStart and onError reset it to empty, so the next
     * ok click downloads again rather than installing.
     */
    String filepath;
    @OnClick({R.id.quxiao, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quxiao:
                // The event with code 4001 and value -1 is posted only when AppManager's current
                // activity is NewMainActivity, compared by class name.
                if (AppManager.getAppManager().currentActivity().getComponentName() != null
                        && AppManager.getAppManager().currentActivity().getComponentName().getClassName().equals(NewMainActivity.class.getName())) {
                    EventBus.getDefault().post(new MessageEvent<>(4001, -1));
                }
                dismiss();
                break;
            case R.id.ok:
                // Once a download has finished, ok installs that file instead of downloading
                // again.
                if (!TextUtils.isEmpty(filepath)){
                    _XUpdate.startInstallApk(mContext,new File(filepath));
                    return;
                }
                // A web upgrade state of 0 means an in-app download. Any other state opens the web
                // link with a VIEW intent, and any exception while doing so falls back to the
                // download.
                if (updateEntity.getWebUpgradeState()==0){
                    startDownload();
                }else {
                    try {
                        Intent intent= new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(updateEntity.getWebUpgradeLink()));
                        mContext.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                        startDownload();
                    }
                }
                break;
        }
    }

    private void startDownload() {
        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                // Clears any earlier path so a stale file is not installed while this download
                // runs.
                filepath = "";
                progressBar.setVisibility(View.VISIBLE);
                // Disabled while downloading to block repeated clicks.
                ok.setEnabled(false);
                ok.setText("升级中"+0+"%");
            }

            @Override
            public void onProgress(float progress, long total) {
                // The progress value is scaled by 100 and rounded, so 0.456 becomes 46 on both the
                // bar and the button label.
                progressBar.setProgress(Math.round(progress * 100));
                ok.setText("升级中"+Math.round(progress * 100)+"%");
            }

            @Override
            public boolean onCompleted(File file) {
                ok.setEnabled(true);
                ok.setText("升级完成");
                // From this point on, an ok click installs this file.
                filepath = file.getAbsolutePath();
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                // Hides the bar and enables ok again so the user can retry.
                progressBar.setVisibility(View.INVISIBLE);
                filepath = "";
                ok.setEnabled(true);
                ok.setText("升级失败");
            }
        });
    }
}
