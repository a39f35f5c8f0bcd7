/*
 * Shows a full-screen opening ad image with a countdown, then moves on to the main screen.
 * initView reads the ad bean and duration from the launch params and wires two taps: the skip text
 * leaves at once, and the image records a click and may follow the ad link. initData loads the
 * picture and starts the timer; when the countdown runs out it records an exposure and redirects.
 * Every exit stops the timer first, sets KEY_START_FIRST and finishes this activity, so only one
 * redirect should happen.
 */
package com.prirovik.obnoren.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.bean.AdOpenScreenListBean;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.lang.reflect.Type;

/**
 * @Description: 开屏广告
 */
public class AdActivity extends BaseActivity {
    TextView tvTime;
    ImageView iv_image;
    /**
     * May be null when the params carry no bean. The image then shows nothing, taps on it do
     * nothing, and no tracking events are sent.
     */
    AdOpenScreenListBean adOpenScreenListBean;
    /**
     * The launch params are kept so that redirectTo can pass them on unchanged to NewMainActivity.
     */
    Bundle bundle1;
    CountDownTimer countDownTimer;
    /**
     * The countdown length in seconds; it defaults to 5 when the params carry no "timeNum".
     */
    int timeNum = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is added after super.onCreate, so the ad covers the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    protected void initView(Bundle savedInstanceState, Bundle params) {
        bundle1 = params;
        adOpenScreenListBean = (AdOpenScreenListBean) params.getSerializable("adOpenScreenListBean");
        timeNum = params.getInt("timeNum", 5);
        tvTime = findViewById(R.id.tv_time);
        iv_image = findViewById(R.id.iv_image);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                redirectTo();
            }
        });
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when isFastClick returns true; the image is then disabled so it cannot
                // fire again. Without an ad bean a tap does nothing.
                if (adOpenScreenListBean != null && ClickUtils.isFastClick()) {
                    iv_image.setEnabled(false);
                    //用户行为数据采集-点击事件
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_open_screen_user", "click", String.valueOf(adOpenScreenListBean.getId()), "", "", "open_screen", "customer_open_screen_advertising", adOpenScreenListBean.getMark());
                    // With link type 0 a tap only records the click; the timer keeps running and
                    // the normal redirect follows.
                    if (adOpenScreenListBean.getLinkType() != 0) {
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        redirectToJump();
                    }
                }
            }
        });
    }

    protected void initData() {
        if (adOpenScreenListBean != null && !TextUtils.isEmpty(adOpenScreenListBean.getPicUrl()))
            GlideUtil.showImg(this, adOpenScreenListBean.getPicUrl(), iv_image);
        initCountDownTimer();
    }

    void initCountDownTimer() {
        // The total is timeNum seconds in milliseconds with one tick per second; the default 5
        // gives 5000 ms.
        countDownTimer = new CountDownTimer(timeNum * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // One is added so the label counts down whole seconds from timeNum: 2900 ms left
                // gives 2 + 1 = 3.
                long num = (millisUntilFinished / 1000) + 1;
                tvTime.setText("点击跳过 " + num + "s");
                // When the label reaches 1 the timer is cancelled and the redirect happens at
                // once, which also stops onFinish from running a second redirect.
                if (num == 1) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    //用户行为数据采集-曝光
                    if (adOpenScreenListBean != null)
                        PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_open_screen_user", "exposure", String.valueOf(adOpenScreenListBean.getId()), "", "", "open_screen", "customer_open_screen_advertising", adOpenScreenListBean.getMark());
                    redirectTo();
                }
            }

            @Override
            public void onFinish() {
                //用户行为数据采集-曝光
                if (adOpenScreenListBean != null)
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_open_screen_user", "exposure", String.valueOf(adOpenScreenListBean.getId()), "", "", "open_screen", "customer_open_screen_advertising", adOpenScreenListBean.getMark());
                // Covers the case where no tick reached 1; it records the same exposure before
                // leaving.
                redirectTo();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending tick or finish from starting the main screen after this
        // activity is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void redirectTo() {
        // Passes the original launch params on to NewMainActivity, then marks the first start and
        // closes the ad.
        ActivityRouter.startActivity(this, NewMainActivity.class, bundle1);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }

    /**
     * Stores the ad bean as JSON under KEY_AdOpenScreenListBean and starts CommonApp.mainActivity
     * without the launch params, so the link target travels only through SpUtil.
     */
    private void redirectToJump() {
        Type type1 = new TypeToken<AdOpenScreenListBean>() {
        }.getType();
        String ChoiceJson1 = new Gson().toJson(adOpenScreenListBean, type1);
        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", ChoiceJson1);
        ActivityRouter.startActivity(this, CommonApp.mainActivity);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }
}
