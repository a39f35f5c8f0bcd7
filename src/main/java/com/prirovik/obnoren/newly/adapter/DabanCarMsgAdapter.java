/*
 * Shows one line of vehicle information per row, using BaseQuickAdapter to supply the data list
 * and to call convert for each row. For two placeholder brand values, the row shows only the brand
 * in a grey color. For any other brand, it builds a line with the brand, the car count, the unit
 * valuation and an optional state description, in a dark color.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanCarMsgBean;

import java.util.List;

public class DabanCarMsgAdapter extends BaseQuickAdapter<DabanCarMsgBean, BaseViewHolder> {
    public DabanCarMsgAdapter(List<DabanCarMsgBean> data) {
        super(R.layout.item_dabancar, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DabanCarMsgBean item) {
       TextView textView = (TextView) helper.findView(R.id.tvCar);
       // For the two placeholder brands, count, valuation and state are left out; both branches
       // set the color because rows are reused.
       if(item.getCarBrand().equals("待客服补充")||item.getCarBrand().equals("无")){
           textView.setText(item.getCarBrand());
           textView.setTextColor(getContext().getResources().getColor(R.color.c_8989));
       }else{
           StringBuilder stringBuilder = new StringBuilder();
           stringBuilder.append(item.getCarBrand());
           stringBuilder.append(" ");
           stringBuilder.append(item.getTotalCount());
           stringBuilder.append("台 ");
           // PriceUtil formats the unit valuation, which is followed by the per-car unit; an empty
           // state description adds nothing after the trailing space.
           stringBuilder.append(PriceUtil.getPrice(item.getUnitCarValuation()));
           stringBuilder.append("万/台 ");
           stringBuilder.append(TextUtils.isEmpty(item.getCarStateDesc())?"":item.getCarStateDesc());
           textView.setText(stringBuilder.toString());
           textView.setTextColor(getContext().getResources().getColor(R.color.color_222222));

       }
    }
}
