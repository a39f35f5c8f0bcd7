/*
 * Implements the android_aop InvokeMethod interface: invoke casts target to AiServiceV2Activity$3,
 * passes args[0] as a View to onClick$$7486942175fbbaffa6a1309349a2823b$$AndroidAOP and returns
 * null.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AiServiceV2Activity$3$Invoke8956432ee7592749f5f10ce4fde1f49e implements InvokeMethod {
  public AiServiceV2Activity$3$Invoke8956432ee7592749f5f10ce4fde1f49e() {
  }

  public Object invoke(Object target, Object[] args) {
    AiServiceV2Activity$3 targetTemp = (AiServiceV2Activity$3)target;
    targetTemp.onClick$$7486942175fbbaffa6a1309349a2823b$$AndroidAOP((View)args[0]);
    return null;
  }
}
