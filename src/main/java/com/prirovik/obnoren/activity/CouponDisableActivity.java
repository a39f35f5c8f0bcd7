/*
 * Lists the user's coupons that can no longer be used, asking /api/coupon/myCouponInfo with
 * isInvalid set to 1. Each row shows the value, the spending threshold, an end date and one of two
 * status images. A title-bar event of type 4 opens HtmlTextActivity with a fixed title.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseInfoListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBean;

import java.text.SimpleDateFormat;
import java.util.Map;

public class CouponDisableActivity
        extends BaseInfoListActivity<CouponBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @Override
    protected void onTitleListener(View view, int type, String name) {
        super.onTitleListener(view,type,name);
        // The base handler runs first for every type, and only type 4 opens the extra screen.
        if(type==4){
            //使用规则
            Bundle bundle = new Bundle();
            bundle.putString("title", "使用规则");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            return;
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_coupon3;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CouponBean itemBean) {
        holder.setText(R.id.tv_money, String.valueOf(itemBean.getMoney()));
        holder.setText(R.id.tv_detail, ("满" + itemBean.getLimit() + "可用"));
        holder.setText(R.id.tv_time,
                (TimeUtil.millis2String(itemBean.getTime()*1000L, new SimpleDateFormat("yyyy.MM.dd")) + "到期"));
        // An isUsed of 0 shows img34, and any other value shows the used icon.
        if (itemBean.getIsUsed() == 0) {
            holder.setImageResource(R.id.iv_status, R.mipmap.img34);
        } else {
            holder.setImageResource(R.id.iv_status, R.mipmap.ic_coupon_used);
        }
    }

    @Override
    protected String getURL() {
        return "/api/coupon/myCouponInfo";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // Put into the map before delegating, so the base class receives the filter.
        map.put("isInvalid", "1");
        return super.getParamsMap(map);
    }
}
