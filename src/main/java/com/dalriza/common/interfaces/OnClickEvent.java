/*
 * Base click listener that sends every click through an AndroidAopJoinPoint before the subclass
 * sees it. onClick builds one join point per instance on first use. It registers TrackOnClickMatch
 * as the matching cut class, describes the single View parameter and void return, and installs the
 * Invoke companion, which calls the renamed method. The renamed method forwards to singleClick, so
 * subclasses implement singleClick and not onClick.
 */
package com.dalriza.common.interfaces;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

public abstract class OnClickEvent implements View.OnClickListener {
    public abstract void singleClick(View view);

    @AopKeep(keepName = "onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOP")
    public final void onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOP(View v) {
        // singleClick runs only when ClickUtils.isFastClick() returns true; otherwise the click is
        // dropped here.
        if (ClickUtils.isFastClick()) {
            singleClick(v);
        }
    }

    /**
     * Join point cached per instance. It is volatile so the double-checked construction in onClick
     * publishes a fully configured object to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOPField;

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            AndroidAopJoinPoint joinPoint =  onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOPField;
            if(joinPoint==null){
                // A second null check under the instance lock stops two racing callers from each
                // building a join point; the field is written only after every setter has run.
                synchronized (this){
                    joinPoint =  onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOPField;
                    if(joinPoint==null){
                        joinPoint = new AndroidAopJoinPoint("com_dalriza_common_interfaces_OnClickEvent$Invokec2d84b42e9d303b3afe5b99f580dbe61"
                        ,OnClickEvent.class,
                        "onClick","onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOP",
                        false,this);
                        joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        joinPoint.setArgClasses(new Class[]{View.class});
                        joinPoint.setParamNames(new String[]{"v"});
                        joinPoint.setReturnClass(Void.TYPE);
                        joinPoint.setInvokeMethod(new com.dalriza.common.interfaces.OnClickEvent$Invokec2d84b42e9d303b3afe5b99f580dbe61(), false);
                        onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOPField = joinPoint;
                    }
                }
            }
            joinPoint.joinPointExecute(new Object[]{view},null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick as it is, because rethrow$ throws it
            // directly; the RuntimeException return type only lets the throw statement compile.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
