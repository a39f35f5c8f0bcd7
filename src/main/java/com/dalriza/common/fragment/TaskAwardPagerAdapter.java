/*
 * Serves a fixed list of prebuilt RecyclerView pages to a ViewPager, adding and removing the same
 * view instances as pages come into and go out of range.
 */
package com.dalriza.common.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 任务奖励ViewPager
 */

public class TaskAwardPagerAdapter extends PagerAdapter {
	private List<RecyclerView> mList;

	public TaskAwardPagerAdapter(List<RecyclerView> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.isEmpty() ? 0 : mList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page view stays in the list, so it can be added again later.
		container.removeView(mList.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(mList.get(position));
		return mList.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key object is the view itself.
		return view == object;
	}

}
