/*
 * Forwards an InvokeMethod call to the onClick$$dd167f6c1a05099051d05501aec4b819$$AndroidAOP
 * method of the UploadPhotoPopup$1 object passed as $that, casting the first argument to View and
 * returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class UploadPhotoPopup$1$Invoked60355d95f1b133f1b92fadd7b57e6c5 implements InvokeMethod {
	@Override
	public Object invoke(Object $that , Object[] pp$aop$args ) {
		((UploadPhotoPopup$1)$that).onClick$$dd167f6c1a05099051d05501aec4b819$$AndroidAOP((android.view.View)pp$aop$args[0]);
		return null;
	}
}
