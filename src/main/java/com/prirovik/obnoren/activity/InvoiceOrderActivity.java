/*
 * Lists freight orders in one of two modes chosen by the invoice_id extra. With invoice_id 0 it is
 * a selection screen: orders come paged by GET from /api/invoice/orderSelect and the user toggles
 * them into selectOrders. The confirm button then sums their totals, joins their order numbers and
 * opens InvoiceActivity. With a non-zero id it shows that invoice's orders by POST, without
 * paging, refresh or load-more, from an endpoint picked by bizType. Order numbers passed in
 * order_ids are checked and added to the selection as their rows are first bound.
 */
package com.prirovik.obnoren.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.InvoiceOrderBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class InvoiceOrderActivity extends BaseListActivity<InvoiceOrderBean, BaseViewHolder> {
    int invoice_id;//为0时为选择订单模式
    List<String> orderIDList;//预先选中的订单号
    /**
     * Orders the user has chosen; contains and remove use the bean's equals, so toggling and
     * checkbox state depend on how InvoiceOrderBean compares.
     */
    List<InvoiceOrderBean> selectOrders = new ArrayList<>();
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.rl_select)
    RelativeLayout rl_select;

    /**
     * bizType 0 also picks paytime as the row time and any other value picks orderTime; only
     * bizType 1 builds the car label from the car type map.
     */
    private int bizType = 0;//决定详情请求的接口

    @Override
    protected void initView(Bundle savedInstance, Bundle bundle) {
        // These are read before super.initView so they are already set for any of this class's
        // overrides that run during it.
        invoice_id = bundle.getInt("invoice_id", 0);
        bizType = bundle.getInt("bizType", 0);
        super.initView(savedInstance, bundle);
        // A missing extra gives the empty string, which split turns into a single empty entry; a
        // value such as "A1,B2" gives [A1, B2]. The ArrayList copy is what allows entries to be
        // removed later.
        String order_ids = bundle.getString("order_ids", "");
        orderIDList = new ArrayList<>(Arrays.asList(order_ids.split(",")));
        if (invoice_id == 0) {
            mTitleBar.getCenterTextView().setText("选择订单");
            // The select-all and confirm bar is shown only in selection mode.
            rl_select.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.getCenterTextView().setText("开票订单");
        }
    }

    @Override
    protected void initList() {
        super.initList();
        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorBackground)).height(AllUtils.dip2px(mContext, 10)).build());
        if (invoice_id == 0) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    InvoiceOrderBean item = (InvoiceOrderBean) baseQuickAdapter.getItem(i);
                    // A tap toggles the order in or out of the selection, then redraws only that
                    // row so its checkbox reflects the change.
                    if (selectOrders.contains(item)) {
                        selectOrders.remove(item);
                    } else {
                        selectOrders.add(item);
                    }
                    mAdapter.notifyItemChanged(i);
                }
            });
        } else {
            // Detail mode loads one fixed list, so pull-to-refresh and load-more are both turned
            // off.
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    protected void onListRefresh() {
        if (invoice_id == 0) {
            // In selection mode the selection is emptied before reloading, so it holds no beans
            // from the previous load.
            selectOrders.clear();
        }
        super.onListRefresh();
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        // Selection mode sends only the base parameters; detail mode adds the invoice id and
        // bizType.
        if (invoice_id != 0) {
            paramsMap.put("invoice_id", String.valueOf(invoice_id));
            paramsMap.put("bizType", String.valueOf(bizType));
        }
        return super.getParamsMap(paramsMap);
    }

    @OnClick({R.id.tv_all, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Both branches start from an empty selection, and the label text decides whether
                // this tap selects every loaded row or clears them. Only rows already in the
                // adapter are added, so pages loaded afterwards stay unselected.
                selectOrders.clear();
                if (tv_all.getText().equals("全选")) {
                    selectOrders.addAll(mAdapter.getData());
                    tv_all.setText("取消");
                } else {
                    tv_all.setText("全选");
                }
                // A full redraw lets every visible checkbox pick up its new state from
                // selectOrders.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                if (selectOrders.isEmpty()) {
                    ToastUtil.show("请选择至少一个订单");
                    return;
                }
                // Each total is parsed as a double and added through BigDecimal.valueOf, which
                // uses the double's shortest string form, e.g. "12.5" and "0.1" sum to exactly
                // 12.6.
                BigDecimal price = BigDecimal.ZERO;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectOrders.size(); i++) {
                    price = price.add(BigDecimal.valueOf(Double.parseDouble(selectOrders.get(i).getTotal())));
                    // Order numbers are joined with commas in selection order, e.g. A1,B2, which
                    // is the same format initView splits from order_ids.
                    if (i == 0) {
                        sb.append(selectOrders.get(i).getOrderno());
                    } else {
                        sb.append(",").append(selectOrders.get(i).getOrderno());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_ids", sb.toString());
                // Count and sum are passed as strings; toPlainString keeps the price out of
                // exponent notation.
                bundle.putString("num", String.valueOf(selectOrders.size()));
                bundle.putString("price", price.toPlainString());
                ActivityRouter.startActivity(mContext, InvoiceActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_order;
    }


    @Override
    protected String getURL() {
        // In detail mode, bizType 0 uses the invoice details path and any other value uses the
        // vehicle order path, each ending in the invoice id; selection mode uses neither.
        String url = bizType == 0 ? "/api/invoice/details/" + invoice_id : "/order/vehicleOrder/invoice/detail/" + invoice_id;
        return invoice_id == 0 ? "/api/invoice/orderSelect" : url;
    }

    @Override
    protected boolean isPost() {
        return invoice_id != 0;
    }

    @Override
    protected boolean isPage() {
        return invoice_id == 0;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, InvoiceOrderBean bean) {
        // Both paytime and orderTime are in seconds and are scaled to milliseconds in long
        // arithmetic.
        holder.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(1000L * (bizType == 0 ? bean.getPaytime() : bean.getOrderTime())));
        holder.setText(R.id.tv_from, bean.getOriginCity());
        holder.setText(R.id.tv_from_province, bean.getOriginProvince());

        holder.setText(R.id.tv_licheng, bean.getDistance() + "km");

        holder.setText(R.id.tv_to, bean.getDestinationCity());
        holder.setText(R.id.tv_to_province, bean.getDestinationProvince());
        // tvZhuanxian is hidden unless orderType is 2.
        holder.setGone(R.id.tvZhuanxian, bean.getOrderType() != 2);
        String carType = null;
        // Only bizType 1 with a non-empty car type map builds the label from the map: one
        // "key/count台" part per entry, joined by spaces in the map's iteration order, e.g. {A=2,
        // B=1} gives "A/2台 B/1台". In every other case cartype is shown.
        if (bizType == 1) {
            List<String> list = new ArrayList<>();
            if (!bean.getCarTypeMap().isEmpty()) {
                Map<String, Integer> map = bean.getCarTypeMap();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    list.add(entry.getKey() + "/" + entry.getValue().intValue() + "台");
                }
                carType = String.join(" ", list);
            } else {
                carType = bean.getCartype();
            }
        } else {
            carType = bean.getCartype();
        }
        holder.setText(R.id.tv_car, carType);
        holder.setText(R.id.tv_price, "¥ " + PriceUtil.getPrice(bean.getTotal()));
        // Checkboxes appear only in selection mode.
        if (invoice_id == 0) {
            holder.setGone(R.id.cb_select, false);
            // A preselected order is checked and added to selectOrders the first time its row
            // binds, then removed from orderIDList so a later rebind does not add it again. Later
            // binds read the checkbox state from selectOrders.
            if (!orderIDList.isEmpty() && orderIDList.contains(bean.getOrderno())) {
                ((CheckBox) holder.getView(R.id.cb_select)).setChecked(true);
                selectOrders.add(bean);
                LogUtils.d(bean.getOrderno());
                LogUtils.e(orderIDList);

                orderIDList.remove(bean.getOrderno());
            } else {
                ((CheckBox) holder.getView(R.id.cb_select)).setChecked(selectOrders.contains(bean));
            }
        }


        // Invoice statuses 2 to 5 each get a label and colors, with 4 and 5 sharing one style; any
        // other value is labeled unknown and uses the grey style of status 3.
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        if (bean.getInvoice() == 2) {
            holder.setText(R.id.tv_status, "开票中");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
            tv_status.setTextColor(Color.parseColor("#ffffff"));
        } else if (bean.getInvoice() == 3) {
            holder.setText(R.id.tv_status, "已开票");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
            tv_status.setTextColor(Color.parseColor("#898989"));
        } else if (bean.getInvoice() == 4) {
            holder.setText(R.id.tv_status, "未通过");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
            tv_status.setTextColor(Color.parseColor("#F7247B"));
        } else if (bean.getInvoice() == 5) {
            holder.setText(R.id.tv_status, "已作废");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
            tv_status.setTextColor(Color.parseColor("#F7247B"));
        } else {
            holder.setText(R.id.tv_status, "未知状态");
            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
            tv_status.setTextColor(Color.parseColor("#898989"));
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_order_invoice;
    }
}
