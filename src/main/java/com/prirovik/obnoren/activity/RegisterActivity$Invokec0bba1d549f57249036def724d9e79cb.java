/*
 * Lets a generic InvokeMethod caller run onClick$$db3fe246d5888a4e8f94b3e1f6e67635$$AndroidAOP on
 * a RegisterActivity target, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RegisterActivity$Invokec0bba1d549f57249036def724d9e79cb implements InvokeMethod {
	@Override
	public  Object invoke(Object object, Object[] args) {
		((RegisterActivity)object).onClick$$db3fe246d5888a4e8f94b3e1f6e67635$$AndroidAOP((View) args[0]);
		return null;
	}
}
