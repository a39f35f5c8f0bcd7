package com.prirovik.obnoren.newly.fragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.Web3;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    @BindView(R.id.tvStr)
    TextView tvStr;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    @BindView(R.id.beizhu)
    TextView beizhu;

    @BindView(R.id.tv_driver)
    TextView tv_driver;

    @BindView(R.id.ivSelect)
    ImageView ivSelect;

    @BindView(R.id.shanchu)
    ImageView shanchu;


    CouponBean couponBean;//选中优惠券

    RecommendBean checkCheXing;//选择的车型

    CarStateBean carstate;//车辆状态

    LocationNewBean fromBean, toBean;//装车地 卸车地

    boolean switchFlog = false;//装卸车点是否切换

    boolean isSelected = false;//用户协议勾选


    String myorderno;

    long fromMillis = 0, toMillis = 0;//选择的时间

    DriverBean driverBean;//可需司机

    List<BanCheNewBean> banCheNewList;

    OrderFeeBean orderFee;

    GuarantyConfigBean.ProductListBean productId;

    /**
     * Indexes into banCheNewList: the vehicle, then its vehicle type, then that type's licence
     * plate. pushEven reads all three without bounds checks.
     */
    int banChePosition1 = 0;
    int banChePosition2 = 0;
    int banChePosition3 = 0;

    /**
     * Whether the picked address already carried a contact name or phone. Only map picks (request
     * codes 1 and 2) recompute these.
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;

    /**
     * 1 selects the road freight contract in initStr; any other value shows the sign-contract-type
     * titles instead.
     */
    int needInvoice = 0;

    // 协议文字中的可选合同标题
    String str3 = "";
    String str4 = "";
    String str5 = "";
    String str6 = "";

    /**
     * Sends the current order draft as a behaviour event, only for logged-in users. Any exception,
     * such as stale vehicle indexes or a null title, silently drops the event.
     */
    private void pushEven(String event, String title) {
        if (!UserUtil.getInstance().isLogin())
            return;
        try {
            HashMap<String, Object> params = new HashMap<>();
            // 0 means no load time was chosen, so both start and end are left out.
            if (0 != fromMillis) {
                params.put("carloadTimeStart", fromMillis);
                params.put("carloadTimeEnd", toMillis);
            }
            // With no state picked this defaults to "1", so this key is always present and counts
            // toward the size check below.
            if (carstate == null) {
                params.put("carstate", "1");
            } else {
                params.put("carstate", String.valueOf(carstate.getCode()));
            }
            if (checkCheXing != null) {
                // Falls back to the car model when the recommended type has no cartype.
                if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                    params.put("cartype", checkCheXing.getCarModel());
                } else {
                    params.put("cartype", checkCheXing.getCartype());
                }
            }

            if (toBean != null) {
                params.put("destination", toBean.getTitle());
                params.put("destinationAddress", toBean.getSnippet());
                params.put("destinationLola", toBean.getLon() + "," + toBean.getLat());
                if (!TextUtils.isEmpty(toBean.getContactName())) {
                    params.put("pickman", toBean.getContactName());
                }
                if (!TextUtils.isEmpty(toBean.getContactPhone())) {
                    params.put("pickphone", toBean.getContactPhone());
                }
            }
            // This get chain throws if a position no longer fits its list; the catch below then
            // drops the whole event.
            if (banCheNewList != null) {
                params.put("licensePlate", String.valueOf(banCheNewList.get(banChePosition1).
                        getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId()));
            }
            if (driverBean != null) {
                params.put("driver_id", String.valueOf(driverBean.getDriver_id()));
            }

            if (fromBean != null) {
                params.put("originLola", fromBean.getLon() + "," + fromBean.getLat());
                // The placeholder title "当前位置" is reported as "装车位置".
                params.put("origin", fromBean.getTitle().equals("当前位置") ? "装车位置" : fromBean.getTitle());
                params.put("originAddress", fromBean.getSnippet());
                if (!TextUtils.isEmpty(fromBean.getContactName())) {
                    params.put("startman", fromBean.getContactName());
                }
                if (!TextUtils.isEmpty(fromBean.getContactPhone())) {
                    params.put("startphone", fromBean.getContactPhone());
                }
            }
            if (banCheNewList != null) {
                params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
                params.put("vehicleType", String.valueOf(banCheNewList.get(banChePosition1).
                        getVehicleType().get(banChePosition2).getId()));
            }

            JSONArray jsonArray = new JSONArray();
            // Only uploads when more than six fields were gathered; eventType, operationPage and
            // orderAgainNo are added after this check and do not count. For example, carstate plus
            // both addresses without contacts is 1 + 3 + 3 = 7 and is sent, but carstate plus one
            // address is 4 and is not.
            if (params.size() > 6) {
                params.put("eventType", event);
                params.put("operationPage", title);
                if (!TextUtils.isEmpty(myorderno)) {
                    params.put("orderAgainNo", myorderno);
                }
                JSONObject jsonObject = new JSONObject(params);
                jsonArray.put(jsonObject);
            }

            if (jsonArray.length() > 0) {
                JSONObject json = new JSONObject();
                json.put("userType", "1");
                json.put("appType", "2");
                // An empty myorderno means a new order; otherwise the event belongs to a repeat
                // order.
                if (TextUtils.isEmpty(myorderno))
                    json.put("eventType", "release_order");
                else
                    json.put("eventType", "order_again");
                json.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                json.put("data", jsonArray);
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                        .tag(TextUtils.isEmpty(myorderno) ? "release_order" : "order_again")
                        .upJson(json)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> data) {
                                // Clearing the number makes later events report release_order.
                                myorderno = "";
                            }
                        });
            }
        } catch (Exception e) {

        }

    }

    //用户协议页面
    private void initStr() {
        // Old text is kept so the acceptance can be reset only when the agreement list actually
        // changes.
        String s = tvStr.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // str3 and str4 carry the same title but open different targets; signContractType "1"
        // fills str3, "2" fills str4, any other value leaves both empty.
        if (needInvoice == 1) {
            str3 = "";
            str4 = "";
            str5 = "《车拖车平台道路货物运输合同》";
        } else {
            str5 = "";
            if ("1".equals(AppConfigUtil.getInstance().getSignContractType())) {
                str3 = "《车拖车平台电子运输合同》";
            } else {
                str3 = "";
            }
            if ("2".equals(AppConfigUtil.getInstance().getSignContractType())) {
                str4 = "《车拖车平台电子运输合同》";
            } else {
                str4 = "";
            }

        }

        if (productId != null && 1 == productId.getIsGive()) {
            str6 = "《保障条款》";
        } else {
            str6 = "";
        }

        // The span offsets below are hard-coded against this prefix: 7 chars for "我已阅读并同意", 15 for
        // each fixed title and 1 for "及". That puts the titles at 7–22 and 23–38. Any edit to the
        // fixed text needs new offsets.
        builder.append("我已阅读并同意").append("《车拖车平台货物运输交易规则》").append("及").append("《车拖车平台货源信息发布规范》").append(str3).append(str4).append(str5)
                .append(str6);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货物运输交易规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 7, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货源信息发布规范》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 23, 38, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Variable titles start at 38 and are chained by length. An empty title gives a
        // zero-length span, which SPAN_EXCLUSIVE_INCLUSIVE allows where SPAN_EXCLUSIVE_EXCLUSIVE
        // would throw.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Web3.startWebActivity(mContext, str3, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?" +
                        "dict=user_agreement&company=1&source=101&version=1", "", true);


            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38, 38 + str3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The str4 title opens a local text page, while str3 opens a web page.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《货物运输合同》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38 + str3.length(), 38 + str3.length() + str4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // For example, with needInvoice 1 and a given guarantee product, str3 and str4 are empty,
        // str5 covers 38–53 and str6 covers 53–59.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台道路货物运输合同》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38 + str3.length() + str4.length(),
                38 + str3.length() + str4.length() + str5.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《保障条款》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 38 + str3.length() + str4.length() + str5.length(),
                38 + str3.length() + str4.length() + str5.length() + str6.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvStr.setText(builder);
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
        // If any optional title appeared or disappeared, the user must tick the agreement again.
        if (s.equals(tvStr.getText().toString())) {
            //协议没变化前后不变

        } else {
            isSelected = false;
            ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
        }


    }


    //跳转页面回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 come from map picks, 4 and 5 from saved addresses, 11 from coupon, 12 from
        // remark and 13 from driver selection.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//返回的是装车地
            LocationNewBean bean =
                    (LocationNewBean) data.getSerializableExtra("locationBean");
            fromBean = bean;
            // After a swap, this result recomputes the unload side's fill flags instead of the
            // load side's, and no pick event is sent.
            if (switchFlog) {
                if (toBean != null) {
                    toNameFill = !TextUtils.isEmpty(toBean.getContactName());
                    toPhoneFill = !TextUtils.isEmpty(toBean.getContactPhone());
                }
            } else {
                if (fromBean != null) {
                    fromNameFill = !TextUtils.isEmpty(fromBean.getContactName());
                    fromPhoneFill = !TextUtils.isEmpty(fromBean.getContactPhone());

                    CustomDataBean dataBean = new CustomDataBean();
                    dataBean.setOrigin(fromBean.getTitle());
                    dataBean.setOriginAddress(fromBean.getSnippet());
                    PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_choose_load_address", dataBean);
                }
            }
            // Every address change drops the chosen coupon before the UI refresh.
            couponBean = null;
            fromBeanChangedUI(true);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//返回的是卸车地
            LocationNewBean bean =
                    (LocationNewBean) data.getSerializableExtra("locationBean");
            toBean = bean;
            // Mirror of the load branch: after a swap, only the load side's fill flags are
            // recomputed.
            if (switchFlog) {//切换过未改变以前的
                if (fromBean != null) {
                    fromNameFill = !TextUtils.isEmpty(fromBean.getContactName());
                    fromPhoneFill = !TextUtils.isEmpty(fromBean.getContactPhone());
                }
            } else {
                if (toBean != null) {
                    toNameFill = !TextUtils.isEmpty(toBean.getContactName());
                    toPhoneFill = !TextUtils.isEmpty(toBean.getContactPhone());
                    CustomDataBean dataBean = new CustomDataBean();
                    dataBean.setOrigin(toBean.getTitle());
                    dataBean.setOriginAddress(toBean.getSnippet());
                    PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_choose_unload_address", dataBean);
                }
            }
            couponBean = null;
            toBeanChanged(true);
        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            couponBean = (CouponBean) data.getSerializableExtra("couponBean");// 优惠券
            // The tag marks an explicit coupon choice even when the returned coupon is null; the
            // fee is recalculated either way.
            tv_coupon.setTag("check");
            if (couponBean != null) {//优惠券
                PushEven.getInstance().pushEvenNew("coupon_choice", "", String.valueOf(couponBean.getId()));
            }
            orderFee();
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            String remark = data.getStringExtra("remark");
            String remarkImage = data.getStringExtra("remarkImage");
            beizhu.setText(remark);
            beizhu.setTag(remarkImage);
            CustomDataBean dataBean = new CustomDataBean();
            dataBean.setRemark(remark);
            PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_remark", dataBean);
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {

            DriverBean driverBean1 = (DriverBean) data.getSerializableExtra("driverBean");
            driverBean = driverBean1;
            if (driverBean != null) {

                // msgType 1 is diamond and 3 is gold. msgType 2 is silver only when type is 3 and
                // stays ordinary otherwise; any other value is ordinary.
                String level = "普通会员";
                if (driverBean.getMsgType() == 1) {
                    level = "钻石会员";
                } else if (driverBean.getMsgType() == 2) {
                    if (driverBean.getType() == 3) {
                        level = "白银会员";
                    }
                } else if (driverBean.getMsgType() == 3) {
                    level = "黄金会员";
                }
                tv_driver.setText(driverBean.getName() + "（" + PhoneUtil.phoneEncrypt(driverBean.getPhone()) + "）" + level);
                shanchu.setVisibility(View.VISIBLE);
                CustomDataBean dataBean = new CustomDataBean();
                dataBean.setNeedpickDriver(driverBean.getDriver_id() + "");
                PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_need_pick_driver", dataBean);
            } else {
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
            }

        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {//返回的是装车地
            AddressBean addressBean =
                    (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean bean = new LocationNewBean();
            fromBean = bean;
            // locationLola is "lon,lat", e.g. "121.5,31.2" gives lon 121.5 and lat 31.2. A missing
            // comma or a non-number throws here uncaught. This path does not recompute the fill
            // flags or send a pick event.
            String[] formLocation = addressBean.getLocationLola().split(",");
            bean.setLon(Double.parseDouble(formLocation[0]));
            bean.setLat(Double.parseDouble(formLocation[1]));
            bean.setTitle(addressBean.getLocationName());
            bean.setSnippet(addressBean.getLocationAddress());
            bean.setCity(addressBean.getLocationCity());
            bean.setAddress(addressBean.getLocationAddress());
            bean.setDistrict(addressBean.getLocationDistrict());
            bean.setProvince(addressBean.getLocationProvince());
            bean.setContactName(addressBean.getPersonName());
            bean.setContactPhone(addressBean.getPersonPhone());
            couponBean = null;
            fromBeanChangedUI(true);
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {//返回的是卸车地
            AddressBean addressBean =
                    (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean bean = new LocationNewBean();
            toBean = bean;
            // Same "lon,lat" parsing as the load address, with the same uncaught failures.
            String[] formLocation = addressBean.getLocationLola().split(",");
            bean.setLon(Double.parseDouble(formLocation[0]));
            bean.setLat(Double.parseDouble(formLocation[1]));
            bean.setTitle(addressBean.getLocationName());
            bean.setSnippet(addressBean.getLocationAddress());
            bean.setCity(addressBean.getLocationCity());
            bean.setAddress(addressBean.getLocationAddress());
            bean.setDistrict(addressBean.getLocationDistrict());
            bean.setProvince(addressBean.getLocationProvince());
            bean.setContactName(addressBean.getPersonName());
            bean.setContactPhone(addressBean.getPersonPhone());
            couponBean = null;
            toBeanChanged(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests by their path tags once the fragment is destroyed.
        OkUtil.cancel("/api/order/orderFee");
        OkUtil.cancel("/biz/banner/list");
        OkUtil.cancel("/biz/serviceMenu/noAuth/listCustomerMenuV2");
        OkUtil.cancel("/biz/serviceMenu/listCustomerMenuV2");
    }
}
