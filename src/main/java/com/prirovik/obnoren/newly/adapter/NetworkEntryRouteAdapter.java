/*
 * Lists network entry routes. Each row carries a number counted from 1 and shows the origin and
 * destination cities, the mileage, the transport fee and a remark.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.NetworkEntryRouteBean;

import java.util.List;

public class NetworkEntryRouteAdapter extends BaseQuickAdapter<NetworkEntryRouteBean, BaseViewHolder> {


    public NetworkEntryRouteAdapter(List<NetworkEntryRouteBean> data) {
        super(R.layout.item_network_entry_route, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NetworkEntryRouteBean item) {
        // The number comes from the item's place in the adapter data plus one, so the third item
        // reads 路线3.
        helper.setText(R.id.tvSortNum, "路线"+String.valueOf(getItemPosition(item)+1));
        helper.setText(R.id.tvOriginCity, item.getOriginCity());
        helper.setText(R.id.tvDestinationCity, item.getDestinationCity());
        // Null or empty mileage shows a dashed placeholder. Without this check, a null value would
        // be concatenated as "null公里".
        if(!TextUtils.isEmpty(item.getMileage())){

            helper.setText(R.id.tvMileage, item.getMileage()+"公里");
        }else {

            helper.setText(R.id.tvMileage,"---公里");
        }
        helper.setText(R.id.tvTransportFee, item.getTransportFee());
        helper.setText(R.id.tvRemark, item.getRemark());

    }


}
