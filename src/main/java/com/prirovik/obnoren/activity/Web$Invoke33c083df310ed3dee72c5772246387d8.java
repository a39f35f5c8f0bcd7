/*
 * Casts the target to Web and calls its renamed hideStatusBar body, which takes no arguments, then
 * returns null.
 */
package com.prirovik.obnoren.activity;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class Web$Invoke33c083df310ed3dee72c5772246387d8 implements InvokeMethod {
  @Override
  public Object invoke(Object target, Object[] args) {
    ((Web)target).hideStatusBar$$1872061b74e7eaa5f3f029427e37d8c9$$AndroidAOP(); return null;
  }
}
