/*
 * Implements InvokeMethod by casting the target to EditMoneyPopup1$1, passing the first argument
 * as a View to its AndroidAOP-suffixed onClick, and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class EditMoneyPopup1$1$Invoke129bef029ae316038113de06b969d9b9 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((EditMoneyPopup1$1) obj).onClick$$672e641df047284fa533af36fa996fb1$$AndroidAOP((View) args[0]);
        return null;
    }
}
