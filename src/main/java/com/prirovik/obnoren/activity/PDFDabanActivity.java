/*
 * Shows a PDF from a URL inside a PDFView and can save it and open it in another app. initView
 * reads the extras and sets up the title bar. initData asks for storage permission; once granted
 * it either loads pdfUrl directly or first fetches it from /api/agreement/info/ plus dictCode, and
 * a denial closes the screen. The title bar's right text starts a download into a pdf folder on
 * external storage, with progress passed from the download callback through handler messages to
 * progressDialog. On success the file opens through an ACTION_VIEW intent and the dialog closes a
 * second later.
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.m7.imkfsdk.utils.ToastUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.AgreementBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileProvider;

import java.io.File;
import java.util.List;

/**
 * PDF文件预览
 */

public class PDFDabanActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Assigned by PDFDabanActivity_ViewBinding from R.id.pdfView.
     */
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Set only when the URL is fetched from the agreement endpoint; stays null when pdfUrl came in
     * the extras.
     */
    AgreementBean contractBean;
    /**
     * Appended to the saved file's name in the download click handler.
     */
    private String orderno = "";

    //合同名字
    private String name = "";
    private String dictCode = "";
    /**
     * Comes from the extras or from the agreement response; while empty, the download button only
     * shows an error toast.
     */
    private String pdfUrl = "";

    private boolean isDownLoad = false;//是否显示下载按钮

    @Override
    protected int getLayoutId() {

        return R.layout.activity_pdf_daban;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait is requested again on every resume, not only at creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Missing extras default to empty strings and false, so the later TextUtils.isEmpty checks
        // also cover absent keys.
        orderno = bundle.getString("orderNo", "");
        dictCode = bundle.getString("dictCode", "");
        name = bundle.getString("name", "");
        pdfUrl = bundle.getString("pdfUrl", "");
        isDownLoad = bundle.getBoolean("isDownLoad", false);

        // For example, a name of "《货物运输合同》" shows "货物运输合同"; an empty name leaves the title bar
        // text as the layout set it.
        if (!TextUtils.isEmpty(name)) {
            //标题去掉书名号，合同名字本身不变
            String title = name;
            if (title.contains("《")) {
                title = title.replace("《", "");
            }
            if (title.contains("》")) {
                title = title.replace("》", "");
            }
            mTitleBar.getCenterTextView().setText(title);
        }
        if (isDownLoad) {
            // isDownLoad is read only here, so the button's visibility is fixed for the life of
            // the screen.
            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            mTitleBar.getRightTextView().setVisibility(View.GONE);
        }
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {

                    if (TextUtils.isEmpty(pdfUrl)){
                        ToastUtil.show("文件下载地址错误，请重试！");
                        return;
                    }

                    if (!TextUtils.isEmpty(pdfUrl)) {
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf/";//保存pdf的目录名称
                        File fileDir = new File(path);
                        if (!fileDir.exists()) {
                            fileDir.mkdirs();//需要创建文件夹
                        }
                        downFile(pdfUrl, path, "货物运输合同" + orderno + "." + getMineType(pdfUrl), 0);
                    } else {
                        ToastUtil.show("获取文件下载路径失败！请重试");
                    }
                }
            }
        });
    }

    /**
     * Returns everything after the last dot in the URL's last path segment, ignoring any query
     * string. For example, "x/c.pdf?t=1" gives "pdf". A segment with no dot gives "pdf", and an
     * empty URL gives "".
     */
    public String getMineType(String url) {
        String type = "";
        if (!TextUtils.isEmpty(url)) {
            String segment = Uri.parse(url).getLastPathSegment();
            // A null last segment, as for a URL with no path, is treated like a segment without a
            // dot.
            int point = segment == null ? -1 : segment.lastIndexOf('.');
            type = point < 0 ? "pdf" : segment.substring(point + 1);
        }
        return type;
    }

    @Override
    protected void initData() {
        // Loading waits for the MANAGE_EXTERNAL_STORAGE grant, so the viewer stays blank until the
        // user answers.
        MyXXPermissions.with(PDFDabanActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).title("1.申请文件权限用于储存文件").request(new PermissionListener() {
            @Override
            public void onGranted() {
                // An empty pdfUrl means it came neither from the extras nor from an earlier fetch,
                // so it is requested by dictCode.
                if (TextUtils.isEmpty(pdfUrl)){
                    // An empty dictCode requests the bare path "/api/agreement/info/".
                    OkUtil.get("/api/agreement/info/"+dictCode, null, new JsonCallback<ResponseBean<AgreementBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<AgreementBean> response) {
                            // A null response, missing data or empty URL skips loading with no
                            // message, leaving the viewer empty.
                            if (response != null && response.getData()!= null&&!TextUtils.isEmpty(response.getData().getPdfUrl())) {
                                contractBean = response.getData();
                                // Keeping the URL here lets a later tap on the download button use
                                // it.
                                pdfUrl = response.getData().getPdfUrl();
                                try {
                                    // Pages scroll vertically with 10 spacing and a scroll handle,
                                    // and this activity receives the page-change and load-complete
                                    // callbacks.
                                    PDFViewUtils.INSTANCE.loadUrl(pdfView, pdfUrl, (configurator)-> {
                                        configurator.onPageChange(PDFDabanActivity.this)
                                                .enableAnnotationRendering(true)
                                                .onLoad(PDFDabanActivity.this)
                                                .scrollHandle(new DefaultScrollHandle(PDFDabanActivity.this))
                                                .spacing(10)
                                                .enableSwipe(true)
                                                .swipeHorizontal(false)
                                                .enableAntialiasing(true);
                                        // The callback type expects a return value, so the lambda
                                        // returns null after configuring.
                                        return null;
                                    });
                                } catch (Exception e) {
                                    LogUtils.e("PDF加载失败", e.toString());
                                    ToastUtil.show("文件加载失败，请重试！");
                                }
                            }
                        }

                        // Gives JsonCallback this screen's context.
                        @Override
                        public Context showLoadingDialog() {
                            return mContext;
                        }
                    });

                }else{
                    // Any exception from loadUrl is logged and reported to the user with a toast.
                    try {
                        // Same configuration as the fetched-URL branch; a change to one should be
                        // made to both.
                        PDFViewUtils.INSTANCE.loadUrl(pdfView, pdfUrl, (configurator)-> {
                            configurator.onPageChange(PDFDabanActivity.this)
                                    .enableAnnotationRendering(true)
                                    .onLoad(PDFDabanActivity.this)
                                    .scrollHandle(new DefaultScrollHandle(PDFDabanActivity.this))
                                    .spacing(10)
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableAntialiasing(true);
                            return null;
                        });
                    } catch (Exception e) {
                        LogUtils.e("PDF加载失败", e.toString());
                        ToastUtil.show("文件加载失败，请重试！");
                    }

                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Without the permission the screen closes and nothing is loaded.
                finish();
            }
        });
    }

    /**
     * Created again in each download's onStart; the handler, onError and the close timer all use
     * the latest instance.
     */
    ProgressDialog progressDialog;

    /**
     * @param url        路径
     * @param Path       下载本地保存的地址
     * @param name       文件名字
     * @param finishMime 未使用，下载完成后总会打开文件
     */
    private void downFile(String url, String Path, final String name, final int finishMime) {
        // The activity is the request tag, so OkGo can cancel its requests by this tag.
        GetRequest getRequest = OkGo.get(url).tag(this).headers("passLog", "true");
        // FileCallback writes the response body to the file name inside Path and hands back that
        // File.
        getRequest.execute(new FileCallback(Path, name) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                LogUtils.e("正在下载中。。。。。");

                //初始化ProgressDialog
                progressDialog = new ProgressDialog(mContext);
                //设置进度条的形式为水平
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                //设置ProgressDialog 是否可以按退回按键取消
                progressDialog.setCancelable(false);

                //让ProgressDialog显示
                progressDialog.show();

            }

            @Override
            public void onSuccess(Response<File> response) {
                //下载成功
                LogUtils.e("下载完成");
                LogUtils.e("response.body()==" + response.body());
                // The toast shows the requested file name, not the name of the contract.
                ToastUtils.showLong(mContext, name + "下载完成");
                //下载完成打开PDF
                openFile(response.body());
                // The dialog stays open for about a second after the file has opened, then
                // DownTimer closes it.
                DownTimer();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                ToastUtils.showLong(mContext, "下载出错");
                // On failure the dialog closes at once and nothing is opened.
                progressDialog.dismiss();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                LogUtils.e("=========：", progress.fraction + "");
                //这里就会回调你的进度了
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // The cast truncates: a fraction of 0.4567 sends 45, and a finished download sends
                // 100.
                msg.arg1 = (int) (progress.fraction * 100);
                handler.sendMessage(msg);
            }
        });
    }

    private void DownTimer() {
        // With the interval equal to the total, onTick has nothing to do and onFinish runs about
        // one second after start.
        CountDownTimer timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                progressDialog.dismiss();
            }
        };
        timer.start();
    }

    /**
     * Built during activity construction, so messages are handled on the main thread even when
     * progress arrives from elsewhere.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only what == 1, sent by downloadProgress, is acted on; other messages are ignored.
            switch (message.what) {
                case 1:
                    int mark = message.arg1;
                    progressDialog.setProgress(mark);
                    break;
            }
        }
    };

    /**
     * Left empty; required by OnLoadCompleteListener and registered through onLoad.
     */
    @Override
    public void loadComplete(int nbPages) {
    }

    /**
     * Left empty; required by OnPageChangeListener and registered through onPageChange.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    //打开PDF
    void openFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".fileprovider", so a provider with that
            // authority must be declared for the app.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // Lets the viewing app read the content URI without holding storage permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When the name has no extension the MIME type is null and the intent carries only the
            // URI.
            intent.setDataAndType(uri, getMimeType(file));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing viewer app is caught here; other exceptions from the steps above
            // propagate.
            ToastUtil.show("此设备没有可以打开此文件的软件");
        }
    }

    public static String getMimeType(File file) {
        // Returns null for an unknown extension as well, since MimeTypeMap has no entry for it.
        String suffix = getFileExtension(file.getName());
        if (suffix == null) {
            //文件名没有扩展名
            return null;
        }
        //获取文件Mime类型
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
    }

    public static String getFileExtension(String fileName) {
        // Uses the last dot: "report.v2.pdf" gives "pdf", "file." gives "" and "readme" gives
        // null.
        int point = fileName.lastIndexOf('.');
        if (point < 0) {
            return null;
        }
        //返回点之后的扩展名
        return fileName.substring(point + 1, fileName.length());
    }
}
