/*
 * Implements InvokeMethod by casting the target object to InviteNewDriverHistoryActivity$1 and
 * calling its onClick$$bdf9db74c5768fa1ed3ed85dc7efc105$$AndroidAOP with args[0] as a View; it
 * always returns null.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverHistoryActivity$1$Invokedfeb3ddaf2c86373155f84e7213197e7 implements InvokeMethod {
	@Override
	public Object invoke(Object any, Object[] args) {
		InviteNewDriverHistoryActivity$1 aopAInstance = (InviteNewDriverHistoryActivity$1) any;
		// args[0] must be a View, and any must be an InviteNewDriverHistoryActivity$1, or a
		// ClassCastException is thrown.
		aopAInstance.onClick$$bdf9db74c5768fa1ed3ed85dc7efc105$$AndroidAOP((View) args[0]);
		return null;
	}
}
