/*
 * Shows a customer's transport contract PDF for an order and lets the user download and open it.
 * initView reads the order number and name from the extras, sets the title, and makes the title
 * bar's right text start a download. initData asks for storage permission, then fetches the
 * contract and loads its URL into pdfView. contractBean stays null until that fetch succeeds, so
 * the download click depends on initData finishing first. During a download, progressDialog is
 * shared by the OkGo callbacks, the handler and DownTimer, and the saved file is handed to another
 * app through a FileProvider content URI.
 */
package com.prirovik.obnoren.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PDFViewUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.m7.imkfsdk.utils.ToastUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ContractBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileProvider;

import java.io.File;
import java.util.List;

/**
 * 用户端-pdf展示
 */
public class PDFActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Filled by PDFActivity_ViewBinding from the R.id.pdfView view.
     */
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * 下载进度条
     */
    ProgressDialog progressDialog;
    /**
     * Order name from the extras, shown as the title with its 《》 brackets removed.
     */
    String name;

    /**
     * 获取订单合同 返回bean实体
     */
    ContractBean contractBean;
    /**
     * Locks the screen to portrait on every resume, not only on creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    /**
     * Order number from the extras, used both in the contract request path and in the downloaded
     * file's name.
     */
    String orderno;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Both extras default to an empty string when absent; an empty name skips setting the
        // title.
        orderno = extras.getString("orderNo","");
        name = extras.getString("name", "");
        if (!TextUtils.isEmpty(name)) {
            String title = name;
            // Every 《 and 》 is removed, e.g. "《运输合同》" becomes "运输合同".
            if (title.contains("《")) {
                title = title.replace("《", "");
            }
            if (title.contains("》")) {
                title = title.replace("》", "");
            }
            mTitleBar.getCenterTextView().setText(title);
        }

        //下载文件
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download only starts when ClickUtils.isFastClick() returns true; otherwise
                // the click does nothing.
                if (ClickUtils.isFastClick()) {
                    //正常获取到合同pdf文件地址，方可下载
                    if (contractBean != null && !TextUtils.isEmpty(contractBean.getCarriageContract())) {
                        if (contractBean != null && !TextUtils.isEmpty(contractBean.getCarriageContract())) {
                            // 创建目录
                            File filePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf/");
                            if (!filePath.exists()) {
                                filePath.mkdirs();
                            }

                            //文件下载
                            downFile(contractBean.getCarriageContract(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf/", "用户运输合同" + orderno + "." + getMineType(contractBean.getCarriageContract()), 0);
                        } else {
                            ToastUtil.show("获取文件下载路径失败！请重试");
                        }
                    } else {
                        ToastUtil.show("文件下载地址错误，请重试！");
                    }
                }
            }
        });

    }

    /**
     * 获取PDF地址的文件后缀
     */
    public String getMineType(String url) {
        // A null or empty URL gives an empty extension.
        if (!TextUtils.isEmpty(url)) {
            // For example, ".../contract.pdf?x=1" gives "pdf". The query string is ignored, and a
            // last path segment with no dot gives "pdf".
            String segment = Uri.parse(url).getLastPathSegment();
            int point = segment == null ? -1 : segment.lastIndexOf('.');
            return point < 0 ? "pdf" : segment.substring(point + 1);
        }
        return "";
    }

    /**
     * The contract request runs only after MANAGE_EXTERNAL_STORAGE is granted; a denial closes the
     * activity, so the page never shows without that permission.
     */
    @Override
    protected void initData() {
        MyXXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).title("" +
                "1.申请文件权限用于储存文件").request(new PermissionListener() {
            @Override
            public void onGranted() {
                // orderno is appended directly to the request path; the response's data becomes
                // contractBean.
                OkUtil.get("/api/order/getCustomerOrderContract/" + orderno, null, new JsonCallback<ResponseBean<ContractBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ContractBean> bean) {
                        // A response with no data or an empty contract URL is ignored: nothing
                        // loads and contractBean stays null.
                        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getCarriageContract())) {
                            contractBean = bean.getData();
                            //加载pdf
                            try {
                                // A load failure shows a message, while contractBean stays set
                                // and download still works.
                                PDFViewUtils.INSTANCE.loadUrl(pdfView, bean.getData().getCarriageContract(), (configurator) -> {
                                    // Registers this activity for page and load callbacks, draws
                                    // annotations, adds a scroll handle and lays pages out
                                    // vertically with a spacing of 10.
                                    configurator.onPageChange(PDFActivity.this)
                                            .enableAnnotationRendering(true)
                                            .onLoad(PDFActivity.this)
                                            .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                                            .spacing(10)
                                            .enableSwipe(true)
                                            .swipeHorizontal(false)
                                            .enableAntialiasing(true);
                                    return null;
                                });
                            } catch (Exception e) {
                                LogUtils.e("PDF加载失败：" + e.getMessage());
                                ToastUtil.show("合同加载失败，请重试！");

                            }
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissions) {
                finish();
            }
        });

    }

    /**
     * 文件下载，带进度条
     */
    private void downFile(String url, String destFileDir, String destFileName, int type) {
        // The request is tagged with this activity and carries a passLog header; FileCallback
        // writes the body to destFileName inside destFileDir.
        OkGo.<File>get(url).tag(this).headers("passLog", "true").execute(new FileCallback(destFileDir, destFileName) {

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                LogUtils.e("正在下载中。。。。。");
                // A new dialog is created for each download and cannot be closed with Back, so it
                // goes away only through onError or DownTimer.
                progressDialog = new ProgressDialog(mContext);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置风格为水平进度条
                progressDialog.setCancelable(false);//设置进度条是否可以按退回键取消
                progressDialog.show();
            }

            @Override
            public void onSuccess(Response<File> response) {
                LogUtils.e("下载完成");
                LogUtils.e("response.body()==" + response.body());
                // On success the file is opened first, then DownTimer closes the dialog about one
                // second later.
                ToastUtils.showLong(mContext, destFileName + "下载完成");
                //打开文件
                openFile(response.body());
                DownTimer();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                ToastUtils.showLong(mContext, "下载出错");
                // An error closes the dialog at once, with no attempt to open a file.
                progressDialog.dismiss();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                LogUtils.e("=========：", String.valueOf(progress.fraction));

                // fraction runs from 0 to 1 and is scaled to a whole percent, e.g. 0.456 becomes
                // 45, matching the dialog's default maximum of 100.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = (int) (progress.fraction * 100);
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * Both listener callbacks are registered in initData but do nothing.
     */
    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * 更新progressDialog
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 messages, sent by downloadProgress, update the bar, with arg1 as the
            // percentage; this needs onStart to have created progressDialog already.
            if (msg.what == 1) {
                //将进度信息显示到进度条上
                progressDialog.setProgress(msg.arg1);
            }
        }
    };

    /**
     * 模拟进度条进度“走完”，使得过渡更自然
     */
    private void DownTimer() {
        // A 1000 ms timer with a 1000 ms interval: onTick does nothing and onFinish dismisses the
        // dialog about one second after the download succeeds.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                //关闭进度对话框
                progressDialog.dismiss();
            }
        }.start();
    }

    /**
     * 打开本地文件
     */
    void openFile(File file) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".fileprovider"; the read grant lets the
            // receiving app open the content URI.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The type is null when the file name has no dot or MimeTypeMap knows no type for its
            // extension.
            intent.setDataAndType(uri, getMimeType(file));

            // Only a missing viewer app is caught, showing a toast; other exceptions from this
            // block propagate.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("此设备没有可以打开此文件的软件");
        }
    }

    /**
     * Maps the file name's extension to a MIME type, e.g. "用户运输合同A1.pdf" gives "pdf" and then
     * "application/pdf"; returns null when no type is found.
     */
    public static String getMimeType(File file) {
        String type = null;
        String url = file.getName();
        String extension = getFileExtension(url);

        if (null != extension) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Returns the text after the last dot, e.g. "a.b.pdf" gives "pdf"; a name with no dot gives
     * null, and the input must not be null.
     */
    public static String getFileExtension(String url) {
        String extension = null;
        int lastIndexOfDot = url.lastIndexOf('.');

        if (lastIndexOfDot < 0) {
            // 如果没有找到点表示扩展名，返回null
            return extension;
        }

        int start = lastIndexOfDot + 1;

        extension = url.substring(start);

        return extension;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
