/*
 * Binds location results into rows that show a title, a detail line and an icon. Saved entries get
 * icon_clock and all other entries get ic_location_gray.
 */
package com.prirovik.obnoren.newly.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;

import java.util.List;

public class LocationNewAdapter extends BaseQuickAdapter<LocationNewBean, BaseViewHolder> {


    public LocationNewAdapter(List<LocationNewBean> data) {
        super(R.layout.item_location, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocationNewBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_detail, item.getSnippet());
        // Both branches set the icon, because a recycled row keeps the image of the item it showed
        // before.
        if (item.isSaved()) {
            helper.setImageResource(R.id.iv, R.mipmap.icon_clock);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_location_gray);

        }

    }


}
