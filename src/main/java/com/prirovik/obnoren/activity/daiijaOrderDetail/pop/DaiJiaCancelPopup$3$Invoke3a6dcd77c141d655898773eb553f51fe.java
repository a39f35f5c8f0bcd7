/*
 * Implements the aspect library's InvokeMethod callback: invoke casts the target to
 * DaiJiaCancelPopup$3, passes its first argument as a View to the renamed onClick method, and
 * always returns null.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaCancelPopup$3$Invoke3a6dcd77c141d655898773eb553f51fe implements InvokeMethod{
    public DaiJiaCancelPopup$3$Invoke3a6dcd77c141d655898773eb553f51fe(){
    }

    @Override
    public Object invoke(Object obj, Object[] args) {
        DaiJiaCancelPopup$3 target = (DaiJiaCancelPopup$3) obj;
        target.onClick$$35eeed681267e33e5c6f6839dfaaafcf$$AndroidAOP((View)args[0]);
        return null;
    }
}
