/*
 * A tab container whose pages depend on a count fetched from the server when the view is set up. A
 * null or non-positive count gives a single new-order page with the tab strip hidden; a positive
 * count gives an old-order page followed by a new-order page with tabs shown. Each tab gets an
 * inflated custom view, and updateTabTextView styles it as selected (bold, 16sp, underline shown)
 * or unselected (normal, 15sp, underline hidden). The title and fragment lists are cleared and
 * refilled inside the callback and must stay the same length, because index i pairs a title with a
 * page and a tab.
 */
package com.prirovik.obnoren.newly.fragment.invoice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.google.android.material.tabs.TabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.fragment.InvoiceNewFragment;
import com.prirovik.obnoren.newly.fragment.InvoiceOldFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceXiaobanFragment extends BaseFragment {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Parallel to mFragments: the title at index i labels the page at index i in FragmentAdapter
     * and the tab at index i.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static InvoiceXiaobanFragment newInstance() {
        InvoiceXiaobanFragment fragment = new InvoiceXiaobanFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_xioaban;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initFragmentList();
    }

    @Override
    protected void initData() {
        // The pages are only added when the count request returns, so this selects page 0 of
        // whatever adapter is set at that moment.
        mViewPager.setCurrentItem(0);
    }

    private void initFragmentList() {
        oldOrderCanBeInvoiceCount();
    }


    /**
     * 旧订单可申请的开票数量，大于0，就显示旧订单
     */
    private void oldOrderCanBeInvoiceCount() {
        OkUtil.get("/api/invoice/oldOrderCanBeInvoiceCount", null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> response) {
                // A count of 3 takes the else branch and builds two pages; null, 0 or a negative
                // count builds one.
                if (response.getData() == null || response.getData() <= 0) {
                    mTitleList.clear();
                    mTitleList.add("进行中");
                    mTabLayout.setVisibility(View.GONE);

                    mFragments.clear();
                    mFragments.add(InvoiceNewFragment.newInstance());
                } else {
                    mTitleList.clear();
                    mTitleList.add("旧订单");
                    mTitleList.add("新订单");
                    mTabLayout.setVisibility(View.VISIBLE);

                    mFragments.clear();
                    mFragments.add(InvoiceOldFragment.newInstance());
                    mFragments.add(InvoiceNewFragment.newInstance());
                }

                // The child fragment manager is used because the pages are nested inside this
                // fragment.
                FragmentAdapter mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
                mViewPager.setAdapter(mFragmentAdapter);

                // The limit equals the page count, so every page stays in memory while switching
                // tabs.
                mViewPager.setOffscreenPageLimit(mFragments.size());
                // setupWithViewPager builds the tabs from the adapter, so custom views can only be
                // attached after it. The loop assumes one tab per title.
                mTabLayout.setupWithViewPager(mViewPager);
                for (int i = 0; i < mTitleList.size(); i++) {
                    TabLayout.Tab tab = mTabLayout.getTabAt(i);
                    tab.setCustomView(getTabView(i, mTitleList));
                }
                // The listener is added only afterwards, so the tab that is already selected is
                // styled here.
                updateTabTextView(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true, R.color.color_222222, R.color.color_222222);

                mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        updateTabTextView(tab, true, R.color.color_222222, R.color.color_222222);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        updateTabTextView(tab, false, R.color.color_222222, R.color.color_222222);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Inflated without a parent; the layout must contain tvText, and updateTabTextView also
     * expects viewLine in it.
     */
    private View getTabView(int i, List<String> mTitleList) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_index, null);
        TextView textView = view.findViewById(R.id.tvText);
        textView.setText(mTitleList.get(i));
        return view;
    }

    /**
     * The color arguments are resource ids resolved through ContextCompat. Callers pass the same
     * color for both states, so only weight, size and the underline differ. The label is reset
     * from the tab's own text each time.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected, int colorSelected, int colorNormal) {
        if (isSelected) {
            TextView tabSelect = tab.getCustomView().findViewById(R.id.tvText);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            tabSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tabSelect.setTextColor(ContextCompat.getColor(getContext(), colorSelected));
            tabSelect.setText(tab.getText());

            View viewLine = tab.getCustomView().findViewById(R.id.viewLine);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            TextView tabSelect = tab.getCustomView().findViewById(R.id.tvText);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));// 正常显示
            tabSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tabSelect.setTextColor(ContextCompat.getColor(getContext(), colorNormal));
            tabSelect.setText(tab.getText());

            View viewLine = tab.getCustomView().findViewById(R.id.viewLine);
            viewLine.setVisibility(View.GONE);

        }
    }
}
