/*
 * Relays a join-point call to TimeApi$1$2's onClick$$eb0aaf5304c67e100296fa594dfe9e62$$AndroidAOP.
 * It casts params[0] to View and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TimeApi$1$2$Invoke6022356c1279150dc6de91359219b896 implements InvokeMethod {
  @Override
  public Object invoke(Object joinPoint, Object[] params) {
    /**
     * 调用源方法
     */
    ((TimeApi$1$2)joinPoint).onClick$$eb0aaf5304c67e100296fa594dfe9e62$$AndroidAOP((View) params[0]);
    return null;
  }
}
