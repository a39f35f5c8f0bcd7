/*
 * Shows two address lists in tabbed pages: 常用地址 (AddressDzbFragment) and 收藏地址
 * (AddressDzb2Fragment). initView finds the tab strip in the title bar and reads three flags from
 * the start bundle. initData builds the fragments with those flags, connects them to the ViewPager
 * and tab strip, and then listens for page changes. Each page the user selects logs a behaviour
 * event whose name depends on the page index and isPickPerson. Activity results are passed on to
 * every fragment held by the support fragment manager.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.fragment.dzb.AddressDzb2Fragment;
import com.prirovik.obnoren.newly.fragment.dzb.AddressDzbFragment;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressDzbActivity extends BaseActivity {

     SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private ArrayList<String> mTitleList = new ArrayList<>(2);
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    private boolean isSelect;
    private boolean isPickPerson;

    private boolean isFromHome = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_dzb;
    }

    @Override
    protected void initView(Bundle saveBundle, Bundle bundle) {
        mTabLayout= (SlidingTabLayout)mTitleBar.getCenterCustomView().findViewById(R.id.mTabLayout);

        isSelect = bundle.getBoolean("isSelect", false);
        // If the key is missing this defaults to true. The flag only decides whether maiDian
        // reports the unload or the load event name.
        isPickPerson = bundle.getBoolean("isPickPerson", true);
        isFromHome = bundle.getBoolean("isFromHome", false);
    }

    @Override
    protected void initData() {
        initFragmentList();
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while swiping, so neither list
        // is torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager);

        // The listener is added after this call, so opening on page 0 logs no event. Only later
        // page selections reach maiDian.
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                maiDian(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Chooses the event name from the page index and isPickPerson. For example, position 1 with
     * isPickPerson false gives the favorite load name. Any other position passes an empty string.
     */
    private void maiDian(int position) {
        String eByPage = "";
        if (position == 0) {
            if (isPickPerson) {
                eByPage = "business_customer_choose_common_unload_address";
            } else {
                eByPage = "business_customer_choose_common_load_address";
            }
        } else if (position == 1) {
            if (isPickPerson) {
                eByPage = "business_customer_choose_favorite_unload_address";
            } else {
                eByPage = "business_customer_choose_favorite_load_address";
            }
        }
        PushEvenUtil.userBehaviorCollectionAll(this, eByPage);
    }

    /**
     * 初始化常用地址、收藏地址的数据
     */
    private void initFragmentList() {
        // Titles and fragments are added in the same order, so index 0 pairs 常用地址 with
        // AddressDzbFragment and index 1 pairs 收藏地址 with AddressDzb2Fragment. FragmentAdapter
        // matches tabs to pages by this shared index.
        mTitleList.clear();
        mTitleList.add("常用地址");
        mTitleList.add("收藏地址");
        mFragments.add(AddressDzbFragment.newInstance("0", isSelect, isFromHome, null));
        mFragments.add(AddressDzb2Fragment.newInstance("1", isSelect, isFromHome, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //将结果转发给各个 Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every non-null attached fragment gets the same request code, result and data. Each
        // fragment must ignore request codes it did not start itself.
        if (fragments != null)
            for (Fragment f : fragments)
                if (f != null)
                    f.onActivityResult(requestCode, resultCode, data);
    }

}
