/*
 * Centered confirmation popup whose title, message and two button labels are chosen by an integer
 * status, and which reports the user's choice to a SelectListener. The constructor stores the
 * status and the listener. onCreate looks up the four text views, fills them for status 1 to 4,
 * and wires both buttons. Each click goes through a lazily built AndroidAopJoinPoint that finally
 * calls the button's real body, which calls selectCancel or selectOK and then dismisses the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DabanTipsPopup extends CenterPopupView {

    /**
     * Assigned in onCreate from the layout named by getImplLayoutId, so they stay null until the
     * popup is created.
     */
    private TextView tvContent,tvTitle,tvCancel,tvSubmit;
    private SelectListener selectListener;
    /**
     * Only the values 1 to 4 change the texts; any other value keeps whatever text the layout
     * itself provides.
     */
    private int status;

    /**
     * selectListener must be non-null, since both button bodies call it without a check.
     */
    public DabanTipsPopup(Context context,int status, SelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        this.status = status;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tvTitle);
        tvCancel = findViewById(R.id.tvCancel);
        tvSubmit = findViewById(R.id.tvSubmit);
        // Status 1 asks to place the order again, and 2 confirms an order that can no longer be
        // edited. Status 3 asks whether to abandon paying a created order, with the buttons
        // reading give up for now and continue paying. Status 4 asks for real-name verification
        // before invoicing. Cancel always maps to selectCancel and submit to selectOK, whatever
        // the labels say.
        if(status==1){
            tvTitle.setText("再来一单");
            tvContent.setText("确定再来一单？");
            tvCancel.setText("取消");
            tvSubmit.setText("确定");
        }else if(status==2){
            tvTitle.setText("确认订单");
            tvContent.setText("确认后订单信息不可修改");
            tvCancel.setText("取消");
            tvSubmit.setText("确定");
        }else if(status==3){
            tvTitle.setText("提示");
            tvContent.setText("订单已生成，确定放弃付款吗？");
            tvCancel.setText("暂时放弃");
            tvSubmit.setText("继续支付");
        }else if(status==4){
            tvTitle.setText("提示");
            tvContent.setText("需要“开发票”的订单，请完成实名认证");
            tvCancel.setText("取消");
            tvSubmit.setText("去实名");
        }
        
        tvCancel.setOnClickListener(new OnClickListener() {
            // Holds this listener's join point; volatile so a thread that reads it as non-null
            // also sees everything set on it before assignment.
            private volatile AndroidAopJoinPoint onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOP")
            public final void onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOP(View view) {
                // The listener is told first and the popup dismissed after, so the callback runs
                // while the popup is still showing.
                selectListener.selectCancel();
                dismiss();
            }

            // Clicks run through the AOP join point so the click-tracking cut applies
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking builds the join point once, on the first click, and
                    // reuses it for every later click on this button.
                    if (onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DabanTipsPopup$1$Invokeb028ebf1c3ef339b8ce4106d48a56489",
                                        getClass(), "onClick",
                                        "onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The join point reaches the real body through this lambda, which
                                // unpacks the single View argument and returns null because the
                                // body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The View is passed as a one-element array whose order matches the arg
                    // classes and param names set above.
                    onClick$$022194ea5fb2d5c374a2b7265a35f7da$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable itself, so checked exceptions leave
                    // onClick unwrapped even though it declares none; the outer throw only
                    // satisfies the compiler.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T is erased at run time, so this rethrows the original
            // Throwable without wrapping while the compiler treats it as unchecked.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The submit button follows the same lazy join point pattern as cancel, with its own field
        // and its own InvokeMethod class name.
        tvSubmit.setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOP")
            public final void onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOP(View view) {
                selectListener.selectOK();
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DabanTipsPopup$2$Invokebf2dcc06c4748a20da4780ae889d2f5c",
                                        getClass(), "onClick",
                                        "onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$8d83dff9cd01b60ec7b921c97982c7e8$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The ids tvTitle, tvContent, tvCancel and tvSubmit read in onCreate must exist in this
        // layout, or the setText calls there fail.
        return R.layout.popup_del_tips;
    }

    /**
     * Exactly one of the two methods is called per button click, before the popup dismisses
     * itself.
     */
    public interface SelectListener{

        void selectOK();

        void selectCancel();

    }
}
