/*
 * Lets the AOP library call the sl card's click handler: invoke casts the target to
 * TaskAwardAdapter$1, passes getArgs[0] as a View, and returns null.
 */
package com.dalriza.common.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class TaskAwardAdapter$1$Invoke22889a33ac29281749ee68db1eaeae58 implements InvokeMethod{

    @Override
    public Object invoke(Object obj,Object[] getArgs){
        TaskAwardAdapter$1 $this = (TaskAwardAdapter$1)obj;
            $this.onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOP((View)getArgs[0]);
        return null;
    }


}
