/*
 * Implements InvokeMethod by casting the target to DescYuanPopup$1 and calling its suffixed
 * onClick method, returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescYuanPopup$1$Invokee63fa8b3bc089270de3ccaac84fc72f9 implements InvokeMethod {

    @Override
    public Object invoke(Object methodTarget, Object[] objects) {
        ((DescYuanPopup$1) methodTarget).onClick$$0d151a4b59d079095522c6d139fa79fd$$AndroidAOP((View) objects[0]);
        return null;
    }
}
