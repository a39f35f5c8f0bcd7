/*
 * Handles JPush callbacks: a tap on a notification parses its extras JSON into a MessageExtraBean
 * and opens a page chosen by pushType, gopage, orderno, type and linkType. When the user is not
 * logged in, or NewMainActivity is not in AppManager's stack, most branches instead start AppStart
 * with the raw extras under "pushDate". An arriving notification posts EventBus events, and for
 * type 47 it stores the bean in curruntExtraBean2 and drives a popup through the main-looper
 * handler. The popup closes itself after five seconds via a CountDownTimer. Tag, alias and
 * mobile-number results are forwarded to TagAliasOperatorHelper before the superclass runs.
 */
package com.prirovik.obnoren.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.JsonUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.MingxiActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.MessageExtraBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.splash.AppStart;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WgtLaunchUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 此类用于接收推送
 */
public class MyJPushMessageService extends JPushMessageService {
    private static final String TAG = "PushMessageService";
    private PopupWindow mActivePopup;
    private CountDownTimer countDownTimerActive;
    private static final int MSG_SHOW_ACTIVITY = 3;
    private static final int MSG_DISMISS_ACTIVITY = 4;
    private LinearLayout llShare;
    private ConstraintLayout llBody;
    private TextView tvTitle,tvShare,tvShareText;
    /**
     * Bean from the latest type-47 arrival; the popup text and both click listeners read this
     * field when they run, so a newer arrival changes what an existing listener acts on.
     */
    MessageExtraBean curruntExtraBean2;
    /**
     * Bound to the main looper, so popup creation and dismissal run on the main thread whichever
     * thread posts the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SHOW_ACTIVITY) {
                // The popup attaches to whatever activity AppManager reports as current at the
                // time the message is handled, not at arrival.
                Activity activity = AppManager.getAppManager().currentActivity();
                showActivePopupWindow(activity);
            }
            if (msg.what == MSG_DISMISS_ACTIVITY) {
                if (mActivePopup == null) {
                    return;
                }
                // Dismisses the popup and clears the field so the following show inflates a fresh
                // popup on the current activity. It then posts a show, so a newer arrival replaces
                // the visible popup.
                mActivePopup.dismiss();
                mActivePopup = null;
                mHandler.sendEmptyMessage(MSG_SHOW_ACTIVITY);
            }

        }
    };

    /**
     * Checks run in a fixed order: pushType 1 first (always returns), then gopage when logged in,
     * then an order number with a listed type, then types 1, 53, 46 and 48, otherwise the
     * superclass default. Example: type 10 with orderno "A1" opens OrderDetail, but type 10 with
     * an empty orderno matches none of the later type checks and falls to the superclass.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        //点击推送消息后打开指定页面
        MessageExtraBean curruntExtraBean = JsonUtil.toBean(message.notificationExtras, MessageExtraBean.class);
        int type = curruntExtraBean.getType();
        int pushType;
        String pushLinkType;
        pushType = curruntExtraBean.getPushType();

        // Logged in with NewMainActivity present: jump straight from the current activity, passing
        // an empty path when the wgt path is null.
        if (pushType == 1) {
            if (UserUtil.getInstance().isLogin()) {
                if (AppManager.getAppManager().getActivity(NewMainActivity.class) != null) {
                    AdUtils.activityPushJump(
                            AppManager.getAppManager().currentActivity(),
                            curruntExtraBean,
                            curruntExtraBean.getWgtPath() == null ? "" : curruntExtraBean.getWgtPath(),
                            "normal"
                    );
                } else {
                    // Otherwise start AppStart with the unparsed extras JSON under "pushDate".
                    // FLAG_ACTIVITY_NEW_TASK is what allows starting an Activity from a
                    // non-Activity Context, and every launch in this method sets it.
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", message.notificationExtras);
                    Intent intent = new Intent(context, AppStart.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, AppStart.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
            return;
        }

        pushLinkType = curruntExtraBean.getGopage();

        String orderno = curruntExtraBean.getOrderno();
        // A non-empty gopage wins over every type-based route, but only when logged in; the
        // resolved intent gets an empty Bundle.
        if (!TextUtils.isEmpty(pushLinkType) && UserUtil.getInstance().isLogin()) {
            Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, pushLinkType));
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(orderno) && (type == 10 || type == 11 || type == 12 || type == 7 || type == 4 || type == 5 || type == 15
            || type == 20 || type == 22 || type == 25 || type == 26 || type == 29 || type == 52)) {
            if (UserUtil.getInstance().isLogin()) {
                if (AppManager.getAppManager().getActivity(NewMainActivity.class) != null) {
                    final Intent intent = new Intent(context, OrderDetail.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", orderno);
                    // The status from the extras is forwarded as an int alongside the order
                    // number.
                    bundle.putInt("status", curruntExtraBean.getStatus());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", message.notificationExtras);
                    Intent intent2 = new Intent(context, AppStart.class);
                    intent2.putExtras(bundle);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent2);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, AppStart.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        } else if (type == 1) {
            // Type 1 skips the login check: linkType 1 resolves the link as an in-app route, 2
            // opens it in Web with empty title and html and a visible title bar, and any other
            // linkType starts nothing.
            if (1 == curruntExtraBean.getLinkType()) {
                Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, curruntExtraBean.getLink()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            } else if (2 == curruntExtraBean.getLinkType()) {
                Intent intent = new Intent(context, Web.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", curruntExtraBean.getLink());
                bundle.putString("title", "");
                bundle.putString("html", "");
                bundle.putBoolean("showTitleBar", true);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        } else if (type == 53) {
            if (UserUtil.getInstance().isLogin()) {
                if (AppManager.getAppManager().getActivity(NewMainActivity.class) != null) {
                    final Intent intent = new Intent(context, MingxiActivity.class);
                    Bundle bundle = new Bundle();
                    // Type 53 ignores the extras' link and always opens this fixed path and title.
                    bundle.putString("url","/api/customer/moneyDetails");
                    bundle.putString("title","钱包明细");
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", message.notificationExtras);
                    Intent intent = new Intent(context, AppStart.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, AppStart.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        } else if (type == 46) {
            if (UserUtil.getInstance().isLogin()) {
                if (AppManager.getAppManager().getActivity(NewMainActivity.class) != null) {
                    // Example: guarantyNo "G7" gives
                    // "pages/detail/index?guarantyNo=G7&channelId=orderDetail". Unlike the other
                    // branches, there is no AppStart fallback here, so a logged-out tap or a
                    // missing main activity does nothing.
                    String path = "pages/detail/index?guarantyNo=" + curruntExtraBean.getGuarantyNo() + "&channelId=orderDetail";
                    // Passes the fixed id string, false and the built path to WgtLaunchUtils,
                    // using the callback's context.
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(context, "__UNI__346E914",false, path);
                }
            }
        } else if (type == 48) {
            if (UserUtil.getInstance().isLogin()) {
                if (AppManager.getAppManager().getActivity(NewMainActivity.class) != null) {
                    // Type 48 goes through chudaPushJump with mode "normal", with the same login
                    // and main-activity fallbacks as above.
                    AdUtils.chudaPushJump(
                            AppManager.getAppManager().currentActivity(),
                            curruntExtraBean,
                            "normal"
                    );
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pushDate", message.notificationExtras);
                    Intent intent = new Intent(context, AppStart.class);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", message.notificationExtras);
                Intent intent = new Intent(context, AppStart.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        }else if (!TextUtils.isEmpty(pushLinkType) && UserUtil.getInstance().isLogin()) {
            Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context, pushLinkType));
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }else {
            // Anything unmatched is left to JPushMessageService's default handling.
            super.onNotifyMessageOpened(context, message);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Only logs; no action is taken for notification buttons.
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        //多活动的推送通知栏点击事件
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        //通知消息到达
        EventBus.getDefault().post(new MessageEvent<>(3006));
        MessageExtraBean curruntExtraBean = JsonUtil.toBean(message.notificationExtras, MessageExtraBean.class);
        // These types post 3014 as well. The list matches the order-routing types in
        // onNotifyMessageOpened except 15, 29 and 52, which post nothing extra; types other than
        // those listed here and 47 add nothing beyond 3006.
        switch (curruntExtraBean.getType()) {
            case 4:
            case 5:
            case 7:
            case 10:
            case 11:
            case 12:
            case 20:
            case 22:
            case 25:
            case 26:
                EventBus.getDefault().post(new MessageEvent<>(3014));
                break;

            case 47://活动弹窗

                // Stored before any message is sent, because the handler builds the popup from
                // this field later on the main thread.
                curruntExtraBean2=curruntExtraBean;
                // If a popup is visible, the dismiss message closes it and then posts a show, so
                // the new content replaces it. Otherwise it shows directly.
                if ((mActivePopup != null) && (mActivePopup.isShowing())) {
                    mHandler.sendEmptyMessage(MSG_DISMISS_ACTIVITY);
                } else {
                    mHandler.sendEmptyMessage(MSG_SHOW_ACTIVITY);
                }
                break;
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        //通知被清除时触发
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        //当 JPush 注册成功时触发
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each result is passed to the helper first and then to the superclass; the other three
        // forwarding methods use the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Custom (in-app) messages are received and ignored.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }
    /**
     * Builds the PopupWindow once and reuses it while mActivePopup is non-null, but looks up its
     * views, text and listeners again on every call. A destroyed activity gets no popup, and any
     * showing one is closed.
     */
    private void showActivePopupWindow(final Activity activity) {
        if (activity.isDestroyed()) {
            dismissActivePopupWindow();
            return;
        }

        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        if (mActivePopup == null) {
            // The decor view is passed only as a layout parent for parameters; attachToRoot is
            // false, so the PopupWindow holds the view.
            View view = LayoutInflater.from(activity).inflate(R.layout.popup_active, parent, false);
            mActivePopup = new PopupWindow(activity);
            mActivePopup.setContentView(view);
            mActivePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mActivePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mActivePopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mActivePopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mActivePopup.setTouchable(true);
            mActivePopup.setOutsideTouchable(true);
        }
        View view = mActivePopup.getContentView();
        llShare = view.findViewById(R.id.llShare);
        llBody = view.findViewById(R.id.llBody);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvShare = view.findViewById(R.id.tvShare);
        tvShareText = view.findViewById(R.id.tvShareText);
        tvTitle.setText(curruntExtraBean2.getAward());
        // Only the exact string "1" shows the share row with its text; any other value hides it.
        if (curruntExtraBean2.getShare().equals("1")){
            llShare.setVisibility(View.VISIBLE);
            tvShareText.setText(curruntExtraBean2.getShareText());

        }else {
            llShare.setVisibility(View.GONE);

        }

        // Tapping the body starts one-key login when logged out. When logged in, it jumps with the
        // wgt path (empty if null) in "normal" mode from the activity the popup was shown on.
        llBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                } else {
                    AdUtils.activityPushJump(
                            activity,
                            curruntExtraBean2,
                            curruntExtraBean2.getWgtPath() == null ? "" : curruntExtraBean2.getWgtPath(),
                            "normal"
                    );
                }
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                } else {

                    // Logs a behaviour event before jumping with the share link in "share" mode;
                    // the logged-out path records nothing.
                    PushEvenUtil.userBehaviorCollectionAll(activity, "activity_center_pop_share_button");//用户按键收集

                    AdUtils.activityPushJump(
                            activity,
                            curruntExtraBean2,
                            curruntExtraBean2.getShareLink() == null ? "" : curruntExtraBean2.getShareLink(),
                            "share"
                    );
                }
            }
        });
        // Anchored at the top of the decor view; the auto-dismiss timer is restarted for every
        // show.
        mActivePopup.showAtLocation(parent, Gravity.TOP, 0, 0);
        initTimerActive();

    }

    /**
     * Does nothing when there is no popup or it is hidden. It cancels the timer but leaves
     * mActivePopup set, so the next show reuses the same PopupWindow.
     */
    private void dismissActivePopupWindow() {
        if (mActivePopup == null) {
            return;
        }
        if (!mActivePopup.isShowing()) {
            return;
        }
        if (countDownTimerActive != null) {
            countDownTimerActive.cancel();
        }
        mActivePopup.dismiss();
    }
    private void initTimerActive() {
        // Cancelling the previous timer means every show gets a full five seconds instead of
        // closing on an older countdown.
        if (countDownTimerActive != null) {
            countDownTimerActive.cancel();
        }
        // Runs 5000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish acts by
        // dismissing the popup.
        countDownTimerActive = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissActivePopupWindow();
            }
        };
        countDownTimerActive.start();
    }
}
