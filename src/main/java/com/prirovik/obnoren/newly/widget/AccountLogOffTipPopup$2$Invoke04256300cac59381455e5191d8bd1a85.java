/*
 * Implements InvokeMethod by casting joinCut to AccountLogOffTipPopup$2 and passing args[0] as a
 * View to its onClick$$7d090b90ee2f8b91a80d2e69574357fe$$AndroidAOP method, returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AccountLogOffTipPopup$2$Invoke04256300cac59381455e5191d8bd1a85 implements InvokeMethod{
public Object invoke(Object joinCut,Object[] args){
((AccountLogOffTipPopup$2)joinCut).onClick$$7d090b90ee2f8b91a80d2e69574357fe$$AndroidAOP((View)args[0]);
return null;
}
}
