/*
 * Click listener for the popup's OK button that sends each click through an AndroidAOP join point,
 * which is configured to call the hashed-name handler through the DescNewPopup$3 Invoke bridge;
 * the handler dismisses the popup and schedules the selectOK callback.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescNewPopup$3 implements View.OnClickListener{
final DescNewPopup popup; DescNewPopup$3(DescNewPopup popup){this.popup = popup; }
@AopKeep(keepName = "onClick$$29fc64182dc9292bf1821327fa1dc3ee$$AndroidAOP") public final void onClick$$29fc64182dc9292bf1821327fa1dc3ee$$AndroidAOP(View v)
	{popup.dismissWith(new DescNewPopup$3$1(this));}

/**
 * Created on the first click and then reused; volatile lets the double-checked lock below publish
 * the join point only once it is fully set up.
 */
private volatile AndroidAopJoinPoint onClickJoinPoint;

@Override @AopKeep(keepName = "onClick") public void onClick(View v){
		try {
		// Checking again inside the lock keeps two racing first clicks from each creating a join
		// point.
		if (onClickJoinPoint == null) {synchronized (this) {if (onClickJoinPoint == null) {
		final AndroidAopJoinPoint join = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_confirmorderjiuyuan_pop_DescNewPopup$3$Invoke36e8ade330f41c81dcbdd1c56e72e097",DescNewPopup$3.class,"onClick","onClick$$29fc64182dc9292bf1821327fa1dc3ee$$AndroidAOP",false,this);
		join.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
		join.setArgClasses(new Class[]{android.view.View.class});join.setParamNames(new String[]{"v"});join.setReturnClass(void.class);
		join.setInvokeMethod(new DescNewPopup$3$Invoke36e8ade330f41c81dcbdd1c56e72e097(),false);
		onClickJoinPoint = join;}}}onClickJoinPoint.joinPointExecute(new Object[]{v},null);}catch(Throwable throwable){throw rethrow$(throwable);}
							}
/**
 * T is inferred as RuntimeException where it is called, so checked exceptions from
 * joinPointExecute are rethrown as they are, without wrapping.
 */
private static<T extends Throwable>RuntimeException rethrow$(Throwable $x)throws T{throw(T)$x;}}
