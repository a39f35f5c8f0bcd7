/*
 * Relays a join-point call to TimeApi$4$1's onClick$$ac32cfb4b541dbf798fcc61c282bf874$$AndroidAOP.
 * It casts params[0] to View and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TimeApi$4$1$Invokea5975787db3f6f36f438ef8327299d9e implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] params) {
    /**
     * 调用源方法
     */
    ((TimeApi$4$1)joinPoint).onClick$$ac32cfb4b541dbf798fcc61c282bf874$$AndroidAOP((View) params[0]);
    return null;
  }
}
