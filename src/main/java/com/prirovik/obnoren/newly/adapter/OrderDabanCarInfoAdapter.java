/*
 * Shows each string of a list as the tvContent text of one item_dabancar_info row;
 * OrderDabanAdapter feeds it car type lines.
 */
package com.prirovik.obnoren.newly.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;

import java.util.List;

public class OrderDabanCarInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderDabanCarInfoAdapter(List<String> data) {
        super(R.layout.item_dabancar_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent, item);
    }
}
