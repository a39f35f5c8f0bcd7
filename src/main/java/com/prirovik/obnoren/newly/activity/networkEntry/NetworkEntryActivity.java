/*
 * A registration form for a logistics network entry, filled in either as a carrier (networkType 1)
 * or as an individual (networkType 2). Each type shows its own fields and its own set of image
 * uploads. On start it fetches any existing record; if one exists, it fills the form and then
 * locks or re-enables the form according to the record's audit status. Picked images, the GPS fix
 * and the record id are kept in fields. Submit validates the visible fields for the current type,
 * then posts everything to an add or edit endpoint. Coming back from the route screen fetches the
 * record again.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.LargeBoardLogisticsInfoBean;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 网点入驻
 */
public class NetworkEntryActivity extends BaseActivity implements TencentLocationListener {

    /**
     * Views bound by ButterKnife from activity_network_entry; they can only be used after the base
     * class has bound the layout, so initView and later calls are the earliest safe place.
     */
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.etNetworkName)
    EditText etNetworkName;
    @BindView(R.id.ivImg1a)
    ImageView ivImg1a;
    @BindView(R.id.ivImg1b)
    ImageView ivImg1b;
    @BindView(R.id.ivImg2a)
    ImageView ivImg2a;
    @BindView(R.id.ivImg2b)
    ImageView ivImg2b;
    @BindView(R.id.etLinkPerson)
    EditText etLinkPerson;
    @BindView(R.id.etNetworkPhone)
    EditText etNetworkPhone;
    @BindView(R.id.etCreateName)
    EditText etCreateName;
    @BindView(R.id.ivImg3a)
    ImageView ivImg3a;
    @BindView(R.id.ivImg3b)
    ImageView ivImg3b;
    @BindView(R.id.etNetworkAddress)
    EditText etNetworkAddress;
    @BindView(R.id.llImg1)
    LinearLayout llImg1;
    @BindView(R.id.llImg2)
    LinearLayout llImg2;
    @BindView(R.id.ivImg4a)
    ImageView ivImg4a;
    @BindView(R.id.llImg3)
    LinearLayout llImg3;
    @BindView(R.id.llImg4)
    LinearLayout llImg4;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.llCreateName)
    LinearLayout llCreateName;
    @BindView(R.id.llLinkPerson)
    LinearLayout llLinkPerson;
    @BindView(R.id.iv_position)
    ImageView iv_position;
    @BindView(R.id.tv_str)
    TextView tv_str;

    /**
     * Each string holds the value an upload returns, or a URL loaded from the server record. An
     * empty string means no image yet, which is what the submit checks test. pageSubmit sends all
     * seven whatever the network type.
     */
    String url1a = "", url1b = "", url2a = "", url2b = "", url3a = "", url3b = "", url4a = "";//图片url
    /**
     * An empty logisticsId means no saved record, so pageSubmit calls the add endpoint. Once a
     * fetched record sets it, submits go to edit. userType never changes here and is sent as "1".
     */
    String logisticsId = "", userType = "1";//认证记录Id，用户类型
    /**
     * Decides which tab is highlighted, which rows and image groups are visible, which validation
     * branch runs and where linkPerson is read from on submit.
     */
    int networkType = 1;//网点类型:1承运商，2个体
    /**
     * Created only by initLocation, so it stays null if the user never taps the locate button;
     * onDestroy checks for that.
     */
    TencentLocationManager mLocationManager;//定位
    boolean isGetLocationPermission = false;//是否获取定位权限
    /**
     * Set only by a location fix that passes every check in onLocationChanged. While lon is empty,
     * networkLola is submitted as an empty string.
     */
    String address = "", lon = "", lat = "";//地址，经纬度
    /**
     * The record from the most recent successful fetch; it is replaced each time the fetch runs
     * again.
     */
    LargeBoardLogisticsInfoBean largeBoardLogisticsInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_entry;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Hands the remark field and its counter view to the shared limit helper with a cap of
        // 200. tvNum is later hidden whenever the form is locked.
        EditTextUtil.limitEdit(200, etRemark, tvNum);
        //初始选中
        selectTab(networkType);
    }

    @Override
    protected void initData() {
        // Runs after initView; its callback may change networkType and redraw the tabs.
        largeBoardLogisticsInfoGetInfo();
    }

    @OnClick({R.id.tvTab1, R.id.tvTab2, R.id.iv_position, R.id.ivImg1a, R.id.ivImg1b, R.id.ivImg2a, R.id.ivImg2b, R.id.ivImg3a,
        R.id.ivImg3b, R.id.ivImg4a, R.id.tv_ok, R.id.tvLook})
    public void onClick(View view) {
        // One handler for every id listed in @OnClick. Tab taps switch immediately, while every
        // other action first passes the ClickUtils.isFastClick check.
        switch (view.getId()) {
            case R.id.tvTab1: //承运商
                selectTab(1);
                break;
            case R.id.tvTab2: //个体
                selectTab(2);
                break;
            case R.id.iv_position: //定位
                // The action runs only when isFastClick returns true. The same guard wraps the
                // upload, submit and route cases below.
                if (ClickUtils.isFastClick()) {
                    reportPosition();
                }
                break;
            case R.id.ivImg1a: //营业执照
                if (ClickUtils.isFastClick()) {
                    // Opens the image selector with the "auth" tag. On success the returned string
                    // becomes url1a, the value later checked and submitted, and the local file is
                    // shown as the preview. Picking again overwrites both.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url1a = data;
                            GlideUtil.showImg(mContext, file, ivImg1a);
                        }
                    });
                }
                break;
            case R.id.ivImg1b: //道路运输许可证
                if (ClickUtils.isFastClick()) {
                    // Same selector flow; the result fills url1b, the second image the carrier
                    // branch requires.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url1b = data;
                            GlideUtil.showImg(mContext, file, ivImg1b);
                        }
                    });
                }
                break;
            case R.id.ivImg2a: //身份证正面
                if (ClickUtils.isFastClick()) {
                    // Same selector flow; fills url2a, the first image the individual branch
                    // requires.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url2a = data;
                            GlideUtil.showImg(mContext, file, ivImg2a);
                        }
                    });
                }
                break;
            case R.id.ivImg2b: //身份证反面
                if (ClickUtils.isFastClick()) {
                    // Same selector flow; fills url2b, which the individual branch checks after
                    // url2a.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url2b = data;
                            GlideUtil.showImg(mContext, file, ivImg2b);
                        }
                    });
                }
                break;
            case R.id.ivImg3a: //驾驶证
                if (ClickUtils.isFastClick()) {
                    // Same selector flow; fills url3a, which is submitted as driverLicenseImg.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url3a = data;
                            GlideUtil.showImg(mContext, file, ivImg3a);
                        }
                    });
                }
                break;
            case R.id.ivImg3b: //行驶证
                if (ClickUtils.isFastClick()) {
                    // Same selector flow; fills url3b, which is submitted as vehicleLicenseImg.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url3b = data;
                            GlideUtil.showImg(mContext, file, ivImg3b);
                        }
                    });
                }
                break;
            case R.id.ivImg4a: //车辆照片
                if (ClickUtils.isFastClick()) {
                    // Same selector flow; fills url4a, the last image the individual branch
                    // requires.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String data, File file) {
                            url4a = data;
                            GlideUtil.showImg(mContext, file, ivImg4a);
                        }
                    });
                }
                break;
            case R.id.tv_ok: //提交
                if (ClickUtils.isFastClick()) {
                    // Carrier checks run in order, and the first failure shows a toast and returns
                    // without submitting. Empty-field messages come from each field's hint text,
                    // so the hint doubles as the prompt.
                    if (networkType == 1) {//承运商
                        if (TextUtils.isEmpty(etNetworkName.getText().toString().trim())) {
                            ToastUtil.show(etNetworkName.getHint().toString().trim());
                            return;
                        }

                        if (TextUtils.isEmpty(etLinkPerson.getText().toString().trim())) {
                            ToastUtil.show(etLinkPerson.getHint().toString().trim());
                            return;
                        }

                        if (TextUtils.isEmpty(etNetworkPhone.getText().toString().trim())) {
                            ToastUtil.show(etNetworkPhone.getHint().toString().trim());
                            return;
                        }

                        // Only the trimmed length is tested. A 10-character entry is rejected; any
                        // entry of 11 or more characters passes this check.
                        if (etNetworkPhone.getText().toString().trim().length() < 11) {
                            ToastUtil.show("手机号格式不正确");
                            return;
                        }

                        if (TextUtils.isEmpty(etNetworkAddress.getText().toString().trim())) {
                            ToastUtil.show(etNetworkAddress.getHint().toString().trim());
                            return;
                        }

                        // Carriers need only the business license and road transport images; the
                        // individual-only images may stay empty.
                        if (TextUtils.isEmpty(url1a)) {
                            ToastUtil.show("请上传营业执照");
                            return;
                        }

                        if (TextUtils.isEmpty(url1b)) {
                            ToastUtil.show("请上传道路运输许可证");
                            return;
                        }

                        pageSubmit();
                    } else { //个体
                        // The individual branch uses etCreateName instead of the network name and
                        // link person fields, and it requires all five individual images in order:
                        // url2a, url2b, url3a, url3b, url4a.
                        if (TextUtils.isEmpty(etCreateName.getText().toString().trim())) {
                            ToastUtil.show(etCreateName.getHint().toString().trim());
                            return;
                        }

                        if (TextUtils.isEmpty(etNetworkPhone.getText().toString().trim())) {
                            ToastUtil.show(etNetworkPhone.getHint().toString().trim());
                            return;
                        }

                        if (etNetworkPhone.getText().toString().trim().length() < 11) {
                            ToastUtil.show("手机号格式不正确");
                            return;
                        }

                        if (TextUtils.isEmpty(etNetworkAddress.getText().toString().trim())) {
                            ToastUtil.show(etNetworkAddress.getHint().toString().trim());
                            return;
                        }

                        if (TextUtils.isEmpty(url2a)) {
                            ToastUtil.show("请上传身份证人像面");
                            return;
                        }

                        if (TextUtils.isEmpty(url2b)) {
                            ToastUtil.show("请上传身份证国徽面");
                            return;
                        }

                        if (TextUtils.isEmpty(url3a)) {
                            ToastUtil.show("请上传驾驶证主页照片");
                            return;
                        }

                        if (TextUtils.isEmpty(url3b)) {
                            ToastUtil.show("请上传行驶证主页照片");
                            return;
                        }

                        if (TextUtils.isEmpty(url4a)) {
                            ToastUtil.show("请上传车辆正面照片");
                            return;
                        }

                        pageSubmit();
                    }
                }
                break;
            // Opens the route screen with the current logisticsId under request code 101.
            // onActivityResult watches for that code and fetches the record again.
            case R.id.tvLook:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("logisticsId", String.valueOf(logisticsId));
                    ActivityRouter.startActivityForResult(NetworkEntryActivity.this, NetworkEntryRouteActivity.class, 101, bundle);
                }
                break;
        }
    }

    /**
     * 提交
     */
    void pageSubmit() {
        // Builds one flat map for both types. Fields belonging to the other type are still sent,
        // holding whatever they contain, usually an empty string unless they were loaded or picked
        // earlier.
        Map<String, Object> params = new HashMap<>();
        params.put("businessLicenseImg", url1a);
        params.put("driverLicenseImg", url3a);
        params.put("id", logisticsId);
        params.put("idcardBackImg", url2b);
        params.put("idcardFrontImg", url2a);
        // linkPerson is read from the visible name row. A carrier sends etLinkPerson and an
        // individual sends etCreateName, so the hidden row's text is never used here.
        if (networkType == 1) {
            params.put("linkPerson", etLinkPerson.getText().toString().trim());
        } else {
            params.put("linkPerson", etCreateName.getText().toString().trim());
        }
        params.put("networkAddress", etNetworkAddress.getText().toString().trim());
        // networkLola is "lon,lat". For example, lon "121.5" and lat "31.2" give "121.5,31.2".
        // Before a fix both parts are empty, so an empty string is sent instead.
        if (TextUtils.isEmpty(lon)) {
            params.put("networkLola", "");
        } else {
            params.put("networkLola", lon + "," + lat);
        }
        // Sent for individuals too, even though selectTab hides that field for type 2.
        params.put("networkName", etNetworkName.getText().toString().trim());
        params.put("networkPhone", etNetworkPhone.getText().toString().trim());
        params.put("networkType", String.valueOf(networkType));
        params.put("remark", etRemark.getText().toString().trim());
        params.put("roadTransportLicenseImg", url1b);
        // A logged-in user sends their id; otherwise userId is sent as an empty string.
        if (UserUtil.getInstance().isLogin()) {
            params.put("userId", UserUtil.getInstance().getUserBean().getUserid());
        } else {
            params.put("userId", "");
        }
        params.put("userType", userType);
        params.put("vehicleFrontImg", url4a);
        params.put("vehicleLicenseImg", url3b);

        // An empty id means no record was loaded, so the add path is used. For example, after a
        // fetch set logisticsId to "42", the edit path is used instead.
        boolean isEdit = !TextUtils.isEmpty(logisticsId);
        String url = "/api/largeBoardLogisticsInfo/add";
        if (isEdit) {
            url = "/api/largeBoardLogisticsInfo/edit";
        }
        // The callback supplies this screen's context through showLoadingDialog. Only the success
        // path is handled here.
        OkUtil.post(url, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // After a successful save, asks WgtLaunchUtils to check and launch the given
                // package at the enter page, then closes this screen.
                WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, "/pages/enter/enter");
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * 选中
     */
    void selectTab(int type) {
        // Both tabs and both name rows are first reset to plain or hidden, so only the chosen
        // type's highlight and row remain after the switch.
        tvTab1.setBackgroundColor(Color.TRANSPARENT);
        tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvTab1.setTypeface(null, Typeface.NORMAL);
        tvTab2.setBackgroundColor(Color.TRANSPARENT);
        tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvTab2.setTypeface(null, Typeface.NORMAL);
        llLinkPerson.setVisibility(View.GONE);
        llCreateName.setVisibility(View.GONE);
        tv_str.setVisibility(View.VISIBLE);
        // A type other than 1 or 2 leaves both tabs plain and both name rows hidden, and it does
        // not change networkType.
        switch (type) {
            case 1://承运商
                networkType = 1;
                tvTab1.setBackgroundResource(R.mipmap.ic_ne_tab_l);
                tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tvTab1.setTypeface(null, Typeface.BOLD);
                etNetworkName.setVisibility(View.VISIBLE);
                llLinkPerson.setVisibility(View.VISIBLE);
                etRemark.setHint("请输入自有车辆数量、大板数量、小板数量、司机人数、地跑人数、可托运类型等");
                llImg1.setVisibility(View.VISIBLE);
                llImg2.setVisibility(View.GONE);
                llImg3.setVisibility(View.GONE);
                llImg4.setVisibility(View.GONE);
                break;
            case 2://个体
                networkType = 2;
                tvTab2.setBackgroundResource(R.mipmap.ic_ne_tab_r);
                tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tvTab2.setTypeface(null, Typeface.BOLD);
                etNetworkName.setVisibility(View.GONE);
                llCreateName.setVisibility(View.VISIBLE);
                etRemark.setHint("请输入车辆/路线/保险等情况...");
                llImg1.setVisibility(View.GONE);
                llImg2.setVisibility(View.VISIBLE);
                llImg3.setVisibility(View.VISIBLE);
                llImg4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 网点入驻 获取网点入驻信息
     */
    void largeBoardLogisticsInfoGetInfo() {
        // Fetches the current user's record with no query parameters; the result decides between a
        // blank form and a filled, possibly locked form.
        OkUtil.get("/api/largeBoardLogisticsInfo/getInfo", null, new JsonCallback<ResponseBean<LargeBoardLogisticsInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<LargeBoardLogisticsInfoBean> bean) {
                // With no record the tabs are shown and the default background is used. The form
                // keeps the carrier layout set in initView, and logisticsId stays empty.
                if (bean.getData() == null) {
                    llTab.setVisibility(View.VISIBLE);
                    ivBg.setImageResource(R.mipmap.ic_ne_bg);
                } else {
                    // A record whose networkType is 0 is treated like no record. Nothing is filled
                    // in, and the next submit still uses the add path.
                    if (bean.getData().getNetworkType() == 0) {
                        llTab.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(R.mipmap.ic_ne_bg);
                        return;
                    }

                    // networkType and logisticsId are set before selectTab runs, so the layout
                    // matches the record and later submits go to the edit endpoint.
                    largeBoardLogisticsInfoBean = bean.getData();
                    networkType = largeBoardLogisticsInfoBean.getNetworkType();
                    logisticsId = String.valueOf(largeBoardLogisticsInfoBean.getId());
                    selectTab(networkType);
                    if (networkType == 1) {//承运商
                        // The greeting uses the network name for carriers and the link person for
                        // individuals; tvSize shows the record's line count.
                        tvName.setText("你好，" + largeBoardLogisticsInfoBean.getNetworkName());
                        tvSize.setText(String.valueOf(largeBoardLogisticsInfoBean.getLineNum()));
                        setEditText(etNetworkName, largeBoardLogisticsInfoBean.getNetworkName());
                        setEditText(etLinkPerson, largeBoardLogisticsInfoBean.getLinkPerson());
                        setEditText(etNetworkPhone, largeBoardLogisticsInfoBean.getNetworkPhone());
                        setEditText(etNetworkAddress, largeBoardLogisticsInfoBean.getNetworkAddress());
                        setEditText(etRemark, largeBoardLogisticsInfoBean.getRemark());
                        // Loaded URLs become the current upload values, so resubmitting without
                        // picking new images keeps them. setImageUrl shows a placeholder when a
                        // URL is empty.
                        url1a = largeBoardLogisticsInfoBean.getBusinessLicenseImg();
                        url1b = largeBoardLogisticsInfoBean.getRoadTransportLicenseImg();
                        setImageUrl(ivImg1a, url1a, R.mipmap.ic_ne_img);
                        setImageUrl(ivImg1b, url1b, R.mipmap.ic_ne_img);
                    } else {//个体
                        tvName.setText("你好，" + largeBoardLogisticsInfoBean.getLinkPerson());
                        tvSize.setText(String.valueOf(largeBoardLogisticsInfoBean.getLineNum()));
                        setEditText(etCreateName, largeBoardLogisticsInfoBean.getLinkPerson());
                        setEditText(etNetworkPhone, largeBoardLogisticsInfoBean.getNetworkPhone());
                        setEditText(etNetworkAddress, largeBoardLogisticsInfoBean.getNetworkAddress());
                        setEditText(etRemark, largeBoardLogisticsInfoBean.getRemark());
                        // All five individual image values are restored, because the individual
                        // branch of submit requires every one of them.
                        url2a = largeBoardLogisticsInfoBean.getIdcardFrontImg();
                        url2b = largeBoardLogisticsInfoBean.getIdcardBackImg();
                        url3a = largeBoardLogisticsInfoBean.getDriverLicenseImg();
                        url3b = largeBoardLogisticsInfoBean.getVehicleLicenseImg();
                        url4a = largeBoardLogisticsInfoBean.getVehicleFrontImg();
                        setImageUrl(ivImg2a, url2a, R.mipmap.ic_ne_id_img1);
                        setImageUrl(ivImg2b, url2b, R.mipmap.ic_ne_id_img2);
                        setImageUrl(ivImg3a, url3a, R.mipmap.ic_ne_car_img1);
                        setImageUrl(ivImg3b, url3b, R.mipmap.ic_ne_car_img2);
                        setImageUrl(ivImg4a, url4a, R.mipmap.ic_ne_img);
                    }

                    // Status 1 locks the form and shows the review state. Status 2 locks the form,
                    // hides the tabs and image groups, shows ll1 and switches the background.
                    // Status 3 re-enables everything. Any other value leaves fields enabled as
                    // selectTab set them.
                    switch (largeBoardLogisticsInfoBean.getAuditStatus()) {
                        case 1://1-审核中，2-审核通过
                            ivBg.setImageResource(R.mipmap.ic_ne_bg);
                            tvTab1.setEnabled(false);
                            tvTab2.setEnabled(false);
                            if (networkType == 1) {//承运商
                                etNetworkName.setEnabled(false);
                                etLinkPerson.setEnabled(false);
                                ivImg1a.setEnabled(false);
                                ivImg1b.setEnabled(false);
                            } else {//个体
                                etCreateName.setEnabled(false);
                                ivImg2a.setEnabled(false);
                                ivImg2b.setEnabled(false);
                                ivImg3a.setEnabled(false);
                                ivImg3b.setEnabled(false);
                                ivImg4a.setEnabled(false);
                            }
                            etNetworkPhone.setEnabled(false);
                            etNetworkAddress.setEnabled(false);
                            iv_position.setVisibility(View.GONE);
                            etRemark.setEnabled(false);
                            tvNum.setVisibility(View.GONE);
                            tv_ok.setTextColor(Color.parseColor("#898989"));
                            tv_ok.setText("审核中");
                            tv_ok.setBackgroundResource(R.drawable.bg_rt10_e8e8e8);
                            tv_ok.setEnabled(false);
                            tv_str.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            ll1.setVisibility(View.VISIBLE);
                            llTab.setVisibility(View.GONE);
                            ivBg.setImageResource(R.mipmap.ic_ne_bg_s);
                            if (networkType == 1) {//承运商
                                etNetworkName.setEnabled(false);
                                etLinkPerson.setEnabled(false);
                                ivImg1a.setEnabled(false);
                                ivImg1b.setEnabled(false);
                                llImg1.setVisibility(View.GONE);
                            } else {//个体
                                etCreateName.setEnabled(false);
                                ivImg2a.setEnabled(false);
                                ivImg2b.setEnabled(false);
                                ivImg3a.setEnabled(false);
                                ivImg3b.setEnabled(false);
                                ivImg4a.setEnabled(false);
                                llImg2.setVisibility(View.GONE);
                                llImg3.setVisibility(View.GONE);
                                llImg4.setVisibility(View.GONE);
                            }
                            etNetworkPhone.setEnabled(false);
                            etNetworkAddress.setEnabled(false);
                            iv_position.setVisibility(View.GONE);
                            etRemark.setEnabled(false);
                            tvNum.setVisibility(View.GONE);
                            tv_ok.setTextColor(Color.parseColor("#898989"));
                            tv_ok.setText("审核通过");
                            tv_ok.setBackgroundResource(R.drawable.bg_rt10_e8e8e8);
                            tv_ok.setEnabled(false);
                            tv_str.setVisibility(View.GONE);
                            break;
                        // Explicitly re-enabling matters when this fetch runs again after
                        // returning from the route screen, where an earlier status could have left
                        // views disabled.
                        case 3:
                            ivBg.setImageResource(R.mipmap.ic_ne_bg);
                            tvTab1.setEnabled(true);
                            tvTab2.setEnabled(true);
                            if (networkType == 1) {//承运商
                                etNetworkName.setEnabled(true);
                                etLinkPerson.setEnabled(true);
                                ivImg1a.setEnabled(true);
                                ivImg1b.setEnabled(true);
                            } else {//个体
                                etCreateName.setEnabled(true);
                                ivImg2a.setEnabled(true);
                                ivImg2b.setEnabled(true);
                                ivImg3a.setEnabled(true);
                                ivImg3b.setEnabled(true);
                                ivImg4a.setEnabled(true);
                            }
                            etNetworkPhone.setEnabled(true);
                            etNetworkAddress.setEnabled(true);
                            iv_position.setVisibility(View.VISIBLE);
                            etRemark.setEnabled(true);
                            tvNum.setVisibility(View.VISIBLE);
                            tv_ok.setTextColor(Color.parseColor("#ffffff"));
                            tv_ok.setText("提交");
                            tv_ok.setBackgroundResource(R.drawable.bg_r10_3268f5);
                            tv_ok.setEnabled(true);
                            tv_str.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                // After the base error handling, only the background and tv_str are reset; the
                // form keeps its current content.
                super.onError(e);
                ivBg.setImageResource(R.mipmap.ic_ne_bg);
                tv_str.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 赋值输入框
     */
    void setEditText(EditText et, String str) {
        // Null or empty input both become "", so a missing server value clears the field rather
        // than keeping old text.
        if (TextUtils.isEmpty(str)) {
            et.setText("");
        } else {
            et.setText(str);
        }
    }

    /**
     * An empty or null URL shows the given placeholder resource; otherwise the remote image is
     * loaded over the view.
     */
    void setImageUrl(ImageView iv, String url, int res) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(res);
        } else {
            GlideUtil.showImg(mContext, url, iv);
        }
    }

    /**
     * 定位
     */
    private void reportPosition() {
        // Passes the same rationale text for both message arguments. The first callback does
        // nothing, and only the second starts location updates; both return null to satisfy the
        // function type.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便您输入地址和匹配最合适的司机", "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> {
            return null;
        }, () -> {
            initLocation();
            return null;
        });
    }

    private void initLocation() {
        // The loading indicator shown here is dismissed by onLocationChanged, whether or not the
        // fix is accepted.
        LoadingUtil.getInstance().show();
        isGetLocationPermission = true;
        // Uses the application instance rather than this activity as the context for the location
        // manager.
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        // Registers this activity for repeated updates. They stop only after an accepted fix, or
        // in onDestroy.
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A fix is accepted only when error is ERROR_OK and both latitude and longitude are
        // strictly positive. A zero or negative coordinate falls to the failure branch, and
        // updates keep arriving.
        if (error == TencentLocation.ERROR_OK && location.getLatitude() > 0 && location.getLongitude() > 0) {
            // A fix with no city is logged as a failure. The indicator is dismissed, but updates
            // are not removed, so a later callback can still fill the address.
            if (!TextUtils.isEmpty(location.getCity())) {
                lon = String.valueOf(location.getLongitude());
                lat = String.valueOf(location.getLatitude());
                address = location.getAddress();
                etNetworkAddress.setText(address);

                LoadingUtil.getInstance().dismiss();
                // Stops updates after the first accepted fix, so the address field is not
                // overwritten again.
                mLocationManager.removeUpdates(this);
            } else {
                LogUtils.e("定位失败: " + reason);
                LoadingUtil.getInstance().dismiss();
            }
        } else {
            LogUtils.e("定位失败: " + reason);
            LoadingUtil.getInstance().dismiss();
        }
    }

    /**
     * Status changes from the location provider are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        // Stops any running location updates so the manager does not keep calling back into a
        // destroyed screen.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code used when opening the route screen. The record is fetched again whatever
        // the result code.
        if (requestCode == 101) {
            largeBoardLogisticsInfoGetInfo();
        }
    }
}
