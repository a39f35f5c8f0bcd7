/*
 * Shows search results as title and snippet rows; the title goes through Html.fromHtml so any
 * markup in it is rendered rather than shown as text.
 */
package com.prirovik.obnoren.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;

import java.util.List;

public class LocationSearchAdapter extends BaseQuickAdapter<LocationNewBean, BaseViewHolder> {
    public LocationSearchAdapter(List<LocationNewBean> data) {
        super(R.layout.item_location_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationNewBean item) {
        helper.setText(R.id.tv_name, Html.fromHtml(item.getTitle()));
        helper.setText(R.id.tv_detail, item.getSnippet());
    }
}
