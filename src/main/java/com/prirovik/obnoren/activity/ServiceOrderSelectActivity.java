/*
 * Shows service orders in five swipeable tabs. Each tab is a ServiceOrderSelectFragment given a
 * status value, the complaintOrderType from the start extras, and the fixed value "1". The
 * fragments and titles go to a FragmentAdapter on the ViewPager, and the SlidingTabLayout is
 * attached to that pager. indexPosition follows the selected page.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.fragment.ServiceOrderSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderSelectActivity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String complaintOrderType = "";
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    FragmentAdapter adapter;
    int indexPosition = 0;  // 当前选择的Position

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Reads the extras bundle directly, so the activity must be started with extras; a missing
        // key leaves complaintOrderType null.
        complaintOrderType = extras.getString("complaintOrderType");
        // Both lists are cleared first so a repeated initView does not append a second set of
        // tabs.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        titles.add("待接单");
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已取消");
        // Fragments pair with titles by index, so both lists need the same length and order; the
        // first tab passes an empty status.
        fragments.add(ServiceOrderSelectFragment.newInstance(""  ,complaintOrderType,"1"));
        fragments.add(ServiceOrderSelectFragment.newInstance("2",complaintOrderType,"1"));
        fragments.add(ServiceOrderSelectFragment.newInstance("8",complaintOrderType,"1"));
        fragments.add(ServiceOrderSelectFragment.newInstance("6",complaintOrderType,"1"));
        fragments.add(ServiceOrderSelectFragment.newInstance("7",complaintOrderType,"1"));


        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count, 5 here, keeps every tab's fragment alive rather than
        // rebuilding it when swiping away.
        viewPager.setOffscreenPageLimit(fragments.size());

        mTabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
    }
}
