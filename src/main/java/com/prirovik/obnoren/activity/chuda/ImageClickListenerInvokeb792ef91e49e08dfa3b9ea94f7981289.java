/*
 * Bridges the join point to ImageClickListener's click body: it casts the target and first
 * argument, calls the body, and returns null.
 */
package com.prirovik.obnoren.activity.chuda;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ImageClickListenerInvokeb792ef91e49e08dfa3b9ea94f7981289 implements InvokeMethod {


    @Override
    public Object invoke(Object target, Object[] args) {
        ((ImageClickListener) target).onClick$$5e1d75012e8f0dc5300ffa38bcb5c62d$$AndroidAOP((View) args[0]);
        return null;
    }

}
