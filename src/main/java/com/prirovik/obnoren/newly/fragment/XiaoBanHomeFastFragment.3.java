package com.prirovik.obnoren.newly.fragment;

import android.content.res.Configuration;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AnimationMy;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.RollTextView;
import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.newly.adapter.FlowBannerAdapter2;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.oldview1)
    View oldview1;
    @BindView(R.id.oldview)
    LinearLayout oldview;
    @BindView(R.id.oldtv)
    TextView oldtv;

    @BindView(R.id.from_again)
    TextView from_again;

    @BindView(R.id.youhui)
    RollTextView youhui;
    @BindView(R.id.youhuibanner)
    Banner youhuibanner;
    @BindView(R.id.youhuiview)
    LinearLayout youhuiview;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    LocationNewBean fromBean;

    /**
     * Logged-in users first try the previous-order start point and the coupon summary. Every path
     * that does not show coupons, including errors and logged-out users, ends in getYouHuiAd.
     */
    private void getYouHui() {
        //登录后获取起点上次位置和优惠券数据
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.post("/api/order/orderInitializationMessage", null, new JsonCallback<ResponseBean<OrderInitializationean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderInitializationean> bean) {
                    if (bean != null && bean.getData() != null) {

                        //上次位置
                        if (bean.getData().getPreviousOrder() != null && TextUtils.isEmpty(oldtv.getTag().toString()) && fromBean == null) {
                            fromBean = new LocationNewBean();
                            // originLola holds "longitude,latitude": "113.26,23.13" gives lon
                            // 113.26 and lat 23.13.
                            String[] ss = bean.getData().getPreviousOrder().getOriginLola().split(",");
                            fromBean.setLon(Double.parseDouble(ss[0]));
                            fromBean.setLat(Double.parseDouble(ss[1]));
                            // A start point written as "city·title" is split into its parts.
                            // "广州·天河站" gives title 天河站 and city 广州. Without a "·", the whole
                            // string is the title and the city comes from originCity.
                            String[] ss1 = bean.getData().getPreviousOrder().getOrigin().split("·");
                            fromBean.setTitle(ss1.length == 1 ? bean.getData().getPreviousOrder().getOrigin() : ss1[1]);
                            fromBean.setSnippet(bean.getData().getPreviousOrder().getOriginAddress());
                            fromBean.setCity(ss1.length == 1 ? bean.getData().getPreviousOrder().getOriginCity() : ss1[0]);

                            fromBean.setAddress(bean.getData().getPreviousOrder().getOriginAddress());
                            fromBean.setDistrict(bean.getData().getPreviousOrder().getOriginDistrict());
                            fromBean.setProvince(bean.getData().getPreviousOrder().getOriginProvince());
                            fromBean.setContactName(bean.getData().getPreviousOrder().getStartman());
                            fromBean.setContactPhone(bean.getData().getPreviousOrder().getStartphone());
                            fromBeanChangedUI(false);
                            from_again.setVisibility(View.VISIBLE);
                            oldview.setVisibility(View.VISIBLE);
                            oldview1.setVisibility(View.VISIBLE);
                            // Storing the previous order's JSON makes the tag non-empty, which
                            // blocks a second fill from later responses.
                            oldtv.setTag(new Gson().toJson(bean.getData().getPreviousOrder()));
                            String[] ss2 = bean.getData().getPreviousOrder().getDestination().split("·");
                            oldtv.setText(ss2.length == 1 ? bean.getData().getPreviousOrder().getDestination() : ss2[1]);
                        }

                        //优惠券
                        if (bean.getData().getCoupon() != null && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {
                            tv_coupon.setHint("选择优惠券");
                            AnimationMy.expand(youhuiview);
                            youhuibanner.setVisibility(View.GONE);
                            youhui.setText(Html.fromHtml("您还有<font color=\"#FF3F40\">" + bean.getData().getCoupon().getCount() + "张</font>优惠券未使用，可抵扣<font color=\"#FF3F40\">" + bean.getData().getCoupon().getDeductibleMoneySum() + "元</font>"));
                        }
                        //根据返回数据处理优惠券ui
                        else {
                            tv_coupon.setHint("暂无可用优惠券");
                            getYouHuiAd();
                        }

                    } else {
                        getYouHuiAd();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    getYouHuiAd();
                }
            });
        }
        //未登录获取广告数据
        else {
            getYouHuiAd();
        }

    }

    /**
     * Hides the coupon panel, then loads the ads placed above the address field for the stored
     * area code and device.
     */
    private void getYouHuiAd() {

        youhuiview.setVisibility(View.GONE);
        //广告
        Map<String, String> map = new HashMap<>();
        map.put("adType", "customer_simple_index_address_above");
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", map, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> bean) {
                // A null or empty ad list hides the banner rather than showing an empty one.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    youhuibanner.setAdapter(new FlowBannerAdapter2(bean.getData(), mContext))
                            .addBannerLifecycleObserver(getActivity())
                            .setIndicator(new RectangleIndicator(mContext))
                            //设置点击监听
                            .setOnBannerListener(new OnBannerListener<AdFlowListBean>() {
                                @Override
                                public void OnBannerClick(AdFlowListBean bean1, int position) {
                                    // Both tracking events are sent before the jump.
                                    PushEven.getInstance().pushEvenNew("address_near_ad", "", String.valueOf(bean1.getAdManageId()));
                                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(bean1.getId()), "customer_simple_index_address_above");
                                    // The item is looked up by position in the same list the
                                    // adapter was built from, so it matches bean1.
                                    AdUtils.flowJumpPage(requireActivity(), bean.getData().get(position), "customer_simple_index_address_above");
                                }
                            });
                    youhuibanner.setVisibility(View.VISIBLE);
                } else {
                    youhuibanner.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                youhuibanner.setVisibility(View.GONE);
            }
        });

    }

    //适配横竖屏banner尺寸
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // The banner spans the screen width minus 24dp. The height is one third of the full screen
        // width. On a 360dp screen at density 3, that gives 1008px wide and 360px high.
        lp.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 24);
        lp.height = AllUtils.dip2px(mContext, newConfig.screenWidthDp) / 3;
        banner.setLayoutParams(lp);
    }
}
