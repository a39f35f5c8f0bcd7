/*
 * Forwards an InvokeMethod call to the onClick$$fee962d8e473ae35fd75a38728a583dd$$AndroidAOP
 * method of the UploadPhotoPopup$PhotoAdapter$2 object passed as $that, casting the first argument
 * to View and returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class UploadPhotoPopup$PhotoAdapter$2$Invokec5130a6da1d52765ce8a495bc8616671 implements InvokeMethod {
	@Override
	public Object invoke(Object $that , Object[] pp$aop$args ) {
		((UploadPhotoPopup$PhotoAdapter$2)$that).onClick$$fee962d8e473ae35fd75a38728a583dd$$AndroidAOP((android.view.View)pp$aop$args[0]);
		return null;
	}
}
