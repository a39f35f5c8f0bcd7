/*
 * Base class for image banners. It builds each page as a full-size, centre-cropped ImageView
 * wrapped in a BannerImageHolder. Subclasses must implement onBindView to load each item of type T
 * into that view.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class MyBannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public MyBannerImageAdapter(List<T> datas) {
        super(datas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Centre crop fills the whole page and trims any overflow, so images with a different
        // aspect ratio leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }


}
