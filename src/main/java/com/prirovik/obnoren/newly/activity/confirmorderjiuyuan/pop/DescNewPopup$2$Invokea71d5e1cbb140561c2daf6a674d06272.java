/*
 * Join-point bridge that casts target to DescNewPopup$2, calls its hashed-name click handler with
 * args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescNewPopup$2$Invokea71d5e1cbb140561c2daf6a674d06272 implements InvokeMethod{
						public Object invoke(Object target, Object[] args) {
						((DescNewPopup$2)target).onClick$$a0ced9a1bbeb1fbaced32f2e745e28d0$$AndroidAOP((View) args[0]);
						return null;
										}
		}
