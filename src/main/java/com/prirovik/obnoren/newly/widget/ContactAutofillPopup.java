/*
 * Shows a small gray speech bubble anchored to a view, holding the given contact text. Tapping the
 * text closes the bubble and notifies SelectListener. After attaching, the bubble is moved so its
 * left edge meets the anchor's left edge, with the arrow a fixed distance in from that edge.
 * Touches are consumed only inside the bubble's visible area.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.prirovik.obnoren.R;

public class ContactAutofillPopup extends BubbleAttachPopupView {
    /**
     * Arrow offset from the bubble's left edge, in dp. doAttach converts it to pixels.
     */
    private static final int ARROW_LEFT_MARGIN_DP = 18;
    private volatile AndroidAopJoinPoint lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOPField;
    private final String contactText;
    private final SelectListener selectListener;

    @Override
    public void doAttach() {
        super.doAttach();
        // Posted so it runs after super.doAttach has finished, then overrides the horizontal
        // position. The anchor's left edge is made relative to the activity content and offsetX is
        // added. For example, anchor left 120, content left 0 and offsetX 10 give translationX
        // 130.
        getPopupContentView().post(() -> {
            Rect rect = popupInfo.getAtViewRect();
            rect.left -= getActivityContentLeft();
            getPopupContentView().setTranslationX(rect.left + popupInfo.offsetX);
            // Centering is turned off so the explicit arrow position takes effect. invalidate then
            // redraws the bubble.
            bubbleContainer.setLookPositionCenter(false);
            bubbleContainer.setLookPosition(XPopupUtils.dp2px(getContext(), ARROW_LEFT_MARGIN_DP));
            bubbleContainer.invalidate();
        });
    }

    public ContactAutofillPopup(Context context, String contactText, SelectListener selectListener) {
        super(context);
        this.contactText = contactText;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_contact_autofill;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Bubble style: gray fill, 6 dp corners, and a 12 by 7 dp arrow with a sharp tip.
        setBubbleBgColor(Color.parseColor("#999999"));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 6));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 12));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 7));
        setArrowRadius(0);
        TextView tvContact = findViewById(R.id.tv_contact);
        tvContact.setText(contactText);
        // Click is routed through the AOP join point so the tracking aspect runs first
        tvContact.setOnClickListener(view -> {
            try {
                if (lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOPField == null) {
                    // Inside this lambda, this is the popup, so the lock and the cached join point
                    // both belong to the popup instance.
                    synchronized (this) {
                        if (lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_ContactAutofillPopup$Invoke998ebf3244aed81c1591e1cae8468e73",
                                    ContactAutofillPopup.class, "lambda$onCreate$1",
                                    "lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOP", true, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new ContactAutofillPopup$Invoke998ebf3244aed81c1591e1cae8468e73(),
                                    false);
                            lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOPField = point;
                        }
                    }
                }
                lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOPField.joinPointExecute(new Object[]{view},
                        null);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        });
    }

    @AopKeep(keepName = "lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOP")
    public final void _lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOP(View view) {
        // Dismisses first, then notifies. A null listener only skips the notification.
        dismiss();
        if (selectListener != null) {
            selectListener.onSelect();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        getPopupImplView().getGlobalVisibleRect(rect);
        // Consumes the event only when the raw screen point lies in the content view's visible
        // rect. For example, a rect spanning 100..400 by 200..300 takes a touch at (150, 250). A
        // touch at (50, 250) returns false and is left unconsumed.
        if (XPopupUtils.isInRect(event.getRawX(), event.getRawY(), rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, since the cast to the type variable
     * does no check.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface SelectListener {
        void onSelect();
    }
}
