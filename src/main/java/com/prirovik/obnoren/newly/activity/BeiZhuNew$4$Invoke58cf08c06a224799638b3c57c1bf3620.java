/*
 * Lets the android_aop library call BeiZhuNew$4's
 * onClick$$9ecfc706d41617c0f6bb205b213f3098$$AndroidAOP method through InvokeMethod, casting
 * args[0] to View.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * 使用方法对象来回调方法
 */
public class BeiZhuNew$4$Invoke58cf08c06a224799638b3c57c1bf3620 implements InvokeMethod {

   @Override
   public Object invoke(Object thisObject, Object[] args) {

      ((BeiZhuNew$4) thisObject).onClick$$9ecfc706d41617c0f6bb205b213f3098$$AndroidAOP((View) args[0]);

      //返回null是因为没有返回值
      return null;
   }
}
