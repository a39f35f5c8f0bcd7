/*
 * Lets a generic InvokeMethod caller run onClick$$6a4907d3741bb98aa8349ecc7a7a4f77$$AndroidAOP on
 * a RegisterActivity$3 target, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RegisterActivity$3$Invoke28f7eb07d848397e1fc836333eb86ca5 implements InvokeMethod {
	@Override
	public  Object invoke(Object object, Object[] args) {
		((RegisterActivity$3)object).onClick$$6a4907d3741bb98aa8349ecc7a7a4f77$$AndroidAOP((View) args[0]);
		return null;
	}
}
