/*
 * Reads order, route and vehicle details from the launch extras and builds a two-tab pager: "可使用"
 * backed by MyCouponListFragment and "不可使用" backed by MyCouponListFragment2, both created from
 * those values. initView must fill every field before initFragment runs, because the fragments are
 * built from the fields' current values. The screen listens on the event bus and closes on event
 * code 3029. Title id 2 may report the time since the "second" intent extra before closing, and
 * title id 4 opens the usage notes.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.newly.fragment.MyCouponListFragment;
import com.prirovik.obnoren.newly.fragment.MyCouponListFragment2;
import com.prirovik.obnoren.utils.MyPagerAdapter;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择帝券
 */

public class CouponSelectNew extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private MyPagerAdapter adapter;
    private boolean isYuanGong;

    /**
     * Keeps a reference to the first tab's fragment; in the code shown it is assigned only inside
     * initFragment.
     */
    MyCouponListFragment myCouponListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponnew2;
    }

    String carstate = "";
    String cartypeCode = "";
    String couponType = "";

    String destinationCity = "";
    String destinationProvince = "";
    String fee = "";
    String orderNo = "";
    String originCity = "";
    String originProvince = "";
    String vehicle = "";

    /**
     * Null when the launching intent carries no "oldCoupon" extra, since getSerializable then
     * returns null.
     */
    CouponBean oldCoupon;
    String vehicleType;
    String licensePlate;
    String paymode;
    String baseFee;
    String changeOrderNo;

    private String bizType = "";
    private String useCouponId = "";
    private String fromOrder = "0";
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // extras is dereferenced directly, so this screen must be started with a non-null extras
        // bundle.
        isYuanGong = extras.getBoolean("isYuanGong", false);
        carstate = extras.getString("carstate", "");
        cartypeCode = extras.getString("cartypeCode", "");
        couponType = extras.getString("couponType", "");

        destinationCity = extras.getString("destinationCity", "");
        destinationProvince = extras.getString("destinationProvince", "");
        fee = extras.getString("fee", "");
        orderNo = extras.getString("orderNo", "");
        originCity = extras.getString("originCity", "");
        originProvince = extras.getString("originProvince", "");
        vehicle = extras.getString("vehicle", "");
        oldCoupon = (CouponBean) extras.getSerializable("oldCoupon");

        vehicleType = extras.getString("vehicleType", "");
        licensePlate = extras.getString("licensePlate", "");
        paymode = extras.getString("paymode", "");
        baseFee = extras.getString("baseFee", "");
        changeOrderNo = extras.getString("changeOrderNo", "");
        bizType = extras.getString("bizType", "");
        useCouponId = extras.getString("useCouponId", "");
        fromOrder = extras.getString("fromOrder", "0");
        // These fields are declared further down, but field initializers run at construction,
        // before initView, so the defaults never overwrite the values read here.
        isFromDaofu = extras.getBoolean("isFromDaofu", false);
        isNoCondition = extras.getBoolean("isNoCondition", false);
        isCanceledUseCoupon = extras.getBoolean("isCanceledUseCoupon", false);

        // carTypeCode, with a capital T, is a different key from cartypeCode. Both tabs receive
        // both.
        carTypeCode =extras.getString("carTypeCode", "");

        destinationCityCode = extras.getString("destinationCityCode", "");
        orderType = extras.getString("orderType", "");
        originCityCode = extras.getString("originCityCode", "");
        queryType = extras.getString("queryType", "");

        // Must run last, because newInstance copies the field values read above.
        initFragment();
    }

    private boolean isFromDaofu = false;
    private boolean isNoCondition = false;
    private boolean isCanceledUseCoupon = false;

    private String carTypeCode = "";
    private String destinationCityCode = "";
    private String orderType = "";
    private String originCityCode = "";
    private String queryType = "";

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        // Returning true is what lets onEventComing receive bus events.
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Events with code 3029 close the screen; every other event reaches only the base handler.
        if (event.getCode() == 3029)
            finish();

    }

    @Override
    protected void onTitleListener(View view, int id, String name) {
        // super is not called here, so only ids 2 and 4 get any handling in this screen.
        if (id == 2) {
            // Read from the intent itself rather than from the extras passed to initView.
            String second = getIntent().getStringExtra("second");
            if (!TextUtils.isEmpty(second)) {
                JSONArray jsonArray = new JSONArray();
                Map<String, Object> map = new HashMap<>();
                // The elapsed value is the current AllUtils time minus the passed value; for
                // example 1000 − 940 gives 60. Long.valueOf throws NumberFormatException if either
                // string is not numeric.
                Long time = Long.valueOf(AllUtils.getTime()) - Long.valueOf(second);
                map.put("second", time);
                jsonArray.put(new JSONObject(map));

                // A bizType of "1" reports the qusong event name; any other value, including the
                // empty default, reports the daijia name.
                if ("1".equals(bizType)) {
                    PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_chooose_coupon", jsonArray);
                } else {
                    PushEven.getInstance().pushEvenDaiJia("pd_daijia_confirm_order_page_chooose_coupon", jsonArray);
                }
            }

            // Closes the screen whether or not the tracking event was sent.
            finish();
        } else if (id == 4) {
            Bundle params = new Bundle();
            params.putString("title", "使用须知");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, params);
        }
    }

    private void initFragment() {
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();


        // Tab titles are paired with fragments by position, so this order must match the order of
        // fragmentList.
        titleList.add("可使用");
        titleList.add("不可使用");


        // Arguments are positional and most are Strings, so a swapped pair still compiles; the
        // order must follow the newInstance signature. Only this tab receives oldCoupon,
        // useCouponId, isCanceledUseCoupon and isYuanGong.
        fragmentList.add(myCouponListFragment = MyCouponListFragment.newInstance(0,
                carstate,
                cartypeCode,
                couponType,
                destinationCity,
                destinationProvince,
                fee,
                orderNo,
                originCity,
                originProvince,
                vehicle,
                oldCoupon,

                vehicleType,
                licensePlate,
                paymode,
                baseFee,

                bizType,
                useCouponId,
                fromOrder,
                isFromDaofu,
                isNoCondition,
                isCanceledUseCoupon,

                isYuanGong,
                carTypeCode,

                destinationCityCode,
                orderType,
                originCityCode,
                queryType,
                changeOrderNo
                ));
        // The second tab takes a shorter argument list without the coupon-selection and staff
        // values passed to the first tab.
        fragmentList.add(MyCouponListFragment2.newInstance(1,
                carstate,
                cartypeCode,
                couponType,
                destinationCity,
                destinationProvince,
                fee,
                orderNo,
                originCity,
                originProvince,
                vehicle,

                vehicleType,
                licensePlate,
                paymode,
                baseFee,

                bizType,
                fromOrder,
                isFromDaofu,
                isNoCondition,

                carTypeCode,
                destinationCityCode,
                orderType,
                originCityCode,
                queryType,
                changeOrderNo));

        adapter = new MyPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
        // With a limit equal to the page count (2), both tab fragments stay alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }


}
