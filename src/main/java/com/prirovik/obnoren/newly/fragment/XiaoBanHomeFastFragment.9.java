package com.prirovik.obnoren.newly.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.utils.ToastUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.bean.LocationNewBean;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import java.util.List;

/**
 * Quick-order form on the home tab. It keeps the chosen start and end locations, vehicle, time,
 * coupon, driver, invoice and fee state, and renders them into the bound views.
 */
public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {
    @BindView(R.id.shanchu)
    ImageView shanchu;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.fadanview2)
    ShadowLayout fadanview2;
    @BindView(R.id.price)
    NumberRunningTextView price;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.customerPricePromptContent)
    TextView customerPricePromptContent;
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;
    @BindView(R.id.llFromManMsg)
    LinearLayout llFromManMsg;
    @BindView(R.id.llToManMsg)
    LinearLayout llToManMsg;
    @BindView(R.id.et_model)
    TextView et_model;
    @BindView(R.id.tvNeedInvoiceType)
    TextView tvNeedInvoiceType;
    @BindView(R.id.dingjin)
    TextView dingjin;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.llTo)
    LinearLayout llTo;
    @BindView(R.id.llFrom)
    LinearLayout llFrom;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.from_again)
    TextView from_again;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.from_name)
    TextView from_name;
    @BindView(R.id.from_phone)
    TextView from_phone;
    @BindView(R.id.to_again)
    TextView to_again;

    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.to_name)
    TextView to_name;
    @BindView(R.id.to_phone)
    TextView to_phone;
    @BindView(R.id.baozhangview)
    LinearLayout baozhangview;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.oldview)
    LinearLayout oldview;
    @BindView(R.id.oldtv)
    TextView oldtv;
    @BindView(R.id.oldview1)
    View oldview1;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    RecommendBean checkCheXing;

    DriverBean driverBean;

    CarStateBean carstate;//车辆状态
    String myorderno;//订单编号
    LocationNewBean fromBean; //起始地
    LocationNewBean toBean; //目的地
    public String vehicleValuation;//车辆价值
    int banChePosition1 = 0;
    int banChePosition2 = 0;
    int banChePosition3 = 0;
    int showDescFlog = 1;
    OrderFeeBean orderFee;//拖车费用
    String carsize;//车辆尺寸
    CouponBean couponBean;//优惠券
    /**
     * Reset to empty whenever either location changes or the form is cleared, so a fee for the old
     * route is never reused.
     */
    String baseFee;//缓存基础费用
    boolean isSelected = false;
    int needInvoice = 0; //是否需要发票
    GuarantyConfigBean.ProductListBean productId;
    String driverEarnestFlag;
    String driverEarnestMoney;

    long fromMillis = 0;
    long toMillis = 0;
    /**
     * While true, the two address rows are swapped: fromBean is shown in the "to" row (llTo/tv_to)
     * and toBean in the "from" row (llFrom/tv_from). Both location handlers branch on this flag.
     */
    boolean switchFlog = false;//起始地目的地切换
    int option1 = 0;
    int option2 = 0;
    /**
     * clearData restores these to the same defaults, so option3 starts at 1 while the others start
     * at 0.
     */
    int option3 = 1;
    List<PayModeBean> payModeBeanList;


    /**
     * Resets every field and view to the empty form. Both location handlers are passed false here,
     * so clearing never triggers a fee request.
     */
    public void clearData() {
        oldtv.setTag("");
        fromNameFill = true;
        fromPhoneFill = true;
        toNameFill = true;
        toPhoneFill = true;
        rg_pay.check(R.id.rb_price);
        ll_view.setVisibility(View.GONE);

        // This runs before the locations are nulled, so the handlers below read whatever
        // switchFlog value swapViewUpDown(0) leaves. That decides which row they blank.
        if (switchFlog) {
            swapViewUpDown(0);
        }
        myorderno = "";
        fromBean = null;
        fromBeanChangedUI(false);
        toBean = null;
        toBeanChanged(false);
        checkCheXing = null;
        et_model.setText("");
        carstate = null;
        vehicleValuation = "";
        banChePosition1 = 0;
        banChePosition2 = 0;
        banChePosition3 = 0;
        tv_banche.setText("");
        option1 = 0;
        option2 = 0;
        option3 = 1;
        fromMillis = 0;
        toMillis = 0;
        tv_time.setText("");
        tv_coupon.setText("");
        tv_coupon.setTag("");
        couponBean = null;
        // The coupon is reselected only when pay modes are loaded. An empty list leaves the tab
        // and coupon untouched.
        if (payModeBeanList != null && payModeBeanList.size() > 0) {
            int postion = 0;
            // The tab tag holds the tab index as a decimal string, and an empty tag falls back to
            // tab 0. For example, a tag of "1" selects the second tab and looks up the coupon for
            // payModeBeanList.get(1), so the index must be below the list size.
            if (!TextUtils.isEmpty(tabLayout.getTag().toString())) {
                postion = Integer.parseInt(tabLayout.getTag().toString());
            }
            tabLayout.setCurrentTab(postion);
            setCoupon(payModeBeanList.get(postion).getId());
        }
        showDescFlog = 1;
        shanchu.setVisibility(View.GONE);
        tv_driver.setText("");
        driverBean = null;
        beizhu.setText("");
        beizhu.setTag("");
        orderFee = null;
        customerPricePromptContent.setVisibility(View.GONE);
        carsize = "";
        distance.setText("");
        price.setContent("");
        fadanview2.setVisibility(View.GONE);
        baseFee = "";
        isSelected = false;
        ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
        tvNeedInvoiceType.setHintTextColor(Color.parseColor("#898989"));
        needInvoice = 0;
        tvNeedInvoiceType.setText("");
        productId = null;
        baozhangview.setVisibility(View.GONE);
        driverEarnestFlag = "";
        driverEarnestMoney = "";
        dingjin.setText("");

    }

    /**
     * Redraws the row that shows fromBean and invalidates the cached base fee. The fee is
     * recomputed only when isComputeFee is true.
     */
    private void fromBeanChangedUI(boolean isComputeFee) {
        to_again.setVisibility(View.GONE);
        from_again.setVisibility(View.GONE);
        baseFee = "";
        // When swapped, fromBean lives in the "to" row, so the to-side views are filled or blanked
        // instead of the from-side ones.
        if (switchFlog) {
            if (fromBean == null) {
                tv_to.setText("");
                to_name.setText("");
                to_phone.setText("");
                llTo.setVisibility(View.GONE);
                to.setVisibility(View.VISIBLE);
                ll2.setBackgroundResource(R.drawable.r_hui3);
            } else {
                to.setVisibility(View.GONE);
                llTo.setVisibility(View.VISIBLE);
                tv_to.setText(fromBean.getTitle());
                // The contact line is shown if either a name or a phone is present, and hidden
                // only when both are empty.
                llToManMsg.setVisibility(!TextUtils.isEmpty(fromBean.getContactName()) || !TextUtils.isEmpty(fromBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                to_name.setText(fromBean.getContactName());
                to_phone.setText(" " + fromBean.getContactPhone());

                ll2.setBackgroundResource(R.color.translate);
                // The guaranty config is requested each time a location is set, never when it is
                // cleared.
                guarantyConfig();
            }
        } else {
            if (fromBean == null) {
                tv_from.setText("");
                from_name.setText("");
                from_phone.setText("");
                from.setVisibility(View.VISIBLE);
                llFrom.setVisibility(View.GONE);
                ll1.setBackgroundResource(R.drawable.r_hui3);
            } else {
                from.setVisibility(View.GONE);
                llFrom.setVisibility(View.VISIBLE);
                tv_from.setText(fromBean.getTitle());
                llFromManMsg.setVisibility(!TextUtils.isEmpty(fromBean.getContactName()) || !TextUtils.isEmpty(fromBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                from_name.setText(fromBean.getContactName());
                from_phone.setText(" " + fromBean.getContactPhone());
                ll1.setBackgroundResource(R.color.translate);
                guarantyConfig();
            }
        }
        // Once both ends are known but no vehicle is chosen, the user is prompted to pick one. The
        // fee request below still runs if asked for.
        if (fromBean != null && toBean != null && checkCheXing == null) {
            ToastUtil.show("请选择我的车辆");
        }
        if (isComputeFee) {
            orderFee();
        }
    }

    /**
     * Mirror of fromBeanChangedUI for toBean, with the same swap rule and fee flag.
     */
    private void toBeanChanged(boolean isComputeFee) {
        to_again.setVisibility(View.GONE);
        from_again.setVisibility(View.GONE);
        baseFee = "";
        // When swapped, toBean is drawn in the "from" row.
        if (switchFlog) {
            if (toBean == null) {
                tv_from.setText("");
                from_name.setText("");
                from_phone.setText("");
                from.setVisibility(View.VISIBLE);
                llFrom.setVisibility(View.GONE);
                ll1.setBackgroundResource(R.drawable.r_hui3);
            } else {
                from.setVisibility(View.GONE);
                llFrom.setVisibility(View.VISIBLE);
                llFromManMsg.setVisibility(!TextUtils.isEmpty(toBean.getContactName()) || !TextUtils.isEmpty(toBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                tv_from.setText(toBean.getTitle());
                from_name.setText(toBean.getContactName());
                from_phone.setText(" " + toBean.getContactPhone());
                ll1.setBackgroundResource(R.color.translate);
                guarantyConfig();
            }
        } else {
            if (toBean == null) {
                tv_to.setText("");
                to_name.setText("");
                to_phone.setText("");
                llTo.setVisibility(View.GONE);
                to.setVisibility(View.VISIBLE);
                ll2.setBackgroundResource(R.drawable.r_hui3);
            } else {
                to.setVisibility(View.GONE);
                llTo.setVisibility(View.VISIBLE);
                // The oldview rows are hidden only when the destination is set while unswapped.
                // The swapped branch leaves them as they were.
                oldview.setVisibility(View.GONE);
                oldview1.setVisibility(View.GONE);
                tv_to.setText(toBean.getTitle());
                llToManMsg.setVisibility(!TextUtils.isEmpty(toBean.getContactName()) || !TextUtils.isEmpty(toBean.getContactPhone()) ? View.VISIBLE : View.GONE);
                to_name.setText(toBean.getContactName());
                to_phone.setText(" " + toBean.getContactPhone());
                ll2.setBackgroundResource(R.color.translate);
                guarantyConfig();
            }
        }

        if (fromBean != null && toBean != null && checkCheXing == null) {
            ToastUtil.show("请选择我的车辆");
        }
        if (isComputeFee) {
            orderFee();
        }
    }

}
