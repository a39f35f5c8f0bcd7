/*
 * Implements InvokeMethod by casting the target to MyCommonTabLayout$1 and passing the first
 * argument, as a View, to its onClick$$93cc4a2a0a78d69d171971f7415944f5$$AndroidAOP method. The
 * result is always null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyCommonTabLayout$1$Invoke973141f42a06763cf02a67419e916644 implements InvokeMethod {
  public MyCommonTabLayout$1$Invoke973141f42a06763cf02a67419e916644() {
  }

  @Override
  public Object invoke(Object object, Object[] args) {
    ((MyCommonTabLayout$1) object).onClick$$93cc4a2a0a78d69d171971f7415944f5$$AndroidAOP((View) args[0]);
    return null;
  }
}
