/*
 * Shows an agreement, rule or contract as HTML in a WebView, choosing the source from the intent
 * extras. A non-empty "type" loads that agreement code directly. Otherwise the title, with its
 * book-title marks removed, selects a server code, a contract-template endpoint or the HTML passed
 * in. Agreements fetched through agreement() are kept in agreementBean, which the optional
 * download button later reads for its PDF URL. Downloads go through OkGo into an external "pdf"
 * folder and post progress to the handler that drives the progress dialog. The file is then opened
 * through a FileProvider, and the dialog is dismissed a second later.
 */
package com.prirovik.obnoren.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.king.zxing.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.m7.imkfsdk.utils.ToastUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceBean;
import com.prirovik.obnoren.newly.bean.AgreementBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileProvider;

import java.io.File;
import java.util.HashMap;

public class HtmlTextActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created anew in each download's onStart and read by the handler, onError and the timer, so
     * it is null until the first download starts.
     */
    ProgressDialog progressDialog;
    TextView tvTime;
    TextView tvRight;
    /**
     * Appended to the saved file name; when the extra is absent it stays empty and the name is
     * just the fixed prefix plus extension.
     */
    private String orderno = "";
    /**
     * Set only by agreement()'s success callback, so it stays null on the contract-template and
     * raw-HTML paths, and downLoadFile then shows its error toast.
     */
    AgreementBean agreementBean;
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with what 1 carry a percentage in arg1, from 0 to 100, posted by
            // downloadProgress; the dialog must already exist from onStart.
            if (msg.what == 1) {
                progressDialog.setProgress(msg.arg1);
            }
        }
    };

    /**
     * Fetches the agreement by code before opening anything, and starts the activity only when
     * data is non-null. Nothing happens on a failed or empty response. Note that a title matching
     * a switch case, such as the user agreement, is fetched again by initView instead of showing
     * the passed content.
     */
    public static void launch(Context mContext, String code) {
        OkUtil.get("/api/agreement/info/" + code, null, new JsonCallback<ResponseBean<AgreementBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementBean> bean) {
                if (bean.getData() != null) {
                    Intent intent = new Intent(mContext, HtmlTextActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getData().getAgreementTitle());
                    bundle.putString("mHtml", bean.getData().getAgreementContent());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_text;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Missing extras fall back to a fixed title, empty HTML, no download button, an empty
        // order number and no type.
        String extrasAndCheck = extras.getString("title", "广告");
        String mHtml = extras.getString("mHtml", "");
        boolean hasDownload = extras.getBoolean("hasDownload", false);
        orderno = extras.getString("orderno", "");
        String type = extras.getString("type", "");
        // Strips the book-title marks so a title like 《隐私政策》 matches the plain switch label 隐私政策.
        if (extrasAndCheck.contains("《")) {
            extrasAndCheck = extrasAndCheck.replace("《", "");
        }
        if (extrasAndCheck.contains("》")) {
            extrasAndCheck = extrasAndCheck.replace("》", "");
        }
        mTitleBar.getCenterTextView().setText(extrasAndCheck);
        // With hasDownload the right title view becomes a download button; otherwise it is hidden,
        // though the invoicing-rules case below shows it again for customer service.
        if (hasDownload) {
            View view = mTitleBar.getRightCustomView();
            tvTime = view.findViewById(R.id.tvTime);
            tvRight = view.findViewById(R.id.tvName);
            tvTime.setVisibility(View.GONE);
            tvRight.setText("下载");
            mTitleBar.getRightCustomView().setVisibility(View.VISIBLE);
            mTitleBar.getRightCustomView().setOnClickListener(new DownloadClickListener(this));
        } else {
            mTitleBar.getRightCustomView().setVisibility(View.GONE);
        }

        WebSettings settings = webview.getSettings();
        // Disables WebView caching for every page this screen shows, so each visit loads fresh
        // content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A non-empty type takes priority over the title and skips the whole switch.
        if (!TextUtils.isEmpty(type)) {
            agreement(type);
            return;
        }
        switch (extrasAndCheck) {
            case "车拖车平台货物运输交易规则":
            case "拖车帝平台货物运输交易规则":
                // The transport rules use the passed HTML when present and fall back to fetching
                // the rules code only when it is empty.
                if (TextUtils.isEmpty(mHtml)) {
                    agreement("trans_rules");
                } else {
                    webview.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
                }
                break;
            case "用户服务协议":
                agreement("user_agreement");
                break;
            case "隐私政策":
                agreement("privacy_agreement");
                break;
            case "开票规则":
                // Shows the right view and replaces its listener with the customer-service one
                // even when hasDownload was false. tvTime is found again so getServiceInfo has a
                // target.
                mTitleBar.getRightCustomView().setVisibility(View.VISIBLE);
                mTitleBar.getRightCustomView().setOnClickListener(new ServiceClickListener());
                tvTime = (TextView) mTitleBar.getRightCustomView().findViewById(R.id.tvTime);
                getServiceInfo();
                agreement("invoicing_rules");
                break;
            case "拖车帝网络货运服务协议":
                mTitleBar.getCenterTextView().setText("拖车帝网络货运服务协议");
                settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                settings.setBuiltInZoomControls(true); // 设置支持缩放
                settings.setDisplayZoomControls(false);  // 隐藏缩放控件
                // 启动缩放功能
                settings.setSupportZoom(true);

                // Contract templates come back as a raw HTML string and are loaded with zoom
                // enabled. agreementBean is not set here, so the download button has no PDF URL on
                // these pages.
                OkUtil.get("/api/order/getNtoccCustomerOrderContractTemplate", null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        webview.loadDataWithBaseURL(null, bean.getData(), "text/html", "utf-8", null);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
                break;
            case "注销须知":
                agreement("account_destroy");
                break;
            case "绑定拖车帝从属关系协议":
                agreement("rescue_binding_agreement");
                break;
            case "预付运费协议":
                agreement("recharge_agreement");
                break;
            case "提现规则":
                agreement("withdraw_rule");
                break;
            case "担保规则":
                agreement("driver_earnest_security_agreement");
                break;
            case "保障条款":
                agreement("guaranty_free");
                break;
            case "使用须知":
                agreement("coupon");
                break;
            case "拖车帝平台道路货物运输合同-救援":
                mTitleBar.getCenterTextView().setText("拖车帝平台电子运输合同");
                settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                settings.setBuiltInZoomControls(true); // 设置支持缩放
                settings.setDisplayZoomControls(false);  // 隐藏缩放控件
                // 启动缩放功能
                settings.setSupportZoom(true);

                OkUtil.get("/api/order/getRescueMatchmakingOrderContractTemplate", null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        webview.loadDataWithBaseURL(null, bean.getData(), "text/html", "utf-8", null);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
                break;
            case "货物运输合同":
                mTitleBar.getCenterTextView().setText("拖车帝平台电子运输合同");
                WebSettings settings1 = webview.getSettings();
                settings1.setUseWideViewPort(true); //将图片调整到适合webview的大小
                settings1.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                settings1.setBuiltInZoomControls(true); // 设置支持缩放
                settings1.setDisplayZoomControls(false);  // 隐藏缩放控件
                // 启动缩放功能
                settings1.setSupportZoom(true);
                settings1.setCacheMode(WebSettings.LOAD_NO_CACHE);
                OkUtil.get("/api/order/getCustomerOrderContractTemplate", null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        webview.loadDataWithBaseURL(null, bean.getData(), "text/html", "utf-8", null);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
                break;
            case "车拖车平台货源信息发布规范":
            case "拖车帝平台货源信息发布规范":
                agreement("info_pushlish_rules");
                break;
            case "拖车帝平台订金使用规则":
                agreement("payment_rule");
                break;
            case "服务协议":
                agreement("user_agreement");
                break;
            // The title arrives as the code string itself; it is swapped for a readable title, and
            // that same code is fetched.
            case "large_handcart_transportation_contract":
                mTitleBar.getCenterTextView().setText("货物运输合同");
                agreement("large_handcart_transportation_contract");
                break;
            case "车拖车平台道路货物运输合同":
            case "拖车帝平台道路货物运输合同":
                mTitleBar.getCenterTextView().setText("拖车帝平台电子运输合同");
                settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                settings.setBuiltInZoomControls(true); // 设置支持缩放
                settings.setDisplayZoomControls(false);  // 隐藏缩放控件
                // 启动缩放功能
                settings.setSupportZoom(true);

                OkUtil.get("/api/order/getMatchmakingOrderContractTemplate", null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        webview.loadDataWithBaseURL(null, bean.getData(), "text/html", "utf-8", null);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
                break;
            default:
                // Any unlisted title renders the passed HTML as is; an empty mHtml leaves a blank
                // page.
                webview.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
                break;
        }
    }

    private void getServiceInfo() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean data = bean.getData();
                // Requires a time of at least six characters, because the substring below starts
                // at index 5 and ends one before the end.
                if (data == null || TextUtils.isEmpty(data.getTime()) || data.getTime().length() < 6) {
                    return;
                }
                if (tvTime != null) {
                    // Drops the first five characters and the last one: a 10-character time keeps
                    // indices 5 to 8, and a 6-character time yields an empty string.
                    tvTime.setText(data.getTime().substring(5, data.getTime().length() - 1));
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Fetches the agreement for a dictionary code, stores it for later downloads and renders its
     * content. Only the payment_rule and rescue_binding_agreement codes replace the title with the
     * server's title. A null data field leaves the page and agreementBean unchanged.
     */
    private void agreement(final String dictCode) {
        OkUtil.get("/api/agreement/info/" + dictCode, null, new JsonCallback<ResponseBean<AgreementBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementBean> bean) {
                if (bean.getData() != null) {
                    agreementBean = bean.getData();
                    if ("payment_rule".equals(dictCode) || "rescue_binding_agreement".equals(dictCode)) {
                        mTitleBar.getCenterTextView().setText(bean.getData().getAgreementTitle());
                    }
                    webview.loadDataWithBaseURL(null, agreementBean.getAgreementContent(), "text/html", "utf-8", null);
                }
            }
        });
    }


    final void downLoadFile() {
        // Work proceeds only when ClickUtils.isFastClick() returns true; otherwise the call does
        // nothing at all.
        if (ClickUtils.isFastClick()) {
            // Needs a fetched agreement with a non-empty PDF URL; without one, for example on
            // contract-template pages, only the address-error toast appears.
            if (agreementBean != null && !TextUtils.isEmpty(agreementBean.getPdfUrl())) {
                if (agreementBean == null || TextUtils.isEmpty(agreementBean.getPdfUrl())) {
                    ToastUtil.show("获取文件下载路径失败！请重试");
                    return;
                }
                // Files go to a pdf folder under the external storage root, which is created with
                // any missing parents first.
                String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf/";

                File file = new File(dirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Example: orderno "A1" and a URL ending in "c.pdf" give the name 货物运输合同A1.pdf.
                // The URL's own extension is kept, and it falls back to pdf when there is none.
                downFile(agreementBean.getPdfUrl(), dirPath,
                        "货物运输合同" + orderno + "." + getMineType(agreementBean.getPdfUrl()), 0);
            } else {
                ToastUtil.show("文件下载地址错误，请重试！");
            }
        }
    }


    /**
     * The parameters named filename and filetype receive the target directory and the file name,
     * in that order, and are passed to FileCallback in that order.
     */
    private void downFile(String mUrl, String filename, final String filetype, final int position) {
        GetRequest<File> mFile = OkGo.<File>get(mUrl)
                .tag(this)
                .headers("passLog", "true");

        mFile
                .execute(new FileCallback(filename, filetype) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        LogUtils.e("正在下载中。。。。。");
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //设置进度条形式
                        // The dialog cannot be cancelled, so only onError or the timer after
                        // success ever closes it.
                        progressDialog.setCancelable(false);//点击屏幕与返回键均无法取消
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        LogUtils.e("下载完成");
                        LogUtils.e("response.body()==" + response.body()); //拿到的是文件路径
                        // filetype holds the saved file name here, so the toast names the
                        // downloaded file.
                        ToastUtils.showLong(mContext, filetype + "下载完成");
                        openFile(response.body());
                        DownTimer();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showLong(mContext, "下载出错");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        com.dalriza.common.utils.LogUtils.e("=========：", String.valueOf(progress.fraction));
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        // Progress fraction runs from 0 to 1 and is scaled to a whole percent:
                        // 0.457 becomes 45 after truncation.
                        message.arg1 = (int) (progress.fraction * 100);
                        handler.sendMessage(message);
                    }
                });
    }

    void openFile(File file) {
        try {
            Intent intent_new = new Intent(Intent.ACTION_VIEW);

            // The content URI uses the authority package name plus ".fileprovider", and read
            // permission is granted so the viewing app can open it.
            Uri contentUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider", file);
            intent_new.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type may be null when the extension is missing or unknown to MimeTypeMap.
            String type_type = getMimeType(file);
            intent_new.setDataAndType(contentUri, type_type);
            startActivity(intent_new);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("此设备没有可以打开此文件的软件");
        }
    }

    /**
     * Reads the extension from the URL's last path segment, ignoring any query. A segment of
     * "a.b.docx" gives "docx", a segment with no dot gives "pdf", and an empty URL gives an empty
     * string.
     */
    public String getMineType(String url) {
        if (!TextUtils.isEmpty(url)) {
            String segment = Uri.parse(url).getLastPathSegment();
            int point = segment == null ? -1 : segment.lastIndexOf('.');
            return point < 0 ? "pdf" : segment.substring(point + 1);
        }
        return "";
    }

    public static String getMimeType(File file) {
        // Returns null when the name has no dot, or when MimeTypeMap knows no type for the
        // extension.
        String extension = getFileExtension(file.getName());
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            return mime.getMimeTypeFromExtension(extension);
        }
        return null;
    }

    public static String getFileExtension(String fileName) {
        // Uses the last dot, so "report.v2.pdf" gives "pdf", while a trailing dot as in "a." gives
        // an empty extension.
        int dotindex = fileName.lastIndexOf('.');
        if (dotindex < 0) {
            return null;
        }
        return fileName.substring(dotindex + 1);
    }

    /*具体计时方法*/
    private void DownTimer() {
        // A one-second countdown with a single interval; onTick does nothing, and onFinish closes
        // the progress dialog about one second after success.
        CountDownTimer timer = new CountDownTimer(1000, 1000) {
            //计时完毕时触发
            @Override
            public void onFinish() {
                progressDialog.dismiss();

            }

            //计时过程显示
            @Override
            public void onTick(long millisUntilFinished) {

            }

        }.start();
    }

}
