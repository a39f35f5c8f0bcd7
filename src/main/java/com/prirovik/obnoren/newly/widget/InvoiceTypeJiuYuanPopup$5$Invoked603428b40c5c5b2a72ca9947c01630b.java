/*
 * Bridges a generic InvokeMethod call to the onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOP
 * body of InvoiceTypeJiuYuanPopup$5. It casts the target and its single View argument, and always
 * returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeJiuYuanPopup$5$Invoked603428b40c5c5b2a72ca9947c01630b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((InvoiceTypeJiuYuanPopup$5) obj).onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOP((View) args[0]);
        return null;
    }
}
