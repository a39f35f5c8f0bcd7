/*
 * Shows the coupons that cannot be used for the current order in a pull-to-refresh RecyclerView.
 * newInstance packs the order details into the arguments bundle, initView copies them into fields,
 * and initData wires up the adapter, the empty view and the rule-popup taps, then starts
 * background loads of car states, recommendations and the tree list. getData picks one of three
 * coupon endpoints from orderType and bizType and refills dataList; it runs on every resume, on
 * pull-to-refresh and on event code 3005. The three lookup lists are read only when a rule popup
 * opens, so a popup gets whatever those loads have returned by then.
 */
package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.dialog.XCouponRuleDaiJiaPopup;
import com.prirovik.obnoren.newly.adapter.MyCouponListAdapter;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.widget.XCouponRulePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券
 */
public class MyCouponListFragment2 extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Read from the arguments in initView and only passed on to the adapter through setStatus.
     */
    int status = 0;

    /**
     * These request fields start as empty strings, but initView overwrites them with getString
     * without a default, so a key stored with a null value leaves its field null.
     */
    String carstate = "";
    String cartypeCode = "";
    String couponType = "";
    String destinationCity = "";
    String destinationProvince = "";
    String fee = "";
    String orderNo = "";
    String changeOrderNo = "";
    String originCity = "";
    String originProvince = "";
    String vehicle = "";
    String vehicleType = "";
    String licensePlate = "";
    String paymode = "";
    String baseFee = "";
    /**
     * A non-empty bizType sends getData to HttpConst.DD_COUPON_CHECK and hides the empty view's
     * buy button.
     */
    private String bizType = "";
    
    /**
     * Used only as the fromOrder query value of the coupon-package link opened from the empty
     * view.
     */
    String fromOrder = "0";

    /**
     * When true, it only hides the empty view's buy button; it plays no part in which endpoint
     * getData calls.
     */
    private boolean isFromDaofu = false;
    /**
     * These four fields feed only the orderType branch of getData; initView reads them with an
     * empty-string default.
     */
    private String carTypeCode = "";
    private String destinationCityCode = "";
    /**
     * A non-empty orderType selects the large-handcart path throughout: its coupon endpoint, the
     * carStates endpoint, XCouponRulePopup and a hidden buy button.
     */
    private String orderType = "";
    private String originCityCode = "";

    /**
     * Stores each argument under a key equal to its parameter name; vehicleType, licensePlate,
     * paymode, baseFee and bizType go in through putSerializable, but as they are Strings,
     * getString in initView still reads them back.
     */
    public static MyCouponListFragment2 newInstance(int status, String carstate, String cartypeCode, String couponType, String destinationCity, String destinationProvince, String fee, String orderNo, String originCity, String originProvince, String vehicle, String vehicleType, String licensePlate, String paymode, String baseFee, String bizType, String fromOrder, boolean isFromDaofu, boolean isNoCondition, String carTypeCode, String destinationCityCode, String orderType, String originCityCode, String queryType, String changeOrderNo) {

        MyCouponListFragment2 fragment = new MyCouponListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("carstate", carstate);
        bundle.putString("cartypeCode", cartypeCode);
        bundle.putString("couponType", couponType);
        bundle.putString("destinationCity", destinationCity);
        bundle.putString("destinationProvince", destinationProvince);
        bundle.putString("fee", fee);
        bundle.putString("orderNo", orderNo);
        bundle.putString("originCity", originCity);
        bundle.putString("originProvince", originProvince);
        bundle.putString("vehicle", vehicle);
        bundle.putSerializable("vehicleType", vehicleType);
        bundle.putSerializable("licensePlate", licensePlate);
        bundle.putSerializable("paymode", paymode);
        bundle.putSerializable("baseFee", baseFee);
        bundle.putSerializable("bizType", bizType);
        bundle.putString("fromOrder", fromOrder);
        bundle.putBoolean("isFromDaofu", isFromDaofu);
        bundle.putBoolean("isNoCondition", isNoCondition);
        bundle.putString("carTypeCode", carTypeCode);
        bundle.putString("destinationCityCode", destinationCityCode);
        bundle.putString("orderType", orderType);
        bundle.putString("originCityCode", originCityCode);
        bundle.putString("queryType", queryType);
        bundle.putString("changeOrderNo", changeOrderNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event code 3005 triggers a full reload through getData; every event still reaches the
        // base handling first.
        if (event.getCode() == 3005) {
            getData();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_list2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments, so it must be created through
        // newInstance.
        status = requireArguments().getInt("status");

        carstate = requireArguments().getString("carstate");
        cartypeCode = requireArguments().getString("cartypeCode");
        couponType = requireArguments().getString("couponType");
        destinationCity = requireArguments().getString("destinationCity");
        destinationProvince = requireArguments().getString("destinationProvince");
        fee = requireArguments().getString("fee");
        orderNo = requireArguments().getString("orderNo");

        originCity = requireArguments().getString("originCity");
        originProvince = requireArguments().getString("originProvince");
        vehicle = requireArguments().getString("vehicle");
        vehicleType = requireArguments().getString("vehicleType");
        licensePlate = requireArguments().getString("licensePlate");
        paymode = requireArguments().getString("paymode");
        baseFee = requireArguments().getString("baseFee");
        bizType = requireArguments().getString("bizType");
        fromOrder = requireArguments().getString("fromOrder");
        isFromDaofu = requireArguments().getBoolean("isFromDaofu", false);
        changeOrderNo = requireArguments().getString("changeOrderNo");
        carTypeCode = requireArguments().getString("carTypeCode", "");
        destinationCityCode = requireArguments().getString("destinationCityCode", "");
        orderType = requireArguments().getString("orderType", "");
        originCityCode = requireArguments().getString("originCityCode", "");

    }

    @Override
    protected void initData() {

        // Inflated without a parent and later set as the adapter's empty view, so it appears
        // whenever a load leaves dataList empty.
        View vEmpty = LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty2, null);
        TextView goumai = vEmpty.findViewById(R.id.goumai);
        // The buy button shows only when orderType and bizType are both empty and isFromDaofu is
        // false; for example, orderType "", bizType "" and isFromDaofu false give VISIBLE, while
        // any text in bizType gives GONE.
        if (!TextUtils.isEmpty(orderType)) {
            goumai.setVisibility(View.GONE);
        } else {
            goumai.setVisibility(!isFromDaofu && TextUtils.isEmpty(bizType) ? View.VISIBLE : View.GONE);
        }
        goumai.setOnClickListener(view -> {
            // Builds the link to the coupon-package page under HttpConst.HtmlHOSTNew, passes
            // fromOrder and orderSource=2 as extra query text to LinkOutUrlBuildUtil.reBuildUrl,
            // and opens the result in Web.
            String jumpUrl = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/", 1,
                    "",
                    "&fromOrder=" + fromOrder + "&orderSource=2");
            Web.startWebActivity(mContext, "", jumpUrl, "", true);
        });

        TextView tvEmptyCouponType = (TextView) vEmpty.findViewById(R.id.tvEmptyCouponType);
        // The label is fixed to the no-unusable-coupons text because this list only ever holds
        // unusable coupons.
        tvEmptyCouponType.setText("暂无不可用优惠券");

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        myCouponListAdapter.setStatus(status);
        recycler_view.setAdapter(myCouponListAdapter);

        // Load-more is off because each request returns the whole unusable list; pull-to-refresh
        // reruns getData, which replaces it.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        myCouponListAdapter.setEmptyView(vEmpty);

        // Only llRule is registered for child clicks, so it is the view whose taps reach the
        // listener below; the id check keeps other ids out if more are ever registered.
        myCouponListAdapter.addChildClickViewIds(R.id.llRule);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast holds because dataList is only filled with CouponBean objects.
                CouponBean couponBean = (CouponBean) adapter.getItem(position);
                if (view.getId() == R.id.llRule) {
                    showTipsDialog(couponBean);
                }
            }
        });


        // The car-state source follows the same orderType split as getData, and both loaders fill
        // the same carStateBeanList; recommendations and the tree list load for every order type,
        // and none of these calls waits for another.
        if (!TextUtils.isEmpty(orderType)) {
            getDabanCarState();
        } else {
            getCarState();
        }
        getCheXing();
        getBanChe();

    }

    /**
     * Opens the usage-rule popup for the tapped coupon, choosing XCouponRulePopup when orderType
     * is set and XCouponRuleDaiJiaPopup otherwise; both get the current contents of the three
     * lookup lists and close on an outside touch or a back press.
     */
    private void showTipsDialog(CouponBean couponBean) {
        //温馨提示
        if (!TextUtils.isEmpty(orderType)) {

            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new XCouponRulePopup(mContext, "使用规则", couponBean, banCheNewList, recommendBeanList, carStateBeanList))
                    .show();
        } else {
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new XCouponRuleDaiJiaPopup(mContext, "使用规则", couponBean, banCheNewList, recommendBeanList, carStateBeanList))
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back from the Web page opened by the buy button
        // fetches the list again.
        getData();
    }

    /**
     * Both are field initializers, so dataList and the adapter built from it already exist when
     * initData runs; getData only clears and refills this list and never replaces it.
     */
    List<CouponBean> dataList = new ArrayList<>();
    MyCouponListAdapter myCouponListAdapter = new MyCouponListAdapter(dataList);

    /**
     * Picks one of three requests: a set orderType uses couponRecommendList with the code fields;
     * otherwise an empty bizType uses chooseCoupon with the full route and vehicle fields;
     * otherwise DD_COUPON_CHECK is called with bizType and changeOrderNo. Each branch stops the
     * refresh spinner on both success and error, and an error leaves the previous list in place.
     */
    void getData() {
        if (!TextUtils.isEmpty(orderType)) {
            Map<String, Object> map = new HashMap<>();
            map.put("carTypeCode", carTypeCode);
            map.put("destinationCityCode", destinationCityCode);
            map.put("fee", fee);
            map.put("orderNo", orderNo);
            // In this branch the server's originCity key takes the originCityCode value.
            map.put("originCity", originCityCode);
            map.put("orderType", orderType);
            map.put("queryType", 2);//	2不可用优惠券
            OkUtil.post("/api/coupon/largeHandcart/couponRecommendList", map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {

                @Override
                public void onSuccess(@Nullable ResponseBean<ChooseCouponBean> data) {
                    refresh_layout.finishRefresh();
                    // Clearing before adding stops repeated loads from resume, refresh and events
                    // from stacking duplicates; when several loads are in flight, the last
                    // response to arrive decides the list.
                    dataList.clear();
                    // A missing body or an empty unusable list leaves dataList empty, and the
                    // empty view shows.
                    if (data != null && data.getData() != null && data.getData().getUnUsable().size() > 0) {
                        dataList.addAll(data.getData().getUnUsable());
                    }
                    // The full-list notify is needed because the whole content was swapped in
                    // place.
                    myCouponListAdapter.notifyDataSetChanged();

                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    refresh_layout.finishRefresh();
                }
            });
        } else {
            if (TextUtils.isEmpty(bizType)) {
                Map<String, Object> map = new HashMap<>();
                map.put("carstate", carstate);
                map.put("cartypeCode", cartypeCode);
                map.put("couponType", couponType);
                map.put("destinationCity", destinationCity);
                map.put("destinationProvince", destinationProvince);
                map.put("fee", fee);
                map.put("orderNo", orderNo);
                map.put("originCity", originCity);
                map.put("originProvince", originProvince);
                map.put("vehicle", vehicle);
                map.put("vehicleType", vehicleType);
                map.put("licensePlate", licensePlate);
                map.put("paymode", paymode);
                map.put("baseFee", baseFee);

                // Sent when both orderType and bizType are empty, with the full route, vehicle,
                // plate and payment fields.
                OkUtil.post("/api/coupon/chooseCoupon", map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {

                    @Override
                    public void onSuccess(@Nullable ResponseBean<ChooseCouponBean> data) {
                        refresh_layout.finishRefresh();
                        dataList.clear();
                        if (data != null && data.getData() != null && data.getData().getUnUsable().size() > 0) {
                            dataList.addAll(data.getData().getUnUsable());
                        }
                        myCouponListAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        refresh_layout.finishRefresh();
                    }
                });
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("couponType", couponType);
                map.put("orderNo", orderNo);
                map.put("bizType", bizType);
                map.put("destinationCity", destinationCity);
                map.put("destinationProvince", destinationProvince);
                map.put("fee", fee);
                map.put("originCity", originCity);
                map.put("originProvince", originProvince);
                map.put("changeOrderNo", changeOrderNo);
                // Reached only when orderType is empty and bizType is set; changeOrderNo is sent
                // only here.
                OkUtil.post(HttpConst.DD_COUPON_CHECK, map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {

                    @Override
                    public void onSuccess(@Nullable ResponseBean<ChooseCouponBean> data) {
                        refresh_layout.finishRefresh();
                        dataList.clear();
                        if (data != null && data.getData() != null && data.getData().getUnUsable().size() > 0) {
                            // This endpoint's coupons get couponName, minAmount and discountAmount
                            // copied from name, limit and money before they are added; limit
                            // becomes text through string concatenation, so a limit of 50 gives
                            // "50".
                            for (CouponBean c : data.getData().getUnUsable()) {
                                c.setCouponName(c.getName());
                                c.setMinAmount(c.getLimit() + "");
                                c.setDiscountAmount(c.getMoney());
                                dataList.add(c);
                            }
                        }
                        myCouponListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        refresh_layout.finishRefresh();
                    }
                });
            }
        }
    }

    /**
     * Filled by whichever car-state loader initData chose, and handed to both rule popups.
     */
    List<CarStateBean> carStateBeanList = new ArrayList<>();

    /**
     * Replaces carStateBeanList on success; with no onError override, a failed call keeps whatever
     * the list already held.
     */
    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {

            @Override
            public void onSuccess(@Nullable ResponseBean<List<CarStateBean>> data) {

                carStateBeanList.clear();
                if (data != null && data.getData() != null) {
                    carStateBeanList.addAll(data.getData());
                }
            }
        });
    }

    /**
     * Works like getCarState but reads the carStates endpoint and runs only when orderType is set.
     */
    private void getDabanCarState() {
        OkUtil.get("/order/vehicleOrder/carStates", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {

            @Override
            public void onSuccess(@Nullable ResponseBean<List<CarStateBean>> data) {

                carStateBeanList.clear();
                if (data != null && data.getData() != null) {
                    carStateBeanList.addAll(data.getData());
                }
            }
        });
    }

    List<RecommendBean> recommendBeanList = new ArrayList<>();

    /**
     * Unlike the other loaders, this clears recommendBeanList only when the response has at least
     * one item, so an empty or missing result keeps the previous recommendations.
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {

            @Override
            public void onSuccess(@Nullable ResponseBean<List<RecommendBean>> data) {
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    recommendBeanList.clear();
                    recommendBeanList.addAll(data.getData());
                }

            }
        });

    }

    List<BanCheNewBean> banCheNewList = new ArrayList<>();

    /**
     * Fills banCheNewList from the v2 tree endpoint; a success with no data empties the list, and
     * a failure leaves it unchanged.
     */
    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree/v2", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {

            @Override
            public void onSuccess(@Nullable ResponseBean<List<BanCheNewBean>> data) {

                banCheNewList.clear();
                if (data != null && data.getData() != null) {
                    banCheNewList.addAll(data.getData());
                }
            }
        });
    }


}
