package com.prirovik.obnoren.newly.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments that can be inserted and replaced after the pager is set up. A replaced page
 * gets a new item id, so the pager drops the old fragment and shows the new one.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    private long nextId;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void insertFragment(int position, Fragment fragment) {
        fragments.add(position, fragment);
        ids.add(position, nextId++);
        notifyDataSetChanged();
    }

    public void replaceFragment(int position, Fragment fragment) {
        fragments.set(position, fragment);
        ids.set(position, nextId++);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int i = fragments.indexOf(object);
        return i < 0 ? POSITION_NONE : i;
    }
}
