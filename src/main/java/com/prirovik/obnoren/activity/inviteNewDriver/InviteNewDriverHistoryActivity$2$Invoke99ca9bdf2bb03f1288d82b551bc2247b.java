/*
 * Implements InvokeMethod by casting the target object to InviteNewDriverHistoryActivity$2 and
 * forwarding args[0], cast to View, to its onClick$$b38c352613265dbaa668037d8e4b3f06$$AndroidAOP;
 * the result is always null.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverHistoryActivity$2$Invoke99ca9bdf2bb03f1288d82b551bc2247b implements InvokeMethod {
	@Override
	public Object invoke(Object any, Object[] args) {
		InviteNewDriverHistoryActivity$2 aopAInstance = (InviteNewDriverHistoryActivity$2) any;
		aopAInstance.onClick$$b38c352613265dbaa668037d8e4b3f06$$AndroidAOP((View) args[0]);
		return null;
	}
}
