/*
 * Shows an ad banner above a tab bar whose pages come from a server response. initData reads the
 * isSimple flag from the arguments, then starts two independent requests. One fills the banner and
 * reports page exposures and clicks. The other fills mFragments, mTitleList and mTipList, and
 * initFragment binds them to the view pager and the custom tabs. If that request fails, one
 * default page with a fixed title is shown and the tab bar is hidden. Events with code 3001 or
 * 3002 reload the banner.
 */
package com.prirovik.obnoren.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.widget.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DabanModuleBean;
import com.prirovik.obnoren.newly.adapter.MyBannerImageAdapter;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.fragment.DabanLineFragment;
import com.prirovik.obnoren.pages.daban.check.DabanCheckFragment;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaBanFragment extends BaseFragment {

    private static final String TAG = "DaBanFragment";

    @BindView(R.id.dabanbannerbg)
    Banner dabanbannerbg;
    @BindView(R.id.headTab)
    TabLayout headTab;
    @BindView(R.id.mViewPager)
    NoSlidingViewPager mViewPager;
    @BindView(R.id.viewHint1)
    View viewHint1;
    @BindView(R.id.viewHint2)
    View viewHint2;
    @BindView(R.id.viewHint3)
    View viewHint3;
    /**
     * These three lists are read by position: for tab i, initFragment reads its title from
     * mTitleList, its tip from mTipList, and the adapter takes its page from mFragments.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(3);
    private ArrayList<String> mTipList = new ArrayList<>(3);
    private ArrayList<Fragment> mFragments = new ArrayList<>(3);

    /**
     * Set from the "isSimple" argument in initData; selects between the simple and standard ad
     * slot strings that are sent and reported.
     */
    private boolean isSimple = false;

    /**
     * Stores the flag in the arguments bundle rather than a field, so it is kept when the fragment
     * is re-created and is read back in initData.
     */
    public static DaBanFragment newInstance(boolean isSimple) {
        DaBanFragment fragment = new DaBanFragment();
        Bundle args = new Bundle();
        //标识符 用于区分极简版和标准版
        args.putBoolean("isSimple", isSimple);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Sizes the banner to the full display width and a height of width / 3.8; for example, a
        // 1080 px wide display gives 1080 / 3.8 = 284.2, which is cast down to 284 px.
        ViewGroup.LayoutParams params = dabanbannerbg.getLayoutParams();
        params.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        params.height = (int) ((params.width) / 3.8);
        dabanbannerbg.setLayoutParams(params);
    }

    @Override
    public void initData() {
        // Must run before getTopAD, because the ad slot name sent in that request depends on
        // isSimple.
        if (getArguments() != null) {
            isSimple = getArguments().getBoolean("isSimple", false);
        }
        getTopAD();
        getLargeHandcart();
    }

    //获取顶部配置广告
    private void getTopAD() {
        // The request carries the slot name chosen by isSimple, the city code of the current
        // location, and the device id from PushEvenUtil.
        Map<String, String> params = new HashMap<>();
        params.put("adType", isSimple ? "customer_simple_index_largeHandcart_item_above_v2" : "customer_standard_index_largeHandcart_item_above_v2");
        params.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", params, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> bean) {
                // The banner is shown only for a non-null response with a non-empty list; in every
                // other case, and on error, it is set to GONE so it takes no space.
                if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                    dabanbannerbg.setVisibility(View.VISIBLE);
                    dabanbannerbg.setAdapter(new MyBannerImageAdapter<AdBannerListBean>(bean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                            GlideUtil.showImgNoErr(mContext, data.getPicUrl(), holder.imageView);
                        }
                    }).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Reports an exposure only while the fragment is visible. The position
                            // indexes the same list that was passed to the adapter. Both exposure
                            // times in the JSON and the event time are taken from the current time
                            // at this call, formatted as yyyy-MM-dd HH:mm:ss, so start and end are
                            // equal.
                            if (isVisible()) PushEvenUtil.userBehaviorCollectionAllList(
                                    requireActivity(),
                                    isSimple ? "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2" : "ad_manager_banner_customer_standard_index_largeHandcart_item_above_v2",
                                    String.valueOf(bean.getData().get(position).getId()),
                                    "{\"exposureStartTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"," +
                                            "\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                    TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                    "banner",
                                    isSimple ? "customer_simple_index_largeHandcart_item_above_v2" : "customer_standard_index_largeHandcart_item_above_v2",
                                    bean.getData().get(position).getMark());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                        @Override
                        public void OnBannerClick(AdBannerListBean data, int position) {
                            //广告点击统计并跳转
                            PushEvenUtil.adUserBehaviorDataCollection(mContext,
                                    isSimple ? "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2" : "ad_manager_banner_customer_standard_index_largeHandcart_item_above_v2",
                                    "click",
                                    String.valueOf(String.valueOf(data.getId())),
                                    "",
                                    "",
                                    "banner",
                                    isSimple ? "customer_simple_index_largeHandcart_item_above_v2" : "customer_standard_index_largeHandcart_item_above_v2",
                                    data.getMark());
                            // Runs after the click has been recorded and passes the same slot
                            // name, chosen by isSimple, that the click report used.
                            AdUtils.bannerJumpPage(requireActivity(), data, isSimple ? "customer_simple_index_largeHandcart_item_above_v2" : "customer_standard_index_largeHandcart_item_above_v2");
                        }
                    }).addBannerLifecycleObserver(getActivity()).setIndicator(new RectangleIndicator(mContext));
                } else {
                    dabanbannerbg.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                dabanbannerbg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 动态获取大板模块配置项
     */
    private void getLargeHandcart() {
        // Sends no parameters. On success with data it builds the pages. On error it falls back to
        // getDefaultLargeHandcart.
        OkUtil.get("/api/welcomePageItemConfig/largeHandcart", null, new JsonCallback<ResponseBean<DabanModuleBean>>() {

            @Override
            public void onSuccess(ResponseBean<DabanModuleBean> bean) {
                // Any non-null data shows the tab bar and first hides all three hint views. Only
                // viewHint1 is then shown, since the first page is always a DabanCheckFragment.
                if (bean.getData() != null) {
                    headTab.setVisibility(View.VISIBLE);
                    viewHint1.setVisibility(View.GONE);
                    viewHint2.setVisibility(View.GONE);
                    viewHint3.setVisibility(View.GONE);
                    //配置
                    mFragments.clear();
                    mFragments.add(DabanCheckFragment.newInstance());
                    viewHint1.setVisibility(View.VISIBLE);
                    DabanModuleBean data = bean.getData();
                    // initFragment runs only when moduleConfig is non-empty; with an empty list no
                    // adapter is set.
                    if (!data.getModuleConfig().isEmpty()) {
                        mTitleList.clear();
                        // Each entry adds a title and a tip: the first bubble, or "" when the
                        // bubble list is null or empty. Order 2 adds a DabanLineFragment and shows
                        // viewHint2. Order 3 adds a plain Fragment and shows viewHint3, whose
                        // click is handled in onClick. Any other order adds no page. For example,
                        // entries with orders 1, 2 and 3 give three titles and the pages [check,
                        // line, plain].
                        for (DabanModuleBean.ModuleConfigDTO configDTO : data.getModuleConfig()) {
                            mTitleList.add(configDTO.getModuleName());
                            if (configDTO.getBubbleList() != null)
                                mTipList.add(configDTO.getBubbleList().isEmpty() ? "" : configDTO.getBubbleList().get(0));
                            else mTipList.add("");
                            if (configDTO.getOrder() == 2) {
                                viewHint2.setVisibility(View.VISIBLE);
                                mFragments.add(DabanLineFragment.newInstance(1));
                            } else if (configDTO.getOrder() == 3) {
                                viewHint3.setVisibility(View.VISIBLE);
                                mFragments.add(new Fragment());
                            }
                        }
                        initFragment();
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                getDefaultLargeHandcart();
            }
        });
    }

    //异常 显示默认
    private void getDefaultLargeHandcart() {
        //配置
        mFragments.clear();
        // The default layout is one check page with a fixed title and an empty tip, with the tab
        // bar hidden.
        mFragments.add(DabanCheckFragment.newInstance());
        viewHint1.setVisibility(View.VISIBLE);
        headTab.setVisibility(View.GONE);
        mTitleList.add("物流托运");
        mTipList.add("");
        initFragment();
    }

    //加载页面
    private void initFragment() {
        // The adapter uses the child fragment manager, so the pages are nested inside this
        // fragment. Setting the offscreen limit to the page count keeps every page alive once it
        // has been created. setupWithViewPager then makes one tab for each adapter page.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        headTab.setupWithViewPager(mViewPager);

        for (int i = 0; i < mTitleList.size(); i++) {
            // Each tab needs this custom view before updateTabTextView runs, because that method
            // looks up tvName, tvTips, ivTips and viewLine inside it.
            headTab.getTabAt(i).setCustomView(getTabView(mTitleList.get(i), mTipList.get(i)));
        }
        // Styles the tab selected at setup time. The other tabs keep the look inflated by
        // getTabView until they are first unselected.
        updateTabTextView(headTab.getTabAt(headTab.getSelectedTabPosition()), true, R.color.c_026fff, R.color.color_222222);

        headTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each time a DabanLineFragment tab is selected, getSpecialLineRank is called on
                // that page before the tab is restyled.
                if (mFragments.get(tab.getPosition()) instanceof DabanLineFragment) {
                    ((DabanLineFragment) mFragments.get(tab.getPosition())).getSpecialLineRank();
                }
                updateTabTextView(tab, true, R.color.c_026fff, R.color.color_222222);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false, R.color.c_026fff, R.color.color_222222);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    //更新选中tab
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected, int selectedStyle, int nomalStyle) {
        // The tab must already have a custom view from getTabView. A selected tab gets bold 17sp
        // text in selectedStyle, its tip and tip icon hidden, and its underline shown. An
        // unselected tab gets normal 14sp text in nomalStyle and its underline hidden; its tip and
        // icon are shown only when the tip text is non-blank after trimming. In both cases the
        // name is reset from tab.getText(), which comes from the adapter titles.
        if (isSelected) {
            TextView tvName = tab.getCustomView().findViewById(R.id.tvName);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvName.setTextColor(ContextCompat.getColor(getContext(), selectedStyle));
            tvName.setText(tab.getText());
            TextView tvTips = tab.getCustomView().findViewById(R.id.tvTips);
            tab.getCustomView().findViewById(R.id.ivTips).setVisibility(View.INVISIBLE);
            tvTips.setVisibility(View.INVISIBLE);
            tab.getCustomView().findViewById(R.id.viewLine).setVisibility(View.VISIBLE);
        } else {
            TextView tvName = tab.getCustomView().findViewById(R.id.tvName);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvName.setTextColor(ContextCompat.getColor(getContext(), nomalStyle));
            tvName.setText(tab.getText());
            TextView tvTips = tab.getCustomView().findViewById(R.id.tvTips);
            tab.getCustomView().findViewById(R.id.ivTips).setVisibility(TextUtils.isEmpty(tvTips.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
            tvTips.setVisibility(TextUtils.isEmpty(tvTips.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
            tab.getCustomView().findViewById(R.id.viewLine).setVisibility(View.INVISIBLE);
        }
    }

    //通过自定义view实现tab绘制
    private View getTabView(String itemText, String itemTips) {
        // Inflates the view with no parent. A blank tip, for example "  ", which trims to "",
        // makes the tip and its icon INVISIBLE rather than GONE, so they still take up space.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_largehandcart, null);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvTips = view.findViewById(R.id.tvTips);
        ImageView ivTips = view.findViewById(R.id.ivTips);
        tvName.setText(itemText);
        tvTips.setText(itemTips);
        ivTips.setVisibility(TextUtils.isEmpty(tvTips.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
        tvTips.setVisibility(TextUtils.isEmpty(tvTips.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    /**
     * Only viewHint3 is bound to this handler. A user who is not logged in gets the one-key login
     * flow and nothing else. A logged-in user triggers checkVersionWgt with the fixed id and page
     * path.
     */
    @OnClick({R.id.viewHint3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewHint3:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                    return;
                }
                WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, "/pages/enter/enter");
                break;
        }
    }

    @Override
    protected void onEventComing(MessageEvent even) {
        super.onEventComing(even);
        // Codes 3001 and 3002 both reload only the banner through getTopAD; any other code is
        // handled by the superclass alone.
        if (even.getCode() == 3001) {
            getTopAD();
        } else if (even.getCode() == 3002) {
            getTopAD();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_daban;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
