/*
 * A paged list of vehicle orders that can be invoiced, with a footer showing how many are selected
 * and their summed amount. Tapping a row posts a precheck for that single order, and only a
 * successful response flips its selection, redraws the list and calls getAllPrice to refresh the
 * footer. The fields selectCount, priceCount and priceStr are written only by getAllPrice and by
 * the reset in onActivityResult; onClick reads them to start the application screen with request
 * code 101. A RESULT_OK return for that code clears the totals and reloads the list.
 */
package com.prirovik.obnoren.newly.fragment.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListPageFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.InvoiceDabanOrderBean;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.newly.adapter.OrderDabanCarInfoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are InvoiceDabanOrderBean items; mAdapter, mContext and getData are used here but come from
 * the base class.
 */
public class InvoiceDabanFragment extends BaseListPageFragment<InvoiceDabanOrderBean ,BaseViewHolder> {

    /**
     * tvSubmit clicks reach onClick; tvNum and tvTotal are rewritten by getAllPrice and
     * onActivityResult.
     */
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * No arguments Bundle is set, so the fragment needs no input to be created.
     */
    public static InvoiceDabanFragment newInstance() {
        InvoiceDabanFragment fragment = new InvoiceDabanFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_daban;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_invoice_daban;
    }

    @Override
    protected String getURL() {
        return "/order/vehicleOrder/orderList/invoice";
    }

    @Override
    protected void initList() {
        super.initList();

        // Only llBg is registered as a child-click view, so the switch below sees just that id and
        // taps elsewhere in a row do nothing here.
        mAdapter.addChildClickViewIds(R.id.llBg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceDabanOrderBean invoiceDabanBean = (InvoiceDabanOrderBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llBg:
                        // The precheck takes a list of order numbers; from a row tap it always
                        // holds exactly one.
                        List<String> list=new ArrayList<>();
                        list.add(invoiceDabanBean.getOrderNo());
                        invoiceCheck(invoiceDabanBean,list);
                        break;
                }
            }
        });
    }

    /**
     * The selection toggles only inside onSuccess, so deselecting also needs a successful
     * precheck, and a failed call leaves the row unchanged. The String payload of the response is
     * not read.
     */
    private void invoiceCheck(InvoiceDabanOrderBean invoiceOrderBean,List<String> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoList", list);
        OkUtil.post2("/order/vehicleOrder/invoice/precheck", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                if(invoiceOrderBean!=null) {
                    if (invoiceOrderBean.isSelected()) {
                        invoiceOrderBean.setSelected(false);
                    } else {
                        invoiceOrderBean.setSelected(true);
                    }
                    // Redrawing the whole list makes onBindData pick the check icon again;
                    // getAllPrice runs afterwards so the footer matches the new selection.
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                }
            }
        });
    }

    /**
     * Runs for each visible row and sets every view it touches on both branches, because rows are
     * recycled and would otherwise keep another order's state.
     */
    @Override
    protected void onBindData(BaseViewHolder helper, InvoiceDabanOrderBean item) {
        ImageView ivSelected = helper.getView(R.id.ivSelected);
        if (item.isSelected()) {
            ivSelected.setImageResource(R.mipmap.icon_checked);
        } else {
            ivSelected.setImageResource(R.mipmap.icon_unchecked);
        }

        RecyclerView rcvCarInfo = helper.findView(R.id.rcvCarInfo);
        helper.setText(R.id.tvTime, "订单时间：" + item.getOrderTime())
                .setText(R.id.tvPrice, item.getTotalAmount() + "元")
                .setText(R.id.tvStatus, item.getStateDesc());
        TextView tvFrom = helper.findView(R.id.tvFrom);
        TextView tvFromDetail = helper.findView(R.id.tvFromDetail);
        TextView tvTo = helper.findView(R.id.tvTo);
        TextView tvToDetail = helper.findView(R.id.tvToDetail);
        TextView tvDistance = helper.findView(R.id.tvDistance);
        TextView tvZhuanxian = helper.findView(R.id.tvZhuanxian);
        // Order type 2 shows the tvZhuanxian label; any other type hides it.
        tvZhuanxian.setVisibility(item.getOrderType() == 2 ? View.VISIBLE : View.GONE);

        // With no load or unload location name the plain distance is shown, otherwise the detailed
        // one. In either case it is hidden when empty or when it parses to zero, so "12.5" shows
        // "12.5km" and "0" hides the label.
        if (TextUtils.isEmpty(item.getLoadLocationName()) && TextUtils.isEmpty(item.getUnloadLocationName())) {
            if (!TextUtils.isEmpty(item.getDistance())) {
                if (Double.parseDouble(item.getDistance()) != 0) {
                    tvDistance.setText(item.getDistance() + "km");
                    tvDistance.setVisibility(View.VISIBLE);
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            } else {
                tvDistance.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(item.getDetailedDistance())) {

                if (Double.parseDouble(item.getDetailedDistance()) != 0) {
                    tvDistance.setText(item.getDetailedDistance()  + "km");
                    tvDistance.setVisibility(View.VISIBLE);
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            } else {
                tvDistance.setVisibility(View.GONE);
            }
        }

        // A named load location shows its name plus its address line; without one only the origin
        // city is shown and the address line is hidden. The unload side below follows the same
        // rule with the destination city.
        if (!TextUtils.isEmpty(item.getLoadLocationName())) {
            tvFrom.setText(item.getLoadLocationName());
            tvFromDetail.setText(item.getLoadLocationAddress());
            tvFromDetail.setVisibility(View.VISIBLE);
        } else {
            tvFrom.setText(item.getOriginCity());
            tvFromDetail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getUnloadLocationName())) {
            tvTo.setText(item.getUnloadLocationName());
            tvToDetail.setText(item.getUnloadLocationAddress());
            tvToDetail.setVisibility(View.VISIBLE);
        } else {
            tvTo.setText(item.getDestCity());
            tvToDetail.setVisibility(View.GONE);
        }

        Map<String, String> carTypeMap = item.getCarTypeMap();
        List<String> listTip = new ArrayList<>();
        listTip.clear();
        // Each car type entry becomes one chip text made of the key, a slash, and the value passed
        // through PriceUtil.getPrice, followed by the unit character.
        for (Map.Entry<String, String> m : carTypeMap.entrySet()) {//使用该方法进行集合的遍历
            if (!item.getCarTypeMap().isEmpty()) {
                listTip.add(m.getKey() + "/" + PriceUtil.getPrice(m.getValue()) + "台");
            }
        }

        List<String> sdata = new ArrayList<>();
        // At most three entries are shown before a trailing "more" chip, so five entries give four
        // chips and three entries give three.
        if (listTip.size() > 3) {
            List<String> smlist = listTip.subList(0, 3);
            sdata.addAll(smlist);
            sdata.add("更多...");
        } else {
            sdata.addAll(listTip);
        }

        // A new layout manager and adapter are set on every bind, which replaces any chips left
        // from the previous order shown in this recycled row.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(requireContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        rcvCarInfo.setLayoutManager(chipsLayoutManager);
        OrderDabanCarInfoAdapter orderCarInfoAdapter = new OrderDabanCarInfoAdapter(sdata);
        rcvCarInfo.setAdapter(orderCarInfoAdapter);
    }

    int selectCount = 0;
    double priceCount = 0;
    String priceStr = "";
    @OnClick({R.id.tvSubmit})
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            // With nothing selected, a toast is shown and no screen is opened.
            if (selectCount == 0) {
                ToastUtil.show("请选择至少一个订单");
                return;
            }

            // The selected order numbers are joined with commas: orders A1 and B2 give "A1,B2,"
            // and the trim below leaves "A1,B2". The emptiness check keeps substring from running
            // on an empty string.
            String order_ids = "";
            for (InvoiceDabanOrderBean invoiceDabanOrderBean : mAdapter.getData()) {
                if (invoiceDabanOrderBean.isSelected()) {
                    order_ids = order_ids + invoiceDabanOrderBean.getOrderNo() + ",";
                }
            }

            if (!TextUtils.isEmpty(order_ids)) {
                order_ids = order_ids.substring(0, order_ids.length() - 1);
            }

            // The request code 101 must match the one checked in onActivityResult; bizType is
            // fixed at 1 for this list.
            Bundle bundle = new Bundle();
            bundle.putInt("selectCount", selectCount);
            bundle.putString("priceStr", priceStr);
            bundle.putString("order_ids", order_ids);
            bundle.putInt("bizType",1);
            ActivityRouter.startActivityForResult(mContext, NewInvoiceApplyActivity.class,101, bundle);
        }
    }

    /**
     * Recounts the footer from scratch over every loaded item instead of adjusting it, so repeated
     * toggles cannot drift. For two selected orders with amounts "100.5" and "20", selectCount
     * becomes 2 and priceCount becomes 120.5. priceStr is then priceCount formatted with a scale
     * of 2 and is the value passed on at submit.
     */
    private void getAllPrice() {
        selectCount = 0;
        priceCount = 0;
        priceStr = "";

        for (InvoiceDabanOrderBean invoiceDabanOrderBean : mAdapter.getData()) {
            if (invoiceDabanOrderBean.isSelected()) {
                selectCount++;
                priceCount = Arith.add(priceCount, Double.parseDouble(invoiceDabanOrderBean.getTotalAmount()));
            }
        }

        tvNum.setText("已选" + selectCount + "个订单");

        priceStr = Arith.formats(priceCount, 2);
        tvTotal.setText("共计" + PriceUtil.getPrice(priceStr) + "元");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful application, the selection count, total and labels are reset to zero
        // and the list is loaded again.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            selectCount = 0;
            priceCount = 0;
            priceStr = "";
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }
}
