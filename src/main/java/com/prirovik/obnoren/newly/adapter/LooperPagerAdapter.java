package com.prirovik.obnoren.newly.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages that loop without end: position n shows view n % size, so paging forward from the last view
 * comes back to the first. A view is detached from its old place before it is shown again, which
 * needs at least three views (callers double a two-page list).
 */
public class LooperPagerAdapter extends PagerAdapter {

    private final List<RecyclerView> mList;

    public LooperPagerAdapter(List<RecyclerView> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView view = mList.get(position % mList.size());
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        if (view.getParent() == container) {
            container.removeView(view);
        }
    }
}
