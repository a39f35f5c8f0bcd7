/*
 * Bridges InvokeMethod to the tv_cancel1 listener: invoke casts augObject to ContactDelPopup$2,
 * passes args[0] as the View to its onClick body, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 自动重新生成的切面方法 请勿修改和删除！！！
 */
public class ContactDelPopup$2$Invoke99e14e566a08db2460084ec261bf55ed implements InvokeMethod {
    @Override
    public Object invoke(Object augObject, Object[] args) {
        ((ContactDelPopup$2)augObject).onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
