/*
 * Hosts two driver-location pages in a swipeable pager with a sliding tab bar. The titles "综合定位"
 * and "GPS定位" sit over DriverLocationFragment and DriverGPSFragment. initFragmentList must fill
 * both lists before initData builds the FragmentAdapter. The ll_city selector shows only on the
 * first page. Clicking it opens that fragment's selectAreaDialogModel.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.statusbar.Eyes;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.fragment.DriverGPSFragment;
import com.prirovik.obnoren.newly.fragment.DriverLocationFragment;
import com.prirovik.obnoren.widget.MyViewPager;

import java.util.ArrayList;

/**
 * 找车地图
 * */
public class DriverMapActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.ll_top_view)
    LinearLayout ll_top_view;
    /**
     * Titles and fragments are matched by index, so both lists must be filled in the same order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(2);
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);

    DriverLocationFragment driverLocationFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTabLayout = findViewById(R.id.mTabLayout);
        // Moves the top bar below the status bar plus an 8dp gap.
        ll_top_view.setPadding(0, Eyes.getStatusBarHeight(mContext) + AllUtils.dip2px(mContext, 8), 0, 0);
    }

    @Override
    protected void initData() {
        initFragmentList();
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while swiping, so neither fragment is rebuilt.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the DriverLocationFragment, the only page that offers a city choice.
                if (i == 0) {
                    ll_city.setVisibility(View.VISIBLE);
                } else {
                    ll_city.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_city})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // The dialog is shown only once the fragment has created selectAreaDialogModel;
                // before that the click does nothing.
                if (driverLocationFragment.selectAreaDialogModel != null)
                    driverLocationFragment.selectAreaDialogModel.show(this);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("综合定位");
        mTitleList.add("GPS定位");
        mFragments.clear();
        // A reference is kept so the ll_city click can reach this fragment's area dialog.
        driverLocationFragment = DriverLocationFragment.newInstance();
        mFragments.add(driverLocationFragment);
        mFragments.add(DriverGPSFragment.newInstance());
    }
}
