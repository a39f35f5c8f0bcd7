/*
 * Lets a generic InvokeMethod caller run onClick$$941e3ad8a3af38b6e8535260fb6c805d$$AndroidAOP on
 * a RegisterActivity$1 target, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RegisterActivity$1$Invoke5ea3d9870e409f1c09b057e3b3ea1020 implements InvokeMethod {
	@Override
	public  Object invoke(Object object, Object[] args) {
		((RegisterActivity$1)object).onClick$$941e3ad8a3af38b6e8535260fb6c805d$$AndroidAOP((View) args[0]);
		return null;
	}
}
