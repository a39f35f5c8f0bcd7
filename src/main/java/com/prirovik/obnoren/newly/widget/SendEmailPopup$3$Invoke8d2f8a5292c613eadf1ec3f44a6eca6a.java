/*
 * Forwards an InvokeMethod call to the SendEmailPopup$3 click method, passing args[0] as the
 * clicked View and returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SendEmailPopup$3$Invoke8d2f8a5292c613eadf1ec3f44a6eca6a implements InvokeMethod{   
   @Override
   public Object invoke(Object obj, Object[] args) {  
         ((SendEmailPopup$3)obj).onClick$$dcf505b4ea3f3834832b0af79538ce2f$$AndroidAOP((View) args[0]);    
            return null;
   }           
}
