/*
 * Shows one caller-built RecyclerView per ViewPager page. instantiateItem attaches the entry at
 * the page's position and returns that same view as the page key. That is why isViewFromObject
 * compares by identity and destroyItem detaches the same entry.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomeTopicPagerAdapter extends PagerAdapter {

    /**
     * Held by reference; its size sets the page count.
     */
    private List<RecyclerView> mList;

    public HomeTopicPagerAdapter(List<RecyclerView> list){
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.isEmpty()?0:mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }
}
