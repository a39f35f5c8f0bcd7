package com.prirovik.obnoren.newly.fragment;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.et_model)
    TextView et_model;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.banner)
    Banner banner;

    DriverBean driverBean;

    /**
     * Swaps ll1 and ll2 vertically. Each moves by the other's height plus a 10dp gap, in opposite
     * directions. translationYBy is relative, so successive calls alternate the two back and
     * forth. Example: if ll1 is 120px tall and 10dp is 30px, ll2 moves down 150px.
     */
    private void swapViewUpDown(int duration) {

        ViewPropertyAnimator aim = null;

        // qiehuan stays disabled until ll2's animation ends, so a second tap cannot start another
        // relative move halfway through and leave the rows offset.
        qiehuan.setEnabled(false);
        if (switchFlog) {
            switchFlog = false;
            aim = ll2.animate().translationYBy(ll1.getHeight() + AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);
            ll1.animate().translationYBy(-ll2.getHeight() - AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);

        } else {
            switchFlog = true;
            aim = ll2.animate().translationYBy(-ll1.getHeight() - AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);
            ll1.animate().translationYBy(ll2.getHeight() + AllUtils.dip2px(mContext, 10.0F)).setDuration(duration);
        }

        // Only ll2's animator gets the listener. Both rows use the same duration, so its end also
        // marks the end of ll1's move.
        aim.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                LogUtils.e("onAnimationStart", "111");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LogUtils.e("onAnimationEnd", "111");
                qiehuan.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                LogUtils.e("onAnimationCancel", "111");

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                LogUtils.e("onAnimationRepeat", "111");

            }
        });

    }


    /**
     * 获取广告
     *
     */
    private void getAD() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("adType", "normal_index_upper");
        stringMap.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        stringMap.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", stringMap, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> bean) {
                // A null or empty list leaves the banner untouched, so it is not made visible.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    return;
                }

                banner.setVisibility(View.VISIBLE);
                //设置广告图片
                banner.setAdapter(new BannerImageAdapter<AdBannerListBean>(bean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                        GlideUtil.showImg(mContext, data.getPicUrl(), holder.imageView);
                    }
                }).addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                        .setIndicator(new RectangleIndicator(getActivity()))
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Exposure is reported only while the fragment is marked visible.
                                // Start and end time are both the current time in "yyyy-MM-dd
                                // HH:mm:ss".
                                if (isVisibleToUser) {
                                    PushEvenUtil.userBehaviorCollectionAllList(requireActivity(),
                                            "ad_manager_banner_normal_index_upper",
                                            String.valueOf(bean.getData().get(position).getId()),
                                            "{\"exposureStartTime\":\"" +
                                                    TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) +
                                                    "\",\"exposureEndTime\":\"" +
                                                    TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}",
                                            TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                            "banner", "normal_index_upper");
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                //设置点击事件
                banner.setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                    @Override
                    public void OnBannerClick(AdBannerListBean data, int position) {
                        // The click is reported before AdUtils leaves for the target page.
                        PushEvenUtil.adUserBehaviorDataCollection(mContext,
                                "ad_manager_banner_normal_index_upper",
                                "click", String.valueOf(String.valueOf(data.getId())),
                                "", "", "banner", "normal_index_upper");
                        AdUtils.bannerJumpPage(requireActivity(), data, "normal_index_upper");
                    }
                });


            }

            // Errors are ignored. The banner keeps whatever state it had.
            @Override
            protected void onError(Exception e) {

            }
        });

    }

    RecommendBean checkCheXing;
    CarStateBean carstate;

    /**
     * false means the next swap moves ll2 down and ll1 up; each swap flips it.
     */
    boolean switchFlog = false;
    boolean isVisibleToUser = false;
    List<CarStateBean> carStateBeanList;
    List<RecommendBean> cheXingBeanList;
    List<BanCheNewBean> banCheNewList;
    /**
     * Indices into banCheNewList, its vehicleType list and that type's licensePlate list, filled
     * by initOrder.
     */
    int banChePosition1 = 0, banChePosition2 = 0, banChePosition3 = 0;
  public String vehicleValuation;

    /**
     * 订单详情回显
     */
    public void initOrder(String orderNo) {
        clearData();
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("orderno", orderNo);
        OkUtil.post("/api/order/customerOrderInfo", stringMap, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> bean) {
                OrderBean orderBean = bean.getData();
                // For "无要求" the vehicle, car type and size matching is skipped. Locations, carsize
                // and driver below are still filled.
                if (!"无要求".equals(orderBean.getVehicle().getName())) {
                    if (carStateBeanList != null) {
                        try {
                            int size = carStateBeanList.size();
                            for (int i = 0; i < size; i++) {
                                // Takes the first car state whose code matches. The clone keeps
                                // later edits out of the shared list. With no match the first
                                // entry is used. An empty list makes get(0) throw, which is
                                // caught, leaving carstate null.
                                if (orderBean.getCarstate() == carStateBeanList.get(i).getCode()) {
                                    carstate = (CarStateBean) carStateBeanList.get(i).clone();
                                    break;
                                }
                            }
                            if (carstate == null) {
                                carstate = (CarStateBean) carStateBeanList.get(0).clone();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // Keeps only the part before the first separator, checking "・" and then "·".
                    // Example: "A·B" becomes "A". split drops trailing empty strings, so "A·"
                    // gives one part and stays unchanged.
                    String carType = orderBean.getCartype();
                    if (carType.indexOf("・") != -1) {
                        String[] strings = orderBean.getCartype().split("・");
                        int length = strings.length;
                        if (length > 1) {
                            carType = strings[0];
                        }
                    } else if (carType.indexOf("·") != -1) {
                        String[] strings = orderBean.getCartype().split("·");
                        int length = strings.length;
                        if (length > 1) {
                            carType = strings[0];
                        }
                    }

                    String name = carstate == null ? "" : carstate.getName();
                    // Example: a state named "X" gives ",X". A name of "其他" or an empty name adds
                    // nothing.
                    String addName = ("其他".equals(name) || TextUtils.isEmpty(name)) ? "" : "," + name;

                    vehicleValuation = orderBean.getVehicleValuation();
                    String addPrice = TextUtils.isEmpty(vehicleValuation) ? "" : "," + vehicleValuation;
                    // Uses the first entry whose carModel equals the trimmed carType, cloned so
                    // the list entry is untouched.
                    if (cheXingBeanList != null) {
                        for (int i = 0; i < cheXingBeanList.size(); i++) {
                            if (carType.equals(cheXingBeanList.get(i).getCarModel())) {
                                try {
                                    checkCheXing = (RecommendBean) cheXingBeanList.get(i).clone();
                                    if (!TextUtils.isEmpty(orderBean.getCarsizeJson())) {
                                        if ("1".equals(checkCheXing.getCustomize())) {
                                            try {
                                                JSONObject object = new JSONObject(orderBean.getCarsizeJson());
                                                // getString throws on a missing key. Fields set
                                                // before that key keep their new values, and the
                                                // rest keep the clone's values.
                                                checkCheXing.setLength(object.getString("length"));
                                                checkCheXing.setHeight(object.getString("height"));
                                                checkCheXing.setWeigth(object.getString("weight"));
                                                checkCheXing.setWheelBase(object.getString("wheelBase"));
                                                checkCheXing.setWidth(object.getString("width"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                } catch (CloneNotSupportedException e) {
                                    e.printStackTrace();
                                }

                                // Label example: model "M", state "X" and valuation "9" show as
                                // "M,X,9".
                                et_model.setText(checkCheXing.getCarModel() + addName + addPrice);

                                break;
                            }

                        }
                    }

                    carsize = orderBean.getCarsize();
                    if (checkCheXing == null) {
                        et_model.setText(orderBean.getCartype() + addName + addPrice);

                        checkCheXing = new RecommendBean();
                        checkCheXing.setCarModelCode(orderBean.getCartypeCode());
                        checkCheXing.setCartype(orderBean.getCartype());
                        checkCheXing.setCarModel("其他");
                        checkCheXing.setCustomize("1");
                        if (!TextUtils.isEmpty(orderBean.getCarsizeJson())) {
                            if ("1".equals(checkCheXing.getCustomize())) {
                                try {
                                    JSONObject object = new JSONObject(orderBean.getCarsizeJson());
                                    checkCheXing.setLength(object.getString("length"));
                                    checkCheXing.setHeight(object.getString("height"));
                                    checkCheXing.setWeigth(object.getString("weight"));
                                    checkCheXing.setWheelBase(object.getString("wheelBase"));
                                    checkCheXing.setWidth(object.getString("width"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                    // Each loop has no break, so every position ends at the last match found.
                    // bancheChanged runs whenever the list exists, even if nothing matched.
                    if (banCheNewList != null) {
                        for (int i = 0; i < banCheNewList.size(); i++) {
                            if (banCheNewList.get(i).getId() == orderBean.getVehicle().getId()) {
                                banChePosition1 = i;
                                for (int i1 = 0; i1 < banCheNewList.get(banChePosition1).getVehicleType().size(); i1++) {
                                    if (banCheNewList.get(banChePosition1).getVehicleType().get(i1).getId() == orderBean.getVehicleType().getId()) {
                                        banChePosition2 = i1;
                                        List<BanCheNewBean.LicensePlateBean> licensePlate = banCheNewList.get(banChePosition1).getVehicleType().get(i1).getLicensePlate();
                                        int size = licensePlate == null ? 0 : licensePlate.size();
                                        for (int j = 0; j < size; j++) {
                                            if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(j).getId() == orderBean.getLicensePlate().getId()) {
                                                banChePosition3 = j;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        bancheChanged(false, false);
                    }

                    // Runs after the carsizeJson step, so values from carsize override those when
                    // both are present.
                    if (!TextUtils.isEmpty(orderBean.getCarsize())) {
                        if (checkCheXing != null) {
                            try {
                                JSONObject object = new JSONObject(orderBean.getCarsize());
                                checkCheXing.setLength(object.getString("length"));
                                checkCheXing.setHeight(object.getString("height"));
                                checkCheXing.setWeigth(object.getString("weight"));
                                checkCheXing.setWheelBase(object.getString("wheelBase"));
                                checkCheXing.setWidth(object.getString("width"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    if (checkCheXing != null && "其他".equals(checkCheXing.getCarModel())) {
                        checkCheXing.setCartype(orderBean.getCartype());
                    }
                }
                // Also set outside the vehicle block, so carsize is filled even for "无要求".
                carsize = orderBean.getCarsize();
                //装货地点
                fromBean = new LocationNewBean();
                // toBean is null while fromBeanChangedUI runs. The new destination is only built
                // after it.
                toBean = null;
                // The value is "lon,lat": index 0 is longitude. Example: "121.47,31.23" gives lon
                // 121.47 and lat 31.23. A malformed number or a missing comma throws here.
                String[] from = orderBean.getOriginLola().split(",");
                fromBean.setLon(Double.parseDouble(from[0]));
                fromBean.setLat(Double.parseDouble(from[1]));
                // "C·T" means city C and title T. Without the separator the whole string becomes
                // the title and the city comes from getOriginCity.
                String[] orderOrigin = orderBean.getOrigin().split("·");
                fromBean.setTitle(orderOrigin.length == 1 ? orderBean.getOrigin() : orderOrigin[1]);
                fromBean.setSnippet(orderBean.getOriginAddress());
                fromBean.setCity(orderOrigin.length == 1 ? orderBean.getOriginCity() : orderOrigin[0]);
                fromBean.setAddress(orderBean.getOriginAddress());
                fromBean.setDistrict(orderBean.getOriginDistrict());
                fromBean.setProvince(orderBean.getOriginProvince());
                fromBean.setContactName(orderBean.getStartman());
                fromBean.setContactPhone(orderBean.getStartphone());
                fromBeanChangedUI(false);

                //卸货地点
                toBean = new LocationNewBean();
                String[] to = orderBean.getDestinationLola().split(",");
                toBean.setLon(Double.parseDouble(to[0]));
                toBean.setLat(Double.parseDouble(to[1]));
                toBean.setSnippet(orderBean.getDestinationAddress());
                // Same "city·title" rule as the origin.
                String[] orderDestination = orderBean.getDestination().split("·");
                toBean.setTitle(orderDestination.length == 1 ? orderBean.getDestination() : orderDestination[1]);
                toBean.setCity(orderDestination.length == 1 ? orderBean.getDestinationCity() : orderDestination[0]);
                toBean.setAddress(orderBean.getDestinationAddress());
                toBean.setDistrict(orderBean.getDestinationDistrict());
                toBean.setProvince(orderBean.getDestinationProvince());
                toBean.setContactName(orderBean.getPickman());
                toBean.setContactPhone(orderBean.getPickphone());
                toBeanChanged(false);

                //司机
                if (!TextUtils.isEmpty(orderBean.getNeedpickDriverName()) && orderBean.getNeedpickDriver() != 0) {
                    driverBean = new DriverBean();
                    driverBean.setDriver_id(orderBean.getNeedpickDriver());
                    driverBean.setName(orderBean.getNeedpickDriverName());
                    driverBean.setPhone(orderBean.getNeedpickDriverPhone());
                    driverBean.setType(orderBean.getDriverType());
                    driverBean.setMsgType(orderBean.getDriverMsgType());

                    // msgType 1 gives "钻石会员" and 3 gives "黄金会员". 2 gives "白银会员" only when type is
                    // 3. Any other case keeps "普通会员".
                    String vipText = "普通会员";
                    if (driverBean.getMsgType() == 1) {
                        vipText = "钻石会员";
                    } else if (driverBean.getMsgType() == 2) {
                        if (driverBean.getType() == 3) {
                            vipText = "白银会员";
                        }
                    } else if (driverBean.getMsgType() == 3) {
                        vipText = "黄金会员";
                    }
                    // The phone is passed through PhoneUtil.phoneEncrypt before display.
                    tv_driver.setText(driverBean.getName() + "（" + PhoneUtil.phoneEncrypt(driverBean.getPhone()) + "）" + vipText);
                    shanchu.setVisibility(View.VISIBLE);
                }

                myorderno = orderBean.getOrderno();

                // Called last, after myorderno, the locations and the vehicle fields have been
                // set.
                orderFee();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    OrderFeeBean orderFee;
    LocationNewBean fromBean;
    LocationNewBean toBean;
    String myorderno;
    String carsize;

}
