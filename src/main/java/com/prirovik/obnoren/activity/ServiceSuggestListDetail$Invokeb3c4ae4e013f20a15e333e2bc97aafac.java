/*
 * Adapts the join point's generic call to the real click handler by casting obj to
 * ServiceSuggestListDetail and args[0] to View, returning null since the handler is void.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ServiceSuggestListDetail$Invokeb3c4ae4e013f20a15e333e2bc97aafac implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) { 
        ((ServiceSuggestListDetail)obj).onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOP((View) args[0]); 
        return null;
    }
}
