/*
 * Shows invoice history as three swipeable tabs: two InvoiceHistoryFragment pages for different
 * business types and one InvoiceDaiJiaHistoryFragment page. The screen opens on the tab given by
 * the "index" extra.
 */
package com.prirovik.obnoren.activity.invoicehistory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.invoicehistory.fragment.InvoiceDaiJiaHistoryFragment;
import com.prirovik.obnoren.activity.invoicehistory.fragment.InvoiceHistoryFragment;

import java.util.ArrayList;

public class InvoiceHistory extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    /**
     * The order here must match mTitleList, because the adapter pairs fragment i with title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>(3);

    private String[] mTitleList = {"小板托运", "大板托运", "代驾"};

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Falls back to 0, the first tab, when no "index" is given; a value of 2 opens the third
        // page.
        index = bundle.getInt("index", 0);
    }

    @Override
    protected void initData() {
        initFragment();
    }

    int index = 0;

    private void initFragment() {
        // The argument becomes the bizType path segment of that page's request URL, so 4 and 1
        // select which history each tab lists.
        mFragments.add(InvoiceHistoryFragment.newInstance(4));
        mFragments.add(InvoiceHistoryFragment.newInstance(1));
        mFragments.add(InvoiceDaiJiaHistoryFragment.newInstance());
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList));
        // With the limit equal to the page count, all three pages stay alive, so swiping back does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

}
