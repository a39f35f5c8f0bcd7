/*
 * Binds LocationNewBean items to item_location rows with title and snippet, choosing icon_clock
 * for saved locations and ic_location_gray for all others.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<LocationNewBean, BaseViewHolder> {
    public LocationAdapter(List<LocationNewBean> data) {
        super(R.layout.item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationNewBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_detail, item.getSnippet());
        if (item.isSaved()) {
            helper.setImageResource(R.id.iv, R.mipmap.icon_clock);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_location_gray);
        }
    }
}
