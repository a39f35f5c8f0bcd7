/*
 * Shows a centered XPopup dialog with the user's contact phone, which is fetched from
 * /api/user/profileCustomer when the popup is created and masked by PhoneUtil.phoneEncrypt. Three
 * buttons close it: edit calls listener.selectOK first, confirm calls listener.call first, and
 * cancel only dismisses. Each button's onClick builds one AndroidAOP join point, matched by
 * TrackOnClickMatch, and reaches the real click body through it. The listener may be null, in
 * which case both callbacks are skipped but the popup still dismisses.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;

import java.util.HashMap;

public class VirtualNumberPopup extends CenterPopupView {
    /**
     * Optional callback receiver. Each use is null-checked, so a null listener turns the edit and
     * confirm buttons into plain close buttons.
     */
    SelectListener listener;
    String phone;
    /**
     * Handed to the request callback as the context for its loading dialog.
     */
    private Context mContext;
    /**
     * Bound in onCreate. tvPhone is later overwritten by the profile response.
     */
    TextView tvPhone, tvEdit, tv_cancel, tv_confirm;

    /**
     * Only stores the arguments, because the views do not exist until onCreate, after XPopup
     * inflates the layout from getImplLayoutId.
     */
    public VirtualNumberPopup(Context context, String phone, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.phone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvEdit = findViewById(R.id.tvEdit);
        tvPhone = findViewById(R.id.tvPhone);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // Runs after tvPhone is bound because the success callback writes to it.
        getUserInfo();

        // Forced visible whatever the layout sets.
        tvEdit.setVisibility(View.VISIBLE);
        findViewById(R.id.tvEdit).setOnClickListener(new View.OnClickListener() {
            // Holds the join point once it is built. The field is volatile so that a point
            // assigned under the lock is seen fully built by any later unlocked read.
            private volatile AndroidAopJoinPoint onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOP")
            public final void onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // the tracked click is dispatched through a lazily created join point
                    if (onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOPField == null) {
                        // Locks on this listener instance. The inner null check stops a thread
                        // that waited here from building a second point.
                        synchronized (this) {
                            if (onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOPField == null) {
                                // Ties the point by name to this listener class, its public
                                // onClick and the body method, and also names the matching Invoke
                                // class as a string.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_VirtualNumberPopup$1$Invoke98617abd2a0a2aaeca9411c37fe55e99",
                                        getClass(), "onClick",
                                        "onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOP", false, this);
                                // Names the match class whose advice is applied to this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // Describes the body's signature to the advice: one View argument
                                // named v and no return value.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The body is called directly from this lambda, which returns null
                                // because the body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                // Assigned only after every setter has run, so no thread reads a
                                // half-configured point through the volatile field.
                                onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Passes the clicked view as the only argument, and the join point reaches the
                    // body through the invoke method set above.
                    onClick$$17c29b1e97d9cd3e1fddc22dd76e275e$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Any throwable from the join point leaves unchanged, neither wrapped nor
                    // declared, because T is inferred as RuntimeException here. The throw keyword
                    // only satisfies flow analysis, since rethrow$ never returns.
                    throw rethrow$(undeclared$);
                }
            }

            // Always throws its argument through an unchecked cast to T. The RuntimeException
            // return type exists only so callers can write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Cancel closes the popup without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOP")
            public final void onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_VirtualNumberPopup$2$Invoke8d678e310863885528a8efafbefcc206",
                                        getClass(), "onClick",
                                        "onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$0fa5e644f1375ee64515dd3420b4f16f$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Confirm calls listener.call when a listener is set, then dismisses, using the same join
        // point setup as the edit button.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOP")
            public final void onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.call();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_VirtualNumberPopup$3$Invoked3f0741533b4cdb1060d8035ff0bf122",
                                        getClass(), "onClick",
                                        "onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$c81e8be978e08b2109471e444341a266$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    /**
     * Fetches the profile and, on success, shows its contact phone in tvPhone, masked by
     * PhoneUtil.phoneEncrypt.
     */
    private void getUserInfo() {
        // Empty map, so the request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get("/api/user/profileCustomer", map, new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                UserBean data = bean.getData();
                // If the response carries no data, tvPhone keeps whatever text the layout gave it.
                if (data != null) {
                    tvPhone.setText(PhoneUtil.phoneEncrypt(data.getContactPhone()));
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Inflated into the center container. It must hold tvEdit, tvPhone, tv_cancel and
        // tv_confirm, because onCreate calls methods on each lookup without a null check.
        return R.layout.view_dialog_virtual_number;
    }

    /**
     * selectOK fires from the edit button and call fires from confirm, each just before the popup
     * dismisses.
     */
    public interface SelectListener {
        void selectOK();

        void call();
    }
}
