/*
 * Runs the home screen: a city label at the top, a header banner, a corner icon ad and a ViewPager
 * of service pages built from a cached menu config. initData fills the label from arguments and
 * live location, loads both ads, then calls setChioce, which builds titledata and mFragments
 * together so that each index names the same page in the tab bar, the list and the pager. Tab
 * selection, event-bus codes, setChioceItem and onActivityResult all work through that shared
 * index. They reach the current page with mViewPager.getCurrentItem() and act on it by its class.
 * The host activity is cast to NewMainActivity in several places, so the fragment must sit inside
 * that activity.
 */
package com.prirovik.obnoren.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.dalriza.common.implement.track.TrackHelper;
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
import com.prirovik.obnoren.newly.activity.LocationNewActivity;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.bean.AdIconListBean;
import com.prirovik.obnoren.newly.fragment.XiaoBanHomeFastFragment;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@TrackPage(pageId = "XB_1_202601071154101556859")
public class NewHomeFragment extends BaseFragment {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_top_location)
    TextView tv_top_location;
    @BindView(R.id.buycoupon)
    ImageView buycoupon;
    @BindView(R.id.bannerbg)
    Banner bannerbg;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.tl)
    MyCommonTabLayout mTabLayout;
    @BindView(R.id.baiview)
    LinearLayout baiview;
    @BindView(R.id.llAiOrder)
    LinearLayout llAiOrder;

    /**
     * Pages in pager order. After setChioce the list is never empty, and while titledata is
     * non-empty the two lists have equal size and matching indexes.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Menu entries parsed from the cached config. It stays empty when nothing is cached, and then
     * setChioceItem falls back to page 0.
     */
    List<PageItemBean> titledata = new ArrayList<>();

    /**
     * Read from the arguments in initData and handed to the DaiJiaHomeFragment page, both when it
     * is created and in setChioceItem(code, type).
     */
    boolean isDeeplink;

    /**
     * The first icon ad from the last successful request. getIconAD resets it to null, so the
     * buycoupon click uses the fallback coupon flow until a new ad arrives.
     */
    AdIconListBean adIconListBean;

    /**
     * Set once a usable location has filled the city label, so later location updates don't
     * overwrite a city the user may have picked. The location-permission flow clears it again.
     */
    boolean locationOk = false;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Both values land in the arguments bundle and are read back in initData. An empty city is
     * ignored there by setCity.
     */
    public static NewHomeFragment newInstance(String city, boolean isDeeplink) {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putBoolean("isDeeplink", isDeeplink);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Dispatches bus events by code. 3002 and 3001 reload both ads, codes 3023 to 3037 select a
     * tab by menu code, and 3022 toggles baiview.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3002) {
            getIconAD();
            getTopAD();
        } else if (event.getCode() == 3001) {
            getIconAD();
            getTopAD();
            // Works because setChioce always leaves at least one page in mFragments.
            Fragment itemFragment = mFragments.get(mViewPager.getCurrentItem());
            if (itemFragment instanceof DabanHomeV2Fragment) {
                ((DabanHomeV2Fragment) itemFragment).dabanCouponDialog();
            }
        } else if (event.getCode() == 3022) {
            // Expects the payload to be an Integer; only the value 7 has any effect.
            int p = (int) event.getData();
            if (p == 7) {
                // baiview is hidden only for a logged-in user whose isWhiteOrder is "1". A
                // logged-out user (null user bean) sees it.
                if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getIsWhiteOrder())) {
                    baiview.setVisibility(View.GONE);
                } else {
                    baiview.setVisibility(View.VISIBLE);
                }
            }
        } else if (event.getCode() == 3023) {
            setChioceItem("buggy");

        } else if (event.getCode() == 3028) {
            setChioceItem("largeHandcart");

        } else if (event.getCode() == 3030 || event.getCode() == 3031 || event.getCode() == 3037) {
            setChioceItem("valet");

        } else if (event.getCode() == 3036) {
            setChioceItem("trailer");

        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // Pads the top bar by the status bar height so its content starts below the status bar.
        v.findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(mContext), 0, 0);
        ViewGroup.LayoutParams linearParams = bannerbg.getLayoutParams(); //取控件bannerbg当前的布局参数
        linearParams.width = mContext.getWindowManager().getDefaultDisplay().getWidth();// 控件的宽,
        // The height is one width/3.8 share plus 165dp. For a 1080px-wide screen at density 3 that
        // is (int)(284.2) + 495 = 779px.
        linearParams.height = (int) (linearParams.width / 3.8) + AllUtils.dip2px(mContext, 165);// 控件的高
        bannerbg.setLayoutParams(linearParams);
        PushEvenUtil.setTraceId(requireContext());
    }

    @Override
    public void initData() {
        // The city argument fills the label at once. A deeplink flag missing from the arguments
        // defaults to false.
        if (getArguments() != null) {
            String cty = getArguments().getString("city", "");
            isDeeplink = getArguments().getBoolean("isDeeplink", false);
            setCity(cty);
        }

        // The config string holds a JSON list of TitleBean. The first entry with id "2" supplies
        // the desc text; with no such entry desc keeps its layout text.
        if (!TextUtils.isEmpty(AppConfigUtil.getInstance().getVersionName())) {
            Gson gson2 = new Gson();
            List<TitleBean> urlBean2 = gson2.fromJson(AppConfigUtil.getInstance().getVersionName(), new TypeToken<List<TitleBean>>() {
            }.getType());
            for (TitleBean value : urlBean2) {
                if ("2".equals(value.getId())) {
                    desc.setText(value.getTitle());
                    break;
                }
            }
        }
        // Both ad requests go out before the pages are built. They only touch the banner and the
        // icon, not the pager.
        getIconAD();
        getTopAD();
        setChioce();
        // When the permission stream emits true, locationOk is reset so the next valid location
        // fix rewrites the city label.
        FlowBus.observe(FlowBus.INSTANCE.with("location_permission_change"), this, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean changed) {
                if (changed) {
                    locationOk = false;
                }
                return null;
            }
        });

        // The first fix with both coordinates above zero and a non-empty city sets the label, then
        // locationOk blocks further fixes. A fix at latitude 0, for example, is skipped and the
        // observer keeps waiting.
        LocationHelper.INSTANCE.getCurrentLocation().observe(this, new Observer<LocationNewBean>() {
            @Override
            public void onChanged(LocationNewBean value) {
                if (locationOk) {
                    return;
                }
                if (value.getLatitude() > 0 && value.getLongitude() > 0 && !TextUtils.isEmpty(value.getCity())) {
                    locationOk = true;
                    setCity(value.getCity());
                }
            }
        });
    }

    /**
     * Rechecked on each resume because login state and the user's company can change while the
     * screen is away.
     */
    @Override
    public void onResume() {
        super.onResume();
        //是否显示AI下单入口
        isRescueDispatcherUser();
    }

    /**
     * Logged out: the remote config flag decides. Logged in with a non-empty rescue company id:
     * always hidden. Otherwise the config flag decides again.
     */
    private void isRescueDispatcherUser() {
        if (!UserUtil.getInstance().isLogin()) {
            llAiOrder.setVisibility(AppConfigUtil.getInstance().getAiOrderEntryVisible() ? View.VISIBLE : View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            llAiOrder.setVisibility(View.GONE);
        } else {
            llAiOrder.setVisibility(AppConfigUtil.getInstance().getAiOrderEntryVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True when the tab bar is visible or invisible, false when it is GONE or the views are not
     * bound yet.
     */
    public boolean getTitleStatus() {
        if (mTabLayout == null) {
            return false;
        }
        return mTabLayout.getVisibility() != View.GONE;
    }

    /**
     * Builds the pages from the cached menu config. Unknown codes and a disabled valet service are
     * removed from titledata, so both lists stay aligned.
     */
    private void setChioce() {
        try {
            // A parse error is swallowed, leaving titledata as it was (an empty list on the first
            // call), which leads to the single default page.
            String json = ACache.get(mContext).getAsString("welcomePageItemConfig");
            if (!TextUtils.isEmpty(json)) {
                titledata = JsonUtil.toList(json, PageItemBean.class);
            }
        } catch (Exception e) {

        }
        // Cleared first so a repeated call rebuilds the pages instead of appending to the old
        // ones.
        mFragments.clear();
        // With no config the screen shows one default page and no tab setup happens.
        if (titledata.isEmpty()) {
            mFragments.add(new XiaoBanHomeFastFragment());

        } else {
            // Each kept entry adds exactly one page. A removal steps i back so the entry that
            // shifts into slot i is still checked. Example: [buggy, valet, trailer] with valet off
            // gives i=1 removed, i back to 0, then i=1 reads trailer.
            for (int i = 0; i < titledata.size(); i++) {
                if ("largeHandcart".equals(titledata.get(i).getMenuCode())) {
                    mFragments.add(DabanHomeV2Fragment.newInstance(false));
                } else if ("buggy".equals(titledata.get(i).getMenuCode())) {
                    mFragments.add(new XiaoBanHomeFastFragment());
                } else if ("valet".equals(titledata.get(i).getMenuCode())) {
                    // The valet page exists only when the designated-driving service flag is on.
                    if (AppConfigUtil.getInstance().designatedDrivingService()) {
                        mFragments.add(DaiJiaHomeFragment.newInstance(isDeeplink));
                    } else {
                        titledata.remove(i);
                        i--;
                    }
                } else if ("trailer".equals(titledata.get(i).getMenuCode())) {

                    mFragments.add(new TrailerFragment());
                } else {
                    // A menu code with no page is dropped too, keeping titledata in step with
                    // mFragments.
                    titledata.remove(i);
                    i--;
                }
            }

            // Covers a config whose entries were all removed: titledata is then empty and the
            // screen still gets one page.
            if (mFragments.isEmpty()) {
                mFragments.add(new XiaoBanHomeFastFragment());
            }

            // Tabs are filled and wired only for two or more entries. The tab indexes come from
            // titledata, which is what lets onTabSelect and setChioceItem use them as page
            // indexes.
            if (titledata.size() > 1) {
                mTabLayout.setVisibility(View.VISIBLE);
                mTabLayout.setTabData(titledata);
                // Each tab switch moves the pager and sets the host's floating view for that
                // service. It then refreshes the selected page and reports an exposure.
                mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mViewPager.setCurrentItem(position);
                        // Cancels any pending request to the coupon pop-up endpoint so a popup
                        // from the previous tab doesn't arrive after the switch.
                        OkUtil.cancel("/couponActivity/showPop");
                        // The tab position indexes titledata directly; that is valid because
                        // titledata and mFragments were built in step.
                        if ("largeHandcart".equals(titledata.get(position).getMenuCode())) {
                            ((NewMainActivity) mContext).setMyVisibility(View.GONE);
                            postEvent(new MessageEvent(3035));
                            // The current item was just set to position, so this reads the page
                            // for the selected tab. The type check guards against a mismatch.
                            if (mFragments.get(mViewPager.getCurrentItem()) instanceof DabanHomeV2Fragment) {
                                DabanHomeV2Fragment itemFragment = (DabanHomeV2Fragment) mFragments.get(mViewPager.getCurrentItem());
                                itemFragment.dabanCouponDialog();
                                itemFragment.setDefaultData();
                                itemFragment.getLineData();
                            }
                            TrackHelper.INSTANCE.reportExpose(mContext, "XB_1_202603200843287918100", null);
                        } else if ("valet".equals(titledata.get(position).getMenuCode())) {
                            ((NewMainActivity) mContext).setMyVisibility(View.VISIBLE);
                            // Besides refreshing the page, the valet tab sets the host's ad type
                            // and reloads its config.
                            if (mFragments.get(mViewPager.getCurrentItem()) instanceof DaiJiaHomeFragment) {
                                DaiJiaHomeFragment itemFragment = (DaiJiaHomeFragment) mFragments.get(mViewPager.getCurrentItem());
                                itemFragment.setDefaultData();
                                ((NewMainActivity) mContext).adType = "customer_home_deliver";
                                ((NewMainActivity) mContext).getConfigInfo();
                            }
                        } else if ("trailer".equals(titledata.get(position).getMenuCode())) {
                            //拖车上报
                            PushEvenUtil.rescueCustomData(mContext, "view_rescue_tab_page", "view", "", false);
                            ((NewMainActivity) getActivity()).setMyVisibility(View.GONE);
                            // Two rescue events are reported for a trailer tab switch, one for the
                            // page view and one for the tab click.
                            PushEvenUtil.rescueCustomData(mContext, "click_index_rescue_tab", "click", "", false);
                            if (mFragments.get(mViewPager.getCurrentItem()) instanceof TrailerFragment) {
                                TrailerFragment trailerFragment = (TrailerFragment) mFragments.get(mViewPager.getCurrentItem());
                                trailerFragment.setDefaultData();
                            }
                            TrackHelper.INSTANCE.reportExpose(mContext, "XB_1_202603181735292865843", null);
                        } else {
                            ((NewMainActivity) mContext).setMyVisibility(View.VISIBLE);
                            ((NewMainActivity) mContext).adType = "index-float";
                            ((NewMainActivity) mContext).getConfigInfo();
                            // Every other menu code, such as buggy, restores the floating view and
                            // switches the host's ad type to the index float.
                            TrackHelper.INSTANCE.reportExpose(mContext, "XB_1_202603201216503988009", null);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
            }
        }

        // Pages come straight from mFragments, so the adapter count always equals its size.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // The limit equals the page count, so every page stays alive once created; this is why the
        // type checks and calls on mFragments entries find live pages.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Unless the IS_FAST flag is set, the host processes its launch intent extras through
        // mobLinkDo once the pages exist.
        if (!SpUtil.getInstance().getBooleanValue("IS_FAST")) {
            ((NewMainActivity) mContext).mobLinkDo(mContext.getIntent().getExtras());
        }
        // Reports the initial exposure with the same id as the non-special tab branch.
        TrackHelper.INSTANCE.reportExpose(mContext, "XB_1_202603201216503988009", null);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }


    /**
     * Calls getYouHui on every XiaoBanHomeFastFragment page, not just the current one.
     */
    public void setRefresh() {
        for (int i = 0, m = mFragments.size(); i < m; i++) {
            if (mFragments.get(i) instanceof XiaoBanHomeFastFragment) {
                XiaoBanHomeFastFragment fragment = (XiaoBanHomeFastFragment) mFragments.get(i);
                if (fragment != null) {
                    fragment.getYouHui();
                }
            }
        }
    }

    /**
     * Without menu entries there is one page, so page 0 is chosen. Otherwise the first entry whose
     * menu code matches selects that tab index, and an unknown code changes nothing.
     */
    public void setChioceItem(String code) {
        if (titledata.isEmpty()) {
            mViewPager.setCurrentItem(0);
        } else {

            for (int i = 0, m = titledata.size(); i < m; i++) {
                if (code.equals(titledata.get(i).getMenuCode())) {
                    mTabLayout.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    /**
     * After the selection the current page is read again, and a DaiJiaHomeFragment page receives
     * the deeplink flag and the type.
     */
    public void setChioceItem(String code, int type) {
        setChioceItem(code);
        if (mFragments.get(mViewPager.getCurrentItem()) instanceof DaiJiaHomeFragment) {
            DaiJiaHomeFragment itemFragment = (DaiJiaHomeFragment) mFragments.get(mViewPager.getCurrentItem());
            itemFragment.setDeeplink(isDeeplink);
            itemFragment.setType(type);
        }
    }


    /**
     * Picks the corner icon from the first ad returned, or the bundled default GIF when there is
     * no ad or the request fails.
     */
    private void getIconAD() {
        // Cleared before the request, so a click during the request or after a failure takes the
        // no-ad path.
        adIconListBean = null;
        Map<String, String> map = new HashMap<>();
        map.put("adType", "business_upper-right");
        map.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/icon/list", map, new JsonCallback<ResponseBean<List<AdIconListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdIconListBean>> responseBean) {
                if (responseBean.getData() == null || responseBean.getData().isEmpty()) {
                    GlideUtil.showGifImg(mContext, R.mipmap.img291, buycoupon);
                    return;
                }
                adIconListBean = responseBean.getData().get(0);
                // For iconType 1 a live picture is shown only when isLive is "1" and the URL list
                // is non-empty. From "a.png,b.png" only a.png is used; otherwise the default GIF
                // is shown. Any other type shows iconUrl.
                if (adIconListBean.getIconType() == 1) {
                    if ("1".equals(adIconListBean.getIsLive()) && !TextUtils.isEmpty(adIconListBean.getLivePicUrl())) {
                        List<String> list = Arrays.asList(adIconListBean.getLivePicUrl().split(","));
                        GlideUtil.showImgWithNoDefult(mContext, list.get(0), buycoupon);
                    } else {
                        GlideUtil.showGifImg(mContext, R.mipmap.img291, buycoupon);
                    }
                } else {
                    GlideUtil.showImg(mContext, adIconListBean.getIconUrl(), buycoupon);
                }
            }

            @Override
            protected void onError(Exception e) {
                GlideUtil.showGifImg(mContext, R.mipmap.img291, buycoupon);
            }
        });
    }

    /**
     * Shows the header banner from cache at once, then requests fresh data. A non-empty response
     * replaces the adapter and the cache; an empty one hides the banner and clears the cache.
     */
    private void getTopAD() {
        try {
            // Any parse or binding error in the cached path is swallowed so the network request
            // below still runs.
            String strJson = ACache.get(mContext).getAsString("customer_standard_index_upper_background");
            if (!TextUtils.isEmpty(strJson)) {
                List<AdBannerListBean> localDataList = JsonUtil.toList(strJson, AdBannerListBean.class);
                if (localDataList != null) {
                    bannerbg.setVisibility(View.VISIBLE);
                    bannerbg.setAdapter(new BannerImageAdapter<AdBannerListBean>(localDataList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdBannerListBean mBean, int position, int size) {
                            GlideUtil.showImgNoErr(mContext, mBean.getPicUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity()).addOnPageChangeListener(new OnPageChangeListener() {
                        // Holds the list the adapter was built with, so exposure logs read the
                        // entry at the selected position.
                        List<AdBannerListBean> dataList = localDataList;

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Exposure is logged only while the fragment is visible. The start
                            // time, the end time and the event time are all the moment of
                            // selection.
                            if (isVisible()) {
                                PushEvenUtil.userBehaviorCollectionAllList(requireActivity(), "ad_manager_banner_customer_standard_index_upper_background", String.valueOf(dataList.get(position).getId()),
                                        "{\"exposureStartTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"," + "\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                        TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), "banner", "customer_standard_index_upper_background", dataList.get(position).getMark());
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                        @Override
                        public void OnBannerClick(AdBannerListBean AdBannerListBean, int position) {
                            // Each click is reported with the banner id and mark, then AdUtils
                            // routes to the target page for this ad slot.
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_customer_standard_index_upper_background", "click", String.valueOf(AdBannerListBean.getId()), "", "", "banner", "customer_standard_index_upper_background", AdBannerListBean.getMark());
                            AdUtils.bannerJumpPage(mContext, AdBannerListBean, "customer_standard_index_upper_background");
                        }
                    });
                }
            }
        } catch (Exception e) {

        }

        Map<String, String> map = new HashMap<>();
        map.put("adType", "customer_standard_index_upper_background");
        map.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", map, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> bean) {
                // Storing "" makes the cached path skip on the next call (TextUtils.isEmpty), so a
                // withdrawn banner is not shown again from cache.
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    ACache.get(mContext).put("customer_standard_index_upper_background", "");
                    bannerbg.setVisibility(View.GONE);
                    return;
                }
                bannerbg.setVisibility(View.VISIBLE);
                // The serialized list becomes the cached banner for the next getTopAD call.
                ACache.get(mContext).put("customer_standard_index_upper_background", JsonUtil.toString(bean.getData()));
                //这里播放上面的顶图
                bannerbg.setAdapter(new BannerImageAdapter<AdBannerListBean>(bean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdBannerListBean mBean, int position, int size) {
                        GlideUtil.showImgNoErr(mContext, mBean.getPicUrl(), holder.imageView);
                    }
                }).addBannerLifecycleObserver(getActivity()).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Same exposure rule as the cached path, but indexing the response list.
                        if (isVisible()) {
                            PushEvenUtil.userBehaviorCollectionAllList(requireActivity(), "ad_manager_banner_customer_standard_index_upper_background", String.valueOf(bean.getData().get(position).getId()),
                                    "{\"exposureStartTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"," + "\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                    TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), "banner", "customer_standard_index_upper_background", bean.getData().get(position).getMark());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                    @Override
                    public void OnBannerClick(AdBannerListBean AdBannerListBean, int position) {
                        PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_customer_standard_index_upper_background", "click", String.valueOf(AdBannerListBean.getId()), "", "", "banner", "customer_standard_index_upper_background", AdBannerListBean.getMark());
                        AdUtils.bannerJumpPage(mContext, AdBannerListBean, "customer_standard_index_upper_background");
                    }
                });
            }

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_newhome;
    }


    /**
     * May run from arguments or from the location observer, so it returns early unless the
     * fragment is attached and its activity is alive. An empty city never clears the label.
     */
    public void setCity(String city) {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded() || isDetached()) {
            return;
        }

        if (TextUtils.isEmpty(city)) {
            return;
        }
        if (tv_top_location != null) {
            tv_top_location.setText(city);
        }
    }


    /**
     * The location entry, the coupon icon, baiview and the AI order entry share this handler.
     */
    @OnClick({R.id.dingwei, R.id.buycoupon, R.id.baiview, R.id.llAiOrder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dingwei:
                Bundle bundle = new Bundle();
                // Request code 7 is the one onActivityResult checks to read back the chosen
                // location.
                bundle.putInt("flag", 3);
                ActivityRouter.startActivityForResult(mContext, LocationNewActivity.class, 7, bundle);
                break;
            case R.id.buycoupon:

                // With an ad, the click is reported and AdUtils routes it. The callback opens the
                // coupon package page when logged in, otherwise one-key login. Without an ad the
                // same coupon flow runs directly.
                if (adIconListBean != null) {
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "icon", String.valueOf(adIconListBean.getId()), "business_upper-right", adIconListBean.getMark());
                    AdUtils.iconJumpPage(requireActivity(), adIconListBean, "business_upper-right", new AdUtils.CallBack() {
                        @Override
                        public void onClick() {
                            if (UserUtil.getInstance().isLogin()) {
                                String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "");
                                Web.startWebActivity(mContext, "", url, "", true);

                            } else {
                                OneKeyLoginUtil.getInstance(mContext).init();
                            }
                        }
                    });
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "");
                        Web.startWebActivity(mContext, "", url, "", true);
                    } else {
                        OneKeyLoginUtil.getInstance(mContext).init();
                    }
                }
                break;
            case R.id.baiview:
                // ClickUtils.isFastClick1 gates both this entry and the AI order entry, so only
                // some taps go through.
                if (ClickUtils.isFastClick1()) {
                    ((NewMainActivity) mContext).switchShopPage(true);
                }
                break;
            case R.id.llAiOrder:
                if (ClickUtils.isFastClick1()) {
                    AiServiceV2Activity.launch(mContext, "", false, false);
                }
                break;

        }
    }

    /**
     * First forwards the result to the current page when it is one of the four page types. It then
     * handles the location pick started from the dingwei click.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!mFragments.isEmpty()) {
            if (mFragments.get(mViewPager.getCurrentItem()) instanceof XiaoBanHomeFastFragment) {
                XiaoBanHomeFastFragment itemFragment = (XiaoBanHomeFastFragment) mFragments.get(mViewPager.getCurrentItem());
                if (itemFragment != null) {
                    itemFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (mFragments.get(mViewPager.getCurrentItem()) instanceof DabanHomeV2Fragment) {
                DabanHomeV2Fragment itemFragment = (DabanHomeV2Fragment) mFragments.get(mViewPager.getCurrentItem());
                if (itemFragment != null) {
                    itemFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (mFragments.get(mViewPager.getCurrentItem()) instanceof DaiJiaHomeFragment) {
                DaiJiaHomeFragment itemFragment = (DaiJiaHomeFragment) mFragments.get(mViewPager.getCurrentItem());
                if (itemFragment != null) {
                    itemFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (mFragments.get(mViewPager.getCurrentItem()) instanceof TrailerFragment) {
                TrailerFragment itemFragment = (TrailerFragment) mFragments.get(mViewPager.getCurrentItem());
                if (itemFragment != null) {
                    itemFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            // A successful result must carry the chosen location under "locationBean".
            LocationNewBean newBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            tv_top_location.setText(newBean.getCity());
            // Only the first XiaoBanHomeFastFragment gets the new location and has its data
            // cleared; the break stops the search there.
            for (int i = 0, m = mFragments.size(); i < m; i++) {
                if (mFragments.get(i) instanceof XiaoBanHomeFastFragment) {
                    XiaoBanHomeFastFragment fragment = (XiaoBanHomeFastFragment) mFragments.get(i);
                    if (fragment != null) {
                        fragment.setLocationBean(newBean);
                        fragment.clearData();
                    }
                    break;
                }
            }
        }
    }
}
