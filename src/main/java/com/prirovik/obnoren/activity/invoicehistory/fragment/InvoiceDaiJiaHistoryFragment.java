/*
 * Lists a paged invoice history through the base list page class, binding each
 * InvoiceLogDaiJiaBean row to time, type, price and status views. getURL supplies the page and
 * page size for each request, and onBindData styles each row. initList routes taps on a row, or on
 * its tv_e_invoice button, to either a detail screen or a web page. Views that are shown only in
 * some cases are hidden again on every bind, because row holders are reused.
 */
package com.prirovik.obnoren.activity.invoicehistory.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListPageFragment;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.invoicehistory.DaiJiaInvoiceHistoryDetail;
import com.prirovik.obnoren.activity.invoicehistory.bean.InvoiceLogDaiJiaBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

//开票历史-代驾
public class InvoiceDaiJiaHistoryFragment extends BaseListPageFragment<InvoiceLogDaiJiaBean, BaseViewHolder> {

    /**
     * 新建实例
     */
    public static InvoiceDaiJiaHistoryFragment newInstance() {
        InvoiceDaiJiaHistoryFragment fragment = new InvoiceDaiJiaHistoryFragment();
        return fragment;
    }

    @Override
    protected void initList() {
        super.initList();
        // itemview is registered as a child click target, so whole-row taps arrive through the
        // child listener below.
        mAdapter.addChildClickViewIds(R.id.tv_e_invoice, R.id.itemview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            InvoiceLogDaiJiaBean rowsBean = (InvoiceLogDaiJiaBean) adapter.getData().get(position);
            if (id == R.id.tv_e_invoice) {
                String daijia_task_Url = HttpConst.HtmlHOST + "/logistics/";
                // The row's id goes in as the "&invoiceId=" argument to reBuildUrl, and the
                // resulting URL opens in the Web screen.
                String Url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), daijia_task_Url, 1, "", "&invoiceId=" + rowsBean.getId());
                Web.startWebActivity(mContext, "", Url, "", true);
            } else if (id == R.id.itemview) {
                Bundle bundle = new Bundle();
                bundle.putInt("invoice_id", rowsBean.getId());
                ActivityRouter.startActivity(mContext, DaiJiaInvoiceHistoryDetail.class, bundle);
            }
        });
    }

    @Override
    protected void onBindData(BaseViewHolder baseViewHolder, InvoiceLogDaiJiaBean invoiceLogDaiJiaBean) {
        // Status values other than 2, 3 and 4 leave this view's text and colours as they were.
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);

        // createTime is parsed as yyyy-MM-dd HH:mm:ss text and shown as month, day and time. If it
        // does not parse, the exception is printed and tv_time is not set in this bind.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final long time = sdf.parse(invoiceLogDaiJiaBean.getCreateTime()).getTime();
            baseViewHolder.setText(R.id.tv_time, "申请时间：" + TimeUtil.millis2String(time, new SimpleDateFormat("MM月dd日 HH:mm:ss")));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        TextView tvtype = baseViewHolder.getView(R.id.tvType);
        // The type tag and the tv_e_invoice button start hidden on every bind and are shown only
        // in the status 3 branch below.
        baseViewHolder.setGone(R.id.tvType, true);
        baseViewHolder.setGone(R.id.tv_e_invoice, true);
        // The count is fixed at one invoice per row, giving "共计<price>元，1张发票".
        baseViewHolder.setText(R.id.tv_price,
                "共计" + PriceUtil.getPrice(String.valueOf(invoiceLogDaiJiaBean.getSumTotal())) + "元，" +
                        1 + "张发票");

        // Types 1 and 2 share one label; any other value leaves tv_small_task unchanged.
        if (1 == invoiceLogDaiJiaBean.getBizType()) {
            baseViewHolder.setText(R.id.tv_small_task, "取送车");
        } else if (2 == invoiceLogDaiJiaBean.getBizType()) {
            baseViewHolder.setText(R.id.tv_small_task, "取送车");
        } else if (3 == invoiceLogDaiJiaBean.getBizType()) {
            baseViewHolder.setText(R.id.tv_small_task, "代驾");
        } else if (4 == invoiceLogDaiJiaBean.getBizType()) {
            baseViewHolder.setText(R.id.tv_small_task, "纯代驾");
        }


        //开票状态 2开票中 3已开票 4未通过
        if (2 == invoiceLogDaiJiaBean.getStatus()) {
            baseViewHolder.setText(R.id.tv_status, "开票中");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
            tv_status.setTextColor(Color.parseColor("#ffffff"));
        } else if (3 == invoiceLogDaiJiaBean.getStatus()) {
            baseViewHolder.setText(R.id.tv_status, "已开票");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
            tv_status.setTextColor(Color.parseColor("#898989"));
            // Mode 1 gets the electronic tag, and mode 2 gets the paper tag plus the tv_e_invoice
            // button. Other modes stay untagged.
            if (invoiceLogDaiJiaBean.getInvoiceModeType() == 1) {
                tvtype.setText("电子");
                tvtype.setBackgroundResource(R.drawable.bg_r2_006eff);
                baseViewHolder.setGone(R.id.tvType, false);
            } else if (invoiceLogDaiJiaBean.getInvoiceModeType() == 2) {
                tvtype.setText("纸质");
                tvtype.setBackgroundResource(R.drawable.bg_r2_ff6a00);
                baseViewHolder.setGone(R.id.tvType, false);
            }
            if (invoiceLogDaiJiaBean.getInvoiceModeType() == 2) {
                baseViewHolder.setGone(R.id.tv_e_invoice, false);
            }

        } else if (4 == invoiceLogDaiJiaBean.getStatus()) {
            baseViewHolder.setText(R.id.tv_status, "未通过");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
            tv_status.setTextColor(Color.parseColor("#F7247B"));

        }
    }

    @Override
    protected String getURL() {
        // For example, page 2 with pageSize 10 appends "2/10" to HttpConst.invoicehistorylist.
        return HttpConst.invoicehistorylist+ page + "/" + pageSize;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_invoice_daijiahistory;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_daijiahistory;
    }
}
