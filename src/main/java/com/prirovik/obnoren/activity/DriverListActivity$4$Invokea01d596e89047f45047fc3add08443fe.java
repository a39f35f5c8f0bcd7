/*
 * Lets the AOP invoker call the onClick$$22c05afd090897513f5e2b98b100ba85$$AndroidAOP method of a
 * DriverListActivity$4 instance, passing newArgs[0] as the View and always returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverListActivity$4$Invokea01d596e89047f45047fc3add08443fe implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] newArgs) {

    DriverListActivity$4 constructorParameter = ((DriverListActivity$4) obj);

    constructorParameter.onClick$$22c05afd090897513f5e2b98b100ba85$$AndroidAOP((View) newArgs[0]);
    return null;
  }
}
