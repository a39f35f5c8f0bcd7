/*
 * Bridges a join point call to the click body of DabanLineAdapter's anonymous listener: it casts
 * the target, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DabanLineAdapter$1$Invoke76ca65897f00601157d499888d83a6cc implements InvokeMethod {
    public DabanLineAdapter$1$Invoke76ca65897f00601157d499888d83a6cc() {
    }

    public Object invoke(Object target, Object[] args) {
        ((DabanLineAdapter$1)target).onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOP((View)args[0]);
        return null;
    }
}
