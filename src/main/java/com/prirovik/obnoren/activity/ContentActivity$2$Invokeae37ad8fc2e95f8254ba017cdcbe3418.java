/*
 * Casts the receiver to ContentActivity's clear-button listener and the first argument to View,
 * calls the listener's click body and returns null because that body is void.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ContentActivity$2$Invokeae37ad8fc2e95f8254ba017cdcbe3418 implements InvokeMethod {
  @Override
  public Object invoke(Object obj, Object[] args) {
     ((ContentActivity$2)obj).onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOP((View)args[0]);
     return null;
  }
}
