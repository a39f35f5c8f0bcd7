/*
 * Implements InvokeMethod for OnClickEvent: it casts the join-point object back to OnClickEvent,
 * passes args[0] as a View to the renamed click body, and returns null.
 */
package com.dalriza.common.interfaces;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OnClickEvent$Invokec2d84b42e9d303b3afe5b99f580dbe61 implements InvokeMethod {
	@Override
    public Object invoke(Object joinPointObject, Object[] args) {
        OnClickEvent joinPointBean = (OnClickEvent) joinPointObject;

        joinPointBean.onClick$$801d02116ba54f85350e2caa721149eb$$AndroidAOP((View) args[0]);
        return null;
    }
}
