/*
 * Listens for a broadcast and, whatever the intent carries, posts a MessageEvent built with code
 * 4003 on the default EventBus so that subscribers can react to the change.
 */
package com.prirovik.obnoren.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalriza.common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听手机系统时间改变广播
 */
public class DateTimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new MessageEvent<>(4003));
    }
}
