/*
 * Receives JPush callbacks and acts on three of them. A tapped notification opens
 * OpenClickJumpActivity with the notification's extras. An arrived notification is parsed into a
 * MessageExtraBean, and its type selects an EventBus event or a DabanOrderPopup display. On
 * registration, the id JPush hands back is stored in MMKV under "jpush_registration_id". The
 * remaining callbacks are empty or only delegate to the superclass.
 */
package com.prirovik.obnoren.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.MMKVUtils;
import com.prirovik.obnoren.bean.MessageExtraBean;
import com.prirovik.obnoren.jpush.pop.DabanOrderPopup;

import org.greenrobot.eventbus.EventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Bundle bundle = new Bundle();
        // The raw extras JSON string travels under the key "pushDate", which OpenClickJumpActivity
        // reads back with an empty default.
        bundle.putString("pushDate", notificationMessage.notificationExtras);
        Intent i = new Intent(context, OpenClickJumpActivity.class);
        i.putExtras(bundle);
        // NEW_TASK is needed because a receiver context is not an activity. CLEAR_TOP removes
        // activities stacked above an existing instance of the target.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Event 3006 is posted for every arrived notification, before the type is even looked at.
        EventBus.getDefault().post(new MessageEvent(3006));
        // The extras JSON decides the follow-up. For example, type 91 shows the DaBan popup, type
        // 2005 falls to default and posts 3032, and type 3 matches nothing and does nothing
        // further.
        MessageExtraBean mrb = JsonUtil.toBean(notificationMessage.notificationExtras, MessageExtraBean.class);
        switch (mrb.getType()) {
            case 10:
            case 11:
            case 12:
            case 7:
            case 4:
            case 5:
            case 20:
            case 22:
            case 25:
            case 26:
                // All ten listed types share the single event 3014.
                EventBus.getDefault().post(new MessageEvent(3014));
                break;
            case 47:
                DabanOrderPopup.getInstance().showHuoDong(mrb);
                break;
            case 90:
            case 91:
            case 96:
                DabanOrderPopup.getInstance().showDaBan(mrb);
                break;
            case 104:
                DabanOrderPopup.getInstance().showInFlow(mrb);
                break;
            default:
                // Inclusive range for unlisted types: 2001 and 2023 both post 3032, while 2000 and
                // 2024 post nothing.
                if (mrb.getType()>=2001 && mrb.getType()<=2023){
                    EventBus.getDefault().post(new MessageEvent(3032));
                }
                break;
        }

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onRegister(Context context, String s) {
        // Overwrites any id stored earlier under the same key.
        MMKVUtils.INSTANCE.getMmkv().encode("jpush_registration_id", s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    @Override
    public void onConnected(Context context, boolean b) {

    }

}
