/*
 * Bridges InvokeMethod to the tv_cancel listener: invoke casts augObject to ContactDelPopup$1,
 * passes args[0] as the View to its onClick body, and returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 自动重新生成的切面方法 请勿修改和删除！！！
 */
public class ContactDelPopup$1$Invoke892d00ad4693aa6cf7d0203e688fb38e implements InvokeMethod {
    @Override
    public Object invoke(Object augObject, Object[] args) {
        ((ContactDelPopup$1)augObject).onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
