/*
 * Builds a home screen with a top image banner, a top-right icon ad, a city label and a tabbed
 * ViewPager of service pages chosen from a cached menu config. setChioce fills titledata and
 * mFragments together, so once titledata is non-empty tab position i and page i refer to the same
 * service. Bus events, tab selection and setChioceItem move between pages by menu code. Location
 * and user LiveData drive the city label and the AI order entry. Activity results go to the
 * visible page, and the location picker result (request 7) also updates the city.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.acache.ACache;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.myai.AiServiceV2Activity;
import com.prirovik.obnoren.bean.PageItemBean;
import com.prirovik.obnoren.bean.TitleBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.fragment.DaiJiaHomeFragment;
import com.prirovik.obnoren.fragment.TrailerFragment;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.newly.activity.LocationNewActivity;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.bean.AdIconListBean;
import com.prirovik.obnoren.pages.daban.home.DabanHomeV2Fragment;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.MyCommonTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TrackPage(pageId = "XB_1_202601071154241219059")
public class NewHomeFastFragment extends BaseFragment {

    /**
     * Tab bar over the pages, made visible and filled only when more than one menu item survives
     * setChioce.
     */
    @BindView(R.id.tl)
    MyCommonTabLayout mTabLayout;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Top-right icon ad image, also the tap target that opens the icon's destination or the coupon
     * package page.
     */
    @BindView(R.id.buycoupon)
    ImageView buycoupon;

    /**
     * City label, written by setCity, by the first valid location fix and by the location picker
     * result.
     */
    @BindView(R.id.tv_top_location)
    TextView tv_top_location;

    /**
     * Entry shown or hidden on event 3022 with data 7, depending on the user's white-order flag.
     */
    @BindView(R.id.baiview)
    LinearLayout baiview;

    /**
     * Top background banner; initView sizes it and getTopAD fills and shows or hides it.
     */
    @BindView(R.id.bannerbg)
    Banner bannerbg;

    /**
     * Subtitle text, replaced by the config title whose id is "1" when the app config has one.
     */
    @BindView(R.id.desc)
    TextView desc;

    /**
     * AI order entry, whose visibility the user info observer sets.
     */
    @BindView(R.id.llAiOrder)
    LinearLayout llAiOrder;

    /**
     * Pages shown by the ViewPager, rebuilt by setChioce; after it runs the list always holds at
     * least one page.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Deeplink flag from the arguments, passed to the designated-driving page when it is created
     * and again in setChioceItem(String, int).
     */
    boolean isDeeplink;

    /**
     * Stores city and deeplink flag as arguments; initData reads them back, and an empty city
     * leaves the label unchanged.
     */
    public static NewHomeFastFragment newInstance(String city, boolean isDeeplink) {
        NewHomeFastFragment fragment = new NewHomeFastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putBoolean("isDeeplink", isDeeplink);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_newhomefast;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3002) {
            getIconAD();
            getTopAD();
        } else if (event.getCode() == 3001) {
            getIconAD();
            getTopAD();
            // Looks up the visible page, which exists because setChioce always leaves mFragments
            // non-empty.
            if (mFragments.get(mViewPager.getCurrentItem()) instanceof DabanHomeV2Fragment) {
                DabanHomeV2Fragment dabanhomefragment = (DabanHomeV2Fragment) mFragments.get(mViewPager.getCurrentItem());
                dabanhomefragment.dabanCouponDialog();
            }
        } else if (event.getCode() == 3022) {
            // For code 3022 the event data must be an Integer, or this cast throws; only data 7
            // changes anything.
            if ((int) event.getData() == 7) {
                // Hidden only when a user is loaded and their white-order flag is exactly "1"; no
                // user or any other value shows it.
                if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getIsWhiteOrder())) {
                    baiview.setVisibility(View.GONE);
                } else {
                    baiview.setVisibility(View.VISIBLE);
                }
            }
        } else if (event.getCode() == 3023) {
            // Each of these codes selects a tab by menu code; a code missing from titledata leaves
            // the tab unchanged.
            setChioceItem("buggy");
        } else if (event.getCode() == 3028) {
            setChioceItem("largeHandcart");
        } else if (event.getCode() == 3030
                || event.getCode() == 3031
                || event.getCode() == 3037) {
            setChioceItem("valet");
        } else if (event.getCode() == 3036) {
            setChioceItem("trailer");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Pads the top view by the status bar height so its content starts below the status bar.
        view.findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(getActivity()), 0, 0);
        ViewGroup.LayoutParams lay = bannerbg.getLayoutParams();
        // The banner spans the screen width, and its height is width / 3.8 plus 165dp, truncated
        // to int. Example: 1080 px wide gives 284 plus dip2px(165), which is 495 at density 3, so
        // 779 px.
        lay.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lay.height = (int) (lay.width / 3.8) + AllUtils.dip2px(getActivity(), 165);
        bannerbg.setLayoutParams(lay);

        PushEvenUtil.setTraceId(requireContext());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The size check covers a selection made before setChioce has filled the pages.
                if (mFragments.size() > 0) {
                    // Logs a view event whenever the trailer page becomes the selected page.
                    if (mFragments.get(position) instanceof TrailerFragment) {
                        PushEvenUtil.rescueCustomData(mContext, "view_rescue_tab_page", "view", "", false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            String city = getArguments().getString("city", "");
            isDeeplink = getArguments().getBoolean("isDeeplink", false);
            setCity(city);
        }
        if (AppConfigUtil.getInstance().isConfigOk()) {
            try {
                // The config value is parsed as a JSON list of TitleBean. Any exception while
                // parsing or walking it is printed and the subtitle keeps its layout text.
                final List<TitleBean> lists = new Gson().fromJson(AppConfigUtil.getInstance().getConfig().getVersionName().getConfigValue(), new TypeToken<List<TitleBean>>() {
                }.getType());
                for (TitleBean titleBean : lists) {
                    if ("1".equals(titleBean.getId())) {
                        desc.setText(titleBean.getTitle());
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both ad requests read LocationHelper's current location value and call getCityCode on
        // it, so a location value must already be set here.
        getTopAD();
        getIconAD();
        setChioce();

        // A location permission change clears locationOk, so the next valid location fix writes
        // the city label again. The lambda returns null as its required result.
        FlowBus.observe(FlowBus.INSTANCE.with("location_permission_change"), this, (Boolean changed) -> {
            if (changed) {
                locationOk = false;
            }
            return null;
        });

        LocationHelper.INSTANCE.getCurrentLocation().observe(this, new Observer<LocationNewBean>() {
            @Override
            public void onChanged(LocationNewBean locationBean) {
                // Once a fix has been accepted, later fixes never touch the label until locationOk
                // is cleared again.
                if (locationOk) {
                    return;
                }
                // A fix counts only with strictly positive latitude and longitude and a non-empty
                // city. For example, latitude 0 is rejected and the label keeps its text.
                if (locationBean.getLatitude() > 0 && locationBean.getLongitude() > 0 && !TextUtils.isEmpty(locationBean.getCity())) {
                    locationOk = true;
                    setCity(locationBean.getCity());
                }
            }
        });

        UserHelper.INSTANCE.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // A user with a non-empty rescue company id never sees the AI order entry. Any
                // other user, or no user at all, gets the app config's visibility flag.
                if (userBean != null) {
                    if (!TextUtils.isEmpty(userBean.getRescueCompanyId())) {
                        llAiOrder.setVisibility(View.GONE);
                    } else {
                        llAiOrder.setVisibility(!AppConfigUtil.getInstance().getAiOrderEntryVisible() ? View.GONE : View.VISIBLE);
                    }
                } else {
                    llAiOrder.setVisibility(!AppConfigUtil.getInstance().getAiOrderEntryVisible() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows the cached banner list at once, then requests the list for the current city code and
     * device. A non-empty reply replaces the banner and the cache; an empty reply hides the banner
     * and empties the cache.
     */
    private void getTopAD() {

        try {
            String cache = ACache.get(getActivity()).getAsString("customer_simple_index_upper_background");
            if (!TextUtils.isEmpty(cache)) {
                // The cached list is shown at once so the banner appears before the network reply.
                // The request below then replaces it. Unparsable cache is dropped by the catch.
                // Like the network path, it reports under the simple slot whose list it is.
                final List<AdBannerListBean> data = JsonUtil.toList(cache, AdBannerListBean.class);
                // A null parse result skips the cached banner, and the banner keeps its current
                // state until the request returns.
                if(data != null){
                    bannerbg.setVisibility(View.VISIBLE);

                    bannerbg.setAdapter(new BannerImageAdapter<AdBannerListBean>(data) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                            // Loads each slide's picture into the holder's image view through
                            // GlideUtil.showImgNoErr.
                            GlideUtil.showImgNoErr(mContext, data.getPicUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity()).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Exposure is logged only while this fragment is visible. Start time,
                            // end time and event time are all the current time, so one exposure is
                            // recorded per page change.
                            if (NewHomeFastFragment.this.isVisible()) {
                                PushEvenUtil.userBehaviorCollectionAllList(requireActivity(),
                                        "ad_manager_banner_customer_simple_index_upper_background",
                                        String.valueOf(data.get(position).getId()),
                                        "{\"exposureStartTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"" +
                                                ",\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                        TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                        "banner",
                                        "customer_simple_index_upper_background",
                                        data.get(position).getMark()
                                );
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                        @Override
                        public void OnBannerClick(AdBannerListBean data, int position) {
                            // A tap logs a click event for this slot, then hands the item to
                            // AdUtils.bannerJumpPage for navigation.
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_customer_simple_index_upper_background", "click",
                                    String.valueOf(data.getId() + ""), "", "", "banner", "customer_simple_index_upper_background",data.getMark());
                            AdUtils.bannerJumpPage(getActivity(), data, "customer_simple_index_upper_background");
                        }
                    });
                }
            }
        } catch (Exception ignored) {

        }

        Map<String, String> mapLoad = new HashMap<>();
        mapLoad.put("adType", "customer_simple_index_upper_background");
        mapLoad.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        mapLoad.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", mapLoad, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> data) {
                // Only a non-null reply with at least one item shows the banner; a null reply,
                // null list or empty list all take the hide path.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    bannerbg.setVisibility(View.VISIBLE);

                    bannerbg.setAdapter(new BannerImageAdapter<AdBannerListBean>(data.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                            GlideUtil.showImgNoErr(mContext, data.getPicUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity()).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (NewHomeFastFragment.this.isVisible()) {
                                PushEvenUtil.userBehaviorCollectionAllList(requireActivity(),
                                        "ad_manager_banner_customer_simple_index_upper_background",
                                        String.valueOf(data.getData().get(position).getId()),
                                        "{\"exposureStartTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"" +
                                                ",\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                        TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                        "banner",
                                        "customer_simple_index_upper_background",
                                        data.getData().get(position).getMark()
                                );
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                        @Override
                        public void OnBannerClick(AdBannerListBean data, int position) {
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_customer_simple_index_upper_background", "click",
                                    String.valueOf(data.getId() + ""), "", "", "banner", "customer_simple_index_upper_background",data.getMark());
                            AdUtils.bannerJumpPage(getActivity(), data, "customer_simple_index_upper_background");
                        }
                    });
                    // Stores the list as JSON under the same key that the cache read at the top of
                    // this method uses.
                    ACache.get(getActivity()).put("customer_simple_index_upper_background", JsonUtil.toString(data.getData()));
                } else {
                    bannerbg.setVisibility(View.GONE);
                    // An empty string makes the cache check skip the banner on the next call
                    // instead of showing stale ads.
                    ACache.get(getActivity()).put("customer_simple_index_upper_background", "");
                }

            }
        });
    }

    /**
     * Calls getYouHui on every XiaoBanHomeFastFragment page; if there is none, nothing happens.
     */
    public void setRefresh() {
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            if (mFragments.get(i) instanceof XiaoBanHomeFastFragment) {
                final XiaoBanHomeFastFragment xiaobanhomefragment = (XiaoBanHomeFastFragment) mFragments.get(i);
                if (xiaobanhomefragment != null) {
                    xiaobanhomefragment.getYouHui();
                }
            }
        }
    }

    /**
     * True when the tab bar is not GONE. It is false before view binding, while mTabLayout is
     * still null.
     */
    public boolean getTitleStatus() {
        if (mTabLayout == null) {
            return false;
        } else {
            return (mTabLayout.getVisibility() != View.GONE);
        }
    }

    /**
     * Rebuilds titledata and mFragments from the cached "welcomePageItemConfig" list. An empty
     * cache or a parse failure keeps the previous titledata, which starts as an empty list.
     */
    private void setChioce() {
        try {
            String PageItem = ACache.get(getActivity()).getAsString("welcomePageItemConfig");
            if (!TextUtils.isEmpty(PageItem)) {
                titledata = JsonUtil.toList(PageItem, PageItemBean.class);
            }
        } catch (Exception ignored) {

        }

        // The pages are cleared first, so a rebuild never appends to an old page list.
        mFragments.clear();
        if (titledata.isEmpty()) {
            // With no menu config there is a single page and no tab bar setup.
            mFragments.add(new XiaoBanHomeFastFragment());
        } else {
            // Removing an item and stepping i back keeps titledata matched to mFragments. Example:
            // [buggy, unknown, trailer] adds XiaoBan at i=0, removes unknown at i=1 and goes back
            // to 0, then meets trailer at i=1, giving two tabs and two pages.
            for (int i = 0; i < titledata.size(); i++) {
                if ("largeHandcart".equals(titledata.get(i).getMenuCode())) {
                    mFragments.add(DabanHomeV2Fragment.newInstance(true));
                } else if ("buggy".equals(titledata.get(i).getMenuCode())) {
                    mFragments.add(new XiaoBanHomeFastFragment());
                } else if ("valet".equals(titledata.get(i).getMenuCode())) {
                    // The valet tab is kept only when the designated-driving service is enabled in
                    // the app config; otherwise it is removed like an unknown code.
                    if (AppConfigUtil.getInstance().designatedDrivingService()) {
                        mFragments.add(DaiJiaHomeFragment.newInstance(isDeeplink));
                    } else {
                        titledata.remove(i);
                        i--;
                    }
                } else if ("trailer".equals(titledata.get(i).getMenuCode())) {
                    mFragments.add(new TrailerFragment());
                } else {
                    // A menu code with no page is dropped the same way.
                    titledata.remove(i);
                    i--;
                }
            }
            // If every menu item was removed, titledata is empty and a single default page is used
            // without tabs.
            if (mFragments.isEmpty()) {
                mFragments.add(new XiaoBanHomeFastFragment());
            }

            // A single surviving item shows its page without setting up tabs; the tab bar is made
            // visible and filled only for two or more items.
            if (titledata.size() > 1) {
                mTabLayout.setVisibility(View.VISIBLE);
                mTabLayout.setTabData(titledata);

                mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Moves the pager before the checks below, so the current item is the tab
                        // just chosen. Any pending coupon popup request is also cancelled.
                        mViewPager.setCurrentItem(position);
                        OkUtil.cancel("/couponActivity/showPop");
                        // Every branch casts the host activity to NewMainActivity, so this
                        // fragment must be hosted there. Each branch sets the host's visibility
                        // state and refreshes the chosen page.
                        if ("largeHandcart".equals(titledata.get(position).getMenuCode())) {
                            ((NewMainActivity) getActivity()).setMyVisibility(View.GONE);
                            // Besides posting event 3035, the large-handcart page reloads its
                            // coupon dialog, default data and line data.
                            postEvent(new MessageEvent<>(3035));
                            if (mFragments.get(mViewPager.getCurrentItem()) instanceof DabanHomeV2Fragment) {
                                final DabanHomeV2Fragment dabanhomefragment = (DabanHomeV2Fragment) mFragments.get(mViewPager.getCurrentItem());
                                dabanhomefragment.dabanCouponDialog();
                                dabanhomefragment.setDefaultData();
                                dabanhomefragment.getLineData();
                            }
                        } else if ("valet".equals(titledata.get(position).getMenuCode())) {
                            ((NewMainActivity) getActivity()).setMyVisibility(View.VISIBLE);
                            if (mFragments.get(mViewPager.getCurrentItem()) instanceof DaiJiaHomeFragment) {
                                final DaiJiaHomeFragment daijiahomefragment = (DaiJiaHomeFragment) mFragments.get(mViewPager.getCurrentItem());
                                ((NewMainActivity) getActivity()).adType = "customer_home_deliver";
                                ((NewMainActivity) getActivity()).getConfigInfo();
                                daijiahomefragment.setDefaultData();
                            }
                        } else if ("trailer".equals(titledata.get(position).getMenuCode())) {
                            ((NewMainActivity) getActivity()).setMyVisibility(View.GONE);
                            if (mFragments.get(mViewPager.getCurrentItem()) instanceof TrailerFragment) {
                                final TrailerFragment daijiahomefragment = (TrailerFragment) mFragments.get(mViewPager.getCurrentItem());
                                daijiahomefragment.setDefaultData();
                            }
                        } else {
                            ((NewMainActivity) getActivity()).setMyVisibility(View.VISIBLE);
                            ((NewMainActivity) getActivity()).adType = "index-float";
                            ((NewMainActivity) getActivity()).getConfigInfo();
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
        }

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages are served straight from mFragments, so the list must not change without a
                // new adapter.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // The offscreen limit equals the page count, so every page stays created while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // When the IS_FAST preference is set, the host activity's intent extras go to mobLinkDo
        // after the pages exist.
        if (SpUtil.getInstance().getBooleanValue("IS_FAST")) {
            ((NewMainActivity) getActivity()).mobLinkDo(getActivity().getIntent().getExtras());
        }

    }

    /**
     * Selects the first tab whose menu code matches item. With no menu config it goes to page 0,
     * and an unmatched code changes nothing.
     */
    public void setChioceItem(String item) {
        if (titledata.size() == 0) {
            mViewPager.setCurrentItem(0);
        } else {
            int size = titledata.size();
            for (int i = 0; i < size; i++) {
                if (item.equals(titledata.get(i).getMenuCode())) {
                    mTabLayout.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    public void setChioceItem(String item, int type) {
        setChioceItem(item);
        // After switching, the deeplink flag and type are passed on only if the visible page is
        // the designated-driving page.
        if (mFragments.get(mViewPager.getCurrentItem()) instanceof DaiJiaHomeFragment) {
            final DaiJiaHomeFragment daijiahomefragment = (DaiJiaHomeFragment) mFragments.get(mViewPager.getCurrentItem());
            daijiahomefragment.setDeeplink(isDeeplink);
            daijiahomefragment.setType(type);
        }
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Menu items behind the tabs; setChioce removes any it cannot show, so when non-empty they
     * match mFragments by index.
     */
    List<PageItemBean> titledata = new ArrayList<>();

    /**
     * Clears the cached icon first, so a tap during the request takes the default coupon path.
     * Only the first item of the reply is used.
     */
    private void getIconAD() {
        adIconListBean = null;
        Map<String, String> mapLoad = new HashMap<>();
        mapLoad.put("adType", "normal_upper-right");
        mapLoad.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        mapLoad.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/icon/list", mapLoad, new JsonCallback<ResponseBean<List<AdIconListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdIconListBean>> data) {
                if (data.getData() != null && data.getData().size() > 0) {
                    adIconListBean = data.getData().get(0);
                    // Icon type 1 shows the first URL of the comma-separated live pictures when
                    // isLive is "1", for example "a.png,b.png" shows a.png. Otherwise it shows the
                    // bundled gif; other types load iconUrl.
                    if (adIconListBean.getIconType() == 1) {
                        // getIsLive must be non-null for type 1 icons, since equals is called on
                        // it directly.
                        if (adIconListBean.getIsLive().equals("1") && !TextUtils.isEmpty(adIconListBean.getLivePicUrl())) {
                            List<String> s = Arrays.asList(adIconListBean.getLivePicUrl().split(","));
                            GlideUtil.showImgWithNoDefult(mContext, s.get(0), buycoupon);
                        } else {
                            GlideUtil.showGifImg(mContext, R.mipmap.img291, buycoupon);
                        }
                    } else {
                        GlideUtil.showImg(mContext, adIconListBean.getIconUrl(), buycoupon);
                    }
                } else {
                    // An empty list and a failed request both fall back to the bundled gif.
                    GlideUtil.showGifImg(mContext, R.mipmap.img291, buycoupon);
                }

            }

            @Override
            protected void onError(Exception e) {
                GlideUtil.showGifImg(mContext, R.mipmap.img291, buycoupon);
            }
        });

    }

    /**
     * Ignores empty cities and calls made before the label is bound, and prints any other
     * exception.
     */
    public void setCity(String city) {
        try {
            if (!TextUtils.isEmpty(city) && tv_top_location != null) {
                tv_top_location.setText(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True once a valid location fix has set the city label; the permission-change observer clears
     * it.
     */
    boolean locationOk = false;
    /**
     * Last icon ad from getIconAD, or null while a request is pending or before one has returned.
     */
    AdIconListBean adIconListBean;

    @OnClick({R.id.dingwei, R.id.buycoupon, R.id.baiview, R.id.llAiOrder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dingwei:
                final Bundle bundle = new Bundle();
                bundle.putInt("flag", 3);
                // Opens the location picker with flag 3 under request code 7, which
                // onActivityResult handles.
                ActivityRouter.startActivityForResult(mContext, LocationNewActivity.class, 7, bundle);
                break;
            case R.id.buycoupon:
                if (adIconListBean != null) {
                    // With an icon ad, the click is logged and AdUtils decides where to go. The
                    // callback repeats the default action used when there is no ad.
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "icon", String.valueOf(adIconListBean.getId() + ""), "business_upper-right",adIconListBean.getMark());
                    AdUtils.iconJumpPage(requireActivity(), adIconListBean, "business_upper-right", new AdUtils.CallBack() {
                        @Override
                        public void onClick() {
                            if (UserUtil.getInstance().isLogin()) {
                                // A logged-in user gets the coupon package web page; anyone else
                                // is sent to one-key login.
                                final String url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "");
                                Web.startWebActivity(mContext, "", url, "", true);
                            } else {
                                OneKeyLoginUtil.getInstance(getActivity()).init();
                            }
                        }
                    });
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        final String url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "");
                        Web.startWebActivity(mContext, "", url, "", true);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            case R.id.baiview:
                // Acts only when ClickUtils.isFastClick1() returns true; the AI order entry below
                // uses the same check.
                if (ClickUtils.isFastClick1()) {
                    ((NewMainActivity) getActivity()).switchShopPage(false);
                }
                break;
            case R.id.llAiOrder:
                if (ClickUtils.isFastClick1()) {
                    AiServiceV2Activity.launch(mContext, "", false, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragments.size() > 0) {
            if (mFragments.get(mViewPager.getCurrentItem()) instanceof XiaoBanHomeFastFragment) {
                final XiaoBanHomeFastFragment xiaobanhomefragment = (XiaoBanHomeFastFragment) mFragments.get(mViewPager.getCurrentItem());
                if (xiaobanhomefragment != null) {
                    xiaobanhomefragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (mFragments.get(mViewPager.getCurrentItem()) instanceof DabanHomeV2Fragment) {
                final DabanHomeV2Fragment dabanhomefragment = (DabanHomeV2Fragment) mFragments.get(mViewPager.getCurrentItem());
                if (dabanhomefragment != null) {
                    dabanhomefragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (mFragments.get(mViewPager.getCurrentItem()) instanceof DaiJiaHomeFragment) {
                final DaiJiaHomeFragment daijiahomefragment = (DaiJiaHomeFragment) mFragments.get(mViewPager.getCurrentItem());
                if (daijiahomefragment != null) {
                    daijiahomefragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (mFragments.get(mViewPager.getCurrentItem()) instanceof TrailerFragment) {
                final TrailerFragment daijiahomefragment = (TrailerFragment) mFragments.get(mViewPager.getCurrentItem());
                if (daijiahomefragment != null) {
                    daijiahomefragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        // An OK result from the location picker must carry a LocationNewBean under "locationBean".
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {

            final LocationNewBean locationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            tv_top_location.setText(locationBean.getCity());

            int size = mFragments.size();
            // Only the first XiaoBanHomeFastFragment page gets the new location and clears its
            // data; the loop stops there.
            for (int i = 0; i < size; i++) {
                if (mFragments.get(i) instanceof XiaoBanHomeFastFragment) {
                    final XiaoBanHomeFastFragment xiaobanhomefragment = (XiaoBanHomeFastFragment) mFragments.get(i);
                    if (xiaobanhomefragment != null) {
                        xiaobanhomefragment.setLocationBean(locationBean);
                        xiaobanhomefragment.clearData();
                    }
                    break;
                }
            }
        }
    }


}
