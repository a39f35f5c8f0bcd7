/*
 * Forwards an InvokeMethod call to the SelectBankPopup$2-style SendEmailPopup$2 click method,
 * treating args[0] as the clicked View.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SendEmailPopup$2$Invoke232d4aaf17876191d45a1f7e47b33831 implements InvokeMethod{   
   @Override
   public Object invoke(Object obj, Object[] args) {  
         ((SendEmailPopup$2)obj).onClick$$4b4921a2c87a5f040bdab9667d1fdf07$$AndroidAOP((View) args[0]);    
            // The click method returns nothing, so null is returned.
            return null;
   }           
}
