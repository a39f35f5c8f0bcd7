/*
 * Adapter that takes a ChaJiaPayDaiJia$5 instance and an argument array, and calls its
 * onClick$$63fca29fb9733efc9848a6c65e971346$$AndroidAOP method with the first argument cast to
 * View. It returns null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPayDaiJia$5$Invoke363e006ab29d43dfce3b80b3485669e4 implements InvokeMethod {
        @Override
        public Object invoke(Object obj, Object[] args) {
            ChaJiaPayDaiJia$5 android_aop_impl = (ChaJiaPayDaiJia$5) obj;
            android_aop_impl.onClick$$63fca29fb9733efc9848a6c65e971346$$AndroidAOP((View)args[0]);
            return null;
        }
    }
