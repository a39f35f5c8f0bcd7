/*
 * Lists DabanCarMsgBean rows through BaseQuickAdapter, each with one summary line and a nested
 * vertical list of its insurance entries drawn by CarInsureInfoChildAdapter.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanCarMsgBean;

import java.util.List;

public class CarInsureInfoAdapter extends BaseQuickAdapter<DabanCarMsgBean, BaseViewHolder> {
    public CarInsureInfoAdapter(List<DabanCarMsgBean> list) {
        super(R.layout.item_carinsureinfo, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DabanCarMsgBean item) {
        // Joins brand, count with 台, the price from PriceUtil.getPrice with 万/台, and the state
        // text; an empty or null state adds nothing after the trailing space.
        String carInfo = item.getCarBrand() + " "
                + item.getTotalCount() + "台 "
                + PriceUtil.getPrice(item.getUnitCarValuation()) + "万/台 "
                + (TextUtils.isEmpty(item.getCarStateDesc()) ? "" : item.getCarStateDesc());
        holder.setText(R.id.tvCarInfo, carInfo);
        RecyclerView rcvChild = holder.findView(R.id.childRcv);
        // A new child adapter and layout manager are set on every bind, so a recycled row always
        // shows this item's entries.
        CarInsureInfoChildAdapter childAdapter = new CarInsureInfoChildAdapter(item.getInsuranceInfoList());
        rcvChild.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvChild.setAdapter(childAdapter);
    }
}
