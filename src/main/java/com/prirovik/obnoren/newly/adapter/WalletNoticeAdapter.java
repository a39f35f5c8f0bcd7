/*
 * Feeds UrlBean notices into a banner. Each page inflates item_wallet_notice, shows the notice
 * text as a marquee that scrolls without end, and opens the notice's link when tapped. The Context
 * given to the constructor is the one used for navigation.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.UrlBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class WalletNoticeAdapter extends BannerAdapter<UrlBean, WalletNoticeAdapter.BannerTextHolder> {

    Context context;

    public WalletNoticeAdapter(List<UrlBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_wallet_notice));
    }

    @Override
    public void onBindView(BannerTextHolder holder, UrlBean data, int position, int size) {
        holder.message.setText(data.getText());
        // A marquee runs only while the TextView is selected and focused, hence the requestFocus
        // and setSelected(true) calls; a repeat limit of -1 makes it loop forever.
        holder.message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.message.setMarqueeRepeatLimit(-1);
        holder.message.requestFocus();
        holder.message.setSelected(true);
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation proceeds only when ClickUtils.isFastClick returns true. link_type 2
                // routes to an in-app page resolved from link_inside_android, link_type 3 opens
                // link_outside in the Web activity, and any other type does nothing.
                if (ClickUtils.isFastClick()) {
                    if (data.getLink_type() == 2) {
                        ActivityRouter.toPoint(context, ActivityRouter.getPageUri(context, data.getLink_inside_android()));
                    } else if (data.getLink_type() == 3) {
                        Web.startWebActivity(context, "", data.getLink_outside(), "", true);
                    }
                }
            }
        });
    }

    /**
     * Caches the tv_content TextView of each banner page so onBindView can reach it without a
     * lookup.
     */
    class BannerTextHolder extends RecyclerView.ViewHolder {

        public TextView message;

        public BannerTextHolder(View view) {
            super(view);
            message = (TextView) view.findViewById(R.id.tv_content);

        }

    }
}
