/*
 * Join-point bridge for the clear button: invoke casts target to DescNewPopup$1 and passes args[0]
 * to its hashed-name click handler as a View.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescNewPopup$1$Invokea5ac0ef966937a8edb4308c7c1a92202 implements InvokeMethod{
						public Object invoke(Object target, Object[] args) {
						((DescNewPopup$1)target).onClick$$bd98a58bf023840e331a2acdb99a066a$$AndroidAOP((View) args[0]);
						// The handler is void, so the bridge returns null every time.
						return null;
										}
		}
