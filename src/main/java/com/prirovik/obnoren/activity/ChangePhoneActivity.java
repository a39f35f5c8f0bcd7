/*
 * Shows the current phone number and, on tv_ok, opens NewPhoneActivity; the screen closes itself
 * when an event-bus event with code 3011 arrives.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.UserUtil;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {

    }

    @Override
    protected void initData() {

        // Reads the phone through UserUtil's singleton each time initData runs, prefixed with a
        // fixed label; a null user bean would throw here.
        tv_phone.setText("您当前的手机号为 " + UserUtil.getInstance().
                getUserBean().getPhone());

    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                //确认修改
                ActivityRouter.startActivity(this, NewPhoneActivity.class);
                break;
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {

        // Any other event code leaves the screen open.
        if (event.getCode() == 3011) {
            finish();
        }

    }
}
