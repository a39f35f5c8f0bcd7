/*
 * Lets the user create a route or edit an existing one. A route is an origin and a destination,
 * each with address parts, a "longitude,latitude" string and an optional contact name and phone.
 * initView reads an optional RouteBean (edit mode) and an optional rescue customer from the start
 * bundle and fills the screen. Tapping either end opens MapNewAllActivity for a result, and
 * onActivityResult writes the picked location into the shared string fields and their views.
 * ivSwitch swaps the two ends. Submit checks the name, origin and destination, posts all fields to
 * the add or edit endpoint, and finishes with RESULT_OK on success.
 */
package com.prirovik.obnoren.newly.activity.route.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouAddBean;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.bean.RouteBean;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建路线
 */
public class CreateRouteActivity extends BaseActivity {

    /**
     * The view fields below are package-private because CreateRouteActivity_ViewBinding assigns
     * them directly; they are null until that binding runs and again after unbind.
     */
    @BindView(R.id.etRouteName)
    EditText etRouteName;
    @BindView(R.id.tvOrigin)
    TextView tvOrigin;
    @BindView(R.id.tvStartman)
    TextView tvStartman;
    @BindView(R.id.tvStartphone)
    TextView tvStartphone;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.tvPickman)
    TextView tvPickman;
    @BindView(R.id.tvPickphone)
    TextView tvPickphone;
    /**
     * llZhuang and tvZhuang are shown in turn: llZhuang while an origin is set, tvZhuang while it
     * is empty. tvZhuang's text also serves as the toast when submit finds no origin.
     */
    @BindView(R.id.llZhuang)
    LinearLayout llZhuang;
    @BindView(R.id.tvZhuang)
    TextView tvZhuang;
    /**
     * llXie and tvXie work like llZhuang and tvZhuang, but for the destination; tvXie's text is
     * the toast for a missing destination.
     */
    @BindView(R.id.llXie)
    LinearLayout llXie;
    @BindView(R.id.tvXie)
    TextView tvXie;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    /**
     * Made visible only when a rescue customer arrives in the start bundle; otherwise it keeps its
     * layout visibility.
     */
    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    @BindView(R.id.rescueCustomerText)
    TextView rescueCustomerText;

    /**
     * Zero means add mode. In edit mode it holds the RouteBean id, which onClick checks to choose
     * routeEdit over routeAdd and which routeEdit sends as "id".
     */
    int routeBeanId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_route;
    }

    /**
     * Route passed in for editing under the "RouteBean" key; null means the screen adds a new
     * route.
     */
    RouteBean routeBean;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        EditTextUtil.oneKeyClear(etRouteName, ivClear);
        // Both extras are optional and read by key; a missing key gives null, which selects add
        // mode and no rescue customer.
        routeBean = (RouteBean) bundle.getSerializable("RouteBean");
        rescueCustomer = (JiuYuanKeHuBean) bundle.getSerializable("rescueCustomer");
        if (rescueCustomer != null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户：" + rescueCustomer.getCustomerName());
        }
        // In edit mode, every origin and destination field is copied from the route, so submit
        // without changes sends the route's own values back.
        if (routeBean != null) {
            mTitleBar.getCenterTextView().setText("编辑路线");
            routeBeanId = routeBean.getId();
            etRouteName.setText(routeBean.getRouteName());
            origin = routeBean.getOrigin();
            originProvince = routeBean.getOriginProvince();
            originCity = routeBean.getOriginCity();
            originDistrict = routeBean.getOriginDistrict();
            originAddress = routeBean.getOriginAddress();
            originLola = routeBean.getOriginLola();
            startman = routeBean.getStartman();
            startphone = routeBean.getStartphone();

            destination = routeBean.getDestination();
            destinationProvince = routeBean.getDestinationProvince();
            destinationCity = routeBean.getDestinationCity();
            destinationDistrict = routeBean.getDestinationDistrict();
            destinationAddress = routeBean.getDestinationAddress();
            destinationLola = routeBean.getDestinationLola();
            pickman = routeBean.getPickman();
            pickphone = routeBean.getPickphone();

            // rescueCustomerText is hidden for a logged-in user with no rescueCompanyId. Otherwise
            // it is shown only when the route's companyId is 0.
            if (UserUtil.getInstance().isLogin() && TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
                rescueCustomerText.setVisibility(View.GONE);
            } else {
                if (routeBean.getCompanyId() == 0) {
                    rescueCustomerText.setVisibility(View.VISIBLE);
                } else {
                    rescueCustomerText.setVisibility(View.GONE);
                }
            }
            tvOrigin.setText(origin);
            // Contact rows are hidden when empty, so an origin with no start contact shows only
            // its title.
            tvStartman.setVisibility(TextUtils.isEmpty(startman) ? View.GONE : View.VISIBLE);
            tvStartman.setText(startman);
            tvStartphone.setVisibility(TextUtils.isEmpty(startphone) ? View.GONE : View.VISIBLE);
            tvStartphone.setText(startphone);
            tvDestination.setText(destination);
            tvPickman.setText(pickman);
            tvPickphone.setText(pickphone);
            tvPickman.setVisibility(TextUtils.isEmpty(pickman) ? View.GONE : View.VISIBLE);
            tvPickphone.setVisibility(TextUtils.isEmpty(pickphone) ? View.GONE : View.VISIBLE);
            // Edit mode treats both ends as set: the filled rows are shown and the empty-state
            // prompts are hidden without checking the strings.
            llZhuang.setVisibility(View.VISIBLE);
            tvZhuang.setVisibility(View.GONE);
            llXie.setVisibility(View.VISIBLE);
            tvXie.setVisibility(View.GONE);
        } else {
            mTitleBar.getCenterTextView().setText("添加路线");
        }


        etRouteName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cap counts UTF-16 chars, so a 31-char input is cut to its first 30. The
                // setText call fires onTextChanged again, but at length 30 the check fails and the
                // recursion stops.
                if (s.length() > 30) {
                    ToastUtil.show("最多输入30个汉字");
                    etRouteName.setText(s.toString().substring(0, 30));
                    // setText moves the cursor to the start, so it is placed back at the end to
                    // let typing continue.
                    etRouteName.setSelection(etRouteName.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Set only from the start bundle. Its id is sent as rescueCustomerId by both routeAdd and
     * routeEdit.
     */
    private JiuYuanKeHuBean rescueCustomer;

    /**
     * These flags start true and are passed to the picker only while the matching end is still
     * empty. onActivityResult sets them to whether the last pick had a contact name or phone.
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;

    /**
     * Left empty; all setup happens in initView from the start bundle.
     */
    @Override
    protected void initData() {

    }


    /**
     * Request code 1 (origin) and 2 (destination) are the keys onActivityResult uses to tell which
     * end a picked location belongs to.
     */
    @OnClick({R.id.llFrom, R.id.llTo, R.id.tvSubmit, R.id.ivSwitch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFrom:
                Bundle bundleFrom = new Bundle();
                // The picker is prefilled with the current origin only when one exists; otherwise
                // it opens with no "locationBean".
                if (!TextUtils.isEmpty(origin)) {
                    LocationNewBean startLocation = new LocationNewBean();
                    startLocation.setTitle(origin);
                    startLocation.setProvince(originProvince);
                    startLocation.setCity(originCity);
                    startLocation.setDistrict(originDistrict);
                    startLocation.setAddress(originAddress);
                    startLocation.setSnippet(originProvince + originCity + originDistrict + originAddress);
                    // originLola is stored longitude first. For "116.4,39.9", index 1 (39.9)
                    // becomes the latitude and index 0 (116.4) the longitude.
                    String[] lolaList = originLola.split(",");
                    startLocation.setLatitude(Double.valueOf(lolaList[1]));
                    startLocation.setLongitude(Double.valueOf(lolaList[0]));
                    startLocation.setContactName(startman);
                    startLocation.setContactPhone(startphone);
                    bundleFrom.putSerializable("locationBean", startLocation);
                }
                bundleFrom.putBoolean("isStart", true);
                bundleFrom.putBoolean("isPickPerson", true);
                bundleFrom.putBoolean("isRoute", false);
                bundleFrom.putBoolean("isCreateRoute", true);
                // With no origin yet, the remembered flags are sent. Once an origin exists, the
                // flags are derived from whether its contact name and phone are non-empty.
                if (TextUtils.isEmpty(origin)) {
                    bundleFrom.putBoolean("fromNameFill", fromNameFill);
                    bundleFrom.putBoolean("fromPhoneFill", fromPhoneFill);
                } else {
                    bundleFrom.putBoolean("fromNameFill", !TextUtils.isEmpty(startman));
                    bundleFrom.putBoolean("fromPhoneFill", !TextUtils.isEmpty(startphone));
                }
                bundleFrom.putString("btnStr", "确认地址");
                ActivityRouter.startActivityForResult(this, MapNewAllActivity.class, 1, bundleFrom);
                break;
            case R.id.llTo:
                Bundle bundleTo = new Bundle();
                // Same as the origin branch, but for the destination and its pick contact. The
                // bean is still named startLocation here.
                if (!TextUtils.isEmpty(destination)) {
                    LocationNewBean startLocation = new LocationNewBean();
                    startLocation.setTitle(destination);
                    startLocation.setProvince(destinationProvince);
                    startLocation.setCity(destinationCity);
                    startLocation.setDistrict(destinationDistrict);
                    startLocation.setAddress(destinationAddress);
                    startLocation.setSnippet(destinationProvince + destinationCity + destinationDistrict + destinationAddress);
                    String[] lolaList = destinationLola.split(",");
                    startLocation.setLatitude(Double.valueOf(lolaList[1]));
                    startLocation.setLongitude(Double.valueOf(lolaList[0]));
                    startLocation.setContactName(pickman);
                    startLocation.setContactPhone(pickphone);
                    bundleTo.putSerializable("locationBean", startLocation);
                }
                bundleTo.putBoolean("isStart", false);
                bundleTo.putBoolean("isPickPerson", false);
                bundleTo.putBoolean("isRoute", false);
                bundleTo.putBoolean("isCreateRoute", true);
                if (TextUtils.isEmpty(destination)) {
                    bundleTo.putBoolean("toNameFill", toNameFill);
                    bundleTo.putBoolean("toPhoneFill", toPhoneFill);
                } else {
                    bundleTo.putBoolean("toNameFill", !TextUtils.isEmpty(pickman));
                    bundleTo.putBoolean("toPhoneFill", !TextUtils.isEmpty(pickphone));
                }
                bundleTo.putString("btnStr", "确认地址");
                // Request code 2 routes the result to the destination branch of onActivityResult.
                ActivityRouter.startActivityForResult(this, MapNewAllActivity.class, 2, bundleTo);
                break;
            case R.id.tvSubmit:
                // Checks run in order: name, then origin, then destination. The first failure
                // shows a toast and returns, so nothing is posted. The toast text comes from the
                // field's hint or the prompt view's own text.
                if (TextUtils.isEmpty(etRouteName.getText().toString().trim())) {
                    ToastUtil.show(etRouteName.getHint().toString().trim());
                    return;
                }

                if (TextUtils.isEmpty(origin)) {
                    ToastUtil.show(tvZhuang.getText().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(destination)) {
                    ToastUtil.show(tvXie.getText().toString().trim());
                    return;
                }
                // A non-zero id (edit mode) updates the existing route; otherwise a new one is
                // created.
                if (routeBeanId != 0) {
                    routeEdit();
                } else {
                    routeAdd();
                }
                break;
            case R.id.ivSwitch:
                switchValue();
                break;
        }
    }

    /**
     * Each branch replaces all eight fields of one end with the picked bean, then refreshes that
     * end's views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled picker or a null Intent leaves the current
                // origin untouched.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
                        origin = locationNewBean.getTitle();
                        originProvince = locationNewBean.getProvince();
                        originCity = locationNewBean.getCity();
                        originDistrict = locationNewBean.getDistrict();
                        originAddress = locationNewBean.getAddress();
                        // Built longitude first, the same order onClick splits it in. Longitude
                        // 116.4 and latitude 39.9 give "116.4,39.9".
                        originLola = locationNewBean.getLongitude() + "," + locationNewBean.getLatitude();
                        startman = locationNewBean.getContactName();
                        startphone = locationNewBean.getContactPhone();
                        // Remembered so a later picker launch can pass them on while this end's
                        // title is still empty.
                        fromNameFill = !TextUtils.isEmpty(startman);
                        fromPhoneFill = !TextUtils.isEmpty(startphone);
                        tvOrigin.setText(origin);
                        tvStartman.setText(startman);
                        tvStartphone.setText(startphone);
                        tvStartman.setVisibility(TextUtils.isEmpty(startman) ? View.GONE : View.VISIBLE);
                        tvStartphone.setVisibility(TextUtils.isEmpty(startphone) ? View.GONE : View.VISIBLE);
                        llZhuang.setVisibility(View.VISIBLE);
                        // A successful pick always shows the filled row and hides the prompt; the
                        // title itself is not checked for emptiness here.
                        tvZhuang.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                // Mirrors request code 1, but writes the destination fields, the pick contact and
                // the llXie/tvXie pair.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
                        destination = locationNewBean.getTitle();
                        destinationProvince = locationNewBean.getProvince();
                        destinationCity = locationNewBean.getCity();
                        destinationDistrict = locationNewBean.getDistrict();
                        destinationAddress = locationNewBean.getAddress();
                        destinationLola = locationNewBean.getLongitude() + "," + locationNewBean.getLatitude();
                        pickman = locationNewBean.getContactName();
                        pickphone = locationNewBean.getContactPhone();
                        toNameFill = !TextUtils.isEmpty(pickman);
                        toPhoneFill = !TextUtils.isEmpty(pickphone);
                        tvDestination.setText(destination);
                        tvPickman.setText(pickman);
                        tvPickphone.setText(pickphone);
                        tvPickman.setVisibility(TextUtils.isEmpty(pickman) ? View.GONE : View.VISIBLE);
                        tvPickphone.setVisibility(TextUtils.isEmpty(pickphone) ? View.GONE : View.VISIBLE);
                        llXie.setVisibility(View.VISIBLE);
                        tvXie.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


    //出发地
    private String origin = "";
    /**
     * Every origin and destination field starts as an empty string. This keeps the screen in the
     * no-origin/no-destination state, and submit is rejected until both ends are picked or loaded.
     */
    private String originProvince = "";
    private String originCity = "";
    private String originDistrict = "";
    private String originAddress = "";
    /**
     * Holds "longitude,latitude". It is written in onActivityResult or copied from RouteBean, and
     * split by onClick when prefilling the picker.
     */
    private String originLola = "";
    private String startman = "";
    private String startphone = "";
    //目的地
    private String destination = "";
    private String destinationProvince = "";
    private String destinationCity = "";
    private String destinationDistrict = "";
    private String destinationAddress = "";
    /**
     * Same "longitude,latitude" format as originLola.
     */
    private String destinationLola = "";
    private String pickman = "";
    private String pickphone = "";

    /**
     * Swaps origin and destination, contact fields included. The start contact becomes the pick
     * contact and the reverse. The fill flags are not changed.
     */
    private void switchValue() {
        // All sixteen values are copied to locals before any field is written. Otherwise the
        // second half of the swap would read already-overwritten fields.
        String origin1 = origin;
        String originProvince1 = originProvince;
        String originCity1 = originCity;
        String originDistrict1 = originDistrict;
        String originAddress1 = originAddress;
        String originLola1 = originLola;
        String startman1 = startman;
        String startphone1 = startphone;

        String destination1 = destination;
        String destinationProvince1 = destinationProvince;
        String destinationCity1 = destinationCity;
        String destinationDistrict1 = destinationDistrict;
        String destinationAddress1 = destinationAddress;
        String destinationLola1 = destinationLola;
        String pickman1 = pickman;
        String pickphone1 = pickphone;

        origin = destination1;
        originProvince = destinationProvince1;
        originCity = destinationCity1;
        originDistrict = destinationDistrict1;
        originAddress = destinationAddress1;
        originLola = destinationLola1;
        startman = pickman1;
        startphone = pickphone1;

        destination = origin1;
        destinationProvince = originProvince1;
        destinationCity = originCity1;
        destinationDistrict = originDistrict1;
        destinationAddress = originAddress1;
        destinationLola = originLola1;
        pickman = startman1;
        pickphone = startphone1;

        tvOrigin.setText(origin);
        tvStartman.setText(startman);
        tvStartphone.setText(startphone);
        tvStartman.setVisibility(TextUtils.isEmpty(startman) ? View.GONE : View.VISIBLE);
        tvStartphone.setVisibility(TextUtils.isEmpty(startphone) ? View.GONE : View.VISIBLE);
        tvDestination.setText(destination);
        tvPickman.setText(pickman);
        tvPickphone.setText(pickphone);
        tvPickman.setVisibility(TextUtils.isEmpty(pickman) ? View.GONE : View.VISIBLE);
        tvPickphone.setVisibility(TextUtils.isEmpty(pickphone) ? View.GONE : View.VISIBLE);

        // Unlike onActivityResult, the swap can leave an end empty, so the prompts are
        // recalculated. For example, origin "A" with an empty destination ends with llZhuang
        // hidden and tvZhuang shown, while llXie shows "A".
        if (TextUtils.isEmpty(origin)) {
            llZhuang.setVisibility(View.GONE);
            tvZhuang.setVisibility(View.VISIBLE);
        } else {
            llZhuang.setVisibility(View.VISIBLE);
            tvZhuang.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(destination)) {
            llXie.setVisibility(View.GONE);
            tvXie.setVisibility(View.VISIBLE);
        } else {
            llXie.setVisibility(View.VISIBLE);
            tvXie.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a new route. rescueCustomerId is included only when a rescue customer was passed in.
     */
    private void routeAdd() {
        Map<String, String> map = new HashMap<>();
        if (rescueCustomer != null) {
            map.put("rescueCustomerId", rescueCustomer.getId());
        }
        map.put("routeName", etRouteName.getText().toString().trim());
        map.put("origin", origin);
        map.put("originProvince", originProvince);
        map.put("originCity", originCity);
        map.put("originDistrict", originDistrict);
        map.put("originAddress", originAddress);
        map.put("originLola", originLola);

        // Empty contact name or phone fields are left out of the request rather than sent as empty
        // strings.
        if (!TextUtils.isEmpty(startman)) {
            map.put("startman", startman);
        }
        if (!TextUtils.isEmpty(startphone)) {
            map.put("startphone", startphone);
        }

        map.put("destination", destination);
        map.put("destinationProvince", destinationProvince);
        map.put("destinationCity", destinationCity);
        map.put("destinationDistrict", destinationDistrict);
        map.put("destinationAddress", destinationAddress);
        map.put("destinationLola", destinationLola);

        if (!TextUtils.isEmpty(pickman)) {
            map.put("pickman", pickman);
        }
        if (!TextUtils.isEmpty(pickphone)) {
            map.put("pickphone", pickphone);
        }

        // On success it reports RESULT_OK to the launching activity and closes this screen. The
        // response body is not read.
        OkUtil.post("/api/customer/common/route/add", map, new JsonCallback<ResponseBean<TaiTouAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<TaiTouAddBean> responseBean) {
                ToastUtil.show("成功");
                setResult(RESULT_OK);
                finish();
            }


            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Posts the whole route with its id. Unlike routeAdd, it always sends startman, startphone,
     * pickman and pickphone, using empty strings when a contact is absent.
     */
    private void routeEdit() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(routeBeanId));
        map.put("routeName", etRouteName.getText().toString().trim());
        if (rescueCustomer != null) {
            map.put("rescueCustomerId", rescueCustomer.getId());
        }
        map.put("origin", origin);
        map.put("originProvince", originProvince);
        map.put("originCity", originCity);
        map.put("originDistrict", originDistrict);
        map.put("originAddress", originAddress);
        map.put("originLola", originLola);

        map.put("startman", startman);

        map.put("startphone", startphone);

        map.put("destination", destination);
        map.put("destinationProvince", destinationProvince);
        map.put("destinationCity", destinationCity);
        map.put("destinationDistrict", destinationDistrict);
        map.put("destinationAddress", destinationAddress);
        map.put("destinationLola", destinationLola);

        map.put("pickman", pickman);

        map.put("pickphone", pickphone);
        // On success it shows the same toast, sets RESULT_OK and finishes. The response body is
        // not read.
        OkUtil.post("/api/customer/common/route/edit", map, new JsonCallback<ResponseBean<TaiTouAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<TaiTouAddBean> responseBean) {
                ToastUtil.show("成功");
                setResult(RESULT_OK);
                finish();
            }


            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
