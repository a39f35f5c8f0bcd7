/*
 * Implements InvokeMethod by casting the target to PayNewActivity$4$5 and passing args[0], cast to
 * View, to its AndroidAOP onClick method; always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayNewActivity$4$5$Invokec86dfdcf7ea70573f0065cd4551c91db implements InvokeMethod {

	@Override
	public Object invoke(Object target, Object[] args) {
		((PayNewActivity$4$5) target).onClick$$9e844ed36da028c57fd483f89cd5419f$$AndroidAOP((View) args[0]);
		return null;
	}
}
