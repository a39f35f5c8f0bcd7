/*
 * Click listener for the popup's clear button that sends each click through an AndroidAOP join
 * point, which is set up to reach the real handler through the matching Invoke bridge; that
 * handler closes the popup and passes the clearOK callback to a runnable.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescNewPopup$1 implements View.OnClickListener{
final DescNewPopup popup; DescNewPopup$1(DescNewPopup popup){this.popup = popup; }
@AopKeep(keepName = "onClick$$bd98a58bf023840e331a2acdb99a066a$$AndroidAOP") public final void onClick$$bd98a58bf023840e331a2acdb99a066a$$AndroidAOP(View v)
	{popup.dismissWith(new DescNewPopup$1$1(this));}

/**
 * Built on the first click and reused after that; volatile makes the double-checked lock publish a
 * fully configured join point to other threads.
 */
private volatile AndroidAopJoinPoint onClickJoinPoint;

@Override @AopKeep(keepName = "onClick") public void onClick(View v){
		try {
		// The second null check inside the lock stops two first clicks that race each other from
		// both building a join point.
		if (onClickJoinPoint == null) {synchronized (this) {if (onClickJoinPoint == null) {
		final AndroidAopJoinPoint join = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_confirmorderjiuyuan_pop_DescNewPopup$1$Invokea5ac0ef966937a8edb4308c7c1a92202",DescNewPopup$1.class,"onClick","onClick$$bd98a58bf023840e331a2acdb99a066a$$AndroidAOP",false,this);
		join.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
		join.setArgClasses(new Class[]{android.view.View.class});join.setParamNames(new String[]{"v"});join.setReturnClass(void.class);
		join.setInvokeMethod(new DescNewPopup$1$Invokea5ac0ef966937a8edb4308c7c1a92202(),false);
		onClickJoinPoint = join;}}}onClickJoinPoint.joinPointExecute(new Object[]{v},null);}catch(Throwable throwable){throw rethrow$(throwable);}
							}
/**
 * Generic sneaky throw: T is inferred as RuntimeException at the call site, so any Throwable from
 * the join point, checked or not, propagates unwrapped and undeclared.
 */
private static<T extends Throwable>RuntimeException rethrow$(Throwable $x)throws T{throw(T)$x;}}
