/*
 * Implements InvokeMethod by casting the target to XpoSelectCityPopup$3, calling its long-named
 * onClick variant with the first argument as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$3$Invoke3d1460bf8414ad2794959812901f0d25 implements InvokeMethod{
	@Override
	public Object invoke(Object therThis, Object[] args) {
	((XpoSelectCityPopup$3)therThis).onClick$$aac90a8af34243fb1419ebf10bbd7705$$AndroidAOP((View)args[0]
	); 
		return null;
  }
}
