/*
 * Collects a vehicle order and posts it to the order add endpoint. The order holds an origin and a
 * destination city chosen through LocationNewActivity, a vehicle type picked from a list loaded
 * from the server, a phone number and a remark. onClick handles every clickable view; the two
 * location picks use request codes 6 and 7, and onActivityResult writes the returned city into the
 * matching field. The submit button refuses to post until both cities, a type and a valid phone
 * number are present. The screen also offers contact options: a WeChat customer service chat, a
 * phone popup, and an entry screen that requires login.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescRadiusPopup;
import com.dalriza.common.widget.EditTextWithDel;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.activity.networkEntry.NetworkEntryActivity;
import com.prirovik.obnoren.newly.widget.CheckCheXingPopup;
import com.prirovik.obnoren.newly.widget.PhonePopup;
import com.prirovik.obnoren.newly.widget.XinXiOKPopup;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.HandCarLocationPopup;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandCart extends BaseActivity {


    @BindView(R.id.origincity)
    TextView origincity;
    @BindView(R.id.destcity)
    TextView destcity;
    @BindView(R.id.carttype)
    TextView carttype;
    /**
     * Vehicle type picked in CheckCheXingPopup. Null means none is chosen, and submit requires a
     * choice. It is reset to null after a successful order.
     */
    RecommendBean checkCheXing;
    @BindView(R.id.phone)
    EditTextWithDel phone;
    @BindView(R.id.customers)
    TextView customers;
    /**
     * Choices for the type popup, filled by getCheXing; null until that request succeeds.
     */
    List<RecommendBean> cheXingBeanList;
    @BindView(R.id.etText)
    EditText etText;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentData) {
        View topview = findViewById(R.id.topview);
        // Pads the top view by the status bar height so its content starts below the status bar.
        topview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initData() {
        // Fills in the logged-in user's phone number; a guest types it in.
        if (UserUtil.getInstance().isLogin()) {
            phone.setText(UserUtil.getInstance().getUserBean().getPhone());
        }
        getCheXing();
    }


    @Override
    protected void onResume() {
        // Reloads the customer count each time the screen resumes and shows it inside a sentence
        // built around the returned value.
        super.onResume();
        //客户数量
        OkUtil.get("/order/vehicleOrder/customers", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                customers.setText("超过" + responseBean.getData() + "位客户选择我们");
            }
        });

    }

    /**
     * Loads the recommended vehicle types into cheXingBeanList. The type click calls this again
     * while the list is still null.
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend/vehicle", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> responseBean) {
                cheXingBeanList = responseBean.getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handcart;
    }

    @OnClick({R.id.back, R.id.origincity, R.id.origincity_ll, R.id.destcity_ll, R.id.destcity, R.id.carttype_ll, R.id.carttype,
            R.id.iv_location, R.id.tv_ok, R.id.weixinview, R.id.phoneview, R.id.service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.origincity_ll:
            case R.id.origincity:
                Bundle bundle1 = new Bundle();
                // Both location picks send the same flag; only the request code, 6 here and 7 for
                // the destination, tells onActivityResult which field to fill.
                bundle1.putInt("flag", 4);
                ActivityRouter.startActivityForResult(this, LocationNewActivity.class, 6, bundle1);
                break;
            case R.id.iv_location:
                // The location popup opens only when ClickUtils.isFastClick returns true, and its
                // selection callback does nothing here.
                if (ClickUtils.isFastClick()) {
                    new XPopup.Builder(mContext).asCustom(new HandCarLocationPopup(mContext, new HandCarLocationPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                        }
                    })).show();
                }
                break;
            case R.id.destcity:
            case R.id.destcity_ll:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("flag", 4);
                ActivityRouter.startActivityForResult(this, LocationNewActivity.class, 7, bundle2);
                break;
            case R.id.carttype_ll:
            case R.id.carttype:
                // If the list has not arrived yet, the tap only starts another load and opens
                // nothing; a later tap opens the popup. The current choice is passed in along with
                // the list.
                if (cheXingBeanList == null) {
                    getCheXing();
                } else {
                    new XPopup.Builder(this).asCustom(new CheckCheXingPopup(this, new CheckCheXingPopup.SelectListener() {

                        @Override
                        public void selectOK(RecommendBean bean) {
                            checkCheXing = bean;
                            carttype.setText(checkCheXing.getCarModel());
                        }
                    }, checkCheXing, cheXingBeanList)).show();
                }
                break;
            case R.id.tv_ok:
                // The checks run in order: origin, destination, type, phone present, phone format.
                // The first failure shows a toast and stops. The two phone failures also focus the
                // field and put the cursor at its end.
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

                if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    ToastUtil.show("输入手机号码");
                    phone.requestFocus();
                    phone.setSelection(phone.getText().toString().trim().length());
                    return;
                }
                if (!PhoneUtil.isPhone(phone.getText().toString().trim())) {
                    ToastUtil.show("手机号码格式不正确");
                    phone.requestFocus();
                    phone.setSelection(phone.getText().toString().trim().length());
                    return;
                }
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("originCity", origincity.getText().toString().trim());
                hashMap.put("destCity", destcity.getText().toString().trim());
                hashMap.put("carType", checkCheXing.getCarModel());
                hashMap.put("carTypeCode", checkCheXing.getCarModelCode());
                // The customer id is added only for a logged-in user; a guest order carries just
                // the phone number.
                if (UserUtil.getInstance().isLogin()) {
                    hashMap.put("customer", UserUtil.getInstance().getUserBean().getUserid());
                }
                hashMap.put("phone", phone.getText().toString().trim());
                hashMap.put("remark", etText.getText().toString().trim());

                OkUtil.post("/order/vehicleOrder/add", hashMap, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        // After success the form is cleared for a new order. The phone goes back
                        // to the user's own number, or to empty for a guest, matching initData.
                        origincity.setText("");
                        destcity.setText("");
                        checkCheXing = null;
                        carttype.setText("");
                        etText.setText("");
                        if (UserUtil.getInstance().isLogin()) {
                            phone.setText(UserUtil.getInstance().getUserBean().getPhone());
                        } else {
                            phone.setText("");
                        }
                        new XPopup.Builder(HandCart.this).asCustom(new XinXiOKPopup(HandCart.this)).show();
                    }

                    @Override
                    protected void onError(Exception e) {
                        if (e instanceof MyException) {
                            MyException myException = (MyException) e;
                            // Status 13003 on a MyException shows a popup with the server message
                            // and a button. The button opens DaiJiaOrderDetail with the error's
                            // data cast to String, then closes this screen. All other errors go to
                            // the default handler.
                            if ("13003".equals(myException.getErrorBean().status)) {
                                new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext,
                                        "提示", ((MyException) e).getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        DaiJiaOrderDetail.launch(mContext, (String) ((MyException) e).getErrorBean().data);
                                        finish();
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

                    // Supplies this screen's context to the callback's loading-dialog hook for the
                    // submit request.
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });

                break;
            case R.id.weixinview:
                if (ClickUtils.isFastClick()) {
                    // Creates the WeChat API object and reads the API level the installed app
                    // supports. Only a level at or above the constant gets the customer service
                    // chat request; any lower level shows a toast asking the user to install
                    // WeChat.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                        api.sendReq(req);
                    } else {
                        ToastUtil.show("请先安装微信。");
                    }

                }
                break;
            case R.id.phoneview:
                // The phone popup is destroyed when dismissed, and picking a number dials it
                // through PhoneUtil.call.
                new XPopup.Builder(HandCart.this).isDestroyOnDismiss(true).asCustom(new PhonePopup(mContext, new PhonePopup.SelectListener() {
                    @Override
                    public void selectOK(String call) {
                        PhoneUtil.call(mContext, call);
                    }
                })).show();
                break;
            case R.id.service:
                if (ClickUtils.isFastClick()) {
                    // The entry screen requires login; a guest gets the one-key login flow
                    // instead.
                    if (UserUtil.getInstance().isLogin()) {
                        ActivityRouter.startActivity(this, NetworkEntryActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance(this).init();
                    }

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 fills the origin and 7 the destination, each only on RESULT_OK, so a
        // cancelled pick leaves the field unchanged. The suffix 市 is appended unless the city
        // already contains it: a city returned as 上海 becomes 上海市, while 上海市 stays as it is.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            origincity.setText(locationNewBean.getCity() +
                    (!locationNewBean.getCity().contains("市") ? "市" : ""));

        } else if (requestCode == 7 && resultCode == RESULT_OK) {
            LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            destcity.setText(locationNewBean.getCity() +
                    (!locationNewBean.getCity().contains("市") ? "市" : ""));

        }
    }
}
