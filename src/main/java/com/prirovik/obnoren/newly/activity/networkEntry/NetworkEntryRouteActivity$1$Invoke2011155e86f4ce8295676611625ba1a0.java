/*
 * Implements the android_aop InvokeMethod interface for one call: it casts the target to
 * NetworkEntryRouteActivity$1 and passes a[0], cast to View, to its
 * onClick$$f81ff08bdc56c3abd10f390301bebae3$$AndroidAOP method, then returns null.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NetworkEntryRouteActivity$1$Invoke2011155e86f4ce8295676611625ba1a0 implements InvokeMethod {
  @Override
  public Object invoke(Object o, Object[] a) {
    ((NetworkEntryRouteActivity$1) o).onClick$$f81ff08bdc56c3abd10f390301bebae3$$AndroidAOP((View) a[0]);
    return null;
  }
}
