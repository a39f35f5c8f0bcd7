/*
 * Shows a form for ordering transport of a vehicle between two cities, plus an ad banner, a
 * customer count and contact options. The user picks an origin and a destination city, either in a
 * CityPopup or through CityListActivity, whose result comes back in onActivityResult. The user
 * also picks a vehicle model from a recommended list and may add a remark, then submitOrder
 * validates the form and posts it to /order/vehicleOrder/add. The province fields, the selected
 * model and the loaded model list are shared state between the click handlers, the popups and
 * submitOrder. If submitting needs a login, isToLogin links submitOrder to onEventComing so the
 * submit can be retried once the event arrives.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.dalriza.common.widget.EditTextWithDel;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.activity.CityListActivity;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.newly.activity.networkEntry.NetworkEntryActivity;
import com.prirovik.obnoren.newly.adapter.MyBannerImageAdapter;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.widget.BeizhuInputBottomPopup;
import com.prirovik.obnoren.newly.widget.CheckCheXingBottomPopup;
import com.prirovik.obnoren.newly.widget.PhonePopup;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.CityPopup;
import com.prirovik.obnoren.widget.DabanStateTipsPopup;
import com.prirovik.obnoren.widget.HandCarLocationPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaBanFastFragment extends BaseFragment  {


    /**
     * No arguments Bundle is set, so the fragment reads all its state from singletons and network
     * calls.
     */
    public static DaBanFastFragment newInstance() {
        DaBanFastFragment fragment = new DaBanFastFragment();
        return fragment;
    }

    /**
     * Hidden when the ad request fails or returns no items; initView sets its height from the
     * screen width.
     */
    @BindView(R.id.dabanbannerbg)
    Banner dabanbannerbg;
    /**
     * Filled in onResume with the customer count from the server.
     */
    @BindView(R.id.customers)
    TextView customers;
    @BindView(R.id.origincity)
    TextView origincity;
    @BindView(R.id.destcity)
    TextView destcity;
    @BindView(R.id.carttype)
    TextView carttype;
    /**
     * Prefilled in initData for logged-in users, but submitOrder sends the phone from the user
     * profile, not this field's text.
     */
    @BindView(R.id.phone)
    EditTextWithDel phone;
    @BindView(R.id.tvBeizhu)
    TextView tvBeizhu;

    /**
     * Both codes serve two purposes: they tell getCity's popup callback which field to fill, and
     * they are the startActivityForResult codes that onActivityResult checks.
     */
    private final int REQUEST_SELECTCITY_CODE = 101;
    private final int REQUEST_SELECTCITY_CODE2 = 102;
    /**
     * Passed as the default city to CityPopup and as the "currentCity" extra to CityListActivity.
     */
    private String currentCity = "";

    /**
     * Set only when submitOrder stops for a login; onEventComing reads it to retry the submit, and
     * onResume clears it.
     */
    private boolean isToLogin = false;

    @Override
    public void initData() {
        // Only logged-in users get their profile phone copied into the phone field.
        if (UserUtil.getInstance().isLogin()) {
            phone.setText(UserUtil.getInstance().getUserBean().getPhone());
        }
        // getValue() is dereferenced directly, so the current location must already be set when
        // initData runs.
        currentCity = LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity();
        getTopAD();
        getCheXing();
    }

    /**
     * Requests the banner list for one fixed ad type, the current city's code and this device's
     * id; the callback either hides the banner or configures it fully.
     */
    private void getTopAD() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("adType", "customer_simple_index_largeHandcart_item_above_v2");
        params.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", params, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> bean) {
                // A null response, null data or an empty list all hide the banner and skip setup,
                // so the adapter is never given an empty list.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    dabanbannerbg.setVisibility(View.GONE);
                    return;
                }
                dabanbannerbg.setVisibility(View.VISIBLE);
                // Setup is chained: image adapter, page-change tracking, click handling, lifecycle
                // binding and a rectangle indicator.
                dabanbannerbg
                        .setAdapter(new MyBannerImageAdapter<AdBannerListBean>(bean.getData()) {
                            @Override
                            public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                                GlideUtil.showImgNoErr(mContext, data.getPicUrl(), holder.imageView);
                            }
                        })
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Exposure is recorded only while isVisibleToUser is true. Both
                                // the start and end times in the JSON are the current moment,
                                // formatted as yyyy-MM-dd HH:mm:ss.
                                if (isVisibleToUser) {
                                    PushEvenUtil.userBehaviorCollectionAllList(requireActivity(),
                                            "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2",
                                            String.valueOf(bean.getData().get(position).getId()), "{\"exposureStartTime\":\"" +
                                                    TimeUtil.date2String(new Date(),
                                                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                                                    + "\",\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(),
                                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                            TimeUtil.date2String(new Date(),
                                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), "banner",
                                            "customer_simple_index_largeHandcart_item_above_v2"
                                            , bean.getData().get(position).getMark());
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        })
                        .setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                            @Override
                            public void OnBannerClick(AdBannerListBean data, int position) {
                                // The click is recorded before AdUtils decides where the banner
                                // leads, so the event is sent even if the jump fails.
                                PushEvenUtil.adUserBehaviorDataCollection(mContext,
                                        "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2", "click",
                                        String.valueOf(data.getId()), "",
                                        "", "banner", "customer_simple_index_largeHandcart_item_above_v2", data.getMark());
                                AdUtils.bannerJumpPage(requireActivity(), data, "customer_simple_index_largeHandcart_item_above_v2");
                            }
                        })
                        .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                        .setIndicator(new RectangleIndicator(mContext));
            }

            @Override
            protected void onError(Exception e) {
                // The base error handling runs first, then the banner is hidden as in the
                // empty-list case.
                super.onError(e);
                dabanbannerbg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the count is refreshed each time the screen returns; the HTML
        // shows the number in red inside "more than N customers chose us".
        OkUtil.get("/order/vehicleOrder/customers", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                customers.setText(Html.fromHtml("超过<font color=\"#FF3F40\">" + bean.getData() + "</font>位客户选择我们"));
            }
        });
        // A submit deferred for login is dropped here if the fragment resumes before onEventComing
        // sees code 3001.
        isToLogin = false;
    }

    /**
     * Has no error override, so a failed request leaves cheXingBeanList null and the next tap on
     * the model field retries it.
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend/vehicle", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> bean) {
                cheXingBeanList = bean.getData();
            }
        });
    }

    /**
     * Null until getCheXing succeeds; the model picker is offered only when this is non-null.
     */
    List<RecommendBean> cheXingBeanList;
    /**
     * The chosen model. submitOrder requires it, and it is reset to null after a successful
     * submit.
     */
    RecommendBean checkCheXing;

    /**
     * Each field has two view ids (the text and its row), and both map to the same action.
     */
    @OnClick({R.id.origincity, R.id.origincity_ll, R.id.iv_location, R.id.destcity, R.id.destcity_ll
            , R.id.carttype, R.id.carttype_ll, R.id.tv_ok, R.id.weixinview, R.id.phoneview, R.id.service, R.id.tvBeizhu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.origincity_ll:
            case R.id.origincity:
                getCity(REQUEST_SELECTCITY_CODE);
                break;
            case R.id.iv_location:

                // The popup opens only when ClickUtils.isFastClick() returns true; the WeChat and
                // service actions use the same guard. Its select callback does nothing.
                if (ClickUtils.isFastClick()) {
                    new XPopup.Builder(mContext)
                            .asCustom(new HandCarLocationPopup(mContext, new HandCarLocationPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }
                            }))
                            .show();
                }

                break;
            case R.id.destcity:
            case R.id.destcity_ll:
                getCity(REQUEST_SELECTCITY_CODE2);
                break;
            case R.id.carttype:
            case R.id.carttype_ll:
                // When the list is not loaded yet, the tap only starts a reload and the user must
                // tap again to see the picker.
                if (cheXingBeanList == null) {
                    getCheXing();
                } else {
                    // The popup receives the current selection and the full list, so it can show
                    // what was picked before.
                    new XPopup.Builder(requireActivity())
                            .asCustom(new CheckCheXingBottomPopup(requireActivity(),
                                    new CheckCheXingBottomPopup.SelectListener() {
                                        @Override
                                        public void selectOK(RecommendBean data) {
                                            checkCheXing = data;
                                            carttype.setText(checkCheXing.getCarModel());


                                            Map<String, String> map = new HashMap<>();
                                            map.put("carType", checkCheXing.getCarModelCode());
                                            // The tracking payload is JSON with just the model
                                            // code, for example {"carType":"<code>"}.
                                            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_vehicle", "", "", "",
                                                    new Gson().toJson(map));

                                        }
                                    }, checkCheXing, cheXingBeanList))
                            .show();
                }
                break;
            case R.id.tv_ok:
                submitOrder();
                break;
            case R.id.weixinview:
                if (ClickUtils.isFastClick()) {
                    // Sends an open-customer-service-chat request through the WeChat SDK only if
                    // the installed app reports a supported API level at least the given
                    // threshold; otherwise it shows a toast asking the user to install WeChat.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId =  "YOUR_CORP_ID"; // 企业ID
                        req.url =  "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                        api.sendReq(req);

                    } else {
                        ToastUtil.show("请先安装微信。");
                    }

                }
                break;
            case R.id.phoneview:

                // The popup is destroyed on dismiss, and the number it returns is dialed through
                // PhoneUtil.
                new XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .asCustom(new PhonePopup(mContext, new PhonePopup.SelectListener() {
                            @Override
                            public void selectOK(String phone) {
                                PhoneUtil.call(mContext, phone);
                            }
                        }))
                        .show();
                break;
            case R.id.service:
                if (ClickUtils.isFastClick()) {
                    // Logged-out users get the one-key login flow, but isToLogin is not set here,
                    // so nothing resumes automatically after that login.
                    if (UserUtil.getInstance().isLogin()) {
                        ActivityRouter.startActivity(requireActivity(), NetworkEntryActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                    }

                }
                break;
            case R.id.tvBeizhu:
                // The popup starts with the current remark; confirming replaces the text and
                // records the new remark as JSON under "remark".
                new XPopup.Builder(requireActivity())
                        .asCustom(new BeizhuInputBottomPopup(requireActivity(), tvBeizhu.getText().toString().trim(),
                                new BeizhuInputBottomPopup.SelectListener() {
                                    @Override
                                    public void selectOK(String data) {
                                        tvBeizhu.setText(data);


                                        Map<String, String> map = new HashMap<>();
                                        map.put("remark", data);
                                        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_remark", "", "", "",
                                                new Gson().toJson(map));
                                    }
                                }))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks origin, destination, vehicle model and login, in that order; each failure shows a
     * toast (or starts login) and returns before anything is sent. Example: with both cities set,
     * no model and a logged-out user, the model toast appears and login is never started.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(origincity.getText().toString().trim())) {
            ToastUtil.show("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(destcity.getText().toString().trim())) {
            ToastUtil.show("请选择目的地");
            return;
        }
        if (checkCheXing == null) {
            ToastUtil.show("请选择被托运车型");
            return;
        }
        // Instead of failing, a logged-out user triggers login with isToLogin set, so
        // onEventComing can call this method again after event code 3001.
        if (!UserUtil.getInstance().isLogin()) {
            LogUtils.e("未登录时先登录，登录成功后回来自动提交");
            isToLogin = true;
            OneKeyLoginUtil.getInstance(mContext).init();
            return;
        }

        // The quote-button event is recorded only after every check has passed.
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_get_quote_button", "", "", "",
                "");


        // The city names come from the text fields, but the provinces come from fields that only
        // getCity and onActivityResult set; both start out as empty strings.
        Map<String, String> map = new HashMap<String, String>();
        map.put("originCity", origincity.getText().toString().trim());
        map.put("originProvince", originProvince);
        map.put("destCity", destcity.getText().toString().trim());
        map.put("destProvince", destProvince);
        map.put("carType", checkCheXing.getCarModel());
        map.put("carTypeCode", checkCheXing.getCarModelCode());
        if (UserUtil.getInstance().isLogin()) {
            map.put("customer", UserUtil.getInstance().getUserBean().getUserid());
        }
        // The phone is taken from the user profile, so edits to the phone field are not sent.
        map.put("phone", UserUtil.getInstance().getUserBean().getPhone());
        map.put("remark", tvBeizhu.getText().toString().trim());
        // On success the form is cleared and a dialog is shown; confirming it opens the order
        // detail page with the string the server returned. originProvince and destProvince are not
        // cleared, but the next city pick overwrites them.
        OkUtil.post("/order/vehicleOrder/add", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                origincity.setText("");
                destcity.setText("");
                checkCheXing = null;
                carttype.setText("");
                tvBeizhu.setText("");
                new XPopup.Builder(mContext).asCustom(new DabanStateTipsPopup(mContext, "提交成功",
                        "提交成功！请您耐心等待，稍后会有专属客服与您联系~", new DabanStateTipsPopup.ClickListener() {
                    @Override
                    public void onConfirm() {
                        OrderDetailDaBanActivity.start(mContext, data.getData());
                    }
                })).show();

            }

            @Override
            protected void onError(Exception e) {
                // Only a MyException whose error status is "13003" gets the special dialog; every
                // other error falls through to the base handling.
                if (e instanceof MyException) {
                    MyException e2 = (MyException) e;
                    if ("13003".equals(e2.getErrorBean().status)) {
                        new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext,
                                "提示", e2.getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // The error's data field is cast to String and passed to the
                                // DaiJiaOrderDetail page, which the dialog's second button ("go
                                // pay") opens.
                                DaiJiaOrderDetail.launch(mContext, (String) ((MyException) e).getErrorBean().data);
                            }

                            @Override
                            public void clearOK() {

                            }
                        })).show();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }

            // Of all the callbacks in this fragment, only the submit request overrides this,
            // returning mContext.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    /**
     * Filled together with the city text, either from CityPopup or from CityListActivity's
     * "province" extra.
     */
    private String originProvince = "";
    private String destProvince = "";

    /**
     * The code decides which field a popup pick fills. A search opens CityListActivity with the
     * same code, so onActivityResult fills the same field. Example: code 102 writes destProvince
     * and destcity and records the "large_order_destination" event.
     */
    private void getCity(int code) {
        new XPopup.Builder(mContext)
                .asCustom(new CityPopup(mContext, new CityPopup.SelectListener() {
                    @Override
                    public void selectOK(String province, String city) {
                        // The two checks exclude each other, so one pick never fills both fields.
                        if (code == REQUEST_SELECTCITY_CODE) {
                            originProvince = province;
                            origincity.setText(city);

                            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_origin", province, city, "",
                                    "");

                        }
                        if (code == REQUEST_SELECTCITY_CODE2) {
                            destProvince = province;
                            destcity.setText(city);
                            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_destination", province, city, "",
                                    "");
                        }
                    }

                    @Override
                    public void searchCity() {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentCity", currentCity);
                        // Tells CityListActivity it was opened from this form, next to the
                        // current-city hint.
                        bundle.putInt("isFromDaban", 1);
                        Intent intent = new Intent(getContext(), CityListActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, code);
                    }

                }, currentCity, true, true)).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_dabanfast;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The banner is sized to the display width, with height = width / 3.8 truncated to an int;
        // for example, 1080 px wide gives 284 px high.
        ViewGroup.LayoutParams layoutParams = dabanbannerbg.getLayoutParams();
        layoutParams.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = (int) (layoutParams.width / 3.8);
        dabanbannerbg.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECTCITY_CODE && resultCode == Activity.RESULT_OK) {
            origincity.setText(data.getStringExtra("city"));
            originProvince = data.getStringExtra("province");
            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_origin", originProvince, origincity.getText().toString().trim(), "",
                    "");
        }
        if (requestCode == REQUEST_SELECTCITY_CODE2 && resultCode == Activity.RESULT_OK) {
            destcity.setText(data.getStringExtra("city"));
            destProvince = data.getStringExtra("province");
            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_destination", destProvince, destcity.getText().toString().trim(), "",
                    "");
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3001) {
            getTopAD();
            if (isToLogin) {
                submitOrder();
            }
            isToLogin = false;
        } else if (event.getCode() == 3002) {
            getTopAD();
        }
    }

    /**
     * Controls banner exposure tracking. It can be set by the hosting code through
     * setVisibleToUser or by the framework through setUserVisibleHint.
     */
    boolean isVisibleToUser = false;

    public void setVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The base class is notified first, then the local flag is updated from the same value.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }
}
