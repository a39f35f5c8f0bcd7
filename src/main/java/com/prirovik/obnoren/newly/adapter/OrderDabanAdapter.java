/*
 * Binds each order of a RecyclerView list to an item_order_daban row, showing its status text and
 * color, route ends, distance, price, refund badge and a set of car type chips. A separate list of
 * monthly summaries is filled by setTime and extended by addTime. convert reads that list to show
 * a month header above a row whose month differs from the row before it. A header appears only if
 * a summary with a matching month is already in the list when the row is bound. Car types go to a
 * nested OrderDabanCarInfoAdapter that is created anew on each bind.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.hjq.shape.view.ShapeTextView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderDabanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDabanAdapter extends BaseQuickAdapter<OrderDabanBean.OrderListDTO, BaseViewHolder> {


    /**
     * Monthly summaries that convert matches to order rows by getMonth(). They are kept across
     * calls to addTime, so every loaded page can find its header data.
     */
    private List<OrderDabanBean.SummaryListDTO> summaryListDTOList=new ArrayList<>();


    public OrderDabanAdapter(List<OrderDabanBean.OrderListDTO> data) {
        super(R.layout.item_order_daban, data);
    }

    /**
     * Replaces the whole summary list. A null or empty argument returns early and keeps the old
     * summaries, so this method cannot clear the list.
     */
    public void setTime(List<OrderDabanBean.SummaryListDTO> accountPeriod) {
        if (accountPeriod == null || accountPeriod.size() == 0) return;
        summaryListDTOList.clear();
        summaryListDTOList.addAll(accountPeriod);


    }

    /**
     * Appends only summaries whose month is not stored yet, comparing with equals on getMonth().
     * For example, stored months A,B and incoming B,C give A,B,C, and the stored B entry is kept,
     * not replaced. A stored summary with a null month would throw here.
     */
    public void addTime(List<OrderDabanBean.SummaryListDTO> accountPeriod) {
        if (accountPeriod == null || accountPeriod.size() == 0) return;
        int size1 = accountPeriod.size();
        for (int j = 0; j < size1; j++) {
            // only add months that are not in the list yet
            boolean exists = false;
            // The size is read again for each incoming entry. A month that appears twice in one
            // argument is therefore added only once.
            int size = summaryListDTOList.size();
            for (int i = 0; i < size; i++) {
                if (summaryListDTOList.get(i).getMonth().equals(accountPeriod.get(j).getMonth())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                summaryListDTOList.add(accountPeriod.get(j));
            }
        }


    }

    /**
     * Returns the internal list itself, so changes made by a caller also change the headers that
     * convert shows.
     */
    public List<OrderDabanBean.SummaryListDTO> getAccountPeriodList() {
        return summaryListDTOList;
    }



    @Override
    protected void convert(BaseViewHolder helper, OrderDabanBean.OrderListDTO item) {

        // 默认隐藏时间
        helper.setGone(R.id.timeview ,true);

        // A header needs a position above 0, a non-empty month, and a month that differs from the
        // previous item's. For months A,A,B only the third row qualifies. The row at position 0
        // never gets a header from this code.
        if(getItemPosition(item) > 0 && !TextUtils.isEmpty(item.getMonth()) && !item.getMonth().equals(getData().get(getItemPosition(item)-1).getMonth())){
            if (summaryListDTOList != null){
                int size = summaryListDTOList.size();
                for (int i = 0; i < size; i++) {
                    // The first summary with a matching month is used. If none matches, the header
                    // stays hidden.
                    if (item.getMonth().equals(summaryListDTOList.get(i).getMonth())){
                        helper.setGone(R.id.timeview,false);
                        helper.setText(R.id.month,summaryListDTOList.get(i).getMonth());
                        helper.setText(R.id.monthOrderCount,summaryListDTOList.get(i).getOrderCount()+"个订单，共"+ PriceUtil.getPrice(summaryListDTOList.get(i).getTotalAmount())+"元");
                        break;
                    }
                }
            }
        }


        RecyclerView rcvCarInfo = helper.findView(R.id.rcvCarInfo);
        TextView tvStatus = helper.findView(R.id.tvStatus);
        TextView tvFrom = helper.findView(R.id.tvFrom);
        TextView tvFromDetail = helper.findView(R.id.tvFromDetail);
        TextView tvTo = helper.findView(R.id.tvTo);
        TextView tvToDetail = helper.findView(R.id.tvToDetail);
        TextView tvDistance = helper.findView(R.id.tvDistance);
        TextView tvDelete = helper.findView(R.id.tvDelete);
        TextView tvKefu = helper.findView(R.id.tvKefu);
        LinearLayout llCaozuo = helper.findView(R.id.llCaozuo);
        LinearLayout llPrice = helper.findView(R.id.llPrice);
        TextView tvRefoundStatus = helper.findView(R.id.tvRefoundStatus);
        TextView tvCarType = helper.findView(R.id.tvCarType);
        TextView tvZhuanxian = helper.findView(R.id.tvZhuanxian);
        ShapeTextView tvBzfw = helper.findView(R.id.tvBzfw);
        ImageView ivKpTag = helper.findView(R.id.ivKpTag);
        // The invoice tag is shown only when getNeedInvoice() is 1.
        ivKpTag.setVisibility(item.getNeedInvoice() == 1? View.VISIBLE: View.GONE);
        llCaozuo.setVisibility(item.getState() == 1 ? View.GONE : View.VISIBLE);
        // States 6 and 7 show the delete button and hide the customer service button; every other
        // state does the opposite. The whole operation bar is gone for state 1.
        tvDelete.setVisibility(item.getState() == 6||item.getState()==7 ? View.VISIBLE : View.GONE);
        tvKefu.setVisibility(item.getState() == 6||item.getState()==7 ? View.GONE : View.VISIBLE);
        tvRefoundStatus.setText(item.getRefundStateDesc());

        // The price row needs a non-empty total and a state other than 1 or 2; otherwise it is
        // gone.
        if (!TextUtils.isEmpty(item.getTotalAmount())){
            llPrice.setVisibility(item.getState() == 1||item.getState() == 2 ? View.GONE : View.VISIBLE);
        }else {
            llPrice.setVisibility(View.GONE);
        }
        tvRefoundStatus.setVisibility(TextUtils.isEmpty(item.getRefundState()) ? View.GONE : View.VISIBLE);

        // Only refund states "1", "2" and "3" set a background. Any other value keeps the
        // background left by the previous bind of this view.
        if (!TextUtils.isEmpty(item.getRefundState())) {
            switch (item.getRefundState()) {
                case "1":
                    tvRefoundStatus.setBackgroundResource(R.drawable.bg_r2_b0b0b0);
                    break;

                case "2":
                    tvRefoundStatus.setBackgroundResource(R.drawable.bg_r2_ff6a00);
                    break;

                case "3":
                    tvRefoundStatus.setBackgroundResource(R.drawable.bg_r2_006eff);
                    break;
            }
        }

        // States 1, 2, 3, 4, 5 and 9 each pick a color. Any other state keeps c_757575.
        int color = getStateColor(R.color.c_757575);
        switch (item.getState()) {
            case 1:
                color = getStateColor(R.color.c_006eff);
                break;

            case 2:
                color = getStateColor(R.color.c_006eff);
                break;

            case 3:
                color = getStateColor(R.color.c_ff6a00);
                break;

            case 4:
                color = getStateColor(R.color.color_FF3F40);
                break;

            case 5:
                color = getStateColor(R.color.c_006eff);
                break;
            case 9:
                color = getStateColor(R.color.c_006eff);
                break;
        }


        // State 5 with pay type 1 or 3 switches to color_FF3F40, the same color as state 4.
        if (item.getState() == 5) {
            if (item.getPayType() == 1) {
                color = getStateColor(R.color.color_FF3F40);
            } else if (item.getPayType() == 3) {
                color = getStateColor(R.color.color_FF3F40);
            }
        }

        // The label comes from getPayStateShow(); only its color depends on the state.
        tvStatus.setText(item.getPayStateShow());
        tvStatus.setTextColor(color);

        // Name and address are shown only when both are non-empty. Otherwise the origin city is
        // shown and the detail line is hidden. The unload side below follows the same rule.
        if (!TextUtils.isEmpty(item.getLoadLocationName()) && !TextUtils.isEmpty(item.getLoadLocationAddress())) {
            tvFrom.setText(item.getLoadLocationName());
            tvFromDetail.setText(item.getLoadLocationAddress());
            tvFromDetail.setVisibility(View.VISIBLE);
        } else {
            tvFrom.setText(item.getOriginCity());
            tvFromDetail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getUnloadLocationName()) && !TextUtils.isEmpty(item.getUnloadLocationAddress())) {
            tvTo.setText(item.getUnloadLocationName());
            tvToDetail.setText(item.getUnloadLocationAddress());
            tvToDetail.setVisibility(View.VISIBLE);
        } else {
            tvTo.setText(item.getDestCity());
            tvToDetail.setVisibility(View.GONE);
        }


        // If either location name is set, getDetailedDistance() is used; otherwise getDistance()
        // is used. The value is shown with "km" only when it parses to a number other than zero:
        // "12.5" shows "12.5km" and "0" hides the view. Text that is not a number makes
        // parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(item.getLoadLocationName()) || !TextUtils.isEmpty(item.getUnloadLocationName())) {
            if (!TextUtils.isEmpty(item.getDetailedDistance())) {
                if (Double.parseDouble(item.getDetailedDistance()) != 0) {
                    tvDistance.setText(item.getDetailedDistance() + "km");
                    tvDistance.setVisibility(View.VISIBLE);
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            } else {
                tvDistance.setVisibility(View.GONE);
            }
        } else {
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
        }

        // A null car map is replaced with an empty map and stored on the item. The code below can
        // then call isEmpty() without a null check.
        if (item.getCarTypeMap() == null) {
            item.setCarTypeMap(new HashMap<>());
        }

        // The car type description is shown only when the map is empty, so it stands in for the
        // chips.
        tvCarType.setVisibility(item.getCarTypeMap().isEmpty() ? View.VISIBLE : View.GONE);
        tvCarType.setText(item.getCarTypeDesc());
        tvZhuanxian.setVisibility(item.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        tvBzfw.setVisibility(item.getGuarantyType() == 1?View.VISIBLE:View.GONE);
        helper.setText(R.id.tvTime, "订单时间：" + item.getOrderTime());
        // An empty total shows "0".
        helper.setText(R.id.tvPrice, TextUtils.isEmpty(item.getTotalAmount()) ? "0" : PriceUtil.getPrice(item.getTotalAmount()));


        Map<String, String> carTypeMap = item.getCarTypeMap();
        List<String> carTypeList = new ArrayList<>();
        carTypeList.clear();
        if (!item.getCarTypeMap().isEmpty()){
            // Each entry becomes a "key/value台" chip. The chip order follows the map's iteration
            // order.
            for (Map.Entry<String, String> entry : carTypeMap.entrySet()) {
                carTypeList.add(entry.getKey()+"/"+entry.getValue()+"台");
            }
        }

        List<String> carList = new ArrayList<>();
        // More than three types gives the first three plus a "更多..." chip. For example, five
        // entries give four chips.
        if (carTypeList.size() > 3){
            carList.addAll(carTypeList.subList(0,3));
            carList.add("更多...");
        }else {
            carList.addAll(carTypeList);
        }
        // A new layout manager and a new adapter are set on every bind.
        rcvCarInfo.setLayoutManager(ChipsLayoutManager.newBuilder(getContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build());
        OrderDabanCarInfoAdapter carInfoAdapter = new OrderDabanCarInfoAdapter(carList);
        rcvCarInfo.setAdapter(carInfoAdapter);
    }

    /**
     * Resolves a color resource to a color value through the context's resources.
     */
    private int getStateColor(int resId) {
        return getContext().getResources().getColor(resId);
    }
}
