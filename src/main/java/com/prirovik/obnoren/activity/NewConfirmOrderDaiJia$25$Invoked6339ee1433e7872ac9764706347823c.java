/*
 * Forwards invoke(object, args) to NewConfirmOrderDaiJia$25's suffixed onClick method, passing the
 * first argument cast to View, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewConfirmOrderDaiJia$25$Invoked6339ee1433e7872ac9764706347823c implements InvokeMethod {
  public Object invoke(Object object, Object[] objectArr) {
    ((NewConfirmOrderDaiJia$25) object).onClick$$d0e5bbdd1b68651dee0e10856fa27d58$$AndroidAOP((View) objectArr[0]);
    return null;
  }
}
