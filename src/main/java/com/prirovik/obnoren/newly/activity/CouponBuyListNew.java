/*
 * Shows the user's coupon purchase records from the buyRecords endpoint, with isPost false and
 * only the base parameters, under the title 购买记录. Each row shows the coupon's face value and
 * price, order number, validity text, pay time, count, and an expired marker.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBuyListBean;

import java.text.SimpleDateFormat;
import java.util.Map;

/*
* 优惠券购买订单列表
* */
public class CouponBuyListNew extends BaseListActivity<CouponBuyListBean, BaseViewHolder> {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        mTitleBar.getCenterTextView().setText("购买记录");
    }

    @Override
    protected void initList() {
        super.initList();
    }

    @Override
    protected void onTitleListener(View view, int btnId, String position) {
        super.onTitleListener(view, btnId, position);
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CouponBuyListBean couponBean) {
        holder.setText(R.id.tv_money, "快达" + PriceUtil.getPrice(couponBean.getMoney()) + "元打车优惠券");
        holder.setText(R.id.price, PriceUtil.getPrice(couponBean.getPrice()) + "元");
        holder.setText(R.id.bianhao, "订单编号：" + couponBean.getOrderNo());
        // The guoqi marker is hidden for records that are not expired and shown for expired ones.
        holder.setGone(R.id.guoqi, !couponBean.isExpired());
        holder.setText(R.id.youxiaoqi, "有效时间：" + couponBean.getUse_time());
        // Pay time is passed on directly as milliseconds, unlike the seconds value scaled in
        // CouponBuyHistory, and formatted down to the second.
        holder.setText(R.id.tv_time, "交易时间：" + TimeUtil.millis2String(couponBean.getPayTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        // The count is prefixed with x, so 3 shows as x3.
        holder.setText(R.id.shuliang, "x" + couponBean.getCount());
    }


    @Override
    protected String getURL() {
        return "/api/coupon/buyRecords";
    }


    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        return super.getParamsMap(map);
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_couponbuylistnew;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponlistnew;
    }
}
