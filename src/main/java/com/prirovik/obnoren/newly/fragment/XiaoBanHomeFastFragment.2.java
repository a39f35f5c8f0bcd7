package com.prirovik.obnoren.newly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.adapter.BaoZhangAdapter;
import com.prirovik.obnoren.adapter.BaoZhangAdapter1;
import com.prirovik.obnoren.adapter.WindowAdapter;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CustomerMenuBean;
import com.prirovik.obnoren.bean.CustomerPendingOrderStatisticBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.MenuBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.adapter.HomeTopicPagerAdapter;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.BatchListUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * Home fragment. Loads the guaranty (warranty) panel, the customer menu grid
 * and topic pager, the top ad banner, and the pending-order statistics.
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    @BindView(R.id.xBanner)
    XBanner xBanner;

    @BindView(R.id.daijiedanview)
    LinearLayout daijiedanview;
    @BindView(R.id.daijiedannum)
    TextView daijiedannum;
    @BindView(R.id.daijiedanchujia)
    TextView daijiedanchujia;

    //    动态功能列表
    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;
    @BindView(R.id.topicIndicator)
    MagicIndicator topicIndicator;
    @BindView(R.id.menuview)
    LinearLayout menuview;

    @BindView(R.id.baozhangview)
    LinearLayout baozhangview;
    @BindView(R.id.baozhangrecyclerview)
    RecyclerView baozhangrecyclerview;
    @BindView(R.id.bgimg)
    ImageView bgimg;
    @BindView(R.id.windowlistview)
    NoScrollListView windowlistview;
    @BindView(R.id.baozhangrecyclerview1)
    RecyclerView baozhangrecyclerview1;

    List<BanCheNewBean> banCheNewList;
    @BindView(R.id.guideBuyText)
    TextView guideBuyText;
    LocationNewBean fromBean;
    LocationNewBean toBean;
    RecommendBean checkCheXing;
    /**
     * When true, origin and destination are swapped in the guaranty request.
     */
    boolean switchFlog = false;
    BaoZhangAdapter baoZhangAdapter;
    BaoZhangAdapter1 baoZhangAdapter1;
    /**
     * Holds the selected ProductListBean object, set by either guaranty adapter.
     */
    GuarantyConfigBean.ProductListBean productId;
    /**
     * banChePosition1 indexes banCheNewList, and banChePosition2 indexes that entry's vehicle
     * types.
     */
    int banChePosition1 = 0;
    int banChePosition2 = 0;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    /**
     * Stored only when the pending order count is above zero.
     */
    CustomerPendingOrderStatisticBean customerPendingOrderStatisticBean;

    /**
     * Shows the guaranty panel only when the user is logged in and origin, destination, car model
     * and the tv_banche text are all set. If any of these is missing, the panel is hidden and no
     * request is made.
     */
    private void guarantyConfig() {
        if (!UserUtil.getInstance().isLogin()) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (fromBean == null) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (toBean == null) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (checkCheXing == null) {
            baozhangview.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(tv_banche.getText().toString())) {
            baozhangview.setVisibility(View.GONE);
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("cartypeCode", checkCheXing.getCarModelCode());
        // When switchFlog is true, origin and destination are swapped, so the request uses
        // toBean's city as the start and fromBean's city as the end.
        if (switchFlog) {
            params.put("startAreaCode", toBean.getCity());
            params.put("endAreaCode", fromBean.getCity());
        } else {
            params.put("startAreaCode", fromBean.getCity());
            params.put("endAreaCode", toBean.getCity());
        }
        // banCheNewList must be non-null and hold index banChePosition1, and that entry's vehicle
        // types must hold banChePosition2, or these get calls throw before the request is sent.
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicleType", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));

        OkUtil.post("/order/guarantyConfig/getWindow", params, new JsonCallback<ResponseBean<GuarantyConfigBean>>() {

            @Override
            public void onSuccess(ResponseBean<GuarantyConfigBean> bean) {
                if (bean != null && bean.getData() != null) {
                    // An isShow value other than 1 sends no update, so the panel keeps its current
                    // visibility.
                    if (1 == bean.getData().getIsShow()) {
                        baozhangview.setVisibility(View.VISIBLE);
                        // All three sub-views are hidden first, and only the ones with data below
                        // are shown again. This keeps lists from an earlier response from staying
                        // visible.
                        baozhangrecyclerview.setVisibility(View.GONE);
                        baozhangrecyclerview1.setVisibility(View.GONE);
                        windowlistview.setVisibility(View.GONE);
                        // Empty guide text keeps the text already in guideBuyText.
                        if (!TextUtils.isEmpty(bean.getData().getGuideBuyText())) {
                            guideBuyText.setText(bean.getData().getGuideBuyText());
                        }
                        if (bean.getData().getProductList() != null) {
                            if (bean.getData().getProductList().size() > 0) {
                                List<GuarantyConfigBean.ProductListBean> ls = new ArrayList<>();
                                List<GuarantyConfigBean.ProductListBean> ls1 = new ArrayList<>();
                                for (int i = 0, len1 = bean.getData().getProductList().size(); i < len1; i++) {
                                    // Only isGive == 1 goes to the second list. Every other value,
                                    // including 0, goes to the first list.
                                    if (1 == bean.getData().getProductList().get(i).getIsGive()) {
                                        ls1.add(bean.getData().getProductList().get(i));
                                    } else {
                                        ls.add(bean.getData().getProductList().get(i));
                                    }
                                }
                                if (ls.size() > 0) {
                                    baozhangrecyclerview.setVisibility(View.VISIBLE);
                                    baoZhangAdapter = new BaoZhangAdapter(ls, new BaoZhangAdapter.OnNoticeListener() {
                                        @Override
                                        public void setNoticeListener(GuarantyConfigBean.ProductListBean productId) {
                                            // Selecting a product in one list clears the selection
                                            // in the other list, so only one product is selected
                                            // across both lists and productId always holds the
                                            // latest pick.
                                            if (baoZhangAdapter1 != null) {
                                                baoZhangAdapter1.setSelectUI(-1);
                                            }
                                            XiaoBanHomeFastFragment.this.productId = productId;
                                            initStr();
                                        }
                                    });
                                    baozhangrecyclerview.setAdapter(baoZhangAdapter);
                                }

                                if (ls1.size() > 0) {
                                    baozhangrecyclerview1.setVisibility(View.VISIBLE);
                                    baoZhangAdapter1 = new BaoZhangAdapter1(ls1, new BaoZhangAdapter1.OnNoticeListener() {
                                        @Override
                                        public void setNoticeListener(GuarantyConfigBean.ProductListBean productId) {
                                            if (baoZhangAdapter != null) {
                                                baoZhangAdapter.setSelectUI(-1);
                                            }
                                            XiaoBanHomeFastFragment.this.productId = productId;
                                            initStr();
                                        }

                                        @Override
                                        public void setNoticeListener2(int position, GuarantyConfigBean.ProductListBean productId) {
                                            Bundle bundle = new Bundle();
                                            // The current auth status is passed on to
                                            // CertificationActivity.
                                            bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                            ActivityRouter.startActivity(getActivity(), CertificationActivity.class, bundle);
                                        }
                                    });
                                    baozhangrecyclerview1.setAdapter(baoZhangAdapter1);
                                }
                            }
                        }

                        if (bean.getData().getWindowTextList() != null) {
                            if (bean.getData().getWindowTextList().size() > 0) {
                                windowlistview.setVisibility(View.VISIBLE);
                                windowlistview.setAdapter(new WindowAdapter(getActivity(), bean.getData().getWindowTextList()));

                                // bgimg is shown only when there are more than three window texts.
                                if (bean.getData().getWindowTextList().size() > 3) {
                                    bgimg.setVisibility(View.VISIBLE);
                                } else {
                                    bgimg.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The logged-in state decides which endpoint is called. Logged-out users get the noAuth menu.
     */
    private void getListCustomerMenu() {
        String url;
        if (UserUtil.getInstance().isLogin()) {
            url = "/biz/serviceMenu/listCustomerMenuV2";
        } else {
            url = "/biz/serviceMenu/noAuth/listCustomerMenuV2";
        }

        Map<String, String> params = new HashMap<>();
        params.put("customerOrderVersion", "2");
        OkUtil.get(url, params, new JsonCallback<ResponseBean<MenuBean>>() {

            @Override
            public void onSuccess(ResponseBean<MenuBean> bean) {
                getCustomerMenuData(bean.getData().getCustomer_home_page());
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On a network error the menu is passed as null, which hides it.
                getCustomerMenuData(null);
            }
        });
    }

    private void getCustomerMenuData(List<CustomerMenuBean> home_page) {
        // Returns without work when the menu view is not bound, for example when the response
        // arrives after the views are released.
        if (menuview == null) {
            return;
        }
        if (home_page == null) {
            // The tag records whether the menu has data: "" when empty, "1" when filled.
            menuview.setTag("");
            menuview.setVisibility(View.GONE);
            return;
        }

        menuview.setTag("1");
        menuview.setVisibility(View.VISIBLE);

        // Split the menu into pages of five items each
        List<List<CustomerMenuBean>> listList = new ArrayList<>(new BatchListUtil().batchList(home_page, 5));
        final List<RecyclerView> viewListData = new ArrayList<>();
        for (int i = 0, len = listList.size(); i < len; i++) {
            List<CustomerMenuBean> data = new ArrayList<>(listList.get(i));
            RecyclerView recyclerView = new RecyclerView(getActivity());
            // The span count of 5 matches the batch size of 5, so each page is a single row of up
            // to five items.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            HomeNavigationAdapter homeNavigationAdapter = new HomeNavigationAdapter(data, 5, getActivity());
            homeNavigationAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(homeNavigationAdapter);
            viewListData.add(recyclerView);
        }

        HomeTopicPagerAdapter topicPagerAdapter = new HomeTopicPagerAdapter(viewListData);
        topicViewPager.setAdapter(topicPagerAdapter);


        // The pager gets a fixed height of 65dp, sized for one row of items per page.
        int dp65 = AllUtils.dip2px(getActivity(), 65);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp65);
        topicViewPager.setLayoutParams(layoutParams);

        // The page count is captured for the anonymous navigator adapter below. It is also the
        // number of indicator slots.
        int finalPageNum = listList.size();
        CommonNavigator commonNavigator2 = new CommonNavigator(getActivity());
        // Adjust mode spreads the title slots across the full width of the indicator.
        commonNavigator2.setAdjustMode(true);
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Dummy titles show no text, so only the line indicator is visible.
                DummyPagerTitleView simplePagerTitleView = new DummyPagerTitleView(context);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the indicator use the width from setLineWidth rather than the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // 22 * 3 / finalPageNum is integer division done before dip2px, so the line
                // narrows as pages are added: 1 page gives 66dp, 2 give 33dp, 3 give 22dp, and 4
                // give 16dp because 66 / 4 truncates.
                indicator.setLineWidth(UIUtil.dip2px(context, 22 * 3 / finalPageNum));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_3268F5));
                return indicator;
            }
        });

        topicIndicator.setNavigator(commonNavigator2);
        // Binding keeps the indicator in step with the pager's scroll and page changes.
        ViewPagerHelper.bind(topicIndicator, topicViewPager);
    }

    private void getCarAD() {
        Map<String, String> params = new HashMap<>();
        params.put("adType", "customer_simple_index_diamond_position_above");
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", params, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> bean) {

                if (bean.getData() != null && bean.getData().size() > 0) {
                    xBanner.setVisibility(View.VISIBLE);
                    List<AdFlowListBean> adFlowListBeanList = bean.getData();
                    // With a single ad, auto-play and swiping are both turned off. With two or
                    // more ads, both are turned on.
                    if (bean.getData().size() == 1) {
                        xBanner.setAutoPlayAble(false);
                        xBanner.setAllowUserScrollable(false);
                    } else {
                        xBanner.setAutoPlayAble(true);
                        xBanner.setAllowUserScrollable(true);
                    }
                    xBanner.setBannerData(R.layout.layout_home_ad_flow, adFlowListBeanList);
                    xBanner.setPageTransformer(Transformer.Scale);
                    xBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageView ivImg = (ImageView) view.findViewById(R.id.ivImg);
                            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                            TextView tvText = (TextView) view.findViewById(R.id.tvText);
                            LinearLayout llBg = (LinearLayout) view.findViewById(R.id.llBg);
                            AdFlowListBean bean = (AdFlowListBean) model;
                            // folwType 1 shows only the picture and hides the text block. Other
                            // types also show the title and description. An empty value leaves
                            // whatever text the view already had.
                            if (bean.getFolwType() == 1) {
                                llBg.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(bean.getFlowPicUrl())) {
                                    GlideUtil.showImg(mContext, bean.getFlowPicUrl(), ivImg);
                                }
                            } else {
                                llBg.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(bean.getFlowPicUrl())) {
                                    GlideUtil.showImg(mContext, bean.getFlowPicUrl(), ivImg);
                                }
                                if (!TextUtils.isEmpty(bean.getFlowTitle())) {
                                    tvTitle.setText(bean.getFlowTitle());
                                }
                                if (!TextUtils.isEmpty(bean.getFlowBriefDesc())) {
                                    tvText.setText(bean.getFlowBriefDesc());
                                }
                            }
                        }
                    });

                    // This is set on the inner ViewPager after Transformer.Scale. ViewPager keeps
                    // only the last transformer set, so ScalePageTransformer2 is the one applied.
                    xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
                    xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // The position indexes adFlowListBeanList, the same list passed to
                            // setBannerData, so clicks map to the ad that was shown.
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow",
                                    String.valueOf(adFlowListBeanList.get(position).getId()), "customer_simple_index_diamond_position_above");

                            AdUtils.flowJumpPage(requireActivity(), adFlowListBeanList.get(position),
                                    "customer_simple_index_diamond_position_above");
                        }
                    });
                } else {
                    xBanner.setVisibility(View.GONE);
                }
            }
        });
    }


    private void getCustomerPendingOrderStatistic() {
        if (!UserUtil.getInstance().isLogin()) {
            daijiedanview.setVisibility(View.GONE);
            return;
        }

        // The pending-order strip also depends on a flag from the app config, not only on login.
        if (!AppConfigUtil.getInstance().getCustomer_wait_pick_order_state()) {
            daijiedanview.setVisibility(View.GONE);
            return;
        }

        OkUtil.get("/api/order/getCustomerPendingOrderStatistic", null,
                new JsonCallback<ResponseBean<CustomerPendingOrderStatisticBean>>() {

                    @Override
                    public void onSuccess(ResponseBean<CustomerPendingOrderStatisticBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData().getPendingOrderCount() > 0) {
                                daijiedanview.setVisibility(View.VISIBLE);
                                customerPendingOrderStatisticBean = bean.getData();
                                daijiedannum.setText("您有" + bean.getData().getPendingOrderCount() + "笔订单等待司机接单");
                                // The quote badge is shown only when at least one quote exists.
                                if (bean.getData().getQuoteCount() > 0) {
                                    daijiedanchujia.setVisibility(View.VISIBLE);
                                    daijiedanchujia.setText("出价+" + bean.getData().getQuoteCount());
                                } else {
                                    daijiedanchujia.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

}
