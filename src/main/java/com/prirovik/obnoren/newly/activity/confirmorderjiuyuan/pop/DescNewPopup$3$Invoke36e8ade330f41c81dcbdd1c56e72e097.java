/*
 * Join-point bridge for the OK button: invoke casts target to DescNewPopup$3 and passes args[0] as
 * a View to its hashed-name handler.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescNewPopup$3$Invoke36e8ade330f41c81dcbdd1c56e72e097 implements InvokeMethod{
						public Object invoke(Object target, Object[] args) {
						((DescNewPopup$3)target).onClick$$29fc64182dc9292bf1821327fa1dc3ee$$AndroidAOP((View) args[0]);
						// The wrapped handler is void, so null is the only result.
						return null;
										}
		}
