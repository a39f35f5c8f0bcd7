/*
 * Forwards a reflective call directly: casts target to InviteNewDriverSharePopup$2, passes
 * allArgValues[0] as a View to its AndroidAOP-suffixed onClick, returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$2$Invoke1eea3955b63d9e53e021df0f16701eb1 implements InvokeMethod {
@Override
public Object invoke(Object target,Object[] allArgValues) {((InviteNewDriverSharePopup$2) target).onClick$$25b197f18c293ce6432ff7e7565135d8$$AndroidAOP((View) allArgValues[0]);
return null;}}
