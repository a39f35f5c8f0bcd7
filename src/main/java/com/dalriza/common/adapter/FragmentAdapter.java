/*
 * Supplies a ViewPager with fragments from a caller-held list, plus optional page titles from
 * either a String array or a List, depending on which constructor was used; the list is stored by
 * reference, not copied.
 */
package com.dalriza.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private List<Fragment> mFragments;
    private List<String> titleList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.titles = titles;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.titleList = titles;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (titles != null) {
            return titles[i];
        } else if (titleList != null) {
            return titleList.get(i);
        } else {
            return "";
        }
    }
}
