/*
 * Shows one invoice file as a page. newInstance stores the file entry in the arguments; initView
 * reads it back, asks the shared PDF helper to load its URL into the viewer with scroll and swipe
 * settings, and shows the text view only for type 2 entries, the same value that picks the
 * activity's first title.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PDFViewUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.prirovik.obnoren.R;

public class NewInvoiceHistoryDetailPdfFragment extends BaseFragment {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tvText)
    TextView tvText;

    public static NewInvoiceHistoryDetailPdfFragment newInstance(QueryInvoiceDetailBean.InvoiceFilesDTO dto) {
        NewInvoiceHistoryDetailPdfFragment fragment = new NewInvoiceHistoryDetailPdfFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments rather than a field, so the entry is still there when the system
        // recreates the fragment.
        bundle.putSerializable("invoiceFilesDTO", dto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        QueryInvoiceDetailBean.InvoiceFilesDTO dto = (QueryInvoiceDetailBean.InvoiceFilesDTO)
                requireArguments().getSerializable("invoiceFilesDTO");

        try {
            PDFViewUtils.INSTANCE.loadUrl(pdfView, dto.getPdfUrl(), configurator -> {
                // 检查 Fragment 状态
                if (!isFragmentAlive() || getView() == null) {
                    LogUtils.e("NewInvoiceHistoryPdf", "Fragment 已销毁，忽略 PDF 渲染");
                    return null;
                }

                // Pages count from zero in this viewer, so defaultPage(0) opens on the first page.
                configurator
                        .defaultPage(0)
                        .onPageChange((page, pageCount) -> {
                        })
                        .enableAnnotationRendering(true)
                        .onLoad((nbPages) -> {
                        })
                        .scrollHandle(new DefaultScrollHandle(pdfView.getContext()))
                        .spacing(10)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableAntialiasing(true);

                return null;
            });

            // This sits inside the try, so an exception from loadUrl, or a null dto, skips it and
            // leaves the text view as the layout declares it.
            if (dto.getInvoiceType() == 2) {
                tvText.setVisibility(View.VISIBLE);
            } else {
                tvText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtils.e("NewInvoiceHistoryPdf", "PDF 加载失败: " + e.getMessage());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_invoice_history_detail_pdf;
    }

}
