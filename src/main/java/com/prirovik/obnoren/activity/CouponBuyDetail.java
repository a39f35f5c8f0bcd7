/*
 * Shows one coupon package passed in as "couponBean", lets the user pick a quantity, creates an
 * order and follows it up when the screen comes back. The quantity lives only as text in the num
 * view: the minus and plus buttons edit that text, and countPrice works out the total from it.
 * Buying posts the package id and the count, then stores the returned order number in orderno and
 * in shared preferences under KEY_COUPON_ORDER before opening PayActivity. On each later onResume
 * with a non-empty orderno, the order state is fetched. State 1 leads to a cancel call, and in
 * every branch orderno is cleared once the server answers.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBuyBean;
import com.prirovik.obnoren.bean.CouponBuyDetailBean;
import com.prirovik.obnoren.bean.CouponToBuyBean;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.HashMap;
import java.util.Map;

public class CouponBuyDetail
        extends BaseActivity {

    /**
     * Set in initView from the extras. initData reads it with no null check, so the screen needs
     * the "couponBean" extra.
     */
    CouponBuyBean alldata;

    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.allnum)
    TextView allnum;
    @BindView(R.id.tvTopTips)
    TextView tvTopTips;
    @BindView(R.id.tvUseTips)
    TextView tvUseTips;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSumPrice)
    TextView tvSumPrice;

    /**
     * Order number of the last order created here. Null or empty means onResume has nothing to
     * follow up.
     */
    String orderno;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponbuydetail_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        alldata = (CouponBuyBean) extras.getSerializable("couponBean");
    }

    @Override
    protected void initData() {
        money.setText("" + alldata.getMoney());
        tvPrice.setText(PriceUtil.getPrice(alldata.getPrice()));
        description.setText(alldata.getDescription());
        allnum.setText("" + alldata.getAmount());
        // Multiplies the value per coupon by the number of coupons, e.g. a money of 5 and an
        // amount of 4 give "最高省20元".
        String topTips = "最高省" + alldata.getMoney() * alldata.getAmount() + "元";
        tvTopTips.setText(topTips);
        String useTips = "满" + PriceUtil.getPrice(alldata.getLimit()) + "元可用 " + "购买后" + PriceUtil.getPrice(alldata.getTime()) + "天内有效";
        tvUseTips.setText(useTips);
        countPrice();
    }

    @OnClick({R.id.jian,
            R.id.jia,
            R.id.goumai})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.jian:
                // The count is parsed back from the view each time, so num must always hold an
                // integer string.
                int jian = Integer.parseInt(num.getText().toString());
                // The count never drops below 1. At 1 only a toast is shown, and the text and
                // total stay unchanged.
                if (jian > 1) {
                    jian--;
                    num.setText(String.valueOf(jian));
                    countPrice();
                } else {
                    ToastUtil.show("购买量不能小于1");
                }
                break;
            case R.id.jia:
                int jia = Integer.parseInt(num.getText().toString());
                // Increments with no upper limit, then updates the total.
                jia++;
                num.setText(String.valueOf(jia));
                countPrice();
                break;
            case R.id.goumai:
                PushEvenUtil.userBehaviorCollectionAll(mContext, "coupon_detail_purchase");
                // The body carries the package id and the count as it is currently shown.
                Map map = new HashMap<>();
                map.put("couponSet", String.valueOf(alldata.getId()));
                map.put("count", num.getText().toString());
                OkUtil.post("/api/coupon/saveOrderInfo", map, new JsonCallback<ResponseBean<CouponBuyDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<CouponBuyDetailBean> bean) {
                        // The order number is kept in two places: the field, which onResume
                        // checks, and shared preferences.
                        orderno = bean.getData().getOrderno();
                        SpUtil.getInstance().setStringValue("KEY_COUPON_ORDER", orderno);
                        Bundle bundle = new Bundle();
                        bundle.putString("couponbuy", orderno);
                        ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
                break;
        }
    }

    /**
     * Total is count times the unit price parsed as a float. For example, 3 × "9.9" gives 29.7,
     * which becomes a string before PriceUtil formats it.
     */
    private void countPrice() {
        int num = Integer.parseInt(this.num.getText().toString());
        float price = num * Float.parseFloat(alldata.getPrice());
        tvSumPrice.setText(PriceUtil.getPrice(price + ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on return from PayActivity, because orderno is set just before that
        // screen opens.
        if (!TextUtils.isEmpty(orderno)) {
            Map<String, String> map = new HashMap<>();
            OkUtil.post("/api/coupon/getOrderState/" + orderno, map, new JsonCallback<ResponseBean<CouponToBuyBean>>() {
                @Override
                public void onSuccess(ResponseBean<CouponToBuyBean> bean) {
                    // Only state 1 triggers orderCancel. In that case orderno is cleared after the
                    // cancel succeeds, while any other state clears it at once.
                    if (1 == bean.getData().getState()) {
                        Map<String, String> map1 = new HashMap<>();
                        OkUtil.post("/api/coupon/orderCancel/" + orderno, map1, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> bean) {
                                orderno = "";
                                SpUtil.getInstance().setStringValue("KEY_COUPON_ORDER", orderno);
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }
                        });
                    } else {
                        orderno = "";
                        SpUtil.getInstance().setStringValue("KEY_COUPON_ORDER", orderno);
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        }
    }
}
