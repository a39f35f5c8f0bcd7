/*
 * Lets a generic InvokeMethod caller run onClick$$fd2eb1505e0cc45bfffbdfce33d39286$$AndroidAOP on
 * a RegisterActivity$4 target, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RegisterActivity$4$Invoke1f8978ddf30691b267a7c3dfe6f4e1e1 implements InvokeMethod {
	@Override
	public  Object invoke(Object object, Object[] args) {
		((RegisterActivity$4)object).onClick$$fd2eb1505e0cc45bfffbdfce33d39286$$AndroidAOP((View) args[0]);
		return null;
	}
}
