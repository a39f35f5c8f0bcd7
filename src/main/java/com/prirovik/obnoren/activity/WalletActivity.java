/*
 * Shows the wallet balance. It fetches /api/customer/walletInfo when data first loads, and again
 * whenever an event-bus message with code 3005 arrives. The details button opens MingxiActivity
 * with a URL and title, and the other button opens RechargeActivity.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.WalletBean;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected boolean useEventBus() {
        // Registers this activity on the event bus, so onEventComing receives the 3005 message
        // that triggers a reload.
        return true;
    }

    @BindView(R.id.tv_account)
    TextView tv_account;
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.tv_mingxi, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mingxi:
                Bundle bundle = new Bundle();
                // MingxiActivity receives its endpoint and title through the bundle rather than
                // fixing them itself.
                bundle.putString("url", "/api/customer/moneyDetails");
                bundle.putString("title", "明细");
                ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
                break;
            case R.id.tv_ok:

                ActivityRouter.startActivity(mContext,  RechargeActivity.class);
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the request carries no query parameters.
        OkUtil.get("/api/customer/walletInfo", map, new JsonCallback<ResponseBean<WalletBean>>() {
            @Override
            public void onSuccess(ResponseBean<WalletBean> workBeanResponseBean) {
                // Shows wallet_balance from the response's data object directly as the account
                // text.
                tv_account.setText(workBeanResponseBean.getData().getWallet_balance());
            }

            @Override
            public Context showLoadingDialog() {


                // Returns the activity context from showLoadingDialog for the request's loading
                // dialog.
                return mContext;
            }
        });
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Only code 3005 re-fetches the balance; other codes go only to the superclass handler.
        if (event.getCode() == 3005) {
            getData();
        }
    }

}
