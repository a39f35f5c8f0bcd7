/*
 * Lets code holding an InvokeMethod run the onClick$$…$$AndroidAOP method of
 * ActivityNoticeSettingPopup$1, casting obj to that listener and args[0] to View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ActivityNoticeSettingPopup$1$Invoke632c7c3c538702190c0b9ee75f963260 implements InvokeMethod{

  @Override
  public Object invoke(Object obj, Object[] args) {
      View view = (View) args[0];
      ((ActivityNoticeSettingPopup$1)obj).onClick$$b8f27bcc2b4065123c5466a6e5f334db$$AndroidAOP(view);
      return null;
  }

}
