/*
 * Lets the AOP library call the sl2 card's click handler: invoke casts the target to
 * TaskAwardAdapter$2, passes getArgs[0] as a View, and returns null.
 */
package com.dalriza.common.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TaskAwardAdapter$2$Invoke61ac579c50b2414eb08a4201b7ccd68a implements InvokeMethod{

    @Override
    public Object invoke(Object obj,Object[] getArgs){
        TaskAwardAdapter$2 $this = (TaskAwardAdapter$2)obj;
            $this.onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOP((View)getArgs[0]);
        return null;
    }


}
