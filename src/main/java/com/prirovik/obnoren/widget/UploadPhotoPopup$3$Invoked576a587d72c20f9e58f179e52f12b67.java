/*
 * Forwards an InvokeMethod call to the onClick$$5f1ed894e6754a1b169c217e89068d01$$AndroidAOP
 * method of the UploadPhotoPopup$3 object passed as $that, casting the first argument to View and
 * returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class UploadPhotoPopup$3$Invoked576a587d72c20f9e58f179e52f12b67 implements InvokeMethod {
	@Override
	public Object invoke(Object $that , Object[] pp$aop$args ) {
		((UploadPhotoPopup$3)$that).onClick$$5f1ed894e6754a1b169c217e89068d01$$AndroidAOP((android.view.View)pp$aop$args[0]);
		return null;
	}
}
