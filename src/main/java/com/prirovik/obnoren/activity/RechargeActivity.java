/*
 * Loads the wallet balance and the offered recharge amounts, and lets the user pick one amount in
 * a three-column grid. On confirm it posts that amount to get a recharge number. The grid's
 * adapter keeps the selection index, which onClick reads to choose the item for save. The payment
 * screen receives only that number, and this screen waits for event 3005 to close.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.RechargeAdapter;
import com.prirovik.obnoren.bean.RechargeBean;
import com.prirovik.obnoren.bean.RechargeNoBean;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值 (prepaid freight): shows the balance and the recharge amounts the server offers, saves a
 * recharge order for the chosen amount and hands its number to the recharge cashier PayRecharge.
 * A paid recharge (event 3005) closes this screen too.
 */
public class RechargeActivity extends BaseActivity {
    /**
     * Found by id in initView. The balance is written here once the wallet request returns.
     */
    TextView tv_account;
    RecyclerView recyclerView;

    RechargeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        tv_account = findViewById(R.id.tv_account);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.tv_ok).setOnClickListener(this::onClick);
        findViewById(R.id.tv_agreement).setOnClickListener(this::onClick);
        // Starts empty; the amounts fill it when the RECHARGE_DONATE request returns.
        adapter = new RechargeAdapter(new ArrayList<RechargeBean>());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
        // A tap only records the position in the adapter; nothing is sent until tv_ok is pressed.
        adapter.setOnItemClickListener((a, view, position) -> adapter.setIndex(position));
    }

    @Override
    protected void initData() {
        // Both requests start together. Each callback touches only its own view, so the order they
        // finish in does not matter.
        OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
            @Override
            public void onSuccess(ResponseBean<WalletBean> bean) {
                // The balance is shown as the server's string, with no formatting.
                tv_account.setText(bean.getData().getWallet_balance());
            }
        });
        OkUtil.get(HttpConst.RECHARGE_DONATE, null, new JsonCallback<ResponseBean<List<RechargeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RechargeBean>> bean) {
                adapter.setList(bean.getData());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // A negative index means no amount has been tapped yet.
                if (adapter.getIndex() < 0) {
                    ToastUtil.show("请选择充值金额");
                    return;
                }
                // The item at the stored index is read at click time, so the latest tap counts.
                save(adapter.getItem(adapter.getIndex()));
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "预付运费协议");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                break;
        }
    }

    /**
     * Saves a recharge order for the chosen amount; the cashier pays it by its number.
     */
    private void save(RechargeBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("recharge_money", item.getRecharge_money());
        OkUtil.post(HttpConst.RECHARGE_SAVE, params, new JsonCallback<ResponseBean<RechargeNoBean>>() {
            @Override
            public void onSuccess(ResponseBean<RechargeNoBean> bean) {
                Bundle bundle = new Bundle();
                // Only the recharge number is passed to PayRecharge, and this screen stays open
                // beneath it.
                bundle.putString("rechargeno", bean.getData().getRechargeno());
                ActivityRouter.startActivity(mContext, PayRecharge.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // The base class handles every event first; the code check comes after.
        super.onEventComing(event);
        if (event.getCode() == 3005) {
            finish();
        }
    }
}
