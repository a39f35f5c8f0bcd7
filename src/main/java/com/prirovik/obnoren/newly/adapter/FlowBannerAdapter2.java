/*
 * Feeds AdFlowListBean entries to a youth banner as slides built from layout_home_ad_flow. Each
 * holder looks up its image, title, brief text and background block once, and onBindView fills
 * them for each slide. folwType 1 shows only the image with the block hidden. Any other value
 * shows the block with the title and brief description, and each is cleared when empty.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class FlowBannerAdapter2 extends BannerAdapter<AdFlowListBean, FlowBannerAdapter2.BannerTextHolder> {

    /**
     * Context passed to GlideUtil for image loading, taken from the constructor.
     */
    Context context;
    class BannerTextHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle, tvText;
        LinearLayout llBg;

        public BannerTextHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.ivImg);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvText = (TextView) view.findViewById(R.id.tvText);
            llBg = (LinearLayout) view.findViewById(R.id.llBg);
        }
    }

    public FlowBannerAdapter2(List<AdFlowListBean> listBean, Context context) {
        //设置数据
        super(listBean);
        this.context = context;
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.layout_home_ad_flow));
    }

    @Override
    public void onBindView(BannerTextHolder holder, AdFlowListBean data, int position, int size) {

        if (data.getFolwType() == 1) {
            holder.llBg.setVisibility(View.GONE);
            // Image-only slide: the title and brief text are left untouched, because their block
            // is hidden.
            if (!TextUtils.isEmpty(data.getFlowPicUrl()))
                GlideUtil.showImg(context, data.getFlowPicUrl(), holder.ivImg);
        }else {
            holder.llBg.setVisibility(View.VISIBLE);
            // An empty URL skips loading, so a reused holder keeps its previous image.
            if (!TextUtils.isEmpty(data.getFlowPicUrl()))
                GlideUtil.showImg(context, data.getFlowPicUrl(), holder.ivImg);
            if (!TextUtils.isEmpty(data.getFlowTitle()))
                holder.tvTitle.setText(data.getFlowTitle());
            else
                holder.tvTitle.setText("");
            // Cleared when empty, like the title, so a reused holder does not show another slide's
            // description.
            if (!TextUtils.isEmpty(data.getFlowBriefDesc()))
                holder.tvText.setText(data.getFlowBriefDesc());
            else
                holder.tvText.setText("");
        }
    }
}
