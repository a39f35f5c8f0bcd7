/*
 * Lets a join point run the click body of the anonymous notice listener in NoticeAdapter2, passing
 * the first argument as a View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NoticeAdapter2$1$Invoke5f6cd0abb06d9e7878b9696666e3ed1f implements InvokeMethod {

   @Override
   public Object invoke(Object $this, Object[] args) {
     ((NoticeAdapter2$1)$this).onClick$$21d6a8f965eb77fb3f09f576cfcbb794$$AndroidAOP((View) args[0]);
     return null;
   }
}
