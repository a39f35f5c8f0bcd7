/*
 * Shows one order evaluation. initView reads the order number and driver from the launch bundle
 * and labels the order; initData then posts both to the evaluation-info endpoint, and the success
 * callback fills the route, driver, date, three star ratings, satisfaction badge and average
 * score. orderno and driver are the only state passed between the two steps, so getData sends
 * whatever they hold when it runs.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.widget.Stars;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PingJiaDetailBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class PingJiaDetailActivity extends BaseActivity {
    @BindView(R.id.tvOrderno)
    TextView tvOrderno;
    @BindView(R.id.tvOriginProvince)
    TextView tvOriginProvince;
    @BindView(R.id.tvOriginDistrict)
    TextView tvOriginDistrict;
    @BindView(R.id.tvDestinationProvince)
    TextView tvDestinationProvince;
    @BindView(R.id.tvDestinationDistrict)
    TextView tvDestinationDistrict;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvOccurTime)
    TextView tvOccurTime;
    @BindView(R.id.stars1)
    Stars stars1;
    @BindView(R.id.stars2)
    Stars stars2;
    @BindView(R.id.stars3)
    Stars stars3;
    @BindView(R.id.ivAnonStatus)
    ImageView ivAnonStatus;
    @BindView(R.id.tvSatisfaction)
    TextView tvSatisfaction;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivManyi)
    ImageView ivManyi;
    @BindView(R.id.tvManyi)
    TextView tvManyi;
    @BindView(R.id.llManyi)
    LinearLayout llManyi;
    @BindView(R.id.llPingjiaStatus)
    LinearLayout llPingjiaStatus;

    private String orderno = "";
    private String driver = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjia_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // getString returns the "" default when a key is absent, so a missing extra is posted as
        // an empty value rather than null.
        orderno = bundle.getString("orderNo", "");
        driver = bundle.getString("driver", "");

        tvOrderno.setText("订单编号:" + orderno);
        // The three rating widgets get noOnclick(true) once here; getData later sets their marks
        // from the response.
        stars1.noOnclick(true);
        stars2.noOnclick(true);
        stars3.noOnclick(true);

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 查询评论详情
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderno);
        map.put("driver", driver);
        OkUtil.post("/api/order/evaluate/customerEvaluateInfo", map, new JsonCallback<ResponseBean<PingJiaDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<PingJiaDetailBean> bean) {
                // When the response carries no data, every update below is skipped and the views
                // keep their layout defaults.
                if (bean.getData() != null) {
                    PingJiaDetailBean b = bean.getData();
                    //满意度（1-不满意，2-一般，3-满意，4-非常满意）
                    switch (b.getSatisfaction()) {
                        case 1:
                            tvManyi.setText("不满意");
                            tvManyi.setTextColor(getResources().getColor(R.color.c_5c7aa6));
                            ivManyi.setImageResource(R.mipmap.m5);
                            llManyi.setBackgroundResource(R.drawable.bg_r25_fe5f);
                            break;
                        case 2:
                            tvManyi.setText("一般");
                            tvManyi.setTextColor(getResources().getColor(R.color.c_af8c07));
                            ivManyi.setImageResource(R.mipmap.m4);
                            llManyi.setBackgroundResource(R.drawable.bg_r25_f9f6cc);

                            break;
                        case 3:
                            tvManyi.setText("满意");
                            tvManyi.setTextColor(getResources().getColor(R.color.c_fd853c));
                            ivManyi.setImageResource(R.mipmap.m2);
                            llManyi.setBackgroundResource(R.drawable.bg_r25_fdee);
                            break;
                        case 4:
                            tvManyi.setText("非常满意");
                            tvManyi.setTextColor(getResources().getColor(R.color.color_FF3F40));
                            ivManyi.setImageResource(R.mipmap.m3);
                            llManyi.setBackgroundResource(R.drawable.bg_r25_f7e0);
                            break;
                    }

                    // TextUtils.isEmpty treats null and "" alike, so a missing comment hides the
                    // text view instead of leaving a blank line.
                    tvContent.setVisibility(TextUtils.isEmpty(b.getContent()) ? View.GONE : View.VISIBLE);
                    tvContent.setText(b.getContent());
                    tvOriginProvince.setText(b.getOrigin());
                    tvOriginDistrict.setText(b.getOriginAddress());
                    tvDestinationProvince.setText(b.getDestination());
                    tvDestinationDistrict.setText(b.getDestinationAddress());
                    tvDistance.setText(b.getDistance() + "km");
                    // With no plate number the driver line is just the name; with plate ABC123 the
                    // name is followed by "（ABC123）" in full-width parentheses.
                    String plateNo = TextUtils.isEmpty(b.getPlateNumber())?"":"（" + b.getPlateNumber() + "）";
                    tvDriver.setText("司机：" + b.getDriverName() + plateNo );
                    // Ctime is in seconds; multiplying by 1000L converts it to milliseconds in
                    // long arithmetic, so large values can't overflow int. The result is formatted
                    // with the device's default time zone.
                    String time = TimeUtil.millis2String(b.getCtime() * 1000L, new SimpleDateFormat("yyyy.MM.dd"));
                    tvOccurTime.setText(time);
                    stars1.setStarMark(b.getServiceScore());
                    stars2.setStarMark(b.getDeliveryScore());
                    stars3.setStarMark(b.getSafetyScore());
                    // The status row is shown only when anonStatus equals 1; any other value hides
                    // it.
                    llPingjiaStatus.setVisibility(b.getAnonStatus() == 1 ? View.VISIBLE : View.GONE);


                    // With numeric scores, Java sums the three left to right before the trailing
                    // "" turns the total into text, so scores 5, 4 and 3 give "12". That string is
                    // divided by "3" with a scale argument of 1 and shown with the "分" suffix.
                    String allScore = b.getServiceScore() + b.getDeliveryScore() + b.getSafetyScore() + "";
                    String satisfaction = Arith.divtostring(allScore, "3", 1);
                    tvSatisfaction.setText(satisfaction + "分");
                }
            }

            @Override
            protected void onError(Exception error) {
                // super.onError runs first, so the callback's own error handling still happens
                // before the message is logged.
                super.onError(error);
                LogUtils.e("onError----" + error.toString());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

        });

    }


}
