/*
 * Implements InvokeMethod by casting the target to XpoSelectCityPopup$4, calling its long-named
 * onClick variant with the first argument as a View, and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoSelectCityPopup$4$Invoke02d04606b2e7bc92503c0a209f09bddc implements InvokeMethod{
	@Override
	public Object invoke(Object therThis, Object[] args) {
	((XpoSelectCityPopup$4)therThis).onClick$$98c3afee475855285951cbaf1cdce192$$AndroidAOP((View)args[0]
	); 
		return null;
  }
}
