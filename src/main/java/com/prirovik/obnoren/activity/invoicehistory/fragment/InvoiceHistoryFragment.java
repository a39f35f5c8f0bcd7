/*
 * Lists a paged invoice history for one business type, chosen by the bizType argument given to
 * newInstance. initList reads that argument into the bizType field, and getURL places it in the
 * request path along with the page and page size. onBindData turns each InvoiceLogBean into a type
 * label, an electronic or paper tag, a time line, a status badge and a price line. Tapping a row
 * opens NewInvoiceHistoryDetailActivity, and tapping tv_e_invoice opens a web page for that
 * invoice.
 */
package com.prirovik.obnoren.activity.invoicehistory.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListPageFragment;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.InvoiceLogBean;
import com.prirovik.obnoren.newly.activity.invoice.history.NewInvoiceHistoryDetailActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;

import java.util.Map;

//开票历史
public class InvoiceHistoryFragment extends BaseListPageFragment<InvoiceLogBean, BaseViewHolder> {
    /**
     * Stays 0 until initList reads the argument, and a missing argument also gives 0.
     */
    int bizType = 0;

    /**
     * 新建实例
     */
    public static InvoiceHistoryFragment newInstance(int bizType) {
        InvoiceHistoryFragment fragment = new InvoiceHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bizType", bizType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initList() {
        super.initList();
        bizType = requireArguments().getInt("bizType", 0);
        mAdapter.addChildClickViewIds(R.id.tv_e_invoice);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only tv_e_invoice is registered, so other child views never reach this listener. The
            // row's id is passed to reBuildUrl as "&invoiceId=<id>" with the HtmlHOST +
            // "/logistics/" path.
            if (view.getId() == R.id.tv_e_invoice) {
                InvoiceLogBean rowsBean = (InvoiceLogBean) adapter.getData().get(position);
                String daijia_task_Url = HttpConst.HtmlHOST + "/logistics/";
                String Url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), daijia_task_Url, 1, "", "&invoiceId=" + rowsBean.getId());
                Web.startWebActivity(mContext, "", Url, "", true);
            }
        });
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<InvoiceLogBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        Bundle bundle = new Bundle();
        // The bizType sent here is the row's own value from the bean, not the fragment's field.
        bundle.putInt("invoice_id", adapter.getItem(position).getId());
        bundle.putInt("bizType",adapter.getItem(position).getBizType());
        ActivityRouter.startActivity(mContext, NewInvoiceHistoryDetailActivity.class, bundle);
    }

    @Override
    protected void onBindData(BaseViewHolder baseViewHolder, InvoiceLogBean invoiceLogBean) {
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        // tv_e_invoice and tvType are hidden first and re-shown only by the branches below,
        // because holders are reused across rows.
        baseViewHolder.setGone(R.id.tv_e_invoice, true);
        TextView tvtype = baseViewHolder.getView(R.id.tvType);
        baseViewHolder.setGone(R.id.tvType, true);


        // This local shadows the field and labels the row by the bean's type. Types other than 0,
        // 1 and 3 get an empty label, so a reused holder's old label is cleared.
        int bizType = invoiceLogBean.getBizType();
        String bizTypeStr = "";
        switch (bizType) {
            case 0:
                bizTypeStr = "小板托运";
                break;
            case 1:
                bizTypeStr = "大板托运";
                break;
            case 3:
                bizTypeStr = "紧急拖救";
                break;
        }
        baseViewHolder.setText(R.id.tv_small_task, bizTypeStr);

        // Mode 3 gets the electronic tag whatever the status. Otherwise a tag appears only for
        // status 3: electronic for modes 1, 5 and 6, paper for any other mode. A paper invoice
        // with expressState 2 also shows the tv_e_invoice button.
        if (invoiceLogBean.getInvoiceModeType()==3){
            tvtype.setText("电子");
            tvtype.setBackgroundResource(R.drawable.bg_r2_006eff);
            baseViewHolder.setGone(R.id.tvType, false);
        }else {
            if (invoiceLogBean.getStatus() == 3) {
                if (invoiceLogBean.getInvoiceModeType() == 1 || invoiceLogBean.getInvoiceModeType() == 5 || invoiceLogBean.getInvoiceModeType() == 6) {
                    tvtype.setText("电子");
                    tvtype.setBackgroundResource(R.drawable.bg_r2_006eff);
                    baseViewHolder.setGone(R.id.tvType, false);
                } else {
                    tvtype.setText("纸质");
                    tvtype.setBackgroundResource(R.drawable.bg_r2_ff6a00);
                    baseViewHolder.setGone(R.id.tvType, false);
                    if (invoiceLogBean.getExpressState() == 2) {
                        baseViewHolder.setGone(R.id.tv_e_invoice, false);
                    }
                }
                baseViewHolder.setText(R.id.tv_time, "申请时间：" + TimeUtil.millis2String(invoiceLogBean.getCtime() * 1000L));
            } else {
                baseViewHolder.setText(R.id.tv_time, "申请时间：" + TimeUtil.millis2String(invoiceLogBean.getCtime() * 1000L));
            }
        }

        //================时间=====================================
        String dateStr = invoiceLogBean.getStatus() == 3 ? "开票时间：" + TimeUtil.millis2String(invoiceLogBean.getUtime() * 1000L) :
                "申请时间：" + TimeUtil.millis2String(invoiceLogBean.getCtime() * 1000L);
        // This replaces any tv_time text set above: status 3 shows utime as the issue time, and
        // other statuses show ctime as the request time. Both are seconds times 1000L, so 90
        // becomes 90000 ms, and the long literal keeps the product out of int overflow.
        baseViewHolder.setText(R.id.tv_time, dateStr);

        // Only invoiceType 2 gets a badge per status, with statuses 2 to 5 each having their own
        // text and colours and any other status falling back to a grey "查看状态". Every other type
        // gets "查看状态" in the blue style.
        if (invoiceLogBean.getInvoiceType() == 2) {
            if (invoiceLogBean.getStatus() == 2) {
                baseViewHolder.setText(R.id.tv_status, "开票中");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
                tv_status.setTextColor(Color.parseColor("#ffffff"));
            } else if (invoiceLogBean.getStatus() == 3) {
                baseViewHolder.setText(R.id.tv_status, "已开票");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                tv_status.setTextColor(Color.parseColor("#898989"));
                // An issued invoice with a positive utime has its issue time written again; a
                // utime of 0 or less leaves the text set above.
                if (invoiceLogBean.getUtime() > 0) {
                    baseViewHolder.setText(R.id.tv_time, "开票时间：" + TimeUtil.millis2String(invoiceLogBean.getUtime() * 1000L));
                }

            } else if (invoiceLogBean.getStatus() == 4) {
                baseViewHolder.setText(R.id.tv_status, "未通过");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                tv_status.setTextColor(Color.parseColor("#F7247B"));
            }else if (invoiceLogBean.getStatus() == 5) {
                baseViewHolder.setText(R.id.tv_status, "已作废");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                tv_status.setTextColor(Color.parseColor("#F7247B"));
            }else {
                baseViewHolder.setText(R.id.tv_status, "查看状态");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                tv_status.setTextColor(Color.parseColor("#898989"));
            }

        } else {
            baseViewHolder.setText(R.id.tv_status, "查看状态");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
            tv_status.setTextColor(Color.parseColor("#ffffff"));
        }

        // Both the total and the invoice count pass through PriceUtil.getPrice, giving
        // "共计<total>元，<count>张发票".
        baseViewHolder.setText(R.id.tv_price,
                "共计" + PriceUtil.getPrice(String.valueOf(invoiceLogBean.getSumTotal())) + "元，" +
                        PriceUtil.getPrice(invoiceLogBean.getInvoiceQuantity()) + "张发票");

    }

    @Override
    protected String getURL() {

        // For example, page 1, pageSize 20 and bizType 4 give "/api/invoice/historyByType/1/20/4".
        return "/api/invoice/historyByType/" + page + "/" + pageSize + "/" + bizType;
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // No parameter map is built; paging and type travel only in the path from getURL.
        return null;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_invoice_history;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_history;
    }
}
