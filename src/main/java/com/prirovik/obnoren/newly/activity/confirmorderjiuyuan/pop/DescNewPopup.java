/*
 * Centered XPopup dialog that shows an optional title, description, clear button, OK button and
 * close icon, and hides each text view whose string is empty and the icon unless it is enabled.
 * Constructors and setData only store the strings; onCreate finds the views, applies the strings
 * through setUi and wires the clicks. Clear and OK dismiss the popup and then call clearOK or
 * selectOK through helper runnables, while the close icon calls close before it dismisses. The
 * listener field is shared with those helper classes, which read it through their popup reference.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DescNewPopup extends CenterPopupView{
    private Context context;

    /**
     * Package-private and possibly null; the DescNewPopup$1$1 and DescNewPopup$3$1 runnables read
     * it directly, and each shown use checks for null first.
     */
    SelectListener listener;

    TextView title;
    TextView desc;
    TextView tv_clear;
    TextView tv_ok;

    ImageView iv_close;

    String titlestr ;
    String descstr ;
    String clearstr ;
    String okstr ;
    /**
     * Defaults to false, so the six-argument constructor leaves the close icon hidden.
     */
    boolean ivCloseShow;

    public DescNewPopup(Context context, String title,String desc,String clear,String ok ,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = title;
        this.descstr = desc;
        this.clearstr = clear;
        this.okstr = ok;
    }

    public DescNewPopup(Context context, String title,String desc,String clear,String ok ,boolean ivCloseShow,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = title;
        this.descstr = desc;
        this.clearstr = clear;
        this.okstr = ok;
        this.ivCloseShow = ivCloseShow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views only exist once super.onCreate has inflated getImplLayoutId's layout, so these
        // lookups and setUi must come after it.
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        iv_close = findViewById(R.id.ivClose);

        setUi();

        tv_clear.setOnClickListener(new DescNewPopup$1(this));


        iv_close.setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClickJoinPoint;

            @AopKeep(keepName = "onClick$$a0ced9a1bbeb1fbaced32f2e745e28d0$$AndroidAOP")
            public final void onClick$$a0ced9a1bbeb1fbaced32f2e745e28d0$$AndroidAOP(View v) {
                // Unlike the two buttons, the close callback is made before dismissal starts and
                // not after it finishes.
                if(listener != null){
                    listener.close();
                }
                dismiss();
            }

            // Clicks go through the AOP join point so the tracking aspect can intercept them
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClickJoinPoint == null) {
                        synchronized (this) {
                            if (onClickJoinPoint == null) {
                                // getClass() is used because an anonymous class has no name that
                                // can be written as a class literal.
                                final AndroidAopJoinPoint join = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_confirmorderjiuyuan_pop_DescNewPopup$2$Invokea71d5e1cbb140561c2daf6a674d06272",getClass(),"onClick","onClick$$a0ced9a1bbeb1fbaced32f2e745e28d0$$AndroidAOP",false,this);
                                join.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                join.setArgClasses(new Class[]{View.class});
                                join.setParamNames(new String[]{"v"});
                                join.setReturnClass(void.class);
                                // The lambda calls the handler on this instance directly and
                                // ignores the target argument it is given.
                                join.setInvokeMethod((that, args) -> { onClick$$a0ced9a1bbeb1fbaced32f2e745e28d0$$AndroidAOP((View) args[0]); return null; },false);
                                onClickJoinPoint = join;
                            }
                        }
                    }
                    onClickJoinPoint.joinPointExecute(new Object[]{v},null);
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable $x) throws T {
                throw (T) $x;
            }
        });

        tv_ok.setOnClickListener(new DescNewPopup$3(this));
    }

    /**
     * Requires onCreate to have run, since it uses the view fields that are only assigned there.
     */
    void setUi(){
        if(ivCloseShow){
            iv_close.setVisibility(VISIBLE);
        }else {
            iv_close.setVisibility(GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so for example setData(null, "text", "",
        // "OK") shows only desc and tv_ok.
        if(TextUtils.isEmpty(titlestr)){
            title.setVisibility(GONE);
        }else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(descstr)){
            desc.setVisibility(GONE);
        }else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(clearstr)){
            tv_clear.setVisibility(GONE);
        }else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(okstr)){
            tv_ok.setVisibility(GONE);
        }else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces all four strings, where null hides a view, and applies them at once through setUi;
     * ivCloseShow keeps its value.
     */
    public void setData(String title,String desc,String clear,String ok ){
        this.titlestr = title;
        this.descstr = desc;
        this.clearstr = clear;
        this.okstr = ok;
        setUi();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold the title, desc, tv_clear, tv_ok and ivClose ids that onCreate
        // looks up.
        return R.layout.view_popup_descnew;
    }

    /**
     * selectOK follows the OK button's dismissal, clearOK follows the clear button's dismissal,
     * and close comes from the close icon before it dismisses.
     */
    public interface SelectListener {
        //回调
        void selectOK();

        void clearOK();

        void close();

    }
}
