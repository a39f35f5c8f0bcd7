/*
 * Lists orders that can be invoiced, lets the user tick any number of them, and hands the ticked
 * set to InvoiceApplyDaiJia. Each order's selection lives on its own bean, and getAllPrice
 * rebuilds the shared selectCount and priceStr fields from those beans after every toggle, refresh
 * or load-more. onClick reads those fields, joins the ticked order numbers and starts the apply
 * screen with request code 101. A matching OK result, or an event with code 4002, resets the
 * labels and reloads the list.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListPageFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.invoiceapplydaijia.InvoiceApplyDaiJia;
import com.prirovik.obnoren.bean.InvoiceOrderDaiJiaBean;
import com.prirovik.obnoren.utils.HttpConst;

/**
 * 功能描述：可开发票代驾/纯代驾订单
 */
public class InvoiceDaiJiaFragment extends BaseListPageFragment<InvoiceOrderDaiJiaBean, BaseViewHolder> {

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Count of ticked rows, written only by getAllPrice. onClick uses it to refuse an empty
     * submission.
     */
    int selectCount = 0;
    /**
     * Two-decimal total of the ticked rows from the last getAllPrice run. It is passed as-is to
     * the apply screen.
     */
    String priceStr = "";

    public static InvoiceDaiJiaFragment newInstance() {
        return new InvoiceDaiJiaFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_daijia;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Only the labels are reset here; selectCount and priceStr stay as they were until
        // getAllPrice runs again.
        if (event.getCode() == 4002) {
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }

    @Override
    protected void initList() {
        super.initList();
        // Taps on the whole row background are delivered as child clicks, so the entire row
        // toggles selection.
        mAdapter.addChildClickViewIds(R.id.llBg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceOrderDaiJiaBean bean = (InvoiceOrderDaiJiaBean) adapter.getData().get(position);
                if (view.getId() == R.id.llBg) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    } else {
                        bean.setSelected(true);
                    }
                    // All rows are redrawn so each check icon in onBindData matches its bean's
                    // flag. The totals are then recomputed from scratch.
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                }
            }
        });
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_invoice_daijia;
    }

    @Override
    protected String getURL() {
        // Page and size are appended as path segments, e.g. page 2 with size 10 gives invoicelist
        // + "2/10".
        return HttpConst.invoicelist + page + "/" + pageSize;
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            if (selectCount == 0) {
                ToastUtil.show("请选择至少一个订单");
                return;
            }

            String order_ids = "";
            // Ticked numbers are joined with a trailing comma, e.g. "A1,B2,". The substring below
            // drops the last comma to give "A1,B2".
            for (InvoiceOrderDaiJiaBean bean : mAdapter.getData()) {
                if (bean.isSelected()) {
                    order_ids = order_ids + bean.getOrderNo() + ",";
                }
            }
            if (!TextUtils.isEmpty(order_ids)) {
                order_ids = order_ids.substring(0, order_ids.length() - 1);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("selectCount", selectCount);
            bundle.putString("priceStr", priceStr);
            bundle.putString("order_ids", order_ids);
            // Request code 101 must match the check in onActivityResult, or the list won't reset
            // after a successful application.
            ActivityRouter.startActivityForResult(mContext, InvoiceApplyDaiJia.class, 101, bundle);
        }
    }

    //计算全部价格
    private void getAllPrice() {
        selectCount = 0;
        priceStr = "";
        double allPrice = 0;
        for (InvoiceOrderDaiJiaBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectCount++;
                allPrice = Arith.add(allPrice, Double.parseDouble(bean.getPayAmount()));
            }
        }
        tvNum.setText("已选" + selectCount + "个订单");
        priceStr = Arith.formats(allPrice, 2);
        tvTotal.setText("共计" + PriceUtil.getPrice(priceStr) + "元");
    }

    @Override
    protected void onBindData(BaseViewHolder helper, InvoiceOrderDaiJiaBean item) {

        // Type 4 and type 3 get their own labels; every other type falls through to the
        // pick-up-and-delivery label.
        if (4 == item.getOrderType()) {
            helper.setText(R.id.orderType, "纯代驾");
        } else if (3 == item.getOrderType()) {
            helper.setText(R.id.orderType, "代驾");
        } else {
            helper.setText(R.id.orderType, "取送车");
        }

        helper.setText(R.id.tv_time, "订单时间：" + item.getOrderTime());
        helper.setText(R.id.orderNo, "订单编号：" + item.getOrderNo());

        helper.setText(R.id.tv_from, item.getOrigin());
        helper.setText(R.id.tv_to, item.getDestination());

        helper.setText(R.id.payAmount, item.getPayAmount());

        ImageView ivSelected = helper.getView(R.id.ivSelected);
        if (item.isSelected()) {
            ivSelected.setImageResource(R.mipmap.icon_checked);
        } else {
            ivSelected.setImageResource(R.mipmap.icon_unchecked);
        }

        // Status codes 10 to 50 in steps of 10 each map to one label; any other value shows the
        // unknown-status text.
        switch (item.getStatus()) {
            case 10:
                helper.setText(R.id.tv_status, "待接单");
                break;
            case 20:
                helper.setText(R.id.tv_status, "进行中");
                break;
            case 30:
                helper.setText(R.id.tv_status, "待支付");
                break;
            case 40:
                helper.setText(R.id.tv_status, "已完成");
                break;
            case 50:
                helper.setText(R.id.tv_status, "已取消");
                break;
            default:
                helper.setText(R.id.tv_status, "未知状态");
                break;
        }
    }

    @Override
    protected void onRefreshFinishDo() {
        super.onRefreshFinishDo();
        // Newly loaded rows may carry selection flags, so the count and total are rebuilt after
        // every refresh and every load-more.
        getAllPrice();
    }

    @Override
    protected void onLoadMoreFinishDo() {
        super.onLoadMoreFinishDo();
        getAllPrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }
}
