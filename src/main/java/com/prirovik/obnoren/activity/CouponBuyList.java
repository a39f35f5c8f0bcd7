/*
 * Shows the user's coupon purchase records from /api/coupon/buyRecords as a list, and
 * BaseListActivity does the loading. This class supplies only the layout ids, the URL, the isPost
 * flag and the row binding; its other overrides just call through.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBuyListBean;

import java.util.Map;

public class CouponBuyList
        extends BaseListActivity<CouponBuyListBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponlist;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_couponbuylist;
    }

    @Override
    protected boolean isPost() {
        // Returns false, while CouponBuy keeps the base class's value for this hook.
        return false;
    }

    @Override
    protected void initList() {
        super.initList();
    }

    @Override
    protected void onTitleListener(View view, int type, String name) {
        super.onTitleListener(view,type,name);
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CouponBuyListBean itemBean) {
        holder.setText(R.id.tv_money, "拖车帝" + itemBean.getMoney() + "元打车优惠券");
        holder.setText(R.id.price, itemBean.getPrice() + "元");
        holder.setText(R.id.bianhao, "订单编号：" + itemBean.getOrderNo());
        // The expired marker is hidden unless isExpired is true.
        holder.setGone(R.id.guoqi, !itemBean.isExpired());
        holder.setText(R.id.youxiaoqi, "有效时间：" + itemBean.getUse_time());
        // payTime goes to millis2String as it is, without the ×1000 scaling that
        // CouponDisableActivity applies to its time field.
        holder.setText(R.id.tv_time, "交易时间：" + TimeUtil.millis2String(itemBean.getPayTime()));
        holder.setText(R.id.shuliang, "x" + itemBean.getCount());
    }

    @Override
    protected String getURL() {
        return "/api/coupon/buyRecords";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        return super.getParamsMap(map);
    }
}
