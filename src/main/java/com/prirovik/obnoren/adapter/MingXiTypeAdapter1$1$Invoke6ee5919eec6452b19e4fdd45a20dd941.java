/*
 * Lets a join point run the click body of the anonymous listener in MingXiTypeAdapter1, passing
 * the first argument as a View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiTypeAdapter1$1$Invoke6ee5919eec6452b19e4fdd45a20dd941 implements InvokeMethod {

   @Override
   public Object invoke(Object $this, Object[] args) {
     ((MingXiTypeAdapter1$1)$this).onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOP((View) args[0]);
     return null;
   }
}
