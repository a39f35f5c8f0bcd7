package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.CustomerPendingOrderStatisticBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.BeiZhuNew;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.newly.activity.DriverNew;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.newly.widget.DingJinPopup;
import com.prirovik.obnoren.newly.widget.EditMoneyPopup1;
import com.prirovik.obnoren.newly.widget.InvoiceTypePopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WgtLaunchUtils;
import com.prirovik.obnoren.widget.DingJinEditPopup;
import java.util.List;

/**
 * This is the home order form. It collects start, destination, vehicle, deposit, coupon, driver,
 * remark and invoice choices, re-quotes when prices change and submits the order.
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    @BindView(R.id.shoufeidescimg1)
    ImageView shoufeidescimg1;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;

    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvStr)
    TextView tvStr;

    @BindView(R.id.tv_ok)
    LinearLayout tv_ok;

    @BindView(R.id.tv_ok1)
    LinearLayout tv_ok1;


    /**
     * switchFlog is true while the start and destination rows are shown swapped; it decides which
     * picker each row opens. isSelected tracks the checkbox toggled by ivSelect and tvStr.
     */
    boolean switchFlog = false, isSelected = false;

    CouponBean couponBean;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.dingjinview)
    LinearLayout dingjinview;

    @BindView(R.id.youhuidescview)
    LinearLayout youhuidescview;

    @BindView(R.id.tipdesc)
    LinearLayout tipdesc;

    @BindView(R.id.dingjin)
    TextView dingjin;

    /**
     * driverEarnestFlag is "0", "1" or "2" as set by the deposit editor. driverEarnestMoney is the
     * amount shown with it.
     */
    String driverEarnestFlag, driverEarnestMoney;

    /**
     * Empty or null means the quote's plate base fee is used.
     */
    String baseFee;

    @BindView(R.id.shanchu)
    ImageView shanchu;

    @BindView(R.id.tv_driver)
    TextView tv_driver;

    @BindView(R.id.editmoney)
    LinearLayout editmoney;
    @BindView(R.id.priceview)
    LinearLayout priceview;
    /**
     * These name and phone fill flags are passed to the map picker for the start and destination
     * contacts.
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;
    @BindView(R.id.beizhu)
    TextView beizhu;
    List<PayModeBean> payModeBeanList;
    List<CarStateBean> carStateBeanList;
    LocationNewBean fromBean;
    /**
     * These are indexes into banCheNewList: vehicle, vehicle type under it, and licence plate
     * under that.
     */
    int banChePosition1 = 0;
    int banChePosition2 = 0;
    int banChePosition3 = 0;
    RecommendBean checkCheXing;

    @BindView(R.id.qiehuan)
    ImageView qiehuan;

    /**
     * This holds the value last chosen in InvoiceTypePopup.
     */
    int needInvoice = 0;
    @BindView(R.id.llNeedInvoiceType)
    LinearLayout llNeedInvoiceType;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;

    @BindView(R.id.oldtv)
    TextView oldtv;

    @BindView(R.id.oldview)
    LinearLayout oldview;

    @BindView(R.id.oldview1)
    View oldview1;


    @BindView(R.id.from_again)
    TextView from_again;//再次编辑出发地

    OrderFeeBean orderFee;

    @BindView(R.id.daijiedanview)
    LinearLayout daijiedanview;

    DriverBean driverBean;

    /**
     * This is passed on unchanged to every map picker the form opens.
     */
    public boolean isSpSave = false;

    /**
     * 地点
     */
    LocationNewBean locationBean, toBean;


    CustomerPendingOrderStatisticBean customerPendingOrderStatisticBean;

    List<BanCheNewBean> banCheNewList;

    List<RecommendBean> cheXingBeanList;


    @OnClick({R.id.ll_banche, R.id.ll_coupon_select, R.id.dizhi_from, R.id.dingjinview, R.id.qiehuan, R.id.tipdesc, R.id.shoufeidesc, R.id.tv_ok,
            R.id.fromview, R.id.ivSelect, R.id.tvStr, R.id.toview, R.id.dizhi_to, R.id.daijiedanview,
            R.id.gongshiimg, R.id.ll_model, R.id.ll_time, R.id.ll_driver,
            R.id.guanbi1, R.id.oldclose, R.id.oldtv, R.id.shanchu, R.id.ll_beizhu, R.id.editmoney, R.id.priceview,
            R.id.from_again, R.id.llNeedInvoiceType, R.id.shoufeidescimg1, R.id.baozhangimg, R.id.tv_ok1})
    public void onClick(View view) {
        // Several ids share one handler. Branches that must stop early return instead of break.
        switch (view.getId()) {
            case R.id.priceview: {
                rg_pay.check(R.id.rb_price);
                // An empty baseFee means the next quote and the editor use the platform base fee
                // instead of a user-entered one.
                baseFee = "";
                orderFee();
                break;
            }
            case R.id.editmoney: {//编辑
                // Without a quote there is no plate base to edit, so nothing opens.
                if (orderFee == null) {
                    return;
                }
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(true).autoFocusEditText(true)
                        .asCustom(new EditMoneyPopup1(mContext, orderFee, TextUtils.isEmpty(baseFee) ? orderFee.getPlateFeeBase() : baseFee, new EditMoneyPopup1.SelectListener() {
                            @Override
                            public void selectOK(String baseFee) {
                                // The coupon is dropped whenever the base fee changes, and the
                                // quote is redone without it.
                                couponBean = null;
                                XiaoBanHomeFastFragment.this.baseFee = baseFee;

                                CustomDataBean dataBeanNew = new CustomDataBean();
                                dataBeanNew.setBaseFee(baseFee);
                                // The easy_customer event is sent from this entry point, while the
                                // shoufeidescimg1 editor reports business_customer. The two edit
                                // paths are told apart by event name.
                                PushEvenUtil.userBehaviorCollectionAll(requireContext(), "easy_customer_base_fee", dataBeanNew);

                                orderFee();
                            }
                        })).show();
                break;
            }
            case R.id.ll_beizhu: {//备注
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("remark", beizhu.getText().toString());
                    // The remark image is kept in the TextView's tag next to the remark text.
                    bundle.putString("remarkImage", beizhu.getTag().toString());
                    // Request code 12 identifies the remark result.
                    ActivityRouter.startActivityForResult(getActivity(), BeiZhuNew.class, 12, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
                break;
            }
            case R.id.shanchu: {//删除代驾司机
                // The driver's label, delete icon and bean are cleared together, so no stale
                // driver stays selected.
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
                break;
            }
            case R.id.ll_driver: {//更换/设置代驾司机
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelectDriver", true);
                    // Request code 13 identifies the driver result.
                    ActivityRouter.startActivityForResult(getActivity(), DriverNew.class, 13, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
                break;
            }
            case R.id.ll_time: {
                setTime();
                break;
            }
            case R.id.ll_model: {//车型选择
                if (UserUtil.getInstance().isLogin()) {
                    setCheLiang(false);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            }
            case R.id.ll_coupon_select: {//优惠券选择
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSelectCoupon", true);
                    // With no quote yet, the coupon list is filtered against a fee of "0".
                    bundle.putString("fee", orderFee == null ? "0" : orderFee.getFee_for_couponchoose());

                    // Request code 11 identifies the coupon result when the activity returns.
                    ActivityRouter.startActivityForResult(getActivity(), CouponSelectNew.class, 11, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            }
            case R.id.ll_banche: {//搬车 类型选择
                if (UserUtil.getInstance().isLogin()) {
                    setTuoChe(false);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            }
            case R.id.gongshiimg: {
                new XPopup.Builder(getActivity())
                        .asCustom(new DingJinPopup(getActivity(), new DingJinPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }
                        })).show();
                break;
            }
            case R.id.dingjinview: {
                if (fromBean == null) {
                    ToastUtil.show("请选择起点");
                    return;
                }
                if (toBean == null) {
                    ToastUtil.show("请填写终点");
                    return;
                }
                if (checkCheXing == null) {
                    ToastUtil.show("请选择我的车辆");
                }
                // With no quote yet, this tap only requests one. The deposit editor opens on a
                // later tap once orderFee is set.
                if (orderFee == null) {
                    orderFee();
                    return;
                }
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(false).autoFocusEditText(false)
                        .asCustom(new DingJinEditPopup(mContext, driverEarnestFlag, driverEarnestMoney, orderFee, new DingJinEditPopup.SelectListener() {
                            @Override
                            public void selectOK(String driverEarnestFlag, String driverEarnestMoney) {
                                XiaoBanHomeFastFragment.this.driverEarnestFlag = driverEarnestFlag;
                                XiaoBanHomeFastFragment.this.driverEarnestMoney = driverEarnestMoney;
                                // Flag "0" means no deposit, "1" a refundable deposit and "2" a
                                // non-refundable one. Any other value leaves the label as it was,
                                // but the quote is still redone.
                                if ("0".equals(XiaoBanHomeFastFragment.this.driverEarnestFlag)) {
                                    dingjin.setText("不需要");
                                } else if ("1".equals(XiaoBanHomeFastFragment.this.driverEarnestFlag)) {
                                    dingjin.setText(XiaoBanHomeFastFragment.this.driverEarnestMoney + "元，退还");
                                } else if ("2".equals(XiaoBanHomeFastFragment.this.driverEarnestFlag)) {
                                    dingjin.setText(XiaoBanHomeFastFragment.this.driverEarnestMoney + "元，不退还");
                                }
                                orderFee();
                            }
                        })).show();
                break;
            }
            case R.id.qiehuan: {
                // A swap needs both ends, so the tap does nothing until start and destination are
                // both set.
                if (fromBean == null) {
                    return;
                }
                if (toBean == null) {
                    return;
                }


                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The rotation is cleared at its end so the icon does not stay in its
                        // rotated state.
                        qiehuan.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                qiehuan.startAnimation(animation);

                swapViewUpDown(500);
                // The beans are exchanged after the row animation starts. Both change handlers run
                // afterwards, so they see the swapped start and destination.
                LocationNewBean tmpBean = fromBean;
                fromBean = toBean;
                toBean = tmpBean;

                toBeanChanged(false);
                fromBeanChangedUI(true);

                break;
            }
            case R.id.tipdesc: {
                PushEven.getInstance().pushEvenNew("price_type_tip", "", "");
                if (orderFee == null) {
                    return;
                }
                if (banCheNewList == null) {
                    return;
                }
                // The three positions index nested lists: vehicle, then vehicle type, then licence
                // plate. For example, 0, 0, 0 names the first plate of the first type of the first
                // vehicle. Each index must be in range for its list.
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city="
                        + SpUtil.getInstance().getStringValue("city") + "&feeDetail=" + new Gson().toJson(orderFee) + "&VehicleName=" + banCheNewList.get(banChePosition1).getName()
                        + "&VehicleTypeName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + "&LicensePlateName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName(), "", true);

                PushEven.getInstance().customerBehaviorDataAll("customer_simpe_order_info_from_order_detail", "", "", "click", "");
                break;
            }
            case R.id.shoufeidesc: {
                // The first tap switches to the rb_price mode and re-quotes from the platform
                // base. Only a tap while rb_price is already checked opens the fee details.
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price) {
                    PushEven.getInstance().pushEvenNew("price_detail", "", "");
                    if (orderFee == null) {
                        return;
                    }
                    if (banCheNewList == null) {
                        return;
                    }
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city="
                            + SpUtil.getInstance().getStringValue("city") + "&feeDetail=" + new Gson().toJson(orderFee) + "&VehicleName=" + banCheNewList.get(banChePosition1).getName()
                            + "&VehicleTypeName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + "&LicensePlateName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName(), "", true);

                    PushEven.getInstance().customerBehaviorDataAll("customer_simpe_order_info_from_order_detail", "", "", "click", "");
                } else {
                    rg_pay.check(R.id.rb_price);
                    baseFee = "";
                    orderFee();
                }
                break;
            }
            case R.id.shoufeidescimg1: {
                // With rb_price1 checked, this shows the fee details. Otherwise it opens the
                // base-fee editor, and the checked button stays as it is.
                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_price1) {
                    PushEven.getInstance().pushEvenNew("price_detail", "", "");
                    if (orderFee == null) {
                        return;
                    }
                    if (banCheNewList == null) {
                        return;
                    }
                    Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city="
                            + SpUtil.getInstance().getStringValue("city") + "&feeDetail=" + new Gson().toJson(orderFee) + "&VehicleName=" + banCheNewList.get(banChePosition1).getName()
                            + "&VehicleTypeName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName() + "&LicensePlateName=" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName(), "", true);
                } else {
                    if (orderFee == null) {
                        return;
                    }
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoOpenSoftInput(true).autoFocusEditText(true)
                            .asCustom(new EditMoneyPopup1(mContext, orderFee, TextUtils.isEmpty(baseFee) ? orderFee.getPlateFeeBase() : baseFee, new EditMoneyPopup1.SelectListener() {
                                @Override
                                public void selectOK(String baseFee) {
                                    couponBean = null;
                                    XiaoBanHomeFastFragment.this.baseFee = baseFee;

                                    CustomDataBean dataBeanNew = new CustomDataBean();
                                    dataBeanNew.setBaseFee(XiaoBanHomeFastFragment.this.baseFee);
                                    PushEvenUtil.userBehaviorCollectionAll(requireContext(), "business_customer_base_fee", dataBeanNew);

                                    orderFee();
                                }
                            })).show();
                }
                break;
            }
            case R.id.daijiedanview: {
                if (!UserUtil.getInstance().isLogin()) {
                    return;
                }
                if (customerPendingOrderStatisticBean == null) {
                    return;
                }
                // Exactly one pending order opens its detail page. Any other count posts the two
                // events instead.
                if (customerPendingOrderStatisticBean.getPendingOrderCount() == 1) {
                    Bundle be = new Bundle();
                    be.putString("orderno", customerPendingOrderStatisticBean.getOrderno());
                    ActivityRouter.startActivity(mContext, OrderDetail.class, be);
                } else {
                    postEvent(new MessageEvent<>(3024, 1));
                    postEvent(new MessageEvent<>(3025, 2));
                }


                break;
            }
            case R.id.toview: {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // With switchFlog set, the lower row stands for the start. It opens the map picker
                // as a start (isStart true, request code 1), and the upper row opens the
                // destination picker (request code 2).
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        // The destination's name and phone fill flags are copied onto the start
                        // flags before the picker opens, so the start picker gets them.
                        fromNameFill = toNameFill;
                        fromPhoneFill = toPhoneFill;
                        Bundle bundle = new Bundle();
                        // If no start has been chosen yet, the picker opens at locationBean
                        // instead.
                        bundle.putSerializable("locationBean", fromBean == null ? locationBean : fromBean);
                        bundle.putSerializable("isStart", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("fromNameFill", fromNameFill);
                        bundle.putBoolean("fromPhoneFill", fromPhoneFill);
                        bundle.putBoolean("isSpSave", isSpSave);
                        ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 1, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        // With no destination yet, the picker gets flag 1, opens at locationBean
                        // and still gets the chosen start for reference.
                        if (toBean == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("flag", 1);
                            bundle.putSerializable("locationBean", locationBean);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putSerializable("isStart", false);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("locationBean", toBean);
                            bundle.putSerializable("isStart", false);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putBoolean("toNameFill", toNameFill);
                            bundle.putBoolean("toPhoneFill", toPhoneFill);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        }
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            case R.id.dizhi_to: {
                // When switchFlog is set, the two address-book entries trade request codes. Code 4
                // always fills the start and code 5 always fills the destination, so the code
                // follows the role and not the view that was tapped.
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 4, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 5, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            case R.id.dizhi_from: {
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", false);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 5, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSelect", true);
                        bundle.putBoolean("isPickPerson", false);
                        bundle.putBoolean("isFromHome", true);
                        ActivityRouter.startActivityForResult(getActivity(), Address.class, 4, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            case R.id.oldclose: {
                // Closing the banner hides both its views without filling the destination.
                oldview.setVisibility(View.GONE);
                oldview1.setVisibility(View.GONE);
                break;
            }
            case R.id.oldtv: {
                // The tag holds the previous order as JSON. An empty tag just hides the banner.
                if (!TextUtils.isEmpty(oldtv.getTag().toString())) {
                    try {
                        OrderInitializationean.PreviousOrder previousOrder = new Gson().fromJson(oldtv.getTag().toString(), new TypeToken<OrderInitializationean.PreviousOrder>() {
                        }.getType());
                        toBean = new LocationNewBean();
                        // The destination coordinate is a "lon,lat" string. For example,
                        // "120.1,30.2" gives lon 120.1 and lat 30.2. A missing comma or a bad
                        // number throws and ends up in the catch below.
                        String[] endLonLat = previousOrder.getDestinationLola().split(",");
                        toBean.setLon(Double.parseDouble(endLonLat[0]));
                        toBean.setLat(Double.parseDouble(endLonLat[1]));
                        toBean.setSnippet(previousOrder.getDestinationAddress());
                        // The destination name may be "city·place". With one part, the whole name
                        // is the title and the city comes from its own field. With two or more
                        // parts, part 0 is the city and part 1 is the title.
                        String[] endAddr = previousOrder.getDestination().split("·");
                        toBean.setTitle(endAddr.length == 1 ? previousOrder.getDestination() : endAddr[1]);
                        toBean.setCity(endAddr.length == 1 ? previousOrder.getDestinationCity() : endAddr[0]);
                        toBean.setAddress(previousOrder.getDestinationAddress());
                        toBean.setDistrict(previousOrder.getDestinationDistrict());
                        toBean.setProvince(previousOrder.getDestinationProvince());
                        toBean.setContactName(previousOrder.getPickman());
                        toBean.setContactPhone(previousOrder.getPickphone());

                        toBeanChanged(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The previous-order banner is hidden whether or not it was applied.
                oldview.setVisibility(View.GONE);
                oldview1.setVisibility(View.GONE);

                break;
            }
            case R.id.guanbi1: {
                youhuidescview.setVisibility(View.GONE);

                break;
            }
            case R.id.baozhangimg: {
                WgtLaunchUtils.getAppUtils().checkVersionWgt(getActivity(), "__UNI__346E914", false, "");
                break;
            }
            case R.id.tv_ok: {
                if (UserUtil.getInstance().isLogin()) {
                    // Each list that has not loaded is requested on its own, and the tap ends. The
                    // user taps again after loading, and the checks run in this order: models, car
                    // state, vehicle types, pay modes.
                    if (cheXingBeanList == null) {
                        getCheXing();
                        return;
                    }
                    if (carStateBeanList == null) {
                        getCarState();
                        return;
                    }
                    if (banCheNewList == null) {
                        getBanChe();
                        return;
                    }
                    if (payModeBeanList == null) {
                        ToastUtil.show("重新加载支付方式");
                        getPayType();
                        return;
                    }
                    // isFastClick returning true lets the tap through. Taps it rejects do not
                    // submit, so rapid taps cannot send several orders.
                    if (ClickUtils.isFastClick()) {
                        // "1" is submitted from tv_ok and "0" from tv_ok1; the rest of the flow is
                        // the same.
                        submitClick("1");
                    }
                }
                break;
            }
            case R.id.tv_ok1: {
                if (UserUtil.getInstance().isLogin()) {
                    if (cheXingBeanList == null) {
                        getCheXing();
                        return;
                    }
                    if (carStateBeanList == null) {
                        getCarState();
                        return;
                    }
                    if (banCheNewList == null) {
                        getBanChe();
                        return;
                    }
                    if (payModeBeanList == null) {
                        ToastUtil.show("重新加载支付方式");
                        getPayType();
                        return;
                    }
                    if (ClickUtils.isFastClick()) {
                        submitClick("0");
                    }
                }
                break;
            }
            // The icon and its label toggle the same flag, and the checkbox image follows it.
            case R.id.ivSelect:
            case R.id.tvStr: {
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            }
            case R.id.fromview: {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // This mirrors the lower row. With switchFlog set, the upper row picks the
                // destination with request code 2; otherwise it picks the start with request code
                // 1.
                if (switchFlog) {
                    if (UserUtil.getInstance().isLogin()) {
                        if (toBean == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("flag", 1);
                            bundle.putSerializable("locationBean", locationBean);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putSerializable("isStart", false);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        } else {
                            // The start's name and phone fill flags are copied onto the
                            // destination flags before the picker opens, so the destination picker
                            // gets them.
                            toNameFill = fromNameFill;
                            toPhoneFill = fromPhoneFill;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("locationBean", toBean);
                            bundle.putSerializable("isStart", false);
                            bundle.putSerializable("fromlocationBean", fromBean);
                            bundle.putBoolean("isPickPerson", false);
                            bundle.putBoolean("toNameFill", toNameFill);
                            bundle.putBoolean("toPhoneFill", toPhoneFill);
                            bundle.putBoolean("isSpSave", isSpSave);
                            ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 2, bundle);
                        }
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                } else {
                    if (UserUtil.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("locationBean", fromBean == null ? locationBean : fromBean);
                        bundle.putSerializable("isStart", true);
                        bundle.putBoolean("isPickPerson", true);
                        bundle.putBoolean("fromNameFill", fromNameFill);
                        bundle.putBoolean("fromPhoneFill", fromPhoneFill);
                        bundle.putBoolean("isSpSave", isSpSave);
                        ActivityRouter.startActivityForResult(getActivity(), MapNewAllActivity.class, 1, bundle);
                    } else {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                    }
                }
                break;
            }
            case R.id.from_again: {
                from_again.setVisibility(View.GONE);

                break;
            }
            case R.id.llNeedInvoiceType:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The popup gets the current label as its preselection. The chosen value goes to
                // needInvoice, and initStr() refreshes the text that depends on it.
                new XPopup.Builder(mContext).asCustom(new InvoiceTypePopup(mContext, tvNeedInvoiceType.getText().toString().trim(),
                        new InvoiceTypePopup.SelectListener() {
                            @Override
                            public void selectOK(String item, int value) {
                                needInvoice = value;
                                tvNeedInvoiceType.setText(item);
                                initStr();
                            }
                        })).show();
                break;
        }
    }


}
