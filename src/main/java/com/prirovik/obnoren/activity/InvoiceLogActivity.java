/*
 * Shows the user's invoice request history as a list that BaseListActivity loads with a GET
 * request to /api/invoice/history. Each row shows a status label with the matching time, a buyer
 * name chosen by invoice type, the total and the email. Tapping a row's detail button opens
 * InvoiceOrderActivity with that invoice's id.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.InvoiceLogBean;

public class InvoiceLogActivity extends BaseListActivity<InvoiceLogBean, BaseViewHolder> {
    @Override
    protected void initView(Bundle savedInstance, Bundle bundle) {
        super.initView(savedInstance, bundle);

    }

    @Override
    protected void initList() {
        super.initList();
        // Rows are separated by a 10dp band in the background color.
        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorBackground)).height(AllUtils.dip2px(mContext, 10)).build());

        // The adapter reports child clicks only for registered ids, so tv_detail must be added
        // before the listener below can fire for it.
        mAdapter.addChildClickViewIds(R.id.tv_detail);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.tv_detail) {
                    Bundle bundle = new Bundle();
                    // A non-zero invoice_id puts InvoiceOrderActivity into its read-only mode,
                    // listing the orders of that invoice.
                    bundle.putInt("invoice_id", ((InvoiceLogBean) baseQuickAdapter.getItem(i)).getId());
                    ActivityRouter.startActivity(mContext, InvoiceOrderActivity.class, bundle);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_log;
    }


    @Override
    protected String getURL() {
        return "/api/invoice/history";
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, InvoiceLogBean bean) {
        // Status 3 shows utime as the issue time; 2, 4 and any other value show ctime as the
        // application time. Times are in seconds, and the 1000L keeps the product in long
        // arithmetic, e.g. 1700000000 becomes 1700000000000 ms.
        if (bean.getStatus() == 2) {
            holder.setText(R.id.tv_time, "申请时间：" + TimeUtil.millis2String(bean.getCtime() * 1000L));
            holder.setText(R.id.tv_status, "申请中");
        } else if (bean.getStatus() == 3) {
            holder.setText(R.id.tv_time, "开票时间：" + TimeUtil.millis2String(bean.getUtime() * 1000L));
            holder.setText(R.id.tv_status, "已完成");
        } else if (bean.getStatus() == 4) {
            holder.setText(R.id.tv_time, "申请时间：" + TimeUtil.millis2String(bean.getCtime() * 1000L));
            holder.setText(R.id.tv_status, "申请失败");
        } else {
            holder.setText(R.id.tv_time, "申请时间：" + TimeUtil.millis2String(bean.getCtime() * 1000L));
            holder.setText(R.id.tv_status, "未知状态");
        }

        // Type 1 shows personname; any other type shows risename.
        if (bean.getType() == 1) {
            holder.setText(R.id.tv_name, bean.getPersonname());
        } else {
            holder.setText(R.id.tv_name, bean.getRisename());
        }

        holder.setText(R.id.tv_price, "¥" + bean.getSumTotal());
        holder.setText(R.id.tv_email, bean.getEmail());

    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_invoice;
    }
}
