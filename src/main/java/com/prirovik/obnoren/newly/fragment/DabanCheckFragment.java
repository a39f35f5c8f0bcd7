/*
 * Collects an order for shipping a vehicle: the user picks origin and destination cities, a
 * vehicle type from a server-loaded list and an optional remark, then submits them. Each pick goes
 * through an XPopup dialog, or through CityListActivity for city search. The callback writes both
 * the visible TextView and a backing field (originProvince, destProvince, checkCheXing) and fires
 * a PushEvenUtil analytics event. submitOrder validates these values; if the user is logged out it
 * sets isToLogin, so the 3001 event that follows login re-runs the submit. Other buttons open
 * WeChat customer service, a phone dialog, or an entry flow chosen by the server's join status.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.dalriza.common.widget.EditTextWithDel;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.JoinStatusBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.activity.CityListActivity;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.newly.activity.networkEntry.NetworkEntryActivity;
import com.prirovik.obnoren.newly.widget.BeizhuInputBottomPopup;
import com.prirovik.obnoren.newly.widget.CheckCheXingBottomPopup;
import com.prirovik.obnoren.newly.widget.PhonePopup;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.CityPopup;
import com.prirovik.obnoren.widget.DabanStateTipsPopup;
import com.prirovik.obnoren.widget.HandCarLocationPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DabanCheckFragment extends BaseFragment {
    @BindView(R.id.origincity)
    TextView origincity;
    @BindView(R.id.destcity)
    TextView destcity;
    @BindView(R.id.carttype)
    TextView carttype;
    @BindView(R.id.phone)
    EditTextWithDel phone;
    @BindView(R.id.customers)
    TextView customers;
    @BindView(R.id.tvBeizhu)
    TextView tvBeizhu;

    RecommendBean checkCheXing;//选中的被托运车型
    /**
     * Holds the vehicle types from getCheXing. It is null until that request succeeds, and while
     * it is null the vehicle picker refetches instead of opening.
     */
    List<RecommendBean> cheXingBeanList;

    /**
     * These request codes double as tags. getCity passes them both to CityPopup's branch test and
     * to startActivityForResult, and onActivityResult matches them to decide which end of the
     * route the picked city fills.
     */
    private final int REQUEST_SELECTCITY_CODE = 101;
    private final int REQUEST_SELECTCITY_CODE2 = 102;
    /**
     * The located city, handed to CityPopup and CityListActivity as their starting point. It is
     * refreshed in initData and on every getCity call.
     */
    private String currentCity = "";

    /**
     * Set only when submitOrder stops for login. onResume and the 3001 handler both clear it, so a
     * pending submit does not outlive the next resume.
     */
    private boolean isToLogin = false;


    /**
     * The status int is stored under the key "status" in the arguments bundle, which Android keeps
     * across fragment recreation.
     */
    public static DabanCheckFragment newInstance(int status) {
        DabanCheckFragment fragment = new DabanCheckFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Each edit that leaves a valid number (PhoneUtil.isPhone on the trimmed text) logs a
        // large_order_phone event. submitOrder does not read this field; it sends the account's
        // phone instead.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PhoneUtil.isPhone(phone.getText().toString().trim())) {
                    PushEvenUtil.userBehaviorCollectionAllDaban("large_order_phone","","",phone.getText().toString().trim(),"");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Prefills the phone box from the logged-in account. When logged out, the box keeps
        // whatever the layout gives it.
        if (UserUtil.getInstance().isLogin())
            phone.setText(UserUtil.getInstance().getUserBean().getPhone());
        // Seeds currentCity from the current location value before any picker opens.
        currentCity = LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity();
        getCheXing();
    }

    /**
     * Provinces that match the chosen cities. Both start as empty strings, are set together with
     * their city, and are sent on submit.
     */
    private String originProvince = "";
    private String destProvince = "";

    private void getCheXing(){
        // Only success is handled. On failure cheXingBeanList keeps its previous value, and the
        // next vehicle-picker tap retries this request.
        OkUtil.get("/order/vehicleCombine/listRecommend/vehicle", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> carTypeBeanList) {
                cheXingBeanList = carTypeBeanList.getData();
            }
        });
    }

    @OnClick({R.id.origincity, R.id.carttype_ll, R.id.carttype, R.id.tv_ok, R.id.weixinview, R.id.phoneview
            , R.id.service, R.id.tvBeizhu, R.id.origincity_ll, R.id.destcity_ll, R.id.destcity,R.id.iv_location})
    public void onClick(View view) {
        // Each text and its _ll row share a case, so tapping either one opens the same picker.
        switch (view.getId()) {
            case R.id.origincity:
            case R.id.origincity_ll:
                getCity(REQUEST_SELECTCITY_CODE);
                break;
            case R.id.destcity_ll:
            case R.id.destcity:
                getCity(REQUEST_SELECTCITY_CODE2);
                break;
            case R.id.carttype_ll:
            case R.id.carttype:
                // With no list yet, the tap only starts a fetch and shows nothing. The user must
                // tap again after the list arrives to see the popup.
                if (cheXingBeanList == null) {
                    getCheXing();
                } else {
                    new XPopup.Builder(requireActivity())
                            .asCustom(new CheckCheXingBottomPopup(requireActivity(), new CheckCheXingBottomPopup.SelectListener() {
                                @Override
                                public void selectOK(RecommendBean data) {
                                    checkCheXing = data;
                                    carttype.setText(checkCheXing.getCarModel());

                                    Map map = new HashMap();
                                    map.put("carType",checkCheXing.getCarModelCode());

                                    PushEvenUtil.userBehaviorCollectionAllDaban("large_order_vehicle","","","",new Gson().toJson(map));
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
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

                    // Opens the WeChat customer-service chat only when the installed WeChat
                    // reports at least this API level. Otherwise, including on an older install,
                    // it shows a toast asking the user to install WeChat.
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        api.sendReq(req);
                    } else {
                        ToastUtil.show("请先安装微信。");
                    }
                }
                break;
            case R.id.phoneview:
                // isDestroyOnDismiss(true) discards the popup when it closes. The number the user
                // chooses is dialed through PhoneUtil.call.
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
                    // Logged-in users go to joinStatus. Others only start one-key login, and
                    // because isToLogin is not set, nothing resumes after they log in.
                    if (UserUtil.getInstance().isLogin()) {
                        joinStatus();
                    } else {
                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                    }
                }
                break;
            case R.id.tvBeizhu:
                new XPopup.Builder(requireActivity())
                        .asCustom(new BeizhuInputBottomPopup(requireActivity(), tvBeizhu.getText().toString().trim(), new BeizhuInputBottomPopup.SelectListener() {
                            @Override
                            public void selectOK(String remark) {
                                tvBeizhu.setText(remark);

                                Map map = new HashMap();
                                map.put("remark",remark);
                                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_remark","","","",new Gson().toJson(map));

                            }
                        }))
                        .show();
                break;
            case R.id.iv_location:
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
        }
    }

    /**
     * The server's join status decides where the service button leads. An existing join record
     * opens the /pages/enter/enter page through WgtLaunchUtils; no record, or a failed request,
     * opens NetworkEntryActivity; a null data body does nothing.
     */
    private void joinStatus() {
        OkUtil.get("/api/largeBoardLogisticsLine/joinStatus", null, new JsonCallback<ResponseBean<JoinStatusBean>>() {
            @Override
            public void onSuccess(ResponseBean<JoinStatusBean> data) {
                JoinStatusBean joinStatusBean = data.getData();
                if (joinStatusBean != null) {
                    if (joinStatusBean.isHasJoinRecord()) {
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "YOUR_UNI_APP_ID", false, "/pages/enter/enter");
                    } else {
                        ActivityRouter.startActivity(requireActivity(), NetworkEntryActivity.class);
                    }
                }
            }

            @Override
            protected void onError(Exception ex) {
                super.onError(ex);

                // The default error handling runs first, and the user is still sent to the entry
                // screen.
                ActivityRouter.startActivity(requireActivity(), NetworkEntryActivity.class);
            }
        });
    }


    /**
     * The checks run in a fixed order and stop at the first failure with a toast: origin city,
     * destination city, vehicle type, then login. For example, with both cities set but no
     * vehicle, only the vehicle toast shows and login is not started.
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

        if (!UserUtil.getInstance().isLogin()) {
            LogUtils.e("未登录时先登录，登录成功后回来自动提交");
            // Login is checked last, so the user logs in only once the form is complete. isToLogin
            // makes the 3001 event in onEventComing call this method again.
            isToLogin = true;
            OneKeyLoginUtil.getInstance(mContext).init();
            return;
        }

        // The quote-button event fires only after every check above has passed.
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_get_quote_button","","","","");


        HashMap map = new HashMap();
        // deviceNo is the string that SpUtil holds under the key "oaid".
        map.put("deviceNo", SpUtil.getInstance().getStringValue("oaid"));

        map.put("originCity", origincity.getText().toString().trim());
        map.put("originProvince", originProvince);
        map.put("destCity", destcity.getText().toString().trim());
        map.put("destProvince", destProvince);
        // carType and carTypeCode carry the same model code from the chosen RecommendBean.
        map.put("carType", checkCheXing.getCarModelCode());//代叫车型code
        map.put("carTypeCode", checkCheXing.getCarModelCode());//大板车型code

        if (UserUtil.getInstance().isLogin())
            map.put("customer", UserUtil.getInstance().getUserBean().getUserid());//用户ID,用户登录必传
        // This line is reached only when logged in. The phone sent is the account's real phone
        // from the user bean, not the text in the phone field.
        map.put("phone", UserUtil.getInstance().getUserBean().getRealPhone());
        map.put("remark", tvBeizhu.getText().toString().trim());//订单总备注


        OkUtil.post("/order/vehicleOrder/add", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                // Only a non-null data value counts as success. The form is then reset (cities,
                // vehicle and remark; the province fields keep their values until the next pick)
                // and a confirmation popup opens. Its confirm button starts
                // OrderDetailDaBanActivity with the returned string.
                if (data.getData() != null) {
                    origincity.setText("");
                    destcity.setText("");
                    checkCheXing = null;
                    carttype.setText("");
                    tvBeizhu.setText("");

                    new XPopup.Builder(mContext)
                            .asCustom(new DabanStateTipsPopup(mContext, "提交成功", "提交成功！请您耐心等待，稍后会有专属客服与您联系~", new DabanStateTipsPopup.ClickListener() {
                                @Override
                                public void onConfirm() {
                                    OrderDetailDaBanActivity.start(mContext,data.getData());
                                }
                            }))
                            .show();
                }
            }

            @Override
            protected void onError(Exception ex) {
                // Server errors arrive as MyException. Status "13003" gets a dialog with the
                // server message, whose action button opens DaiJiaOrderDetail with the error's
                // data cast to String. Every other error uses JsonCallback's default handling.
                if (ex instanceof com.dalriza.common.http.MyException) {
                    com.dalriza.common.http.MyException errorBean = (com.dalriza.common.http.MyException) ex;
                    if ("13003".equals(errorBean.getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "提示", errorBean.getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        DaiJiaOrderDetail.launch(mContext, (String) ((com.dalriza.common.http.MyException) ex).getErrorBean().data);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }
                                }))
                                .show();
                    } else {
                        super.onError(ex);
                    }
                } else {
                    super.onError(ex);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent output) {
        super.onActivityResult(requestCode, resultCode, output);
        // Handles the result of the CityListActivity that getCity's searchCity opens. The request
        // code picks origin or destination, the city and province extras fill the same fields the
        // popup would, and the matching event is logged. Results other than RESULT_OK are ignored.
        if (requestCode == REQUEST_SELECTCITY_CODE && resultCode == Activity.RESULT_OK) {
            origincity.setText(output.getStringExtra("city"));

            originProvince = output.getStringExtra("province");

            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_origin",originProvince,origincity.getText().toString().trim(),"","");
        } else if (requestCode == REQUEST_SELECTCITY_CODE2 && resultCode == Activity.RESULT_OK) {
            destcity.setText(output.getStringExtra("city"));

            destProvince = output.getStringExtra("province");

            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_destination",destProvince,destcity.getText().toString().trim(),"","");
        }
    }

    /**
     * 获取城市
     */
    private void getCity(int code) {
        // Refreshes the located city on each call, so the popup and the search screen start from
        // the latest location.
        currentCity = LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity();
        new XPopup.Builder(mContext)
                .asCustom(new CityPopup(mContext, new CityPopup.SelectListener() {
                    @Override
                    public void selectOK(String province, String str) {
                        // code is captured from the call, so a popup opened for the origin only
                        // ever writes origin fields, and likewise for the destination.
                        if (code == REQUEST_SELECTCITY_CODE) {
                            originProvince = province;
                            origincity.setText(str);

                            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_origin",province,str,"","");
                        }
                        if (code == REQUEST_SELECTCITY_CODE2) {
                            destProvince = province;
                            destcity.setText(str);

                            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_destination",province,str,"","");
                        }
                    }

                    @Override
                    public void searchCity() {
                        // currentCity and isFromDaban=1 go to CityListActivity. Its answer comes
                        // back through onActivityResult with this same code.
                        Bundle bundle = new Bundle();
                        bundle.putString("currentCity", currentCity);
                        bundle.putInt("isFromDaban", 1);
                        Intent intent = new Intent(getContext(), CityListActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, code);
                    }
                }, currentCity, true, true))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the customer count on every resume. For example, data "1000" renders
        // "超过1000位客户选择我们" through Html.fromHtml, with 1000 in color #FF3F40.
        OkUtil.get("/order/vehicleOrder/customers", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                customers.setText(Html.fromHtml("超过" + "<font color=\"#FF3F40\">" + data.getData() + "</font>" + "位客户选择我们"));
            }
        });

        // Clears any pending login-triggered submit on every resume.
        isToLogin = false;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);

        // 3001: login succeeded, resume a submit that was waiting for login
        if(event.getCode()== 3001){
            if(isToLogin) {
                submitOrder();
            }
            // Cleared after every 3001 event, whether or not a submit was pending, so one login
            // resumes at most one submit.
            isToLogin = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_daban_check;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
