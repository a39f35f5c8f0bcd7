/*
 * Forwards an InvokeMethod call to the SelectBankPopup$2 click method, casting the target object
 * and treating the first argument as the clicked View.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SelectBankPopup$2$Invoke3bb103ad3e9e68e9de3e8eb55dee86f8 implements InvokeMethod{   
   @Override
   public Object invoke(Object obj, Object[] args) {  
         ((SelectBankPopup$2)obj).onClick$$5027a7a34e4605c29d5b40dbdcb1cbea$$AndroidAOP((View) args[0]);    
            // The click method returns nothing, so this always yields null.
            return null;
   }           
}
