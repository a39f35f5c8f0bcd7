/*
 * Lists the coupons that can be applied to an order, lets the user pick at most one, and hands
 * that pick back to the hosting activity as its result; when no coupon fits, it can promote coupon
 * packages for sale instead. newInstance packs the order details into arguments, initView reads
 * them back, and initData wires up the list and loads the car-state, vehicle-recommendation and
 * vehicle-tree lists that the rule popups need. onResume and event 3005 reload coupons through
 * getData, which picks one of three endpoints based on orderType and bizType. The chooseCoupon
 * branch falls back to chooseCouponPackage, which fills the recommended-package card and then
 * lists the remaining packages through setPackageListView or expandPackageListView. Selection
 * state lives on the CouponBean objects in dataList, which the click handler, getData and
 * getCheckCouponBean all read and write.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.CouponPackageBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.dialog.XCouponRuleDaiJiaPopup;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;
import com.prirovik.obnoren.newly.adapter.MyCouponListAdapter;
import com.prirovik.obnoren.newly.adapter.SaleCouponAdapter;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.XCouponRulePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponListFragment extends BaseFragment {

    /**
     * Passed to myCouponListAdapter.setStatus in initData; nothing in this class branches on it.
     */
    int status = 0;
    /**
     * The order fields from carstate through baseFee are read from the arguments in initView and
     * sent unchanged in the chooseCoupon and chooseCouponPackage requests; fee, orderNo and the
     * city and province fields also go to the other coupon endpoints.
     */
    String carstate = "";
    String cartypeCode = "";
    String couponType = "";
    String destinationCity = "";
    String destinationProvince = "";
    String fee = "";
    String orderNo = "";
    String originCity = "";
    String originProvince = "";
    String vehicle = "";
    String vehicleType = "";
    String licensePlate = "";
    String paymode = "";
    String baseFee = "";
    /**
     * Sent only by the bizType branch of getData.
     */
    String changeOrderNo = "";
    /**
     * Appended to every package web page URL as the fromOrder query value.
     */
    String fromOrder = "0";
    /**
     * When true, chooseCouponPackage skips the package request and shows only the empty view, and
     * that empty view hides its buy button.
     */
    private boolean isFromDaofu = false;
    @BindView(R.id.llSubmit)
    LinearLayout llSubmit;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvTip)
    TextView tvTip;
    /**
     * When true, the recommended-package card is hidden and the package list starts at index 0;
     * otherwise index 0 goes to the card and the list starts at index 1.
     */
    private boolean isNoCondition = false;
    /**
     * A non-empty value routes getData to HttpConst.DD_COUPON_CHECK, unless orderType is also
     * non-empty, because that check comes first.
     */
    private String bizType = "";
    /**
     * When non-empty, getData marks exactly the coupons whose id string equals this value as
     * selected and clears the flag on all others; when empty, the flags stay as the server sent
     * them.
     */
    private String useCouponId = "";
    /**
     * Only the chooseCoupon branch uses this, to preselect every usable coupon whose id matches
     * it.
     */
    CouponBean oldCoupon;
    /**
     * Upper bound on the collapsed package list. With the card showing, setPackageListView lists
     * only indexes 1 and 2 even when more packages exist.
     */
    private int maxCoupon = 3;
    /**
     * When true, the submit button shows a notice and returns no coupon, and the activity stays
     * open.
     */
    private boolean isYuanGong;

    /**
     * These four fields are read with a "" default, so a missing or null argument becomes empty. A
     * non-empty orderType switches getData, initData and showTipsDialog to the large-handcart
     * variants.
     */
    private String carTypeCode = "";
    private String destinationCityCode = "";
    private String orderType = "";
    private String originCityCode = "";


    private AppBarLayout appBarLayout;
    private TextView goumai;
    private CoordinatorLayout nsvEmpty;
    private RecyclerView saleRcv;
    /**
     * The package list from the latest successful chooseCouponPackage response. setPackageListView
     * and expandPackageListView index into it, so it has to be set before either one runs.
     */
    private List<CouponPackageBean> packageBeans;
    private RelativeLayout rlTuijian;
    private TextView tvLookWhole, tvLookMore, tvCouponType1, tvCouponType2, tvPakageName, tvOldPrice, tvTag,
            tvItemPrice1, tvPriceDanwei1, tvItemNum1, tvItemPrice2, tvPriceDanwei2, tvItemNum2, tvItemPrice3,
            tvPriceDanwei3, tvItemNum3, tvSaleTitle, tvSaleTitle2, tvSalePrice, tvDiscountAmount, tvCouponCountTotal,
            tvCurrentOrderDiscountAmount;
    /**
     * Backs saleCouponAdapter. The code always changes this list in place and then calls
     * notifyDataSetChanged on that adapter.
     */
    private List<CouponPackageBean> saleCouponList = new ArrayList<>();
    private SaleCouponAdapter saleCouponAdapter = new SaleCouponAdapter(saleCouponList);
    /**
     * Id of packageBeans[0], opened when rlTuijian is tapped. It stays empty until a package
     * response arrives with isNoCondition false.
     */
    private String topCouponPackageId = "";
    private TextView tvTipEmptyView;
    private LinearLayout llCouponPakageBody, llItem1, llItem2, llItem3;
    private ImageView ivItemMore;
    /**
     * Set when a package detail page is opened. Together with lookMore, it makes the next
     * chooseCouponPackage call restore the expanded list, and only that call resets it.
     */
    private boolean jumpCouponDetail = false;
    /**
     * True after expandPackageListView runs and false after setPackageListView runs, so it records
     * which list form was shown last.
     */
    private boolean lookMore = false;
    /**
     * The coupons on screen. Each bean carries its own select flag, and getCheckCouponBean returns
     * the first bean that is flagged.
     */
    List<CouponBean> dataList = new ArrayList<>();
    MyCouponListAdapter myCouponListAdapter = new MyCouponListAdapter(dataList);
    /**
     * These three lists are filled asynchronously in initData and passed by reference to the rule
     * popups. A popup opened before a request returns shows whatever the list holds at that
     * moment.
     */
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    List<RecommendBean> recommendBeanList = new ArrayList<>();
    List<BanCheNewBean> banCheNewList = new ArrayList<>();

    public MyCouponListFragment() {

    }

    /**
     * Packs every argument under its own key; initView reads back the keys it uses. A fragment
     * created without these arguments fails in initView, because requireArguments throws when the
     * arguments are null.
     */
    public static MyCouponListFragment newInstance(int status, String carstate, String cartypeCode, String couponType, String destinationCity, String destinationProvince, String fee, String orderNo, String originCity, String originProvince, String vehicle, CouponBean oldCoupon, String vehicleType, String licensePlate, String paymode, String baseFee, String bizType, String useCouponId, String fromOrder, boolean isFromDaofu, boolean isNoCondition, boolean isCanceledUseCoupon, boolean isYuanGong, String carTypeCode, String destinationCityCode, String orderType, String originCityCode, String queryType, String changeOrderNo) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("carstate", carstate);
        bundle.putString("cartypeCode", cartypeCode);
        bundle.putString("carTypeCode", carTypeCode);
        bundle.putString("couponType", couponType);
        bundle.putString("destinationCity", destinationCity);
        bundle.putString("destinationProvince", destinationProvince);
        bundle.putString("fee", fee);
        bundle.putString("orderNo", orderNo);
        bundle.putString("originCity", originCity);
        bundle.putString("originProvince", originProvince);
        bundle.putString("vehicle", vehicle);
        bundle.putString("useCouponId", useCouponId);
        bundle.putSerializable("oldCoupon", oldCoupon);
        bundle.putSerializable("vehicleType", vehicleType);
        bundle.putSerializable("licensePlate", licensePlate);
        bundle.putSerializable("paymode", paymode);
        bundle.putSerializable("baseFee", baseFee);
        bundle.putString("fromOrder", fromOrder);
        bundle.putBoolean("isFromDaofu", isFromDaofu);
        bundle.putBoolean("isNoCondition", isNoCondition);
        bundle.putBoolean("isCanceledUseCoupon", isCanceledUseCoupon);
        bundle.putSerializable("bizType", bizType);
        bundle.putBoolean("isYuanGong", isYuanGong);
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
        // Reloads the coupon list when another component posts event code 3005.
        if (event.getCode() == 3005) {
            getData();
        }
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // getString calls without a default give null for null arguments. TextUtils.isEmpty treats
        // null as empty, so a null bizType or useCouponId behaves like "".
        isYuanGong = requireArguments().getBoolean("isYuanGong", false);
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
        oldCoupon = (CouponBean) requireArguments().getSerializable("oldCoupon");
        vehicleType = requireArguments().getString("vehicleType");
        licensePlate = requireArguments().getString("licensePlate");
        paymode = requireArguments().getString("paymode");
        baseFee = requireArguments().getString("baseFee");
        fromOrder = requireArguments().getString("fromOrder");
        isFromDaofu = requireArguments().getBoolean("isFromDaofu", false);
        isNoCondition = requireArguments().getBoolean("isNoCondition", false);
        bizType = requireArguments().getString("bizType");
        useCouponId = requireArguments().getString("useCouponId");
        changeOrderNo = requireArguments().getString("changeOrderNo");

        carTypeCode = requireArguments().getString("carTypeCode", "");
        destinationCityCode = requireArguments().getString("destinationCityCode", "");
        orderType = requireArguments().getString("orderType", "");
        originCityCode = requireArguments().getString("originCityCode", "");
        // getData and chooseCouponPackage use goumai, nsvEmpty and the package views bound here,
        // so those views have to be bound before any reload.
        initEmptyView(v);
    }

    @Override
    protected void initData() {
        // tvTipEmptyView is hidden either way. Only tvTip depends on the balance-pay flag and
        // appears when that flag is false.
        if (AppConfigUtil.getInstance().getCouponBalancePayUsable()) {
            tvTipEmptyView.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        } else {
            tvTipEmptyView.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        myCouponListAdapter.setStatus(status);
        recycler_view.setAdapter(myCouponListAdapter);
        // Only taps on these two child views reach the listener below. A tap on clBg toggles
        // selection, and a tap on llRule opens the rule popup.
        myCouponListAdapter.addChildClickViewIds(R.id.clBg, R.id.llRule);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponBean couponBean = (CouponBean) adapter.getItem(position);
                if (view.getId() == R.id.clBg) {
                    // 单选：先清空其他选中，再切换当前项
                    boolean select = couponBean.isSelect();
                    // select has to be read before this loop, because the loop also clears the
                    // tapped bean. Tapping a coupon that is already selected therefore leaves
                    // nothing selected.
                    for (CouponBean bean : (List<CouponBean>) adapter.getData()) {
                        bean.setSelect(false);
                    }
                    couponBean.setSelect(!select);
                    // A full refresh is needed because any row may have lost its selection.
                    myCouponListAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.llRule) {
                    showTipsDialog(couponBean);
                }
            }
        });
        //查询车状态 包括 车型
        if (!TextUtils.isEmpty(orderType)) {
            // Both endpoints fill the same carStateBeanList, which is later passed to the rule
            // popup.
            getDabanCarState();
        } else {
            getCarState();
        }
        // The vehicle recommendation and vehicle tree lists load whatever the orderType is.
        getCheXing();
        getBanChe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes, including on return from the web pages opened
        // here, so the coupon and package lists are fetched again.
        getData();
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // The behavior event is sent before the isYuanGong check, so it is logged even
                // when no coupon can be returned.
                pushEven();
                // The popup's listener methods are all empty. Dismissing it leaves the fragment
                // open with the selection unchanged.
                if (isYuanGong) {
                    new XPopup.Builder(mContext).asCustom(new DescNewPopup(mContext, "提示", "该订单已指派本公司司机接单，不可使用优惠券。", "", "知道了", true, new DescNewPopup.SelectListener() {
                        @Override
                        public void clearOK() {

                        }

                        @Override
                        public void close() {

                        }

                        @Override
                        public void selectOK() {

                        }
                    })).show();
                    return;
                }
                // May be null when nothing is selected. The activity still finishes with
                // RESULT_OK, and the couponBean extra is then null. In that case the tracking map
                // is sent empty.
                CouponBean couponBean = getCheckCouponBean();
                HashMap<String, String> selectCouponPackageMap = new HashMap<>();
                if (couponBean != null) {
                    selectCouponPackageMap.put("couponId", String.valueOf(couponBean.getId()));
                    selectCouponPackageMap.put("couponMoney", couponBean.getMoney());
                }
                TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608584518254", selectCouponPackageMap);
                Intent intent = new Intent();
                intent.putExtra("couponBean", couponBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    public List<CouponBean> getCouponData() {
        return dataList;
    }

    /**
     * Returns the first selected coupon in list order, or null if none is selected. The click
     * handler keeps at most one flag set, but the preselection in getData can set several.
     */
    public CouponBean getCheckCouponBean() {
        CouponBean couponBean = null;
        for (CouponBean bean : dataList) {
            if (bean.isSelect()) {
                couponBean = bean;
                break;
            }
        }
        return couponBean;
    }

    /**
     * Binds the package-promotion views and wires their clicks. The footer's look-whole and
     * look-more buttons are attached to saleCouponAdapter here.
     */
    private void initEmptyView(View v) {
        goumai = v.findViewById(R.id.goumai);
        nsvEmpty = v.findViewById(R.id.nsvEmpty);
        appBarLayout = v.findViewById(R.id.appbar);
        tvTipEmptyView = v.findViewById(R.id.tvTipEmptyView);
        llCouponPakageBody = v.findViewById(R.id.llCouponPakageBody);
        rlTuijian = v.findViewById(R.id.rlTuijian);
        tvSaleTitle = v.findViewById(R.id.tvSaleTitle);
        tvSaleTitle2 = v.findViewById(R.id.tvSaleTitle2);
        saleRcv = v.findViewById(R.id.saleRcv);
        tvCouponType1 = v.findViewById(R.id.tvCouponType1);
        tvCouponType2 = v.findViewById(R.id.tvCouponType2);
        tvItemPrice1 = v.findViewById(R.id.tvItemPrice1);
        tvPriceDanwei1 = v.findViewById(R.id.tvPriceDanwei1);
        tvItemNum1 = v.findViewById(R.id.tvItemNum1);
        tvItemPrice2 = v.findViewById(R.id.tvItemPrice2);
        tvPriceDanwei2 = v.findViewById(R.id.tvPriceDanwei2);
        tvItemNum2 = v.findViewById(R.id.tvItemNum2);
        tvItemPrice3 = v.findViewById(R.id.tvItemPrice3);
        tvPriceDanwei3 = v.findViewById(R.id.tvPriceDanwei3);
        tvItemNum3 = v.findViewById(R.id.tvItemNum3);
        tvPakageName = v.findViewById(R.id.tvPakageName);
        tvTag = v.findViewById(R.id.tvTag);
        tvSalePrice = v.findViewById(R.id.tvSalePrice);
        tvOldPrice = v.findViewById(R.id.tvOldPrice);
        tvDiscountAmount = v.findViewById(R.id.tvDiscountAmount);
        tvCouponCountTotal = v.findViewById(R.id.tvCouponCountTotal);
        tvCurrentOrderDiscountAmount = v.findViewById(R.id.tvCurrentOrderDiscountAmount);

        ivItemMore = v.findViewById(R.id.ivItemMore);
        llItem1 = v.findViewById(R.id.llItem1);
        llItem2 = v.findViewById(R.id.llItem2);
        llItem3 = v.findViewById(R.id.llItem3);

        // setFlags replaces all existing paint flags, leaving only strike-through and
        // anti-aliasing set, so the original price is drawn crossed out.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        tvOldPrice.invalidate();

        saleRcv.setLayoutManager(new LinearLayoutManager(mContext));
        saleRcv.setAdapter(saleCouponAdapter);

        View footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty3_footer, null);
        saleCouponAdapter.addFooterView(footerView);
        tvLookWhole = footerView.findViewById(R.id.tvLookWhole);
        tvLookMore = footerView.findViewById(R.id.tvLookMore);

        saleCouponAdapter.addChildClickViewIds(R.id.rlBody);
        saleCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rlBody) {
                    // Opens the detail page of the tapped package with orderSource=2.
                    // jumpCouponDetail is set so that, on resume, the refreshed package list can
                    // keep its expanded form.
                    String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/pages/index/packageInfo?id=" + saleCouponAdapter.getData().get(position).getCouponPackageId(), 1, "", "&fromOrder=" + fromOrder + "&orderSource=2");
                    Web.startWebActivity(mContext, "", url, "", true);
                    jumpCouponDetail = true;
                }
            }
        });
        v.findViewById(R.id.rlTuijian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses topCouponPackageId, which is empty until a package response has been
                // applied with isNoCondition false.
                String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/pages/index/packageInfo?id=" + topCouponPackageId, 1, "", "&fromOrder=" + fromOrder + "&orderSource=2");
                Web.startWebActivity(mContext, "", url, "", true);
                jumpCouponDetail = true;

            }
        });
        tvLookWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the package home page with orderSource=1, while goumai and the empty
                // view's button use orderSource=2. jumpCouponDetail is not set here.
                String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "", "&fromOrder=" + fromOrder + "&orderSource=1");
                Web.startWebActivity(mContext, "", url, "", true);
            }
        });
        tvLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandPackageListView();
            }
        });
        goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "", "&fromOrder=" + fromOrder + "&orderSource=2");
                Web.startWebActivity(mContext, "", url, "", true);
            }
        });

    }

    /**
     * With a non-empty orderType, the rule popup is XCouponRulePopup; otherwise it is
     * XCouponRuleDaiJiaPopup. Both receive the same three preloaded lists and close on an outside
     * touch or on back.
     */
    private void showTipsDialog(CouponBean couponBean) {
        Boolean autoDismiss = true;
        if (!TextUtils.isEmpty(orderType)) {
            new XPopup.Builder(mContext).dismissOnTouchOutside(autoDismiss)
                    .dismissOnBackPressed(autoDismiss)
                    .asCustom(new XCouponRulePopup(mContext, "使用规则", couponBean, banCheNewList, recommendBeanList, carStateBeanList))
                    .show();
        } else {
            new XPopup.Builder(mContext).dismissOnTouchOutside(autoDismiss)
                    .dismissOnBackPressed(autoDismiss)
                    .asCustom(new XCouponRuleDaiJiaPopup(mContext, "使用规则", couponBean, banCheNewList, recommendBeanList, carStateBeanList))
                    .show();
        }
    }

    /**
     * Posts a use_coupon behavior event, and only for a logged-in user. The response is ignored,
     * and a JSONException is only printed, so the submit flow continues either way.
     */
    private void pushEven() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "1");
            jsonObject.put("eventType", "operation");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            JSONArray data = new JSONArray();
            Map maps = new HashMap();
            maps.put("eventType", "use_coupon");
            // With the outer fields, the body becomes
            // {"appType":"2","userType":"1","eventType":"operation","userId":...,"data":[{"eventType":"use_coupon"}]}.
            JSONObject js = new JSONObject(maps);
            data.put(js);
            jsonObject.put("data", data);

            PostRequest postRequest = (PostRequest) OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag("operation");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> data) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the coupons through one of three endpoints. A non-empty orderType uses the
     * large-handcart endpoint, an empty bizType uses chooseCoupon, and anything else uses
     * DD_COUPON_CHECK. Only the chooseCoupon branch falls back to the package promotion.
     */
    private void getData() {
        if (!TextUtils.isEmpty(orderType)) {
            // This branch sends the origin city code under the key originCity and fixes queryType
            // at 1.
            goumai.setVisibility(View.GONE);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("carTypeCode", carTypeCode);
            paramsMap.put("destinationCityCode", destinationCityCode);
            paramsMap.put("fee", fee);
            paramsMap.put("orderNo", orderNo);
            paramsMap.put("originCity", originCityCode);
            paramsMap.put("orderType", orderType);
            paramsMap.put("queryType", 1);
            OkUtil.post("/api/coupon/largeHandcart/couponRecommendList", paramsMap, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
                @Override
                public void onSuccess(ResponseBean<ChooseCouponBean> data) {
                    // A null data payload leaves dataList and all visibility unchanged, so the
                    // previous list stays on screen.
                    if (data.getData() != null) {
                        dataList.clear();
                        if (!data.getData().getUsable().isEmpty()) {
                            dataList.addAll(data.getData().getUsable());
                        }
                        for (CouponBean bean : dataList) {
                            // Example: with useCouponId "12", only the bean whose id is 12 ends up
                            // selected; with an empty useCouponId, the flags are left untouched.
                            if (!TextUtils.isEmpty(useCouponId)) {
                                bean.setSelect(useCouponId.equals("" + bean.getId()));
                            }
                        }
                        myCouponListAdapter.notifyDataSetChanged();

                        // An empty list hides both the package area and the submit bar and shows
                        // the adapter's empty view. This branch never queries packages.
                        if (myCouponListAdapter.getData().isEmpty()) {
                            nsvEmpty.setVisibility(View.GONE);
                            llSubmit.setVisibility(View.GONE);
                            showListEmptyView();
                        } else {
                            nsvEmpty.setVisibility(View.GONE);
                            llSubmit.setVisibility(View.VISIBLE);

                        }

                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(bizType)) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("carstate", carstate);
            paramsMap.put("cartypeCode", cartypeCode);
            paramsMap.put("couponType", couponType);
            paramsMap.put("destinationCity", destinationCity);
            paramsMap.put("destinationProvince", destinationProvince);
            paramsMap.put("fee", fee);
            paramsMap.put("orderNo", orderNo);
            paramsMap.put("originCity", originCity);
            paramsMap.put("originProvince", originProvince);
            paramsMap.put("vehicle", vehicle);
            paramsMap.put("vehicleType", vehicleType);
            paramsMap.put("licensePlate", licensePlate);
            paramsMap.put("paymode", paymode);
            paramsMap.put("baseFee", baseFee);
            OkUtil.post("/api/coupon/chooseCoupon", paramsMap, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
                @Override
                public void onSuccess(ResponseBean<ChooseCouponBean> data) {
                    // Event 4011 is posted on both success and error in this branch and in the
                    // bizType branch.
                    postEvent(new MessageEvent(4011, 1));

                    // Clearing happens before the null check, so a response without data empties
                    // the list.
                    dataList.clear();
                    if (data != null && data.getData() != null) {
                        if (!data.getData().getUsable().isEmpty()) {
                            dataList.addAll(data.getData().getUsable());

                            // Flags matching coupons without clearing the others, so the flags
                            // from the response remain on every other bean.
                            if (oldCoupon != null) {
                                for (CouponBean bean : dataList) {
                                    if (TextUtils.equals(bean.getId(), oldCoupon.getId())) {
                                        bean.setSelect(true);
                                    }
                                }
                            }
                        }

                    }
                    myCouponListAdapter.notifyDataSetChanged();


                    // No usable coupon means the package promotion is shown instead of the plain
                    // empty view.
                    if (myCouponListAdapter.getData().isEmpty()) {
                        llSubmit.setVisibility(View.GONE);
                        chooseCouponPackage();
                    } else {
                        nsvEmpty.setVisibility(View.GONE);
                        llSubmit.setVisibility(View.VISIBLE);
                    }
                }

                // dataList is not cleared here, so the previous coupons stay listed while the
                // submit bar is hidden and packages are requested.
                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    llSubmit.setVisibility(View.GONE);
                    postEvent(new MessageEvent(4011, 1));

                    chooseCouponPackage();
                }
            });
        } else {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("couponType", couponType);
            paramsMap.put("orderNo", orderNo);
            paramsMap.put("bizType", bizType);
            paramsMap.put("destinationCity", destinationCity);
            paramsMap.put("destinationProvince", destinationProvince);
            paramsMap.put("fee", fee);
            paramsMap.put("originCity", originCity);
            paramsMap.put("originProvince", originProvince);
            paramsMap.put("changeOrderNo", changeOrderNo);
            OkUtil.post(HttpConst.DD_COUPON_CHECK, paramsMap, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
                @Override
                public void onSuccess(ResponseBean<ChooseCouponBean> data) {
                    postEvent(new MessageEvent(4011, 1));
                    dataList.clear();
                    if (data != null && data.getData() != null) {
                        // The coupon currently in use goes first, followed by the usable ones. The
                        // name, limit and money of each are copied into couponName, minAmount and
                        // discountAmount.
                        if (data.getData().getUsing() != null) {
                            CouponBean couponBean = data.getData().getUsing();
                            couponBean.setCouponName(couponBean.getName());
                            couponBean.setMinAmount(couponBean.getLimit() + "");
                            couponBean.setDiscountAmount(couponBean.getMoney());
                            dataList.add(couponBean);
                        }
                        if (!data.getData().getUsable().isEmpty()) {
                            for (CouponBean bean : data.getData().getUsable()) {
                                bean.setCouponName(bean.getName());
                                bean.setMinAmount(bean.getLimit() + "");
                                bean.setDiscountAmount(bean.getMoney());
                                dataList.add(bean);
                            }
                        }
                    }
                    for (CouponBean bean : dataList) {
                        if (!TextUtils.isEmpty(useCouponId)) {
                            // The id is compared as its String.valueOf form, for example id 12
                            // against "12".
                            bean.setSelect(useCouponId.equals(String.valueOf(bean.getId())));
                        }
                    }
                    myCouponListAdapter.notifyDataSetChanged();
                    //空布局
                    if (myCouponListAdapter.getData().isEmpty()) {
                        // Unlike the chooseCoupon branch, an empty result here shows only the
                        // plain empty view and never requests packages.
                        nsvEmpty.setVisibility(View.GONE);
                        llSubmit.setVisibility(View.GONE);
                        showListEmptyView();
                    } else {
                        nsvEmpty.setVisibility(View.GONE);
                        llSubmit.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    // The list is left as it was, but the submit bar is hidden, so previously
                    // shown coupons cannot be submitted.
                    llSubmit.setVisibility(View.GONE);
                    postEvent(new MessageEvent(4011, 1));

                }
            });
            // Logged each time this branch sends its request, before any response arrives.
            PushEvenUtil.djUserBehaviorCollectionAllViewCustomData(mContext, "valet_choose_coupon", "view", "");

        }
    }

    /**
     * Clears before adding, so a response without data leaves carStateBeanList empty.
     */
    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> data) {
                carStateBeanList.clear();
                if (data != null && data.getData() != null) {
                    carStateBeanList.addAll(data.getData());
                }
            }
        });
    }

    private void getDabanCarState() {
        OkUtil.get("/order/vehicleOrder/carStates", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> data) {
                carStateBeanList.clear();
                if (data != null && data.getData() != null) {
                    carStateBeanList.addAll(data.getData());
                }
            }
        });
    }

    /**
     * Unlike the other loaders, this one keeps the old list when the response is null or empty.
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> data) {
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    recommendBeanList.clear();
                    recommendBeanList.addAll(data.getData());
                }
            }
        });
    }

    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree/v2", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> data) {
                banCheNewList.clear();
                if (data != null && data.getData() != null) {
                    banCheNewList.addAll(data.getData());
                }
            }
        });
    }

    /**
     * Requests coupon packages to promote when the order has no usable coupon. The first package
     * fills the recommended card unless isNoCondition is true, and the rest go to the sale list.
     * An empty or null result shows the list empty view instead.
     */
    private void chooseCouponPackage() {
        if (isFromDaofu) {
            showListEmptyView();
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("couponType", couponType);
        // areaCode comes from the locally stored preference value, not from the fragment's
        // arguments.
        paramsMap.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        paramsMap.put("carstate", carstate);
        paramsMap.put("cartypeCode", cartypeCode);
        paramsMap.put("destinationCity", destinationCity);
        paramsMap.put("destinationProvince", destinationProvince);
        paramsMap.put("fee", fee);
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("originCity", originCity);
        paramsMap.put("originProvince", originProvince);
        paramsMap.put("vehicle", vehicle);
        paramsMap.put("vehicleType", vehicleType);
        paramsMap.put("licensePlate", licensePlate);
        paramsMap.put("paymode", paymode);
        paramsMap.put("baseFee", baseFee);
        OkUtil.post("/api/coupon/package/chooseCouponPackage", paramsMap, new JsonCallback<ResponseBean<List<CouponPackageBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CouponPackageBean>> data) {
                if (data.getData() != null) {
                    //内容非空
                    if (!data.getData().isEmpty()) {
                        // Removes the list's empty view so that only the package area is shown.
                        if (myCouponListAdapter.hasEmptyView()) {
                            myCouponListAdapter.removeEmptyView();
                        }
                        nsvEmpty.setVisibility(View.VISIBLE);
                        goumai.setVisibility(View.GONE);
                        llCouponPakageBody.setVisibility(View.VISIBLE);
                        packageBeans = data.getData();
                        // Cleared here so that setPackageListView, which only appends, does not
                        // duplicate entries from an earlier response.
                        saleCouponList.clear();
                        // After a return from a detail page, an expanded list stays expanded.
                        // jumpCouponDetail is reset only on this path.
                        if (jumpCouponDetail && lookMore) {
                            expandPackageListView();
                            jumpCouponDetail = false;
                        } else {
                            setPackageListView();
                        }
                        if (isNoCondition) {
                            //隐藏推荐套餐
                            rlTuijian.setVisibility(View.GONE);
                            tvSaleTitle.setText("购省钱券包，发单享优惠");
                            tvSaleTitle2.setText("请根据您的发单情况选择购买");

                        } else {
                            //第一个套餐作为推荐套餐展示
                            CouponPackageBean couponPackageBean = packageBeans.get(0);
                            // Saved so that a tap on rlTuijian opens this package.
                            topCouponPackageId = couponPackageBean.getCouponPackageId();
                            tvPakageName.setText(couponPackageBean.getName());
                            SpannableStringBuilder discountPrice = new SpannableStringBuilder();
                            String discount = PriceUtil.getPrice(couponPackageBean.getCurrentOrderDiscountAmount());
                            discountPrice.append(discount);
                            discountPrice.append("元");
                            // The span covers only the trailing 元. For example, if getPrice
                            // returns "15", the text is "15元" and the 13dp size applies to index 2
                            // through 3.
                            discountPrice.setSpan(new AbsoluteSizeSpan(13, true), discount.length(), discount.length() + "元".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvCurrentOrderDiscountAmount.setText(discountPrice);

                            SpannableStringBuilder salePrice = new SpannableStringBuilder();
                            String price = PriceUtil.getPrice(couponPackageBean.getSalePrice());
                            salePrice.append(price);
                            salePrice.append("元");
                            salePrice.setSpan(new AbsoluteSizeSpan(12, true), price.length(), price.length() + "元".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvSalePrice.setText(salePrice);
                            // An empty or zero original price hides the crossed-out price.
                            // Non-numeric text makes parseDouble throw a NumberFormatException.
                            if(TextUtils.isEmpty(couponPackageBean.getOriginPrice())){
                                tvOldPrice.setVisibility(View.GONE);
                            }else{
                                if (Double.parseDouble(couponPackageBean.getOriginPrice()) != 0.00) {
                                    tvOldPrice.setVisibility(View.VISIBLE);
                                    tvOldPrice.setText(PriceUtil.getPrice(couponPackageBean.getOriginPrice()) + "元");
                                } else {
                                    tvOldPrice.setVisibility(View.GONE);
                                }
                            }

                            tvDiscountAmount.setText("最高省" + PriceUtil.getPrice(couponPackageBean.getDiscountAmount()) + "元");
                            tvTag.setText(couponPackageBean.getTag());
                            tvTag.setVisibility(TextUtils.isEmpty(couponPackageBean.getTag()) ? View.GONE : View.VISIBLE);
                            tvCouponCountTotal.setText("共" + couponPackageBean.getCouponCountTotal() + "张");
                            // Only the first two coupon types are shown. A code other than 1 to 4
                            // leaves its label empty, and so does a type the package lacks.
                            tvCouponType1.setText("");
                            tvCouponType2.setText("");
                            if (!couponPackageBean.getCouponTypes().isEmpty()) {
                                // The loop walks every type, but only indexes 0 and 1 write to a
                                // label.
                                for (int j = 0; j < couponPackageBean.getCouponTypes().size(); j++) {
                                    int couponType = couponPackageBean.getCouponTypes().get(j);
                                    String couponName = "";
                                    switch (couponType) {
                                        case 1:
                                            couponName = "拖车券";
                                            break;
                                        case 2:
                                            couponName = "保障券";
                                            break;
                                        case 3:
                                            couponName = "信息费券";
                                            break;
                                        case 4:
                                            couponName = "黄金会员券";
                                            break;
                                    }
                                    if (j == 0) {
                                        tvCouponType1.setText(couponName);
                                    }
                                    if (j == 1) {
                                        tvCouponType2.setText(couponName);
                                    }
                                }
                            }
                            // 单券
                            if (!couponPackageBean.getCouponPackageTemplateList().isEmpty()) {
                                // The template count picks the layout. One template shows only
                                // llItem3. Two templates show llItem1 and llItem2. Three or more
                                // templates show those two plus ivItemMore.
                                ivItemMore.setVisibility(couponPackageBean.getCouponPackageTemplateList().size() > 2 ? View.VISIBLE : View.GONE);
                                llItem1.setVisibility(couponPackageBean.getCouponPackageTemplateList().size() > 1 ? View.VISIBLE : View.GONE);
                                llItem2.setVisibility(couponPackageBean.getCouponPackageTemplateList().size() > 1 ? View.VISIBLE : View.GONE);
                                llItem3.setVisibility(couponPackageBean.getCouponPackageTemplateList().size() == 1 ? View.VISIBLE : View.GONE);

                                for (int i = 0; i < couponPackageBean.getCouponPackageTemplateList().size(); i++) {
                                    CouponPackageBean.CouponPackageTemplateListDTO template = couponPackageBean.getCouponPackageTemplateList().get(i);
                                    String discountAmount = "";
                                    String discountUnit = "";
                                    // Discount type "1" is a fixed amount labeled 元. Any other
                                    // type is a rate: a rate of 0 is shown as 免单 with no unit, and
                                    // any other rate goes through Arith.divtostring with "10" and
                                    // 2 before formatting and is labeled 折.
                                    if (template.getDiscountType().equals("1")) {
                                        discountAmount = PriceUtil.getPrice(template.getDiscountAmount());
                                        discountUnit = "元";
                                    } else {
                                        if (Double.parseDouble(template.getDiscountRate()) == 0.0) {
                                            discountAmount = "免单";
                                            discountUnit = "";
                                        } else {
                                            discountAmount = PriceUtil.getPrice((Arith.divtostring(template.getDiscountRate(), "10", 2)));
                                            discountUnit = "折";
                                        }
                                    }
                                    // A single template fills the third slot and ends the loop.
                                    // Otherwise templates 0 and 1 fill the first two slots, and
                                    // any later templates are not written.
                                    if (couponPackageBean.getCouponPackageTemplateList().size() == 1) {
                                        tvItemPrice3.setText(discountAmount);
                                        tvPriceDanwei3.setText(discountUnit);
                                        tvItemNum3.setText(template.getCouponCount());
                                        break;
                                    }
                                    if (i == 0) {
                                        tvItemPrice1.setText(discountAmount);
                                        tvPriceDanwei1.setText(discountUnit);
                                        tvItemNum1.setText(template.getCouponCount());
                                    }
                                    if (i == 1) {
                                        tvItemPrice2.setText(discountAmount);
                                        tvPriceDanwei2.setText(discountUnit);
                                        tvItemNum2.setText(template.getCouponCount());
                                    }
                                }
                            }
                        }

                    } else {
                        // An empty package list hides the package area and shows the list empty
                        // view.
                        nsvEmpty.setVisibility(View.GONE);
                        showListEmptyView();
                    }
                } else {
                    nsvEmpty.setVisibility(View.GONE);
                    showListEmptyView();
                }
            }

            @Override
            protected void onError(Exception e) {
                // Nothing beyond the base handling runs, so neither the package area nor the empty
                // view is changed by a failed request.
                super.onError(e);
            }
        });

    }

    /**
     * Appends packages to saleCouponList without clearing it, starting after the recommended one
     * when the card is shown. Example with maxCoupon 3 and the card shown: 3 packages list indexes
     * 1 and 2 with look-whole visible; 5 packages list indexes 1 and 2 with look-more visible and
     * the app bar collapsed; 1 package matches neither branch, leaving the list empty and the
     * footer unchanged.
     */
    private void setPackageListView() {
        int index = 0;
        if (!isNoCondition) {
            index = 1;
        }
        if (packageBeans.size() > index && packageBeans.size() <= maxCoupon) {
            for (int i = index; i < packageBeans.size(); i++) {
                saleCouponList.add(packageBeans.get(i));
            }

            saleCouponAdapter.notifyDataSetChanged();
            tvLookWhole.setVisibility(View.VISIBLE);
            tvLookMore.setVisibility(View.GONE);
        } else if (packageBeans.size() > maxCoupon) {
            for (int i = index; i < maxCoupon; i++) {
                saleCouponList.add(packageBeans.get(i));
            }
            saleCouponAdapter.notifyDataSetChanged();
            tvLookWhole.setVisibility(View.GONE);
            tvLookMore.setVisibility(View.VISIBLE);
            // Collapses the app bar with animation so that the shortened list and its look-more
            // button come into view.
            appBarLayout.setExpanded(false, true);
        }
        lookMore = false;
    }

    /**
     * Lists every package from the start index onward. It clears first because tvLookMore can call
     * it after the collapsed list is already filled. lookMore is set even when nothing is added.
     */
    private void expandPackageListView() {
        int index = 0;
        if (!isNoCondition) {
            index = 1;
        }
        if (packageBeans.size() > index) {
            saleCouponList.clear();
            for (int i = index; i < packageBeans.size(); i++) {
                saleCouponList.add(packageBeans.get(i));
            }
            saleCouponAdapter.notifyDataSetChanged();
            tvLookWhole.setVisibility(View.VISIBLE);
            tvLookMore.setVisibility(View.GONE);
        }
        lookMore = true;
    }

    /**
     * The empty view is built only once; later calls do nothing, so the buy button's visibility is
     * fixed at the first call. The button shows only when orderType and bizType are empty and
     * isFromDaofu is false.
     */
    private void showListEmptyView() {
        if (!myCouponListAdapter.hasEmptyView()) {
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty2, null);
            TextView goumai = view.findViewById(R.id.goumai);
            if (TextUtils.isEmpty(orderType)) {
                if (!isFromDaofu && TextUtils.isEmpty(bizType)) {
                    goumai.setVisibility(View.VISIBLE);
                } else {
                    goumai.setVisibility(View.GONE);
                }
            } else {
                goumai.setVisibility(View.GONE);
            }
            goumai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = LinkOutUrlBuildUtil.reBuildUrl(mContext, HttpConst.HtmlHOSTNew + "/coupon-package/", 1, "", "&fromOrder=" + fromOrder + "&orderSource=2");
                    Web.startWebActivity(mContext, "", url, "", true);
                }
            });
            myCouponListAdapter.setEmptyView(view);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_list;
    }
}
