/*
 * Implements InvokeMethod by casting joinCut to AccountLogOffTipPopup$1 and passing args[0] as a
 * View to its onClick$$3dc613540765784ef8834f3e5173be42$$AndroidAOP method, returning null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AccountLogOffTipPopup$1$Invoke964ec0c87ba13b1032ff085331efb7ea implements InvokeMethod{
public Object invoke(Object joinCut,Object[] args){
((AccountLogOffTipPopup$1)joinCut).onClick$$3dc613540765784ef8834f3e5173be42$$AndroidAOP((View)args[0]);
return null;
}
}
