/*
 * Lets the click-tracking join point run the back-button listener's body from a target object and
 * an argument array, casting them to ServiceQuestionActivity$1 and View and always returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ServiceQuestionActivity$1$Invokec1a94f308ee4bc354a0efbf15929df70 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] args) {
        ((ServiceQuestionActivity$1)o).onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOP((View) args[0]);
        return null;
    }
}
