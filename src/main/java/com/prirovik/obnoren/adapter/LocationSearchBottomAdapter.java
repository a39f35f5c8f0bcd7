/*
 * Binds location results to rows with an HTML-rendered title, a detail line joining distance and
 * snippet, and colours that mark items whose isSelect flag is set. Selection lives on the beans,
 * so the caller sets isSelect and refreshes the adapter to move the highlight.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.widget.RollTextView;
import com.prirovik.obnoren.R;

import java.util.List;

public class LocationSearchBottomAdapter extends BaseQuickAdapter<LocationNewBean, BaseViewHolder> {

    private Context mContext;

    public LocationSearchBottomAdapter(List<LocationNewBean> data, Context context) {
        super(R.layout.item_location_search_bottom, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationNewBean item) {
        RollTextView tv_name = (RollTextView) helper.findView(R.id.tv_name);
        TextView tv_detail = (TextView) helper.findView(R.id.tv_detail);
        LinearLayout llMain = (LinearLayout) helper.findView(R.id.llMain);
        tv_name.setText(Html.fromHtml(item.getTitle()));
        String juli = item.getDistance() + "";
        // Unlike the nearby list, divtostring gets scale 2 here, and the snippet follows after " |
        // ".
        tv_detail.setText(Arith.divtostring(juli, "1000", 2) + "km" + " | " + item.getSnippet());
        // Background, title and detail colours are set for both states, so a recycled row never
        // keeps a stale highlight.
        llMain.setBackgroundColor(item.isSelect() ? mContext.getResources().getColor(R.color.c_e0ebfe) : mContext.getResources().getColor(R.color.white));
        tv_name.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.color_3268F5) : mContext.getResources().getColor(R.color.textPrimary));
        tv_detail.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.color_3268F5) : mContext.getResources().getColor(R.color.textSecondary));
    }
}
