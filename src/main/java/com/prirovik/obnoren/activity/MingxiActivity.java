/*
 * Shows a list of account entries, where the list address and optional title come from the launch
 * bundle. Each MingxiBean is rendered as a row with name, coloured amount, posting time, an
 * optional order number and a tax row.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MingxiBean;

public class MingxiActivity extends BaseListActivity<MingxiBean, BaseViewHolder> {

    String url;
    String title;


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // Both values default to empty strings when missing from the bundle. An empty title leaves
        // the title bar text unchanged.
        url = bundle.getString("url","");
        title=bundle.getString("title","");
        if (!TextUtils.isEmpty(title)){
            mTitleBar.getCenterTextView().setText(title);
        }
    }

    @Override
    protected String getURL() {
        return url;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, MingxiBean item) {
        helper.setText(R.id.tv_from,item.getName());
        // negative amounts use the plain text colour, incoming amounts the accent colour
        if (item.getMoney().indexOf("-")!=-1){
            helper.setTextColorRes(R.id.tv_price, R.color.text);
        }else {
            helper.setTextColorRes(R.id.tv_price, R.color.colorAccent);
        }
        // getMoney must hold a parseable number, since parseDouble throws NumberFormatException
        // otherwise.
        helper.setText(R.id.tv_price, NumUtil.numFormat(Double.valueOf(Double.parseDouble(item.getMoney())))+"元");
        // The stored time is in seconds. Multiplying by 1000L converts it to milliseconds, for
        // example 1500 becomes 1500000.
        helper.setText(R.id.tv_time,"入账时间  "+ TimeUtil.millis2String(item.getTime()*1000L));
        if (TextUtils.isEmpty(item.getOrderno())){
            helper.setGone(R.id.orderno,true);
        }else {
            helper.setGone(R.id.orderno,false);
            helper.setText(R.id.orderno,"关联单号  "+item.getOrderno());
        }
        // The tax row is shown only for a strictly positive amount. Zero or negative values hide
        // it.
        if (item.getTaxationAmount()>0.0){
            helper.setGone(R.id.taxationAmount,false);
        }else {
            helper.setGone(R.id.taxationAmount,true);
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_mingxi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxi;
    }
}
