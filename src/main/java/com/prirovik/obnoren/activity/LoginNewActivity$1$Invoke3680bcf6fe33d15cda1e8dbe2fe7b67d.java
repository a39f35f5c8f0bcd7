/*
 * Implements InvokeMethod by casting that to LoginNewActivity$1, passing o[0] as a View to
 * onClick$$c8e68599fed0541cd8cde5b1b7030410$$AndroidAOP, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LoginNewActivity$1$Invoke3680bcf6fe33d15cda1e8dbe2fe7b67d implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] o) {
        ((LoginNewActivity$1) that).onClick$$c8e68599fed0541cd8cde5b1b7030410$$AndroidAOP((View) o[0]);
        return null;
    }
}
