/*
 * Implements InvokeMethod by casting the target to PayNewActivity$4$4 and passing args[0], cast to
 * View, to its AndroidAOP onClick method; always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayNewActivity$4$4$Invoke1f6c0ff6886672a13aef05834311bdb3 implements InvokeMethod {

	@Override
	public Object invoke(Object target, Object[] args) {
		((PayNewActivity$4$4) target).onClick$$096e092cef26cc556566b574494948a6$$AndroidAOP((View) args[0]);
		return null;
	}
}
