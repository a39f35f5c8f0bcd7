/*
 * Shows three kinds of top-of-screen notification popup over whichever activity AppManager reports
 * as current: a Daban order notice, an activity notice with an optional share button, and an order
 * inflow notice. Each public show call stores its bean and posts a message to a main-looper
 * Handler. If that popup is already showing, the dismiss message closes it and re-posts the show
 * message, so the popup is rebuilt with the new bean. A show reuses or builds a PopupWindow, binds
 * text and click handlers, and, if showAtLocation succeeds, restarts one shared five-second
 * CountDownTimer whose finish dismisses all three. Every click goes through a tracking join point
 * before its real handler runs.
 */
package com.prirovik.obnoren.jpush.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AppManager;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MessageExtraBean;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

public class DabanOrderPopup {

    private static final String TAG = "DabanOrderPopup";

    /**
     * Null until first built, and set back to null on each dismiss, either by the dismiss listener
     * or directly, so a show after a dismiss always builds a new window.
     */
    private PopupWindow mDabanOrderPopup;
    private PopupWindow mActivePopup;
    private PopupWindow mInflowPopup;
    /**
     * Bean for the activity popup, set by showHuoDong. The activity popup's click handlers read
     * this field at click time, so they see the latest bean passed in.
     */
    private MessageExtraBean extraBean;
    /**
     * Bean for the Daban popup, set by showDaBan and copied into a local at each show, so each
     * show's click handler keeps its own bean.
     */
    private MessageExtraBean dabanBean;
    /**
     * Bean for the inflow popup, set by showInFlow and copied into a local at each show, like the
     * Daban bean.
     */
    private MessageExtraBean inflowBean;

    /**
     * One timer shared by all three popups. initTimer cancels and replaces it, so only the five
     * seconds of the most recent successful show count.
     */
    private CountDownTimer countDownTimer;

    /**
     * The codes come in show/dismiss pairs, one pair per popup, and each dismiss code is handled
     * by posting its matching show code.
     */
    private static final int MSG_SHOW = 1;
    private static final int MSG_DISMISS = 2;
    private static final int MSG_SHOW_ACTIVITY = 3;
    private static final int MSG_DISMISS_ACTIVITY = 4;
    private static final int MSG_SHOW_INFLOW = 5;
    private static final int MSG_DISMISS_INFLOW = 6;

    /**
     * Bound to the main looper, so every show and dismiss below runs on the UI thread, whichever
     * thread calls the public show methods.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_SHOW_ACTIVITY) {
                showActivePopupWindow(AppManager.getAppManager().currentActivity());
            } else if (msg.what == MSG_DISMISS_ACTIVITY) {
                // This is the replace path, the same for all three dismiss codes: drop the showing
                // window and its PopupWindow, then queue a show, so a fresh window is built for
                // the current activity with the newest stored bean.
                if (mActivePopup != null) mActivePopup.dismiss();
                mActivePopup = null;
                sendEmptyMessage(MSG_SHOW_ACTIVITY);
            } else if (msg.what == MSG_SHOW) {
                showDabanOrderPopup(AppManager.getAppManager().currentActivity());
            } else if (msg.what == MSG_DISMISS) {
                if (mDabanOrderPopup != null) mDabanOrderPopup.dismiss();
                mDabanOrderPopup = null;
                sendEmptyMessage(MSG_SHOW);
            } else if (msg.what == MSG_SHOW_INFLOW) {
                showInflowWindow(AppManager.getAppManager().currentActivity());
            } else if (msg.what == MSG_DISMISS_INFLOW) {
                if (mInflowPopup != null) mInflowPopup.dismiss();
                mInflowPopup = null;
                sendEmptyMessage(MSG_SHOW_INFLOW);
            }
        }
    };

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DabanOrderPopup sInstance;

    public static DabanOrderPopup getInstance() {
        if (sInstance == null) {
            synchronized (DabanOrderPopup.class) {
                if (sInstance == null) {
                    sInstance = new DabanOrderPopup();
                }
            }
        }
        return sInstance;
    }

    private DabanOrderPopup() {
    }

    /**
     * The bean is stored before posting, so the handler reads the newest one. A showing activity
     * popup is replaced, not stacked.
     */
    public void showHuoDong(MessageExtraBean extraBean) {
        this.extraBean = extraBean;
        if (mActivePopup != null && mActivePopup.isShowing()) {
            mHandler.sendEmptyMessage(MSG_DISMISS_ACTIVITY);
        } else {
            mHandler.sendEmptyMessage(MSG_SHOW_ACTIVITY);
        }
    }

    /**
     * Unlike the other two show methods, this posts a MessageEvent with code 3026 carrying the
     * bean to the default EventBus, but only when no Daban popup is showing; the replace path
     * skips that post.
     */
    public void showDaBan(MessageExtraBean extraBean) {
        this.dabanBean = extraBean;
        if (mDabanOrderPopup != null && mDabanOrderPopup.isShowing()) {
            mHandler.sendEmptyMessage(MSG_DISMISS);
        } else {
            EventBus.getDefault().post(new MessageEvent<MessageExtraBean>(3026, extraBean));
            mHandler.sendEmptyMessage(MSG_SHOW);
        }
    }

    public void showInFlow(MessageExtraBean extraBean) {
        this.inflowBean = extraBean;
        if (mInflowPopup != null && mInflowPopup.isShowing()) {
            mHandler.sendEmptyMessage(MSG_DISMISS_INFLOW);
        } else {
            mHandler.sendEmptyMessage(MSG_SHOW_INFLOW);
        }
    }

    /**
     * 弹出大板订单窗口
     *
     * @param activity 上下文
     */
    private void showDabanOrderPopup(Activity activity) {
        // Captured as a final local because the listeners below outlive this call, while a later
        // showDaBan may overwrite dabanBean.
        final MessageExtraBean extraBean = dabanBean;
        ViewGroup decorView = getPopupDecorView(activity);
        // With no usable window (for example a finishing activity or a missing token), any popup
        // still up is dropped and nothing is shown, so the timer is not restarted.
        if (decorView == null) {
            dismissDabanOrderPopup();
            return;
        }
        if (mDabanOrderPopup == null) {
            // The decor view is passed only to get layout params, since attachToRoot is false; the
            // PopupWindow holds the inflated view.
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_notification_msg_daban, decorView, false);
            mDabanOrderPopup = new PopupWindow(activity);
            mDabanOrderPopup.setContentView(contentView);
            mDabanOrderPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mDabanOrderPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mDabanOrderPopup.setAnimationStyle(R.style.PopupAnimation);
            mDabanOrderPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDabanOrderPopup.setTouchable(true);
            mDabanOrderPopup.setOutsideTouchable(true);
            // Clears the field whichever way the popup goes away (outside touch, timer or click),
            // so the next show builds a new window against the current activity.
            mDabanOrderPopup.setOnDismissListener(() -> mDabanOrderPopup = null);
        }


        // The content view may come from an earlier show, so every view below is bound again each
        // time.
        View contentView = mDabanOrderPopup.getContentView();

        ShadowLayout llBody = contentView.findViewById(R.id.llBody);
        TextView tvFrom = contentView.findViewById(R.id.tvFrom);
        TextView tvTo = contentView.findViewById(R.id.tvTo);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);

        // The listener is set again on every show, so a reused content view never keeps two
        // handlers. It uses the bean captured for this show.
        llBody.setOnClickListener(new View.OnClickListener() {
            // The join point is created on the first click and kept for the life of this listener
            // instance.
            private volatile AndroidAopJoinPoint onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOP")
            public final void onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOP(View v) {
                // Closes the popup first, then opens the order detail for the large order number
                // of the bean captured when this popup was shown.
                if (mDabanOrderPopup != null && mDabanOrderPopup.isShowing()) {
                    mDabanOrderPopup.dismiss();
                    mDabanOrderPopup = null;
                }
                OrderDetailDaBanActivity.start(activity, extraBean.getLargeOrderNo());
            }

            // 点击经埋点切面转发到上面的实际处理方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked creation: the volatile field plus the lock on this listener
                    // give one join point even if clicks race.
                    if (onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_jpush_pop_DabanOrderPopup$2$Invoke2088bf8cdec38948c11d9e106560be5e",
                                        getClass(), "onClick",
                                        "onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOP", false, this);
                                // Registers the match class name, one View argument named view and
                                // a void return. The invoke lambda below routes the join point
                                // back to the real handler.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Hands the click to the join point, which reaches the handler above through
                    // the invoke method set on it.
                    onClick$$bfd88366fe5baed6eeb62d51896ddfab$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged, so a checked exception
                    // leaves onClick as it is instead of being wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // At the call site T is inferred as RuntimeException, and the erased cast lets any
            // Throwable be thrown without a throws clause. This method never returns normally.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        llBody.setOnTouchListener(new View.OnTouchListener() {
            private float initialY;
            private float initialX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each new gesture resets the start point, which is then captured on the first
                // move event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    initialX = 0;
                    initialY = 0;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (initialX == 0 || initialY == 0) {
                        initialX = event.getRawX();
                        initialY = event.getRawY();
                    }
                    // A vertical drag of more than 100 raw pixels in either direction dismisses
                    // the popup. For example, a start y of 300 moved to 420 gives 120 and closes
                    // it. Returning true consumes that move.
                    if (Math.abs(event.getRawY() - initialY) > 100) {
                        dismissDabanOrderPopup();
                        return true;
                    }
                }
                // Returning false for every other event lets taps reach the click listener.
                return false;
            }
        });

        tvFrom.setText(extraBean.getOriginCity());
        tvTo.setText(extraBean.getDestCity());

        // The default text equals the type 90 text, so any type other than 91 or 96 shows the
        // quote message. Type 91 shows the update text and 96 the assigned-agent text.
        String titleStr = "大板客服专员已为您报价，点击查看";
        if (extraBean.getType() == 90) {
            titleStr = "大板客服专员已为您报价，点击查看";
        } else if (extraBean.getType() == 91) {
            titleStr = "您的大板报价信息有更新，点击查看";
        } else if (extraBean.getType() == 96) {
            titleStr = "已为您分配大板客服专员";
        }
        tvTitle.setText(titleStr);

        // The timer restarts only when the window actually appeared. A failed show leaves any
        // running timer as it is.
        if(showPopupAtTop(mDabanOrderPopup, decorView)){
            initTimer();
        }


    }


    /**
     * 关闭大板订单弹窗
     */
    private void dismissDabanOrderPopup() {
        // These two guards make this a no-op for an absent or already hidden popup, so the timer
        // can call it unconditionally.
        if (mDabanOrderPopup == null) return;
        if (!mDabanOrderPopup.isShowing()) return;
        // The timer is shared by all three popups, so it is stopped only when no other popup is
        // still showing.
        if (countDownTimer != null && (mActivePopup == null || !mActivePopup.isShowing())
                && (mInflowPopup == null || !mInflowPopup.isShowing())) {
            countDownTimer.cancel();
        }
        // The PopupWindow instance is released after this dismiss, so the next show builds a new
        // one against the current activity.
        mDabanOrderPopup.dismiss();
        mDabanOrderPopup = null;
    }




    /**
     * Unlike the other two shows, this captures no bean: the text and the click handlers use the
     * extraBean field.
     */
    private void showActivePopupWindow(Activity activity) {
        ViewGroup decorView = getPopupDecorView(activity);
        if (decorView == null) {
            dismissActivePopupWindow();
            return;
        }
        if (mActivePopup == null) {
            // The layout and some ids come from the common module's R, and the rest from this
            // app's R.
            View contentView = LayoutInflater.from(activity).inflate(com.dalriza.common.R.layout.popup_active, decorView, false);
            mActivePopup = new PopupWindow(activity);
            mActivePopup.setContentView(contentView);
            mActivePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mActivePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mActivePopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mActivePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mActivePopup.setTouchable(true);
            mActivePopup.setOutsideTouchable(true);
            mActivePopup.setOnDismissListener(() -> mActivePopup = null);
        }


        View contentView = mActivePopup.getContentView();
        LinearLayout llShare = contentView.findViewById(R.id.llShare);
        ConstraintLayout llBody = contentView.findViewById(R.id.llBody);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvShare = contentView.findViewById(com.dalriza.common.R.id.tvShare);
        TextView tvShareText = contentView.findViewById(com.dalriza.common.R.id.tvShareText);
        TextView tvContent = contentView.findViewById(R.id.tvContent);

        // Title and content are rebound on every show, because a reused view still holds the
        // previous bean's text.
        tvTitle.setText(extraBean.getTitle());
        tvContent.setText(extraBean.getContent());
        // The literal-first equals handles a null flag, so a null share value hides the share row.
        if ("1".equals(extraBean.getShare())) {
            llShare.setVisibility(View.VISIBLE);
            tvShareText.setText(extraBean.getShareText());
        } else {
            llShare.setVisibility(View.GONE);
        }

        llBody.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOP")
            public final void onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOP(View v) {
                // A logged-out user gets the one-key login flow for the current activity instead
                // of the jump, and this click is then dropped rather than resumed after login.
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                    return;
                }
                // A null wgtPath is passed on as an empty string, together with the normal mode.
                AdUtils.activityPushJump(activity, extraBean, extraBean.getWgtPath() != null ? extraBean.getWgtPath() : "", "normal");
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_jpush_pop_DabanOrderPopup$4$Invokebe8e2d9e6ded75d91623fbd5ab59fa86",
                                        getClass(), "onClick",
                                        "onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$4968d1eb191f6e2a83eb0178612a1c73$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });


        tvShare.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOP")
            public final void onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOP(View v) {
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
                    return;
                }
                // Records the share button event first, then jumps in share mode with the share
                // link, or with an empty string if the link is null.
                PushEvenUtil.userBehaviorCollectionAll(activity, "activity_center_pop_share_button");
                AdUtils.activityPushJump(activity, extraBean, extraBean.getShareLink() != null ? extraBean.getShareLink() : "", "share");
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_jpush_pop_DabanOrderPopup$5$Invoke8ffa0b38128258777226f644671cbf79",
                                        getClass(), "onClick",
                                        "onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$0fe16ee952cfe9bc5d8e6af67d5fc5c2$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // As with the Daban popup, the shared timer restarts only after a successful show.
        if(showPopupAtTop(mActivePopup, decorView)){
            initTimer();
        }


    }

    /**
     * 关闭活动弹窗
     */
    private void dismissActivePopupWindow() {
        // Does not null mActivePopup itself; the dismiss listener set at construction does that.
        // The shared timer is cancelled here even if another popup is still showing.
        if (mActivePopup == null) return;
        if (!mActivePopup.isShowing()) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mActivePopup.dismiss();
    }

    private void showInflowWindow(Activity activity) {
        // Captured as a final local so the click handler keeps this show's bean even if a later
        // showInFlow overwrites inflowBean.
        final MessageExtraBean extraBean = inflowBean;
        ViewGroup decorView = getPopupDecorView(activity);
        if (decorView == null) {
            dismissInflowWindow();
            return;
        }
        if (mInflowPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_order_inflow, decorView, false);
            mInflowPopup = new PopupWindow(activity);
            mInflowPopup.setContentView(contentView);
            mInflowPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mInflowPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mInflowPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mInflowPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mInflowPopup.setTouchable(true);
            mInflowPopup.setOutsideTouchable(true);
            mInflowPopup.setOnDismissListener(() -> mInflowPopup = null);
        }


        View contentView = mInflowPopup.getContentView();
        ConstraintLayout llBody = contentView.findViewById(R.id.clBody);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);

        // Null or empty content leaves the title as it was, which on a reused view is the previous
        // show's text and otherwise the layout's text.
        if (extraBean.getContent()!=null && !TextUtils.isEmpty(extraBean.getContent())){
            tvTitle.setText(extraBean.getContent());
        }

        llBody.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOP")
            public final void onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOP(View v) {
                // Dismissing here also nulls mInflowPopup through its dismiss listener.
                if (mInflowPopup != null && mInflowPopup.isShowing()) {
                    mInflowPopup.dismiss();
                }
                // The whole captured bean is passed to jumpPage as Gson JSON.
                AdUtils.jumpPage(activity,new Gson().toJson(extraBean));
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_jpush_pop_DabanOrderPopup$6$Invoke355befaf659c7f5ca9d0615aafc88396",
                                        getClass(), "onClick",
                                        "onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$0ae086b126fd576d39332f545aba8de9$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // A successful show restarts the shared five-second timer for all popups.
        if(showPopupAtTop(mInflowPopup, decorView)){
            initTimer();
        }

    }

    /**
     * 关闭订单流入弹窗
     */
    private void dismissInflowWindow() {
        // These guards make this a no-op for an absent or hidden popup, so the timer's finish can
        // call it safely.
        if (mInflowPopup == null) return;
        if (!mInflowPopup.isShowing()) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mInflowPopup.dismiss();
    }

    /**
     * 初始化定时器，5秒后关闭所有弹窗
     */
    private void initTimer() {
        // The old timer is cancelled first, so its onFinish cannot close popups before the new
        // five seconds end.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 5000 ms in total with 1000 ms ticks; the ticks do nothing and only onFinish matters. For
        // example, with the Daban popup shown at 0 s and the inflow popup at 3 s, both close at 8
        // s, because the second show replaced the timer.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Each dismiss returns early when its popup is absent or hidden, so calling all
                // three covers whichever popups are up.
                dismissDabanOrderPopup();
                dismissActivePopupWindow();
                dismissInflowWindow();
            }
        };
        countDownTimer.start();
    }

    /**
     * 获取弹窗的根视图
     * @param activity 上下文
     * @return 根视图
     */
    private ViewGroup getPopupDecorView(Activity activity) {
        // Rejects any activity that cannot host a popup: null, finishing, destroyed, or without a
        // window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || activity.getWindow() == null) {
            return null;
        }

        View decorView = activity.getWindow().getDecorView();
        // The decor must be a ViewGroup attached to a window with a token, because showAtLocation
        // needs that token.
        if (!(decorView instanceof ViewGroup) || !decorView.isAttachedToWindow() || decorView.getWindowToken() == null) {
            return null;
        }
        return (ViewGroup) decorView;
    }

    /**
     * 在顶部显示弹窗
     * @param popupWindow 弹窗
     * @param decorView 根视图
     * @return 是否弹出成功
     */
    private boolean showPopupAtTop(PopupWindow popupWindow, ViewGroup decorView) {
        // Returning false here, or on failure below, tells callers not to start the timer.
        if (popupWindow == null || decorView == null) {
            return false;
        }
        try {
            // Anchored with TOP gravity and zero offsets, together with the MATCH_PARENT width set
            // at construction, the popup spans the top edge of the screen.
            popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            return true;
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            Log.w(TAG, "showPopupAtTop: skip invalid window token", e);
            return false;
        }
    }

}
