/*
 * Feeds a banner with guide images: each Integer item is loaded by Glide as an animated GIF into
 * the ivGuide view of the item_ai_guide layout.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirovik.obnoren.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AiGuideImageAdapter extends BannerAdapter<Integer, AiGuideImageAdapter.BannerTextHolder> {
    /**
     * Context used for every Glide load, supplied by the caller.
     */
    private Context mContext;
    public AiGuideImageAdapter(List list, Context mContext) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(list);
        this.mContext = mContext;
    }
    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_ai_guide));
    }
    @Override
    public void onBindView(BannerTextHolder holder, Integer data, int position, int size) {
        // Glide's load(Integer) treats the value as an Android resource id, and asGif makes the
        // load fail unless that resource decodes as a GIF.
        Glide.with(mContext)
                .asGif()
                .load(data)
                .into(holder.ivGuide);

    }

    /**
     * Holds the single ImageView, looked up once for each created view.
     */
    class BannerTextHolder extends RecyclerView.ViewHolder {
        public ImageView ivGuide;
        public BannerTextHolder(@NonNull View view) {
            super(view);
            ivGuide=view.findViewById(R.id.ivGuide);

        }
    }

}
