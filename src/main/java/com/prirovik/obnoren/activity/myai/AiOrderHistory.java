/*
 * Shows the user's AI orders as six swipeable tabs, each an OrderNewFragment built with a
 * different first argument. launch opens the screen only for a logged-in user and otherwise starts
 * the one-key login. initData fills the parallel title and fragment lists, puts them into a
 * ViewPager through FragmentAdapter, attaches the SlidingTabLayout and restyles the tabs on every
 * page change. The title bar's right text opens NewMainActivity, and an event with code 3023
 * closes the screen.
 */
package com.prirovik.obnoren.activity.myai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.fragment.OrderNewFragment;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;

public class AiOrderHistory extends BaseActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Tab titles: entry i labels the page from mFragments entry i, so both lists must keep the
     * same order and length.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Without a logged-in user nothing opens and the one-key login starts instead; the cast means
     * context must then be an Activity, or a ClassCastException is thrown.
     */
    public static void launch(Context context) {
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance((Activity) context).init();
        } else {
            ActivityRouter.startActivity(context, AiOrderHistory.class);
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Every event first reaches the base handler; only code 3023 also finishes this screen.
        if (event.getCode() == 3023) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // 标题栏右侧按钮：打开主页面的第 1 个页签
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                ActivityRouter.startActivity(mContext, NewMainActivity.class, bundle);
            }
        });



    }

    @Override
    protected void initData() {
        // The lists are filled first because the adapter on the next line is built from them.
        initFragmentList();
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // With the limit equal to the page count (6), the pager keeps every tab's page instead of
        // recreating it after swiping away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Attached after setAdapter so the tabs come from a pager that already has pages;
        // updateTabView depends on the resulting tab count.
        mTabLayout.setViewPager(mViewPager);

        // 添加页面切换监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滚动时的回调
            }

            @Override
            public void onPageSelected(int position) {
                // 页面选中时的回调，在这里更新 TabLayout 的样式
                updateTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滚动状态改变时的回调
            }
        });
        // The pager opens on page 0 without an onPageSelected call, so the first tab is styled here.
        updateTabView(0);
    }
    /**
     * 更新 Tab 的样式
     *
     * @param selectedPosition 选中的 Tab 索引
     */
    private void updateTabView(int selectedPosition) {
        // Walks every tab so only the selected one is 16dp bold and all others are 15dp normal. It
        // is called for the first page on start and then from onPageSelected.
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView textView = mTabLayout.getTitleView(i);
            if (i == selectedPosition) {
                // 选中的 Tab 设置样式
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16); // 设置选中的字体大小
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置加粗
            } else {
                // 未选中的 Tab 设置样式
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15); // 设置未选中的字体大小
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 设置正常
            }
        }
    }
    private void initFragmentList() {
        // Both lists are cleared before refilling, so a second call rebuilds six tabs rather than
        // growing to twelve.
        mTitleList.clear();

        mTitleList.add("全部");
        mTitleList.add("待付款");
        mTitleList.add("待接单");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mTitleList.add("已取消");
        mFragments.clear();


        // Only the first argument changes per tab and pairs by index with mTitleList: "" with 全部,
        // "1" with 待付款, down to "7" with 已取消.
        mFragments.add(OrderNewFragment.newInstance("",false,"1", false,true));
        mFragments.add(OrderNewFragment.newInstance("1",false,"1", false,true));
        mFragments.add(OrderNewFragment.newInstance("2",false,"1", false,true));
        mFragments.add(OrderNewFragment.newInstance("-1",false,"1", false,true));
        mFragments.add(OrderNewFragment.newInstance("6",false,"1", false,true));
        mFragments.add(OrderNewFragment.newInstance("7",false,"1", false,true));



    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aiorderhistory;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
