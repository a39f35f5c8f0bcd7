/*
 * Shows an invoice screen whose ViewPager pages through invoice fragments, one per service type,
 * with a sliding tab strip bound to that pager. The title bar's right-hand text opens the invoice
 * history screen. The view fields used here are filled by the companion binding class. initView
 * wires the history click, and initData builds the pages.
 */
package com.prirovik.obnoren.newly.activity.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.invoicehistory.InvoiceHistory;
import com.prirovik.obnoren.newly.fragment.InvoiceDaiJiaFragment;
import com.prirovik.obnoren.newly.fragment.invoice.InvoiceDabanFragment;
import com.prirovik.obnoren.newly.fragment.invoice.InvoiceXiaobanFragment;

import java.util.ArrayList;

public class NewInvoiceActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // NewInvoiceActivity.this is needed because inside the anonymous listener a plain this
        // would be the listener, not a Context.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivity(NewInvoiceActivity.this, InvoiceHistory.class);
            }
        });
    }

    @Override
    protected void initData() {
        initFragment();
    }

    private void initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>(4);
        String[] titles = new String[]{"小板托运", "大板托运", "代驾", "拖车救援"};
        fragments.add(InvoiceXiaobanFragment.newInstance());
        fragments.add(InvoiceDabanFragment.newInstance());
        fragments.add(InvoiceDaiJiaFragment.newInstance());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, 3 here, so every page stays alive offscreen and
        // switching tabs does not destroy a fragment or its loaded state.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // This must come after setAdapter because the tab strip reads its pages from the pager's
        // adapter.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }
}
