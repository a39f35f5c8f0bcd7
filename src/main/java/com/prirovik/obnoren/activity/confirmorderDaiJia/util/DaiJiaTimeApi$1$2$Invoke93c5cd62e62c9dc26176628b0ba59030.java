/*
 * Forwards a reflective call to the onClick method of DaiJiaTimeApi$1$2, casting the first
 * argument to a View and always returning null.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.util;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaTimeApi$1$2$Invoke93c5cd62e62c9dc26176628b0ba59030 implements InvokeMethod {
  public Object invoke(Object paramObject, Object[] paramArrayOfObject) {
    ((DaiJiaTimeApi$1$2)paramObject).onClick$$50519eed79a4937ad443c6ed0daba0a9$$AndroidAOP((View)paramArrayOfObject[0]);
    return null;
  }
}
