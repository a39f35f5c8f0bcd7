/*
 * Shows an invoice's files as swipeable pages, one PDF fragment per file, and downloads the file
 * on the current page. initView takes the file list from the launch bundle. initData builds the
 * pages and adds a page listener that keeps the title in step with the current file's type. The
 * download button checks the current entry, fetches its URL through OkGo into a pdf folder on
 * external storage, and on success hands the file to another app with a view intent.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.m7.imkfsdk.utils.ToastUtils;
import com.prirovik.obnoren.R;
import com.tencent.qcloud.tuikit.timcommon.util.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewInvoiceHistoryDetailPdfActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Starts empty but is replaced in initView by the bundle value, which is null when the key is
     * absent; initFragmentList then builds no pages.
     */
    List<QueryInvoiceDetailBean.InvoiceFilesDTO> invoiceFiles = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The unchecked cast expects a serializable list of file entries under this key; a stored
        // value that is not a List fails here with a cast error.
        invoiceFiles = (List<QueryInvoiceDetailBean.InvoiceFilesDTO>) bundle.getSerializable("queryInvoiceDetailBean");
    }

    @Override
    protected void initData() {
        initFragmentList();
    }

    private void initFragmentList() {
        if (invoiceFiles == null) {
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();

        // Pages follow list order, so a pager position is also an index into invoiceFiles, which
        // setTitleInvoice and onClick rely on.
        for (QueryInvoiceDetailBean.InvoiceFilesDTO item : invoiceFiles) {
            fragmentList.add(NewInvoiceHistoryDetailPdfFragment.newInstance(item));
        }
        // Runs before the adapter is attached, while the pager's current item is still 0, so the
        // first title comes from the first file.
        setTitleInvoice();

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps every page's fragment alive while swiping, instead
        // of recreating pages far from the current one.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTitleInvoice();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setTitleInvoice() {
        // An empty list returns early because get(0) would throw; otherwise the current pager
        // position picks the file whose type sets the title.
        if (invoiceFiles.size() == 0) {
            return;
        }
        // Type 2 gives the first title text; any other value gives the second.
        if (invoiceFiles.get(viewPager.getCurrentItem()).getInvoiceType()==2){
            mTitleBar.getCenterTextView().setText("纸质发票");
        }else {
            mTitleBar.getCenterTextView().setText("电子发票");
        }
    }

    @OnClick({R.id.ivDownloadBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDownloadBtn:
                // The download runs only when isFastClick returns true; otherwise the click does
                // nothing.
                if (ClickUtils.isFastClick()) {
                    // An empty list, a null entry at the current position or a blank URL gets a
                    // toast before any directory or network work.
                    if (invoiceFiles.size() == 0 || invoiceFiles.get(viewPager.getCurrentItem()) == null || TextUtils.isEmpty(invoiceFiles.get(viewPager.getCurrentItem()).getPdfUrl())) {
                        ToastUtil.show("文件下载地址错误，请重试！");
                        return;
                    }
                    String downloadFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf/";
                    File downloadDir = new File(downloadFilePath);
                    if (!downloadDir.exists()) {
                        downloadDir.mkdirs();
                    }

                    // The name uses a 1-based page index and the text after the last dot of the
                    // URL's last path segment. For example, page 0 with ".../a.pdf" saves as
                    // "电子发票_1.pdf".
                    downFile(invoiceFiles.get(viewPager.getCurrentItem()).getPdfUrl(), downloadFilePath, "电子发票_" + (viewPager.getCurrentItem() + 1) + "." + getMineType(invoiceFiles.get(viewPager.getCurrentItem()).getPdfUrl()));
                }

                break;
        }
    }

    private void downFile(String url, String destFileDir, String destFileName) {
        // Starts an asynchronous GET tagged with this activity; the callback writes the body to
        // destFileDir plus destFileName, and its methods run after onClick has returned.
        OkGo.<File>get(url)//
                .tag(this)//
                .headers("passLog", "true")//

                .execute(new FileCallback(destFileDir, destFileName) {  //文件下载时需要指定下载的文件目录和文件名

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        LogUtils.e("正在下载中。。。。。");
                        LoadingUtil.getInstance().show();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        LogUtils.e("下载完成");
                        openFile(response.body());
                        LoadingUtil.getInstance().dismiss();
                        ToastUtils.showLong(mContext, destFileName + "下载完成");
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showLong(mContext, "下载出错");
                        LoadingUtil.getInstance().dismiss();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // progress.fraction runs from 0 to 1 as bytes arrive and is only logged.
                        super.downloadProgress(progress);

                        LogUtils.e("=========：", String.valueOf(progress.fraction));
                    }
                });
    }

    /**
     * 打开文件
     *
     * @param file
     */
    private void openFile(File file) {
        try {
            // Builds a content URI under the authority made of the package name plus
            // ".fileprovider" and grants the receiving app read access; only a missing viewer app
            // is caught.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = FileProvider.getUriForFile(NewInvoiceHistoryDetailPdfActivity.this, getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, getMimeType(file));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("此设备没有可以打开此文件的软件");
        }
    }

    private String getMimeType(File file) {
        // For the saved name 电子发票_1.pdf the suffix is pdf, which the platform map resolves to
        // application/pdf; an unknown suffix gives null there too.
        String suffix = getFileExtension(file.getName());
        if (null != suffix) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        }
        return null;
    }

    private String getFileExtension(String fileName) {
        // Uses the last dot, so a.b.pdf gives pdf, a name ending in a dot gives an empty string,
        // and a name without a dot gives null.
        int lastDot = fileName.lastIndexOf('.');
        if (lastDot < 0) {
            return null;
        }
        return fileName.substring(lastDot + 1);
    }

    /**
     * Returns the text after the last dot of the URL's last path segment, so "x/inv.pdf?a=b" gives
     * "pdf". A segment without a dot gives "pdf". An empty or null URL gives "".
     */
    private String getMineType(String mineType) {
        if (!TextUtils.isEmpty(mineType)) {
            String name = Uri.parse(mineType).getLastPathSegment();
            // getLastPathSegment is null for a URL with no path, such as a bare host, which leaves
            // split empty and falls through to pdf.
            String[] split = name == null ? new String[0] : name.split("\\.");
            // 分割后长度大于1
            if (split.length > 1) {
                // 返回字符串中最后一个
                return split[split.length - 1];
            }
            return "pdf";
        }
        return "";
    }

    @Override
    protected void onResume() {
        // Portrait is forced again on every resume, not only when the activity is created.
        super.onResume();
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_history_detail_pdf;
    }


}
