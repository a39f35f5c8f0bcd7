/*
 * Binds province items to item_select_city rows: the name, plus a check icon and #FD6023 text for
 * a selected item.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.ProvinceBean;

import java.util.List;

/*
 * 选择区域
 * */
public class SelectCityAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {


    public SelectCityAdapter(List<ProvinceBean> data) {
        super(R.layout.item_select_city, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        TextView tvText = helper.getView(R.id.tvText);
        ImageView ivCheck = helper.getView(R.id.ivCheck);

        tvText.setText(item.getName());
        // Both branches set the icon visibility and the text color, so a recycled row never keeps
        // the look of a previous selection.
        if (item.isSelected()) {
            ivCheck.setVisibility(View.VISIBLE);
            tvText.setTextColor(Color.parseColor("#FD6023"));
        } else {
            ivCheck.setVisibility(View.GONE);
            tvText.setTextColor(Color.parseColor("#222222"));
        }
    }

}
