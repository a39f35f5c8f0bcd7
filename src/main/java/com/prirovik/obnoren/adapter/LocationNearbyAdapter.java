/*
 * Lists nearby locations with a kilometre distance and an icon chosen by the item's kind.
 * replaceAll copies the caller's items into the private timeList and installs that as the data, so
 * later edits to the caller's list don't reach the adapter. convert picks the icon and decides
 * whether the status label or the distance is visible.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.utils.Arith;
import com.prirovik.obnoren.R;

import java.util.ArrayList;
import java.util.List;

public class LocationNearbyAdapter extends BaseQuickAdapter<LocationNewBean, BaseViewHolder> {

    private List<LocationNewBean> timeList = new ArrayList<>();

    public LocationNearbyAdapter() {
        super(R.layout.item_location_nearby);
    }


    /**
     * A null list clears the rows instead of failing; both branches reuse timeList, so setNewData
     * always gets the same instance.
     */
    public void replaceAll(List<LocationNewBean> list) {
        if (list != null) {
            timeList.clear();
            timeList.addAll(list);
            setNewData(timeList);
            notifyDataSetChanged();
        }else{
            timeList.clear();
            setNewData(timeList);
            notifyDataSetChanged();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, LocationNewBean item) {

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_detail, item.getSnippet());

        TextView tvStatusNow = (TextView) helper.findView(R.id.tvStatusNow);
        TextView tvDistance = (TextView) helper.findView(R.id.tvDistance);

        // The distance is concatenated into a string because Arith.divtostring takes string
        // operands; here it gets scale 1.
        String string =  item.getDistance()+"";
        tvDistance.setText(Arith.divtostring(string, "1000", 1) + "km");

        ImageView iv = (ImageView) helper.findView(R.id.iv);

        // The current location shows the status label in place of the distance.
        tvStatusNow.setVisibility(item.isCurrent()?View.VISIBLE:View.GONE);
        tvDistance.setVisibility(item.isCurrent()?View.GONE:View.VISIBLE);
        // Icon priority runs current, search, collect, then history; history rows also hide the
        // distance, overriding the visibility just set.
        if (item.isCurrent()) {
            iv.setImageResource(R.mipmap.ic_nearby_dq);
        } else if (item.isSearch()) {
            iv.setImageResource(R.mipmap.ic_nearby_dw);
        } else if (item.isCollect()) {
            iv.setImageResource(R.mipmap.ic_nearby_now);
        } else {
            iv.setImageResource(R.mipmap.ic_nearby_history);
            tvDistance.setVisibility(View.GONE);
        }

    }
}
