/*
 * Lets a join point run the click body of OrderShareNewPopup's fifth anonymous listener, the
 * pengyouquan row: it casts obj, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderShareNewPopup$5$Invoke6cf15126b5df47638cdd018a9196bfc0 implements InvokeMethod{
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((OrderShareNewPopup$5) obj).onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOP((View) args[0]);
        return null;
    }
}
