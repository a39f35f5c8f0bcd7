/*
 * Lists orders fetched page by page from the old-order invoice endpoint and lets the user pick any
 * of them, row by row or all at once, for one invoice request. Row taps and the select-all icon
 * change the beans' selected flags and then call getAllPrice. getAllPrice recounts the selection,
 * sums and formats the total into priceStr, and syncs the select-all icon with whether every
 * loaded row is selected. Submitting joins the selected order numbers and starts
 * NewInvoiceApplyActivity with request code 101. A RESULT_OK reply or a 4002 event clears
 * isSelectAll, resets the labels and reloads, and each finished refresh or load-more reruns
 * getAllPrice.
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

public class InvoiceOldFragment extends BaseListPageFragment<InvoiceOrderBean, BaseViewHolder> {

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    /**
     * Count of selected rows from the last getAllPrice run; submit stops while it is 0.
     */
    int selectCount = 0;
    double priceCount = 0.00;
    /**
     * Total formatted by Arith.formats with 2 as its argument; this string, not priceCount, is
     * what the apply screen receives.
     */
    String priceStr = "";
    /**
     * Mirrors the select-all icon; getAllPrice sets it to true only when every loaded row is
     * selected.
     */
    boolean isSelectAll = false;

    public static InvoiceOldFragment newInstance() {
        return new InvoiceOldFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_old;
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
        // On event 4002 only isSelectAll and the labels are reset; selectCount and priceStr keep
        // their old values until getAllPrice next runs.
        if (messageEvent.getCode() == 4002){
            isSelectAll = false;
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }

    @OnClick({R.id.tvSubmit, R.id.ivSelect})
    public void onClick(View vId) {
        switch (vId.getId()) {
            case R.id.tvSubmit:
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
                // Selected order numbers A1 and A2 build "A1,A2,", which is cut to "A1,A2". The
                // emptiness check keeps substring from getting an end index of -1.
                if (!TextUtils.isEmpty(orderIds))
                    orderIds = orderIds.substring(0, orderIds.length() - 1);

                Bundle bundle = new Bundle();
                bundle.putInt("selectCount", selectCount);
                // The bundle carries the count, the formatted total, the ids and bizType 0; 101
                // has to match the code checked in onActivityResult.
                bundle.putString("priceStr", priceStr);
                bundle.putString("order_ids", orderIds);
                bundle.putInt("bizType", 0);
                ActivityRouter.startActivityForResult(mContext, NewInvoiceApplyActivity.class, 101,bundle);
                break;
            case R.id.ivSelect:
                // Select-all toggles on isSelectAll. When it is set, every row is cleared;
                // otherwise every loaded row is selected. Either way getAllPrice then resets the
                // flag and the icon from the actual selection.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (InvoiceOrderBean bean : mAdapter.getData()) {
                        bean.setSelected(false);
                    }
                    ivSelect.setImageResource(R.mipmap.icon_unchecked);
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                } else {
                    isSelectAll = true;
                    for (InvoiceOrderBean bean : mAdapter.getData()) {
                        bean.setSelected(true);
                    }
                    ivSelect.setImageResource(R.mipmap.icon_checked);
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                }
                break;
        }
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.addChildClickViewIds(R.id.llBg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                InvoiceOrderBean bean = (InvoiceOrderBean) adapter.getData().get(position);
                if (view.getId() == R.id.llBg) {

                    // Every row here can be toggled; this list has no lock by rescue kind.
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    } else {
                        bean.setSelected(true);
                    }

                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                }
            }
        });
    }

    /**
     * Example: three loaded rows with totals "10", "20.5" and "30", all selected, give selectCount
     * 3, priceCount 60.5 and a checked select-all icon, while deselecting one gives 2 and an
     * unchecked icon. An empty list never counts as all selected, because selectCount 0 is
     * excluded. This method does not redraw rows; the tap and select-all paths call
     * notifyDataSetChanged themselves before calling it.
     */
    void getAllPrice() {
        selectCount = 0;
        priceCount = 0;
        priceStr = "";
        for (InvoiceOrderBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selectCount++;
                // Double.parseDouble throws on a null or non-numeric total, which stops the whole
                // recount.
                priceCount = Arith.add(priceCount, Double.parseDouble(bean.getTotal()));
            }
        }
        // Compares against the loaded rows only, so selecting every row of the pages loaded so far
        // counts as all selected.
        if (selectCount != 0 && selectCount == mAdapter.getData().size()) {
            isSelectAll = true;
            ivSelect.setImageResource(R.mipmap.icon_checked);
        } else {
            isSelectAll = false;
            ivSelect.setImageResource(R.mipmap.icon_unchecked);
        }
        tvNum.setText("已选" + selectCount + "个订单");
        // priceStr is stored for submission first, then passed through PriceUtil.getPrice only for
        // the label.
        priceStr = Arith.formats(priceCount, 2);
        tvTotal.setText("共计" + PriceUtil.getPrice(priceStr) + "元");

    }

    @Override
    protected void onBindData(BaseViewHolder baseViewHolder, InvoiceOrderBean data) {
        // ctime is in seconds, so it is multiplied by 1000L to get the milliseconds that
        // millis2String takes.
        baseViewHolder.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(data.getCtime() * 1000L, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        // Statuses 2 and 9 share the same waiting label. Only status 6 shows the iv_status image,
        // and any unlisted code gets the unknown-status label.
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
        baseViewHolder.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(data.getTotal())) + "元");
        // This local ivSelect is the row's checkbox and hides the select-all field of the same
        // name inside this method.
        ImageView ivSelect = baseViewHolder.getView(R.id.ivSelected);
        if (data.isSelected()) {
            ivSelect.setImageResource(R.mipmap.icon_checked);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_unchecked);
        }
        // Joins vehicle name, type and plate with ・ and skips empty parts: name "A", an empty type
        // and plate "B" give "A・B".
        baseViewHolder.setText(
                R.id.banche,
                (!TextUtils.isEmpty(data.getVehicleName()) ? data.getVehicleName() + "・" : "") +
                        (!TextUtils.isEmpty(data.getVehicleTypeName()) ? data.getVehicleTypeName() + "・" : "") +
                        (!TextUtils.isEmpty(data.getLicensePlateName()) ? data.getLicensePlateName() : ""));
    }

    @Override
    protected String getURL() {
        // page and pageSize from the base class go into the path, so page 2 of size 20 requests
        // /api/invoice/oldOrderSelect/2/20.
        return "/api/invoice/oldOrderSelect/" + page + "/" + pageSize;
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        // Passes the parameters through unchanged; no orderType is added for this list.
        return super.getParamsMap(paramsMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen started with 101 clears isSelectAll, resets the
        // labels and reloads.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            isSelectAll = false;
            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");
            getData(false);
        }
    }

    @Override
    protected void onRefreshFinishDo() {
        super.onRefreshFinishDo();
        // Recomputing after each load keeps the select-all icon accurate. If a load-more brings
        // rows that are not selected, the icon goes back to unchecked.
        getAllPrice();
    }

    @Override
    protected void onLoadMoreFinishDo() {
        super.onLoadMoreFinishDo();
        getAllPrice();
    }
}
