/*
 * Centered popup that shows one image from a ConfigInfoBean. onCreate makes the image container
 * visible, loads the popup image and attaches two click handlers that run through AndroidAOP join
 * points. Tapping the image area calls selectOK and then dismisses; tapping close only dismisses.
 * onDismiss calls selectNO on each dismissal, so an image tap gives the listener selectOK followed
 * by selectNO. setData swaps the shown image after creation, and the listener may be null.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ConfigInfoBean;

public class NoticeLivePopup extends CenterPopupView {

    /**
     * Found in onCreate, so setData may only be called after the popup has been created.
     */
    ImageView ivImg;
    ConstraintLayout clImg;
    SelectListener listener;
    private Context context;
    /**
     * Read only by onCreate; setData loads its own bean's image without storing it in this field.
     */
    ConfigInfoBean configInfoBean;

    public NoticeLivePopup(Context context, ConfigInfoBean configInfoBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.configInfoBean = configInfoBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImg = findViewById(R.id.ivImg);
        clImg = findViewById(R.id.clImg);
        // The container is forced visible here whatever its state in the layout.
        clImg.setVisibility(VISIBLE);
        GlideUtil.showImg(context, this.configInfoBean.getPopupImage(), ivImg);

        //点击事件经 AndroidAOP 切面（埋点）转发执行
        clImg.setOnClickListener(new View.OnClickListener() {
            // Join point for the image-area listener, built lazily on the first click as in
            // NoticeAdPopup.
            private volatile AndroidAopJoinPoint onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOP")
            public final void onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOP(View v) {
                // selectOK takes no argument here; the dismiss that follows also leads to selectNO
                // through onDismiss.
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking creates the join point once per listener, and later
                    // clicks reuse it.
                    if (onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_NoticeLivePopup$1$Invoke9d8bab1d1d6e1357d36f93e2bc4dee19",
                                        getClass(), "onClick",
                                        "onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The lambda runs the real handler with args[0] as the View and
                                // returns null for the void result.
                                point.setInvokeMethod((that, args) -> { onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Each click goes through the join point with the clicked view as its one
                    // argument.
                    onClick$$265e5bac956090f98fad5e16290f37da$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Checked throwables are rethrown unchanged through rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked generic cast lets any Throwable escape without being declared; the
            // return type only makes throw rethrow$(...) compile.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOP")
            public final void onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOP(View v) {
                // Close only dismisses; the listener still hears selectNO through onDismiss.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Same once-only construction of the join point as the image listener.
                    if (onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_NoticeLivePopup$2$Invokec7473007d721639e124e146bd8433f7e",
                                        getClass(), "onClick",
                                        "onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The close tap runs through its join point like the image tap.
                    onClick$$bf7e02e20aef63fe2d8c6c1312740aa6$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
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
    protected void onDismiss() {
        // Here the listener runs before super.onDismiss, the reverse of NoticeAdPopup's order.
        if (listener != null) {
            listener.selectNO();
        }
        super.onDismiss();

    }

    public void setData(ConfigInfoBean configInfoBean) {
        // Reloads ivImg from the given bean and relies on ivImg having been set in onCreate.
        GlideUtil.showImg(context, configInfoBean.getPopupImage(), ivImg);
    }

    /**
     * selectOK fires on an image tap and selectNO on every dismissal, so selectNO is the last
     * callback in both paths.
     */
    public interface SelectListener {
        void selectOK();

        void selectNO();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice_live;
    }
}
