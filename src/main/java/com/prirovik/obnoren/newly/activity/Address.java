package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.fragment.dzb.AddressDzb2Fragment;
import com.prirovik.obnoren.newly.fragment.dzb.AddressDzbFragment;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book: common addresses (tab 0) and favourites (tab 1). With isSelect a tapped address
 * goes back to the caller as the result. isPickPerson says whether the address is for unloading
 * (true) or loading, event_type names the behaviour event the lists report, and rescueCustomer
 * limits the lists to one rescue customer.
 */
public class Address extends BaseActivity {

    /**
     * Not bound by ButterKnife: the tab strip is the title bar's custom centre view.
     */
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private final ArrayList<String> mTitleList = new ArrayList<>(2);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);
    private boolean isSelect;
    private boolean isPickPerson;
    private boolean isFromHome;
    private String eventType;
    private JiuYuanKeHuBean rescueCustomer;

    public static void startForResult(Activity activity, int requestCode, boolean isSelect, boolean isPickPerson, boolean isFromHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", isSelect);
        bundle.putBoolean("isPickPerson", isPickPerson);
        bundle.putBoolean("isFromHome", isFromHome);
        ActivityRouter.startActivityForResult(activity, Address.class, requestCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_dzb;
    }

    @Override
    protected void initView(Bundle saveBundle, Bundle bundle) {
        mTabLayout = (SlidingTabLayout) mTitleBar.getCenterCustomView().findViewById(R.id.mTabLayout);
        isSelect = bundle.getBoolean("isSelect", false);
        isPickPerson = bundle.getBoolean("isPickPerson", true);
        isFromHome = bundle.getBoolean("isFromHome", false);
        eventType = bundle.getString("event_type", "");
        rescueCustomer = (JiuYuanKeHuBean) bundle.getSerializable("rescueCustomer");
    }

    @Override
    protected void initData() {
        mTitleList.clear();
        mTitleList.add("常用地址");
        mTitleList.add("收藏地址");
        mFragments.clear();
        mFragments.add(AddressDzbFragment.newInstance(eventType, isSelect, isFromHome, rescueCustomer));
        mFragments.add(AddressDzb2Fragment.newInstance(eventType, isSelect, isFromHome, rescueCustomer));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                maiDian(position);
            }
        });
    }

    /**
     * Reports which list the user turned to, for loading or unloading.
     */
    private void maiDian(int position) {
        String eByPage;
        if (position == 0) {
            eByPage = isPickPerson ? "business_customer_choose_common_unload_address" : "business_customer_choose_common_load_address";
        } else {
            eByPage = isPickPerson ? "business_customer_choose_favorite_unload_address" : "business_customer_choose_favorite_load_address";
        }
        PushEvenUtil.userBehaviorCollectionAll(this, eByPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens the lists open (add, import, map) go on to every list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
