/*
 * Lists orders that can be invoiced, fetched page by page from the new-order invoice endpoint with
 * orderType 2, and lets the user tick rows to build one invoice request. A tap on an editable row
 * flips its selected flag and calls getAllPrice, which recounts the selection, sums the totals and
 * locks every row whose rescue-customer kind differs from the first selected row, so one request
 * never mixes the two kinds. Submitting joins the selected order numbers and starts
 * NewInvoiceApplyActivity with request code 101. A RESULT_OK reply or a 4002 event resets the
 * footer labels and reloads the list, and each finished refresh or load-more reruns getAllPrice.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListPageFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.InvoiceOrderBean;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;

import java.text.SimpleDateFormat;
import java.util.Map;

public class InvoiceNewJiuYuanFragment extends BaseListPageFragment<InvoiceOrderBean, BaseViewHolder> {

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    /**
     * Sum of the totals of the selected rows, rebuilt from zero by getAllPrice; it is sent
     * unformatted through String.valueOf, so 150.5 goes out as "150.5".
     */
    private Double priceCount = 0.0;
    /**
     * Number of selected rows as of the last getAllPrice run; submit refuses to proceed while it
     * is 0.
     */
    private int selectCount = 0;
    //救援企业id
    private long rescueCompanyId;
    /**
     * Set by getAllPrice from the first selected row: true when that row's rescue customer id is
     * above 0. It goes to the apply screen together with rescueCompanyId.
     */
    private boolean isRescueCustomerInvoice = false;//是否是救援客户开票

    public static InvoiceNewJiuYuanFragment newInstance() {
        return new InvoiceNewJiuYuanFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_new_jiuyuan;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_new_invoice;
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
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // Event 4002 resets only the footer labels and reloads; selectCount, priceCount and the
        // rescue fields keep their old values until getAllPrice next runs.
        if (messageEvent.getCode() == 4002){
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View vId) {
        switch (vId.getId()) {
            case R.id.tvSubmit:
                // selectCount comes from the last getAllPrice run, not from a fresh scan of the
                // rows.
                if (selectCount == 0) {
                    ToastUtil.show("请选择至少一个订单");
                    return;
                }
                String orderIds = "";
                for (InvoiceOrderBean bean : mAdapter.getData()) {
                    if (bean.isSelected()) {
                        orderIds += bean.getOrderno() + ",";
                    }
                }
                // Selected order numbers A1 and A2 build "A1,A2,", and the trailing comma is cut
                // to give "A1,A2". The emptiness check keeps substring from getting an end index
                // of -1 on an empty string.
                if (!TextUtils.isEmpty(orderIds))
                    orderIds = orderIds.substring(0, orderIds.length() - 1);

                // The apply screen gets the count, the raw summed price, the comma-joined ids,
                // bizType 0, and the rescue mode and company id from the latest getAllPrice run.
                // 101 is the request code that onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putInt("selectCount", selectCount);
                bundle.putString("priceStr", String.valueOf(priceCount));
                bundle.putString("order_ids", orderIds);
                bundle.putInt("bizType", 0);
                bundle.putBoolean("isRescueCustomerInvoice",isRescueCustomerInvoice);
                bundle.putLong("rescueCompanyId",rescueCompanyId);
                ActivityRouter.startActivityForResult(mContext, NewInvoiceApplyActivity.class, 101,bundle);
                break;
        }
    }

    @Override
    protected void initList() {
        super.initList();
        // Taps are caught on the llBg child view, which has to be registered with the adapter for
        // the child-click listener to fire for it.
        mAdapter.addChildClickViewIds(R.id.llBg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                InvoiceOrderBean bean = (InvoiceOrderBean) adapter.getData().get(position);
                if (view.getId() == R.id.llBg) {
                    // Rows locked by getAllPrice ignore taps, so a row of the other rescue kind
                    // cannot join the selection until every selected row has been cleared.
                    if (bean.isCanEdit()){
                        bean.setSelected(!bean.isSelected());
                        mAdapter.notifyDataSetChanged();
                        getAllPrice();
                    }

                }
            }
        });
    }

    /**
     * Recomputes all selection state in three passes over the adapter data. The first pass finds
     * the first selected row to fix the mode, the second sets canEdit on every row for that mode,
     * and the third counts and sums the selected rows. Example: rows with rescue customer ids 7, 0
     * and 3, with only the first selected, give rescue mode, rescueCompanyId taken from that row,
     * and canEdit true, false, true. With nothing selected, every row becomes editable,
     * rescueCompanyId stays 0 and the labels read 0.
     */
    private void getAllPrice() {
        priceCount = 0.0;
        selectCount = 0;
        boolean isSelect = false;
        rescueCompanyId = 0L;
        isRescueCustomerInvoice = false;//是否是救援客户开票
        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                isSelect = true;
                if (bean.getRescueCustomerId() > 0){
                    isRescueCustomerInvoice = true;
                    rescueCompanyId = bean.getRescueCompanyId();
                }else {
                    isRescueCustomerInvoice = false;
                }
                // Only the first selected row decides the mode and the company id; later selected
                // rows are not compared.
                break;
            }
        }
        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (isSelect){
                if (isRescueCustomerInvoice){
                    bean.setCanEdit(bean.getRescueCustomerId() > 0);
                }else {
                    bean.setCanEdit(bean.getRescueCustomerId() == 0);
                }
            }else {
                // With no selection, the lock is lifted from every row.
                bean.setCanEdit(true);
            }
        }

        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectCount++;
                // Totals are strings parsed with Double.parseDouble, which throws on null or
                // non-numeric text. Totals "100" and "50.5" give selectCount 2 and priceCount
                // 150.5.
                priceCount = Arith.add(priceCount, Double.parseDouble(bean.getTotal()));
            }
        }
        tvNum.setText("已选" + selectCount + "个订单");
        tvTotal.setText("共计" + PriceUtil.getPrice(String.valueOf(priceCount)) + "元");
        // Redraws every row so that the lock icons set in the canEdit pass appear.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onBindData(BaseViewHolder baseViewHolder, InvoiceOrderBean data) {
        // ctime is in seconds, so it is multiplied by 1000L before formatting; the long literal
        // keeps the product in long arithmetic.
        baseViewHolder.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(data.getCtime() * 1000L, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        // Statuses 2 and 9 show the same waiting label. Only status 6 shows the iv_status image;
        // every other case hides it, and any unlisted code falls to the unknown-status label.
        switch (data.getStatus()) {
            case 1:
                baseViewHolder.setText(R.id.tv_status, "待付款");
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.color_FF3F40);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_status, "待接单");
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.color_FD6023);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_status, "待装车");
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_status, "运送中");
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_status, "已送达");
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_status, "已完成");
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.color_898989);
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                baseViewHolder.setGone(R.id.iv_status, false);
                break;
            case 7:
                baseViewHolder.setText(R.id.tv_status, "已取消");
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.color_898989);
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            case 9:
                baseViewHolder.setText(R.id.tv_status, "待接单");
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.color_FD6023);
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
            default:
                baseViewHolder.setText(R.id.tv_status, "未知状态");
                baseViewHolder.setTextColorRes(R.id.tv_status, R.color.color_898989);
                baseViewHolder.setGone(R.id.tv_status, false);
                baseViewHolder.setGone(R.id.iv_status, true);
                break;
        }
        baseViewHolder.setText(R.id.tv_from, data.getOrigin());
        baseViewHolder.setText(R.id.tv_from_province, data.getOriginAddress());
        baseViewHolder.setText(R.id.tv_to, data.getDestination());
        baseViewHolder.setText(R.id.tv_to_province, data.getDestinationAddress());
        baseViewHolder.setText(R.id.tv_car, data.getCartype());
        // The same Double.parseDouble call as in getAllPrice, so a non-numeric total fails here
        // while the row is being bound.
        baseViewHolder.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(data.getTotal())) + "元");
        //是否可编辑，存在混合不可编辑状态
        ImageView ivSelect = baseViewHolder.getView(R.id.ivSelected);
        // A locked row shows icon_notcheck whatever its selected flag is.
        if (data.isCanEdit()){
            if (data.isSelected()) {
                ivSelect.setImageResource(R.mipmap.icon_checked);
            } else {
                ivSelect.setImageResource(R.mipmap.icon_unchecked);
            }
        }else {
            ivSelect.setImageResource(R.mipmap.icon_notcheck);
        }
        // Joins vehicle name, type and plate with ・ and skips empty parts: name "A", an empty type
        // and plate "B" give "A・B".
        baseViewHolder.setText(
                R.id.banche,
                (!TextUtils.isEmpty(data.getVehicleName()) ? data.getVehicleName() + "・" : "") +
                        (!TextUtils.isEmpty(data.getVehicleTypeName()) ? data.getVehicleTypeName() + "・" : "") +
                        (!TextUtils.isEmpty(data.getLicensePlateName()) ? data.getLicensePlateName() : ""));

        // The rescue-company tag is shown only for rows with a non-zero rescue customer id.
        if (data.getRescueCustomerId() == 0){
            baseViewHolder.setGone(R.id.tvRescueCompany,true);
        }else {
            baseViewHolder.setGone(R.id.tvRescueCompany,false);
        }
    }

    @Override
    protected String getURL() {
        // page and pageSize come from the base class and go into the path, so page 1 of size 20
        // requests /api/invoice/newOrderSelect/1/20.
        return "/api/invoice/newOrderSelect/" + page + "/" + pageSize;
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        // orderType 2 is put into the map before the map is handed to the base implementation.
        paramsMap.put("orderType", "2");
        return super.getParamsMap(paramsMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen started with 101 resets the labels and reloads;
        // any other result leaves the current selection in place.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }

    @Override
    protected void onRefreshFinishDo() {
        super.onRefreshFinishDo();
        // Recomputing after each load reapplies the locks and totals to the rows that the new page
        // brought in or replaced.
        getAllPrice();
    }

    @Override
    protected void onLoadMoreFinishDo() {
        super.onLoadMoreFinishDo();
        getAllPrice();
    }
}
