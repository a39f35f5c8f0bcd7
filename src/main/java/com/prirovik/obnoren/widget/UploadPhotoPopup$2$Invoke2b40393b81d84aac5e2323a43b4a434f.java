/*
 * Forwards an InvokeMethod call to the onClick$$a0b62aef7287c67db927c37ad817f517$$AndroidAOP
 * method of the UploadPhotoPopup$2 object passed as $that, casting the first argument to View and
 * returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class UploadPhotoPopup$2$Invoke2b40393b81d84aac5e2323a43b4a434f implements InvokeMethod {
	@Override
	public Object invoke(Object $that , Object[] pp$aop$args ) {
		((UploadPhotoPopup$2)$that).onClick$$a0b62aef7287c67db927c37ad817f517$$AndroidAOP((android.view.View)pp$aop$args[0]);
		return null;
	}
}
