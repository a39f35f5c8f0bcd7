/*
 * Shows order lists in a ViewPager with a sliding tab strip under a title bar. initView reads the
 * arguments and wires the two title-bar buttons. initData fills the parallel title and fragment
 * lists, attaches the adapter and tabs, and moves to the requested page. On each page change the
 * chosen tab is restyled, that page's fragment is asked to reload its ads or coupon bubble, and an
 * exposure id for the position is reported.
 */
package com.prirovik.obnoren.newly.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.fragment.OrderAllDaiJiaFragment;
import com.prirovik.obnoren.newly.activity.invoice.NewInvoiceActivity;
import com.prirovik.obnoren.newly.activity.orderSearch.OrderSearchActivity;
import com.prirovik.obnoren.newly.utils.AbbreviationListUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.DabanTipsPopup;

import java.util.ArrayList;

@TrackPage(pageId = "XB_1_202603181737019541391")
public class OrderManagerFragment extends BaseFragment {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;

    /**
     * Parallel to mFragments: entry i is the title shown for page i, and onPageSelected matches on
     * these texts to pick its cast.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page to open and the sub-index handed to it; both stay 0, and isBack stays false, when the
     * fragment comes from the no-argument newInstance.
     */
    private int index = 0;
    private int indexitem = 0;
    private boolean isBack = false;

    public OrderManagerFragment() {
    }

    public static OrderManagerFragment newInstance() {
        return new OrderManagerFragment();
    }

    /**
     * Sets isBack, which turns the left title-bar button into a back button that finishes the
     * activity; index must be 0 to 2 for setIndex.
     */
    public static OrderManagerFragment newInstance(int index, int indexitem) {
        OrderManagerFragment fragment = new OrderManagerFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("indexitem", indexitem);
        args.putBoolean("isBack", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_manager;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            indexitem = getArguments().getInt("indexitem");
            isBack = getArguments().getBoolean("isBack");
        }

        if (isBack) {
            mTitleBar.getLeftImageButton().setImageResource(R.drawable.ic_back);
        }
        mTitleBar.getLeftImageButton().setContentDescription(isBack ? "返回" : "搜索");
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any auth_status other than 5 shows the tips popup instead of the invoice screen;
                // OK passes the current status on to CertificationActivity and cancel does
                // nothing.
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 5){
                    new XPopup.Builder(mContext)
                            .asCustom(new DabanTipsPopup(mContext, 4, new DabanTipsPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                }

                                @Override
                                public void selectCancel() {

                                }
                            }))
                            .show();
                }else {
                    ActivityRouter.startActivity(requireActivity(), NewInvoiceActivity.class);
                }
            }

        });
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without isBack the same button opens search, with searchType set to the current
                // page, for example 2 while the third tab is shown.
                if (isBack) {
                    getActivity().finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("searchType", mViewPager.getCurrentItem());
                    ActivityRouter.startActivity(requireActivity(), OrderSearchActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 更新Tab样式
                updateTabView(position);

                // Titles are matched by text, so each cast holds only while initFragmentList keeps
                // every title and its fragment at the same index.
                if (mTitleList.get(position).equals("大板订单")) {
                    OrderAllDaBanFragment daBanFragment = (OrderAllDaBanFragment) mFragments.get(position);
                    if (daBanFragment != null) {
                        daBanFragment.getCarAD();
                    }

                } else if (mTitleList.get(position).equals("代驾订单")) {
                    OrderAllDaiJiaFragment daiJiaFragment = (OrderAllDaiJiaFragment) mFragments.get(position);
                    if (daiJiaFragment != null) {
                        daiJiaFragment.getCustomerCouponBubble();
                        daiJiaFragment.getCarAD();
                    }

                } else if (mTitleList.get(position).equals("救援订单")) {
                    OrderAllFragment allFragment = (OrderAllFragment) mFragments.get(position);
                    if (allFragment != null) {
                        allFragment.getCustomerCouponBubble();
                        allFragment.getCarAD();
                    }
                    PushEvenUtil.rescueCustomData(mContext, "click_rescue_order_list_btn", "click", "", true);
                }
                // Each position has its own exposure id; an empty id means nothing is reported.
                String pageId = "";
                if (position ==0) {pageId = "XB_1_202603201213291514194";}
                else if (position ==1) {pageId = "XB_1_202603200845399414517";}
                else if (position ==2) {pageId = "XB_1_202603181737137872950";}
                else if (position ==3) {pageId = "XB_1_202603181737154956148";}


                if (!pageId.isEmpty()) {
                    TrackHelper.INSTANCE.reportExpose(mContext, pageId, null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The lists must be filled before the adapter is built from them.
        initFragmentList();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(fragmentAdapter);
        // Keeps all three pages loaded, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager);
        // Tab title views exist only after setViewPager, so the first styling has to come after
        // it.
        updateTabView(0);
        setIndex(index, indexitem);
        // Reports the position-0 id directly; with index 2, the later page change from setIndex
        // reports the position-2 id as well.
        TrackHelper.INSTANCE.reportExpose(mContext, "XB_1_202603201213291514194", null);
    }

    /**
     * The selected tab gets 16dp bold and the others 15dp normal. It is called for the first page
     * on start, as the pager does not report the page it opens on, and then on each page change.
     */
    private void updateTabView(int position) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TextView tv = mTabLayout.getTitleView(i);
            if (i == position) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    // 初始化Fragment列表
    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("小板订单");
        mTitleList.add("大板订单");
        mTitleList.add("代驾订单");

        mFragments.clear();
        mFragments.add(OrderAllFragment.newInstance(false));
        mFragments.add(OrderAllDaBanFragment.newInstance());
        mFragments.add(OrderAllDaiJiaFragment.newInstance());
    }

    /**
     * Selects page index 500 ms later on the calling thread's looper, then hands indexitem to that
     * page through the first cast that matches, OrderAllFragment before OrderAllDaiJiaFragment;
     * any other page is only switched to. It reads mFragments, so initData must have filled the
     * list, and an index outside 0 to 2 throws from get.
     */
    public void setIndex(int index, int indexitem) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(index);
                Object fragment = mFragments.get(index);
                if (fragment instanceof OrderAllFragment) {
                    ((OrderAllFragment) fragment).setIndex(indexitem);
                } else {
                    Object fragment2 = mFragments.get(index);
                    if (fragment2 instanceof OrderAllDaiJiaFragment) {
                        ((OrderAllDaiJiaFragment) fragment2).setIndex(indexitem);
                    }

                }
            }
        }, 500);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Fetches the abbreviation list only when the fragment becomes visible, has a context and
        // the user is logged in; event 4014 is posted once the fetch calls back.
        if (mContext != null && isVisibleToUser && UserUtil.getInstance().isLogin()) {
            AbbreviationListUtil.getInstance().getAbbreviationList(new AbbreviationListUtil.Callback() {
                @Override
                public void onCallback() {
                    // 简称列表获取完成后发送事件
                    postEvent(new MessageEvent<>(4014));
                }
            });
        }
    }

}
