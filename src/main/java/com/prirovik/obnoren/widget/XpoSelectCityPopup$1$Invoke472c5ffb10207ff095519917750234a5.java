/*
 * Implements InvokeMethod by casting the target to XpoSelectCityPopup$1, calling its long-named
 * onClick variant with the first argument as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$1$Invoke472c5ffb10207ff095519917750234a5 implements InvokeMethod{
	@Override
	public Object invoke(Object therThis, Object[] args) {
	((XpoSelectCityPopup$1)therThis).onClick$$39c84727d32ba54a2f0143f2b081a1d4$$AndroidAOP((View)args[0]
	); 
		return null;
  }
}
