/*
 * Shows a list of coupons fetched from /api/coupon/myCouponInfo with isInvalid set to 1, relying
 * on BaseInfoListActivity for loading and paging. Each row is filled by onBindData from a
 * CouponBean. When the list is empty, a custom view with a button leading to CouponBuyNew is
 * shown. Title item 4 opens an HTML text page titled with the usage rules.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseInfoListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.bean.CouponBean;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * 过期拖车帝劵
 *
 */
public class CouponDisableNew extends BaseInfoListActivity<CouponBean, BaseViewHolder> {
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
        // Inflated with no parent because it is handed to the adapter as its empty view rather
        // than attached to a layout here.
        View view = LayoutInflater.from(this).inflate(R.layout.view_coupon_empty, null);
        TextView tvText = view.findViewById(R.id.tvText);
        tvText.setText("暂无过期拖车帝券");
        view.findViewById(R.id.goumai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-state button sends the user to the coupon purchase screen.
                ActivityRouter.startActivity(CouponDisableNew.this, CouponBuyNew.class);
            }
        });
        mAdapter.setEmptyView(view);
    }

    @Override
    protected String getURL() {
        return "/api/coupon/myCouponInfo";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> oParamsMap) {
        // The filter is added before delegating, so the base class receives a map that already
        // holds isInvalid=1 along with whatever the caller passed in.
        oParamsMap.put("isInvalid", "1");
        return super.getParamsMap(oParamsMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon1_new;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_coupon3_new;
    }

    @Override
    protected void onTitleListener(View view, int id, String name) {
        super.onTitleListener(view, id, name);
        // Only title id 4 opens a page here; every other id gets the base handling alone.
        if (id == 4) {
            Bundle params = new Bundle();
            params.putString("title", "使用规则");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, params);
        }
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_money, String.valueOf(item.getMoney()));
        helper.setText(R.id.tv_detail, "满" + item.getLimit() + "可用");
        // The stored time is multiplied by 1000L to turn seconds into milliseconds, and the long
        // literal keeps the product in long arithmetic even if the getter returns an int. A new
        // formatter is built for each bound row.
        helper.setText(R.id.tv_time, TimeUtil.millis2String(item.getTime() * 1000L, new SimpleDateFormat("yyyy.MM.dd")) + "到期");
        // An isUsed of 0 shows img34; any other value shows the used icon.
        if (item.getIsUsed() == 0)
            helper.setImageResource(R.id.iv_status, R.mipmap.img34);
        else
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_coupon_used);
    }

}
