/*
 * Bridges a generic InvokeMethod call to the confirm listener's
 * onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOP body. It casts the target and its single
 * View argument, and always returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeJiuYuanPopup$7$Invoke5a145885ef81e614a79e4323d80ca938 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((InvoiceTypeJiuYuanPopup$7) obj).onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOP((View) args[0]);
        return null;
    }
}
