/*
 * Hosts OrderManagerFragment as a single screen. initView reads the index and indexitem extras,
 * both defaulting to 0, passes them to the fragment and adds it into R.id.content. The activity
 * listens on the event bus and closes itself when an event with code 3023 arrives.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.fragment.OrderManagerFragment;

public class MyOrderActivity extends BaseActivity {

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Events with any other code are ignored by this screen.
        if (event.getCode() == 3023) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_order_all;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        int index = extras.getInt("index", 0);
        int indexitem = extras.getInt("indexitem", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, OrderManagerFragment.newInstance(index, indexitem));
        transaction.commit();
    }

    @Override
    protected void initData() {
    }
}
