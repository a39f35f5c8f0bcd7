/*
 * Forwards an InvokeMethod call to the onClick$$d8af9a7aad779e2ac37ca5a48d144b8b$$AndroidAOP
 * method of the UploadPhotoPopup$PhotoAdapter$3 object passed as $that, casting the first argument
 * to View and returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class UploadPhotoPopup$PhotoAdapter$3$Invoke7da34da4b044aaca44d80743025b0db4 implements InvokeMethod {
	@Override
	public Object invoke(Object $that , Object[] pp$aop$args ) {
		((UploadPhotoPopup$PhotoAdapter$3)$that).onClick$$d8af9a7aad779e2ac37ca5a48d144b8b$$AndroidAOP((android.view.View)pp$aop$args[0]);
		return null;
	}
}
