/*
 * Implements the aspect library's InvokeMethod callback: invoke casts the target to
 * DaiJiaCancelPopup$2, passes its first argument as a View to the renamed onClick method, and
 * always returns null.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaCancelPopup$2$Invoked2adeae11545425f29d066b8828caac8 implements InvokeMethod{
    public DaiJiaCancelPopup$2$Invoked2adeae11545425f29d066b8828caac8(){
    }

    @Override
    public Object invoke(Object obj, Object[] args) {
        DaiJiaCancelPopup$2 target = (DaiJiaCancelPopup$2) obj;
        target.onClick$$b18b87e14a71ac3cb9c70c05865c154c$$AndroidAOP((View)args[0]);
        return null;
    }
}
