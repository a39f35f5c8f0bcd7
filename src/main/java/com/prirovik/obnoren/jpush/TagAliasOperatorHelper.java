/*
 * Singleton that receives JPush tag and alias operation results forwarded from the message
 * service. Tag results with sequence 506 or 501 are re-posted on EventBus under the same number,
 * carrying the JPushMessage. A failed alias operation with sequence 507 schedules deleteAlias
 * again after 20 seconds. init stores an application context.
 */
package com.prirovik.obnoren.jpush;

import android.content.Context;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.dalriza.common.bean.MessageEvent;
import com.prirovik.obnoren.App;

import org.greenrobot.eventbus.EventBus;

public class TagAliasOperatorHelper {
    private static TagAliasOperatorHelper mInstance;
    private Context context;

    private TagAliasOperatorHelper() {

    }

    /**
     * Lazily created on first call, with a second null check inside the class lock before
     * constructing.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Keeps the application context rather than the one passed; a null argument is ignored and
     * leaves any earlier value.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Tag results with any sequence other than 506 or 501 are dropped.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getSequence() == 506) {
            EventBus.getDefault().post(new MessageEvent<>(506, jPushMessage));
        } else if (jPushMessage.getSequence() == 501) {
            EventBus.getDefault().post(new MessageEvent<>(501, jPushMessage));
        }
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {


        // A 507 result with a nonzero error code calls deleteAlias with sequence 507 after 20000
        // ms. Its result returns here through the service, so repeated failures keep rescheduling
        // every 20 seconds until error code 0.
        if (jPushMessage.getSequence() == 507) {
            if (jPushMessage.getErrorCode() != 0) {
                // The no-argument Handler uses the looper of the thread that delivers this
                // callback.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.deleteAlias(App.mInstance, 507);
                    }
                }, 20000);

            }

        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
