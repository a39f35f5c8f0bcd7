/*
 * Bottom popup that offers an app update described by an XUpdate UpdateEntity. It shows the target
 * version and update notes, and hides the cancel button when the update is forced. Confirm
 * installs an already downloaded file if there is one. Otherwise it downloads through the given
 * IUpdateProxy when webUpgradeState is 0, or opens the web link, falling back to the download if
 * that fails. The filepath field links the download callbacks to later confirm taps, and cancel
 * posts an EventBus message when NewMainActivity is on top.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AppManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class NewUpDialog extends BottomPopupView {
    private Context mContext;
    public NewUpDialog(Context mContext, UpdateEntity updateEntity,IUpdateProxy updateProxy) {
        super(mContext);
        this.mContext = mContext;
        this.updateEntity = updateEntity;
        this.updateProxy = updateProxy;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_new_up;
    }
    private UpdateEntity updateEntity;
    IUpdateProxy updateProxy;
    @BindView(R.id.title)
     TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    @BindView(R.id.progressBar)
     ProgressBar progressBar;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are bound to the popup's inflated layout, its container's first child, and must be
        // bound before initData touches them.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
        initData();
    }

    void initData(){
        title.setText(String.format("是否升级到%s版本？", updateEntity.getVersionName()));
        // A forced update hides cancel, so confirm is the only button left.
        tv_quxiao.setVisibility(updateEntity.isForce()?GONE:VISIBLE);
        desc.setText(UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity));
    }

    /**
     * Holds the downloaded APK path once onCompleted runs; it is cleared when a download starts or
     * fails.
     */
    String filepath;

    @OnClick({R.id.tv_quxiao,R.id.tv_ok})
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_quxiao) {
            // Message 4001 is posted only when the current activity is NewMainActivity; the popup
            // is dismissed either way.
            if(AppManager.getAppManager().currentActivity().getComponentName()!=null&&AppManager.getAppManager().currentActivity().getComponentName().getClassName().equals(NewMainActivity.class.getName())){
                EventBus.getDefault().post(new MessageEvent<>(4001, -1));
            }
            dismiss();
        }else if(vid == R.id.tv_ok){
            // After a finished download, a second confirm installs that file instead of
            // downloading again.
            if(!TextUtils.isEmpty(filepath)){
                _XUpdate.startInstallApk(mContext, new File(filepath));
                return;
            }
            // 0 means download inside the app; any other value opens webUpgradeLink in a browser.
            if(updateEntity.getWebUpgradeState() == 0){
                startDownload();
            }else {
                try{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(updateEntity.getWebUpgradeLink());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                    startDownload();
                }
            }

        }
    }

    private void startDownload() {
        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                filepath = "";
                progressBar.setVisibility(VISIBLE);
                // Confirm is disabled while the download runs, so it cannot be started twice.
                tv_ok.setEnabled(false);
                tv_ok.setText(String.format("升级中%s%%", 0));
            }

            @Override
            public void onProgress(float progress, long total) {
                // progress runs from 0 to 1, so 0.375 shows 38 on the bar and "升级中38%" on the
                // button.
                progressBar.setProgress(Math.round(progress * 100));
                tv_ok.setText(String.format("升级中%s%%", Math.round(progress * 100)));
            }

            @Override
            public boolean onCompleted(File file) {
                tv_ok.setEnabled(true);
                tv_ok.setText("升级完成");
                filepath = file.getAbsolutePath();
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                filepath = "";
                // On error the bar is hidden and confirm re-enabled, so a tap retries, since
                // filepath is empty again.
                progressBar.setVisibility(INVISIBLE);
                tv_ok.setEnabled(true);
                tv_ok.setText("升级失败");
            }
        });
    }

}
