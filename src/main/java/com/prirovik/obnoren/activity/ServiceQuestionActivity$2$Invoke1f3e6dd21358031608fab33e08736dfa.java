/*
 * Lets the click-tracking join point run the title-bar listener's body from a target object and an
 * argument array, casting them to ServiceQuestionActivity$2 and View and always returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ServiceQuestionActivity$2$Invoke1f3e6dd21358031608fab33e08736dfa implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] args) {
        ((ServiceQuestionActivity$2)o).onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOP((View) args[0]);
        return null;
    }
}
