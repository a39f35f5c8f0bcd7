/*
 * Implements InvokeMethod by casting the target to XpoSelectCityPopup$2, calling its long-named
 * onClick variant with the first argument as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$2$Invoke5e3cde790675b304e3fc194277cb9141 implements InvokeMethod{
	@Override
	public Object invoke(Object therThis, Object[] args) {
	((XpoSelectCityPopup$2)therThis).onClick$$43d3e6f719ae60a37b72ceeebba8075d$$AndroidAOP((View)args[0]
	); 
		return null;
  }
}
