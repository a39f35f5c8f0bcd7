/*
 * Implements the aspect library's InvokeMethod callback: invoke casts the target to
 * DaiJiaCancelPopup$1, passes its first argument as a View to the renamed onClick method, and
 * always returns null.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaCancelPopup$1$Invoke042ed160331752f4f982b94c70e457a4 implements InvokeMethod{
    public DaiJiaCancelPopup$1$Invoke042ed160331752f4f982b94c70e457a4(){
    }

    @Override
    public Object invoke(Object obj, Object[] args) {
        DaiJiaCancelPopup$1 target = (DaiJiaCancelPopup$1) obj;
        target.onClick$$d4148db8b27db631b17e699cd08a4d96$$AndroidAOP((View)args[0]);
        return null;
    }
}
