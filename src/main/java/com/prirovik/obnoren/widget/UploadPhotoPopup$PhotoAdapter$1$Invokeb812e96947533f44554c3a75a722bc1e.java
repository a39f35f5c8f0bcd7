/*
 * Forwards an InvokeMethod call to the onClick$$85eea5fa1775a65f8119b25e7b169c88$$AndroidAOP
 * method of the UploadPhotoPopup$PhotoAdapter$1 object passed as $that, casting the first argument
 * to View and returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class UploadPhotoPopup$PhotoAdapter$1$Invokeb812e96947533f44554c3a75a722bc1e implements InvokeMethod {
	@Override
	public Object invoke(Object $that , Object[] pp$aop$args ) {
		((UploadPhotoPopup$PhotoAdapter$1)$that).onClick$$85eea5fa1775a65f8119b25e7b169c88$$AndroidAOP((android.view.View)pp$aop$args[0]);
		return null;
	}
}
