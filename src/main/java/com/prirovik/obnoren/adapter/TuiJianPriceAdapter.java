/*
 * Shows one row per price entry of a business recommendation, with its order fee and one of two
 * buttons. convert chooses the button from order-wide fields of the whole recommendation, which is
 * kept in alldata, and binds click handlers to the row shown. For business type "2", either button
 * copies the car-type ids and names of the price entries into the SelectLocationUtils singleton:
 * pickup slots for valet type "1" and pure-valet slots for type "4". It then passes the
 * recommendation and the clicked entry to the OnNoticeListener.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.NumUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BusinessRecommendationBean;
import com.prirovik.obnoren.utils.SelectLocationUtils;

public class TuiJianPriceAdapter extends BaseQuickAdapter<BusinessRecommendationBean.PriceInfoList, BaseViewHolder> {

    /**
     * Receives every button click and must be non-null, because both handlers call it without a
     * check.
     */
    private TuiJianAdapter.OnNoticeListener onNoticeListener;
    /**
     * Whole recommendation whose price list backs the rows; convert and the click handlers read it
     * again for the list size, the business type and all entries.
     */
    BusinessRecommendationBean alldata;

    public TuiJianPriceAdapter(BusinessRecommendationBean alldata, TuiJianAdapter.OnNoticeListener onNoticeListener) {
        super(R.layout.item_tuijianprice, alldata.getPriceInfoList());
        this.alldata = alldata;
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
        // With no item animator, rebound rows change at once, without change animations.
        recyclerView.setItemAnimator(null);
        // Each time the adapter is attached, this replaces any layout manager the host set with a
        // vertical linear one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessRecommendationBean.PriceInfoList bean) {
        helper.setText(R.id.orderFee, NumUtil.numFormat(bean.getOrderFee(), 0));
        // A single price entry, or business type "1" or "3", shows the plain button bt; otherwise
        // bt1 with a service label is shown, so two entries with type "2" take the else branch.
        // The business type must be non-null when there is more than one entry, since equals is
        // called on it.
        if (alldata.getPriceInfoList().size() == 1 ||
                alldata.getOrderBusinessType().equals("1") ||
                alldata.getOrderBusinessType().equals("3")) {
            // setGone(id, false) shows the view and true hides it, so exactly one of bt and bt1 is
            // visible.
            helper.setGone(R.id.bt, false);
            helper.setGone(R.id.bt1, true);
        } else {
            helper.setGone(R.id.bt, true);
            helper.setGone(R.id.bt1, false);
            // Valet type "4" labels the row as pure driver service; any other type, null included,
            // labels it as car pickup and delivery.
            if ("4".equals(bean.getValetBizType())) {
                helper.setText(R.id.bt1_desc, "纯代驾/");
            } else {
                helper.setText(R.id.bt1_desc, "取送车/");
            }
        }
        // The listener is set again on every bind, replacing the previous one, so the captured
        // bean always matches the row now shown.
        helper.findView(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only business type "2" fills the shared selection; other types go straight to
                // the listener.
                if ("2".equals(alldata.getOrderBusinessType())) {
                    int size = alldata.getPriceInfoList().size();
                    // Every entry is checked, not only the clicked one, so one click stores car
                    // types for both services; if two entries share a valet type, the later one
                    // overwrites the earlier.
                    for (int i = 0; i < size; i++) {
                        if ("1".equals(alldata.getPriceInfoList().get(i).getValetBizType())) {
                            SelectLocationUtils.getInstance().setPickup_carTypeIdOne(alldata.getPriceInfoList().get(i).getCarTypeIdOne());
                            SelectLocationUtils.getInstance().setPickup_carTypeIdTwo(alldata.getPriceInfoList().get(i).getCarTypeIdTwo());
                            SelectLocationUtils.getInstance().setPickup_carTypeIdThree(alldata.getPriceInfoList().get(i).getCarTypeIdThree());
                            SelectLocationUtils.getInstance().setPickup_carTypeOne(alldata.getPriceInfoList().get(i).getCarTypeOne());
                            SelectLocationUtils.getInstance().setPickup_carTypeTwo(alldata.getPriceInfoList().get(i).getCarTypeTwo());
                            SelectLocationUtils.getInstance().setPickup_carTypeThree(alldata.getPriceInfoList().get(i).getCarTypeThree());
                        } else if ("4".equals(alldata.getPriceInfoList().get(i).getValetBizType())) {
                            SelectLocationUtils.getInstance().setPureValet_carTypeIdOne(alldata.getPriceInfoList().get(i).getCarTypeIdOne());
                            SelectLocationUtils.getInstance().setPureValet_carTypeIdTwo(alldata.getPriceInfoList().get(i).getCarTypeIdTwo());
                            SelectLocationUtils.getInstance().setPureValet_carTypeIdThree(alldata.getPriceInfoList().get(i).getCarTypeIdThree());
                            SelectLocationUtils.getInstance().setPureValet_carTypeOne(alldata.getPriceInfoList().get(i).getCarTypeOne());
                            SelectLocationUtils.getInstance().setPureValet_carTypeTwo(alldata.getPriceInfoList().get(i).getCarTypeTwo());
                            SelectLocationUtils.getInstance().setPureValet_carTypeThree(alldata.getPriceInfoList().get(i).getCarTypeThree());
                        }
                    }
                }
                // Called after the singleton is filled, so the listener can read the stored car
                // types.
                onNoticeListener.setNoticeListener(alldata, bean);
            }
        });

        // Same steps as the bt handler; only which button is visible differs.
        helper.findView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(alldata.getOrderBusinessType())) {
                    int size = alldata.getPriceInfoList().size();
                    for (int i = 0; i < size; i++) {
                        if ("1".equals(alldata.getPriceInfoList().get(i).getValetBizType())) {
                            SelectLocationUtils.getInstance().setPickup_carTypeIdOne(alldata.getPriceInfoList().get(i).getCarTypeIdOne());
                            SelectLocationUtils.getInstance().setPickup_carTypeIdTwo(alldata.getPriceInfoList().get(i).getCarTypeIdTwo());
                            SelectLocationUtils.getInstance().setPickup_carTypeIdThree(alldata.getPriceInfoList().get(i).getCarTypeIdThree());
                            SelectLocationUtils.getInstance().setPickup_carTypeOne(alldata.getPriceInfoList().get(i).getCarTypeOne());
                            SelectLocationUtils.getInstance().setPickup_carTypeTwo(alldata.getPriceInfoList().get(i).getCarTypeTwo());
                            SelectLocationUtils.getInstance().setPickup_carTypeThree(alldata.getPriceInfoList().get(i).getCarTypeThree());
                        } else if ("4".equals(alldata.getPriceInfoList().get(i).getValetBizType())) {
                            SelectLocationUtils.getInstance().setPureValet_carTypeIdOne(alldata.getPriceInfoList().get(i).getCarTypeIdOne());
                            SelectLocationUtils.getInstance().setPureValet_carTypeIdTwo(alldata.getPriceInfoList().get(i).getCarTypeIdTwo());
                            SelectLocationUtils.getInstance().setPureValet_carTypeIdThree(alldata.getPriceInfoList().get(i).getCarTypeIdThree());
                            SelectLocationUtils.getInstance().setPureValet_carTypeOne(alldata.getPriceInfoList().get(i).getCarTypeOne());
                            SelectLocationUtils.getInstance().setPureValet_carTypeTwo(alldata.getPriceInfoList().get(i).getCarTypeTwo());
                            SelectLocationUtils.getInstance().setPureValet_carTypeThree(alldata.getPriceInfoList().get(i).getCarTypeThree());
                        }
                    }
                }
                onNoticeListener.setNoticeListener(alldata, bean);
            }
        });
    }

}
