/*
 * Adapter that takes a ChaJiaPayDaiJia$6 instance and an argument array, and calls its
 * onClick$$fd42620e8a42a6107bbde2d962bcfbd4$$AndroidAOP method with the first argument cast to
 * View. It returns null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPayDaiJia$6$Invoke1b51cbbd61ee2079315c434dbff363dc implements InvokeMethod {
        @Override
        public Object invoke(Object obj, Object[] args) {
            ChaJiaPayDaiJia$6 android_aop_impl = (ChaJiaPayDaiJia$6) obj;
            android_aop_impl.onClick$$fd42620e8a42a6107bbde2d962bcfbd4$$AndroidAOP((View)args[0]);
            return null;
        }
    }
