/*
 * Feeds a text banner in which each UrlBean becomes one page holding a MarqueeTextView that
 * scrolls its text and opens a link when tapped. onCreateHolder inflates item_home_notice, and
 * BannerTextHolder keeps a reference to the text view. onBindView sets the text, the click routing
 * and the scrolling for each page as the banner binds it.
 */
package com.prirovik.obnoren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.UrlBean;
import com.prirovik.obnoren.widget.MarqueeTextView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeAdapter extends BannerAdapter<UrlBean, NoticeAdapter.BannerTextHolder> {

    /**
     * Must be an Activity, because onBindView casts it to get the window manager.
     */
    Context context;

    public NoticeAdapter(List<UrlBean> datas,Context context) {
        super(datas);
        this.context=context;
    }

    @Override
    public BannerTextHolder  onCreateHolder(ViewGroup parent, int viewType) {

        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_home_notice));
    }

    @Override
    public void onBindView(BannerTextHolder  holder, UrlBean data, int position, int size) {
        holder.message.setText(data.getText());

        // init receives the Activity's WindowManager before startScroll is called at the end of
        // the bind.
        holder.message.init(((Activity)context).getWindowManager());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A link_type of 2 opens an in-app page that ActivityRouter resolves from
                // link_inside_android; 3 opens link_outside in Web; any other value makes the tap
                // do nothing.
                if(data.getLink_type()==2)
                {
                    ActivityRouter.toPoint(context,ActivityRouter.getPageUri(context,data.getLink_inside_android()));
                }else if(data.getLink_type()==3)
                {
                    Web.startWebActivity(context,"",data.getLink_outside(),"",true);
                }
            }
        });
        holder.message.startScroll();
    }

    //添加各个页面的ViewHolder
    class BannerTextHolder extends RecyclerView.ViewHolder {
        public MarqueeTextView message;

        public BannerTextHolder(View view) {
            super(view);
            message = view.findViewById(R.id.tv_content);
        }
    }
}
