/*
 * Lets the AOP library run the woven onClick body of AiChatHistoryActivity$2: it casts the
 * receiver, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AiChatHistoryActivity$2$Invokea5a3c978c8afbe1e6e93c280f6e52383 implements InvokeMethod {
  @Override
  public Object invoke(Object $this, Object[] args) {
    ((AiChatHistoryActivity$2) $this).onClick$$ba6f6e516912ed65202248476792f15f$$AndroidAOP((View) args[0]);
    return null;
  }
}
