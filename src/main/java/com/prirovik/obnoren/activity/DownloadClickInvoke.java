/*
 * Adapts the AOP library's reflective call to DownloadClickListener's click body, passing the
 * first argument as the clicked View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DownloadClickInvoke implements InvokeMethod{
    @Override
    public Object invoke(Object object,Object[] args){
        ((DownloadClickListener) object).onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOP((View) args[0]);
        return null;
    }
}
