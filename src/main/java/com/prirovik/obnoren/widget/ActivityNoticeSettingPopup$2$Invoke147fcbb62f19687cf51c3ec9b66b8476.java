/*
 * Lets code holding an InvokeMethod run the onClick$$…$$AndroidAOP method of
 * ActivityNoticeSettingPopup$2, casting obj to that listener and args[0] to View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ActivityNoticeSettingPopup$2$Invoke147fcbb62f19687cf51c3ec9b66b8476 implements InvokeMethod{

  @Override
  public Object invoke(Object obj, Object[] args) {
      View view = (View) args[0];
      ((ActivityNoticeSettingPopup$2)obj).onClick$$7e0e0b61846564fe027dbe763d26d347$$AndroidAOP(view);
      return null;
  }

}
