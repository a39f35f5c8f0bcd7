/*
 * Shows the user's invoice application history as a list, on a generic list base class that this
 * class gives a request path, a row layout and a per-row binder. onBindData fills each row from an
 * InvoiceLogBean with a type tag, an application time, a coloured status label and a total line. A
 * tap on the whole row opens InvoiceOrderActivity for that invoice id. A tap on the tv_e_invoice
 * child opens a logistics page in the in-app web view. onBindData shows that child only for
 * paper-tagged rows with status 3 and expressState 2, so the second click path depends on those
 * visibility rules.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.InvoiceOrderActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.InvoiceLogBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;

public class NewInvoiceHistoryActivity extends BaseListActivity<InvoiceLogBean, BaseViewHolder> {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);

        // Child clicks fire only for the ids registered here; a tap anywhere else in the row goes
        // to onListItemClick instead.
        mAdapter.addChildClickViewIds(R.id.tv_small_task, R.id.tv_e_invoice);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_small_task:
                        break;
                    case R.id.tv_e_invoice:
                        // The callback's position indexes the adapter's data list, so the cast
                        // picks the bean bound to the tapped row.
                        InvoiceLogBean tmp = (InvoiceLogBean) adapter.getData().get(position);
                        // The invoice id is added as an extra query parameter to the logistics
                        // page address, and LinkOutUrlBuildUtil then builds the final URL from it.
                        String url = LinkOutUrlBuildUtil.reBuildUrl(NewInvoiceHistoryActivity.this, HttpConst.HtmlHOST + "/logistics/", 1, "", "&invoiceId=" + tmp.getId());
                        Web.startWebActivity(mContext, "", url, "", true);
                        break;
                }
            }
        });
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected String getURL() {
        return "/api/invoice/history";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_new_invoice_history;
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<InvoiceLogBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        Bundle bundle = new Bundle();
        // InvoiceOrderActivity receives the id of the tapped row's bean under the key invoice_id.
        bundle.putInt("invoice_id", adapter.getItem(position).getId());
        ActivityRouter.startActivity(mContext, InvoiceOrderActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_history;
    }

    @Override
    protected void onBindData(BaseViewHolder viewHolder, InvoiceLogBean invoiceLogBean) {
        TextView tv_status = viewHolder.getView(R.id.tv_status);
        // The adapter reuses rows, so both optional views are hidden first and the branches below
        // show them again only where they apply; without this a tag or logistics link from an
        // earlier row could stay visible.
        viewHolder.setGone(R.id.tv_e_invoice, true);

        TextView tvType = viewHolder.getView(R.id.tvType);
        viewHolder.setGone(R.id.tvType, true);

        // Mode 3 always gets the electronic tag and the application time, whatever its status.
        // Other modes show the time only until status reaches 3; after that the time is blanked
        // and the tag depends on the mode.
        if (invoiceLogBean.getInvoiceModeType() == 3) {
            tvType.setText("电子");
            tvType.setBackgroundResource(R.drawable.bg_r2_006eff);
            viewHolder.setGone(R.id.tvType, false);
            // ctime is scaled to milliseconds, e.g. 90 becomes 90000; multiplying by the long
            // 1000L keeps the product in long arithmetic so it cannot wrap at the int limit.
            viewHolder.setText(R.id.tv_time,  "申请时间：" + TimeUtil.millis2String(invoiceLogBean.getCtime()*1000L));
        } else {
            if (invoiceLogBean.getStatus() == 3) {
                //开票完成
                viewHolder.setText(R.id.tv_time, "");
                // Mode 1 is tagged electronic and any other mode here is tagged paper; for example
                // mode 2 with status 3 shows the paper tag.
                if (invoiceLogBean.getInvoiceModeType() == 1) {
                    tvType.setText("电子");
                    tvType.setBackgroundResource(R.drawable.bg_r2_006eff);
                    viewHolder.setGone(R.id.tvType, false);
                } else {
                    tvType.setText("纸质");
                    tvType.setBackgroundResource(R.drawable.bg_r2_ff6a00);
                    viewHolder.setGone(R.id.tvType, false);

                    // Only a paper row with expressState 2 reveals tv_e_invoice, which the child
                    // click handler turns into the logistics page.
                    if (invoiceLogBean.getExpressState() == 2) {
                        viewHolder.setGone(R.id.tv_e_invoice, false);
                    }
                }
            } else {
                viewHolder.setText(R.id.tv_time,  "申请时间：" + TimeUtil.millis2String(invoiceLogBean.getCtime()*1000L));
            }
        }

        long status = invoiceLogBean.getStatus(); // 2开票中 3已开票 4未通过 5已作废
        long type = invoiceLogBean.getInvoiceType();
        // Statuses get their own text and colours only when invoiceType is 2; every other type
        // shows the neutral grey "view status" label, as do unlisted statuses of type 2.
        if (type == 2) {
            if (status == 2) {
                //开票中
                viewHolder.setText(R.id.tv_status, "开票中");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
                tv_status.setTextColor(Color.parseColor("#ffffff"));
            } else if (status == 3) {
                //已开票
                viewHolder.setText(R.id.tv_status, "已开票");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                tv_status.setTextColor(Color.parseColor("#898989"));
            } else if (status == 4) {
                //未通过
                viewHolder.setText(R.id.tv_status, "未通过");
                // Statuses 4 and 5 share this pink background and text colour and differ only in
                // their wording.
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                tv_status.setTextColor(Color.parseColor("#F7247B"));
            } else if (status == 5) {
                //已作废
                viewHolder.setText(R.id.tv_status, "已作废");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                tv_status.setTextColor(Color.parseColor("#F7247B"));
            } else {
                //其他
                viewHolder.setText(R.id.tv_status, "查看状态");
                tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                tv_status.setTextColor(Color.parseColor("#898989"));
            }
        } else {
            viewHolder.setText(R.id.tv_status, "查看状态");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
            tv_status.setTextColor(Color.parseColor("#898989"));
        }


        // Builds the line "total X yuan, Y invoices"; the sum is turned into a string before
        // PriceUtil formats it, and the quantity goes through the same helper.
        viewHolder.setText(R.id.tv_price, "共计" + PriceUtil.getPrice(String.valueOf(invoiceLogBean.getSumTotal())) + "元，" + PriceUtil.getPrice(invoiceLogBean.getInvoiceQuantity()) + "张发票");
    }
}
