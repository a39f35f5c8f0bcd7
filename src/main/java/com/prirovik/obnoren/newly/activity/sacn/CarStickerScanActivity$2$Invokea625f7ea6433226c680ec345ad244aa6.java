/*
 * Implements InvokeMethod by casting obj to CarStickerScanActivity$2 and objArr[0] to View,
 * calling that object's AndroidAOP onClick method, and returning null.
 */
package com.prirovik.obnoren.newly.activity.sacn;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStickerScanActivity$2$Invokea625f7ea6433226c680ec345ad244aa6 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CarStickerScanActivity$2) obj).onClick$$7d3f8f79e565a0d23a49ec302addc8ac$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
