package com.prirovik.obnoren.newly.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.newly.widget.BanCheNewPopup;
import com.prirovik.obnoren.newly.widget.InvoiceTypePopup;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.CheXingNewPopup;
import com.prirovik.obnoren.widget.ConfirmOrderXieYiPopup;
import com.prirovik.obnoren.widget.TimeApi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 首页
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements  HomeNavigationAdapter.OnItemClickListener {

    public String vehicleValuation;
    //下单
    @BindView(R.id.et_model)
    TextView et_model;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;


    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    List<PayModeBean> payModeBeanList;

    GuarantyConfigBean.ProductListBean productId;
    OrderFeeBean orderFee;
    //下单完成

    LocationNewBean fromBean, toBean;


    List<RecommendBean> cheXingBeanList;
    List<CarStateBean> carStateBeanList;
    RecommendBean checkCheXing;
    CarStateBean carstate;
    String carsize;
    String baseFee;

    List<BanCheNewBean> banCheNewList;

    CouponBean couponBean;

    /**
     * 0 means no pickup time chosen yet; submitClick and setSubmitCheck test for that.
     */
    long fromMillis = 0L;
    long toMillis = 0L;
    int option1 = 0;
    int option2 = 0;
    /**
     * Last values returned by the time dialog: type, hour and minute.
     */
    int option3 = 1;
    /**
     * 0 means no invoice choice yet; 1 is checked against real-name status in submitClick.
     */
    int needInvoice = 0;

    private void setTime() {
        TimeApi.getInstance(getActivity()).showTimeDialog(new TimeApi.OnNoticeListener() {
            @Override
            public void setNoticeListener(long startMillis, long endMillis, String time, int type, int hour, int minute) {

                // Stored for later use; the dialog itself is shown with the values from TimeApi,
                // not these fields.
                option1 = type;
                option2 = hour;
                option3 = minute;
                fromMillis = startMillis;
                toMillis = endMillis;
                tv_time.setText(time);
            }
        }, true);
    }

    private void setTuoChe(boolean isClickTime) {
        // The trailer tree is loaded lazily: the first tap only starts the request, and the picker
        // opens on a later tap once the data has arrived.
        if (banCheNewList == null) {
            getBanChe();
            return;
        }
        if (TextUtils.isEmpty(et_model.getText().toString())) {
            ToastUtil.show("请先选择我的车辆");
            return;
        }
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asCustom(new BanCheNewPopup(mContext, banCheNewList, banChePosition1, banChePosition2, banChePosition3, new BanCheNewPopup.SelectListener() {
                    @Override
                    public void selectOK(int position1, int position2, int position3) {
                        banChePosition1 = position1;
                        banChePosition2 = position2;
                        banChePosition3 = position3;
                        // The previous coupon may not apply to the new trailer, so it is dropped
                        // before the fee is recalculated.
                        couponBean = null;
                        bancheChanged(true, false);
                        if (isClickTime) {
                            setTime();
                        }
                    }
                })).show();
    }

    private void setCheLiang(boolean isClickTime) {
        // Each tap loads at most one missing list and returns without opening the popup, so the
        // user must tap again once the data has arrived. The valuation list starts empty rather
        // than null, so it is checked by size.
        if (cheXingBeanList == null) {
            getCheXing();
            return;
        }
        if (carStateBeanList == null) {
            getCarState();
            return;
        }
        if (vehicleValuationList.size() == 0) {
            sysDicttype();
            return;
        }
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(false).autoFocusEditText(false).enableDrag(false)
                .asCustom(new CheXingNewPopup(mContext, cheXingBeanList, checkCheXing, carStateBeanList, carstate, vehicleValuationList, vehicleValuation,
                        new CheXingNewPopup.SelectListener() {
                            @Override
                            public void selectOK(RecommendBean cheXing, CarStateBean carStateBean, VehicleValuationBean selectVedicleValuationBean) {
                                // Reset first so that choosing no valuation clears the old one
                                // instead of keeping it.
                                vehicleValuation = "";
                                String car = "";
                                if (selectVedicleValuationBean != null) {
                                    vehicleValuation = selectVedicleValuationBean.getDictLabel();
                                    // Leading comma, so the label reads e.g. "SUV,新车,<valuation>",
                                    // and has no trailing comma when no valuation is chosen.
                                    car = "," + selectVedicleValuationBean.getDictLabel();
                                }

                                carsize = "";
                                checkCheXing = cheXing;
                                carstate = carStateBean;
                                String carType = "";
                                // Uses the model name when the recommendation carries no car type.
                                if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                                    carType = checkCheXing.getCarModel();
                                } else {
                                    carType = checkCheXing.getCartype();
                                }
                                et_model.setText(carType + "," + carStateBean.getName() + car);

                                if (TextUtils.isEmpty(checkCheXing.getVehicleName())) {
                                    tv_banche.setText("");
                                    if (isClickTime) {
                                        // False here, so picking a trailer from this chain does
                                        // not open the time dialog as well.
                                        setTuoChe(false);
                                    }
                                } else {
                                    // Applies the recommended trailer by name: each level index
                                    // changes only when a name matches, so an unmatched level
                                    // keeps its previous index, and with duplicate names the last
                                    // match wins. If the trailer tree is not loaded yet, nothing
                                    // is applied and the trailer text keeps its old value.
                                    if (banCheNewList != null) {
                                        for (int i = 0; i < banCheNewList.size(); i++) {
                                            if (banCheNewList.get(i).getName().equals(checkCheXing.getVehicleName())) {
                                                banChePosition1 = i;
                                                for (int j = 0; j < banCheNewList.get(banChePosition1).getVehicleType().size(); j++) {
                                                    if (banCheNewList.get(banChePosition1).getVehicleType().get(j).getName().equals(checkCheXing.getVehicleTypeName())) {
                                                        banChePosition2 = j;
                                                        int k0 = 0;
                                                        if (banCheNewList.get(banChePosition1).getVehicleType().get(j).getLicensePlate() != null) {
                                                            k0 = banCheNewList.get(banChePosition1).getVehicleType().get(j).getLicensePlate().size();
                                                        }


                                                        for (int k = 0; k < k0; k++) {
                                                            if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(k).getName().equals(checkCheXing.getLicenseName())) {
                                                                banChePosition3 = k;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        couponBean = null;
                                        bancheChanged(true, true);
                                        if (isClickTime) {
                                            setTime();
                                        }

                                    }
                                }

                                CustomDataBean customDataBean = new CustomDataBean();
                                customDataBean.setCarType(checkCheXing.getCarModel());
                                String carState = "1";
                                // Maps the state name to the code sent with the behaviour event;
                                // any other name is sent as "1".
                                switch (carStateBean.getName()) {
                                    case "新车":
                                        carState = "3";
                                        break;
                                    case "故障车":
                                        carState = "2";
                                        break;
                                    case "二手车":
                                        carState = "4";
                                        break;
                                    case "私家车":
                                        carState = "5";
                                        break;
                                    default:
                                        carState = "1";
                                        break;
                                }
                                customDataBean.setCarState(carState);
                                PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_choose_car", customDataBean);

                            }
                        })).show();
    }

    /**
     * Selected indexes into the trailer tree at its three levels: trailer, vehicle type, plate.
     */
    int banChePosition1 = 0, banChePosition2 = 0, banChePosition3 = 0;

    /**
     * Precondition: banCheNewList is non-null and the three positions are valid indexes for it.
     * The label joins the chosen levels with "・", e.g. "A・B・C". ID stays -1 when the chosen type
     * has no plate entries.
     */
    private void bancheChanged(boolean isList, boolean isCar) {
        baseFee = "";
        StringBuffer stringBuffer = new StringBuffer();
        int ID = -1;
        String banchexing1 = "";
        String banchexing2 = "";
        if (banCheNewList.size() > 0) {
            banchexing1 = banCheNewList.get(banChePosition1).getName();
            stringBuffer.append(banCheNewList.get(banChePosition1).getName());
            if (banCheNewList.get(banChePosition1).getVehicleType().size() > 0) {
                banchexing2 = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName();
                stringBuffer.append("・" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName());
                if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().size() > 0) {

                    ID = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getId();
                    stringBuffer.append("・" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName());


                }
            }
        }
        PushEven.getInstance().setEventBanche(ID, banchexing1, banchexing2);
        // A recommended trailer gets a blue "推荐" prefix; a manual choice shows the plain label.
        tv_banche.setText(isCar ? Html.fromHtml("<font color=\"#3268F5\">推荐</font> " + stringBuffer) : stringBuffer);
        // A changed trailer changes the price, so guaranty options and the order fee are fetched
        // again.
        if (isList) {
            guarantyConfig();
            orderFee();
        }
    }


    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> responseBean) {
                // Stored only on success; on failure the list stays null and the next tap retries
                // the request.
                cheXingBeanList = responseBean.getData();
            }
        });
    }

    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> responseBean) {
                banCheNewList = responseBean.getData();
            }
        });
    }

    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> responseBean) {
                carStateBeanList = responseBean.getData();
            }
        });
    }

    List<VehicleValuationBean> vehicleValuationList = new ArrayList<>();

    private void sysDicttype() {
        OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<VehicleValuationBean>> responseBean) {
                // Clear before adding so repeated loads do not duplicate entries.
                vehicleValuationList.clear();
                vehicleValuationList.addAll(responseBean.getData());
            }
        });
    }

    private void setSubmitCheck() {
        //判断车辆信息有没有填写
        if (checkCheXing == null || carstate == null) {
            // Only the hint colour changes, so the red is visible only while the field is empty.
            et_model.setHintTextColor(getResources().getColor(R.color.color_FF3F40));
        }
        //判断板车信息有没有填写
        if (TextUtils.isEmpty(tv_banche.getText().toString())) {
            tv_banche.setHintTextColor(getResources().getColor(R.color.color_FF3F40));
        }
        //判断是否选择了提货时间
        if (fromMillis == 0 || toMillis == 0) {
            tv_time.setHintTextColor(getResources().getColor(R.color.color_FF3F40));
        }
    }

    boolean isSelected = false;

    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    //提交订单
    private void submitClick(String payFlag) {
        if (fromBean == null) {
            ToastUtil.show("请选择起点");
            return;
        }

        if (toBean == null) {
            ToastUtil.show("请填写终点");
            return;
        }
        // Marks every missing field red first, then opens a picker for only the first one missing.
        setSubmitCheck();
        if (checkCheXing == null || carstate == null) {
            // Passing true chains the pickers: vehicle, then trailer or time, so one tap can
            // collect several missing fields.
            setCheLiang(true);
            return;
        }


        if (TextUtils.isEmpty(tv_banche.getText().toString())) {
            setTuoChe(true);
            return;
        }

        if (fromMillis == 0 || toMillis == 0) {
            setTime();
            return;
        }

        // Any auth status other than 5 blocks ordering while the config requires real-name for all
        // orders.
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
            new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                @Override
                public void selectOK() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                }

                @Override
                public void clearOK() {
                }
            })).show();
            return;
        }

        //到付需要实名认证
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().freightCollectRealman() && payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
            new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "实名后方可选择到付", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                @Override
                public void selectOK() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                }

                @Override
                public void clearOK() {
                }
            })).show();
            return;
        }
        //是否需要开发票
        if (needInvoice == 0 && AppConfigUtil.getInstance().getConfig() != null &&
                AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null &&
                "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
            tvNeedInvoiceType.setHintTextColor(Color.RED);
            new XPopup.Builder(mContext).asCustom(new InvoiceTypePopup(mContext, tvNeedInvoiceType.getText().toString().trim(), new InvoiceTypePopup.SelectListener() {
                @Override
                public void selectOK(String typeString, int type) {
                    needInvoice = type;
                    tvNeedInvoiceType.setText(typeString);
                    initStr();
                }
            })).show();
            return;
        }
        //开发票需要实名认证
        if (needInvoice == 1 && UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
            new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                @Override
                public void selectOK() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                }

                @Override
                public void clearOK() {
                }
            })).show();
            return;
        }
        // Exceptions from the verification call are caught and only printed, so a failure leaves
        // the user on this screen with no message.
        if (isSelected) {
            try {
                orderAssignDriverVerification(payFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The shake points the user at the agreement checkbox. The popup below cannot be
            // dismissed by touch or back, so it closes only through its own buttons.
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_checkbox_shake);
            ll_view.startAnimation(shake);
            new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new ConfirmOrderXieYiPopup(getActivity(), needInvoice,productId!=null&&1==productId.getIsGive(), new ConfirmOrderXieYiPopup.SelectListener() {
                @Override
                public void selectOK() {
                    // Accepting in the popup ticks the checkbox, so later submits skip this popup.
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                    try {
                        orderAssignDriverVerification(payFlag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })).show();
        }

    }


    /**
     * 运费支付方式
     */
    private void getPayType() {
        HashMap params = new HashMap<>();
        // Users who are not logged in ask for pay modes with user id "0".
        OkUtil.get("/api/order/orderPaymode/" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0"), params, new JsonCallback<ResponseBean<List<PayModeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PayModeBean>> responseBean) {
                payModeBeanList = responseBean.getData();
                // This local shadows the option1 field, which holds the time dialog type; here it
                // is the default tab index.
                int option1 = 0;
                String[] payMode = new String[payModeBeanList.size()];
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    payMode[i] = payModeBeanList.get(i).getTitle();
                    // The last mode flagged as default wins; with none flagged, the first tab is
                    // used.
                    if (payModeBeanList.get(i).getIs_default() == 1) {
                        option1 = i;
                    }
                }

                // The default index is kept in the tag next to the current tab.
                tabLayout.setTag(option1);
                tabLayout.setTabData(payMode);
                tabLayout.setCurrentTab(option1);
                // Coupons are loaded for the default pay mode's id.
                setCoupon(payModeBeanList.get(option1).getId());
            }
        });
    }


}
