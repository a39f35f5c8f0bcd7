/*
 * Lets the AOP invoker call the onClick$$9d0812d38fe6d1f304a0d2eaa8727704$$AndroidAOP method of a
 * DriverListActivity$5 instance, casting newArgs[0] to View and always returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverListActivity$5$Invoke38904598077feccc5c892f4503ce6bf2 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] newArgs) {

    DriverListActivity$5 constructorParameter = ((DriverListActivity$5) obj);

    constructorParameter.onClick$$9d0812d38fe6d1f304a0d2eaa8727704$$AndroidAOP((View) newArgs[0]);
    return null;
  }
}
