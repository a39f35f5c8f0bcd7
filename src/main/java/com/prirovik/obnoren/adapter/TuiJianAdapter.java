/*
 * Lists business recommendations in a vertical, non-focusable list, one card per bean. replaceAll
 * copies incoming data into dataList and hands that list to the base adapter. convert then fills
 * each card with an optional coupon notice, an icon and title chosen by business type, optional
 * copywriting, and a nested price list whose adapter receives the same OnNoticeListener.
 */
package com.prirovik.obnoren.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BusinessRecommendationBean;

import java.util.ArrayList;
import java.util.List;

public class TuiJianAdapter extends BaseQuickAdapter<BusinessRecommendationBean, BaseViewHolder> {
    /**
     * Backing list passed to setNewData, so the base adapter works on this instance.
     */
    private final List<BusinessRecommendationBean> dataList = new ArrayList<>();
    private OnNoticeListener onNoticeListener;
    public TuiJianAdapter() {
        super(R.layout.tuijian_item);
    }
    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }
    public void replaceAll(List<BusinessRecommendationBean> data) {
        // Null input empties the list instead of failing, and both paths end with a full redraw.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            setNewData(dataList);
        } else {
            dataList.clear();
            setNewData(dataList);
        }
        notifyDataSetChanged();
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing and disabling focus stops the list from taking focus, and dropping the item
        // animator makes changes appear without animation.
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        // Replaces any layout manager the caller set with a vertical linear one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }
    @Override
    protected void convert(BaseViewHolder helper, BusinessRecommendationBean item) {
        // The notice shows only for a non-empty count other than "0"; e.g. count "2" renders a
        // line where "2张优惠券" and the amount formatted by PriceUtil.getPrice are coloured #FE4E2B.
        if (item.getCouponInfo() != null && !TextUtils.isEmpty(item.getCouponInfo().getCount()) && !"0".equals(item.getCouponInfo().getCount())) {
            helper.setGone(R.id.couponInfo, false);
            helper.setText(R.id.tipdesc, Html.fromHtml("您有<font color=\"#FE4E2B\">" + item.getCouponInfo().getCount() + "张优惠券</font>未使用，可抵扣<font color=\"#FE4E2B\">" + PriceUtil.getPrice(item.getCouponInfo().getAmount()) + "元</font> "));
        } else {
            helper.setGone(R.id.couponInfo, true);
        }
        // Type codes "1", "2" and "3" choose the icon and title; any other code matches no branch
        // and leaves img and title unchanged.
        if ("1".equals(item.getOrderBusinessType())) {
            helper.setImageResource(R.id.img, R.mipmap.daijia_img3);
            helper.setText(R.id.title, "小板快运");
        } else if ("2".equals(item.getOrderBusinessType())) {
            helper.setImageResource(R.id.img, R.mipmap.daijia_img4);
            helper.setText(R.id.title, "商务代驾");
        } else if ("3".equals(item.getOrderBusinessType())) {
            helper.setImageResource(R.id.img, R.mipmap.daijia_img5);
            helper.setText(R.id.title, "大板物流");
        }
        helper.setText(R.id.copywriting,item.getCopywriting());
        // The copywriting view is hidden whenever its text is null or empty.
        helper.setGone(R.id.copywriting,TextUtils.isEmpty(item.getCopywriting()));
        RecyclerView recyclerView = helper.getView(R.id.priceInfo_recyclerView);
        // A new nested adapter is created on every bind, given this item and the shared listener.
        TuiJianPriceAdapter adapter = new TuiJianPriceAdapter(item, onNoticeListener);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Callback that receives a recommendation together with one of its PriceInfoList entries.
     */
    public interface OnNoticeListener {
        void setNoticeListener(BusinessRecommendationBean data, BusinessRecommendationBean.PriceInfoList item);
    }
}
