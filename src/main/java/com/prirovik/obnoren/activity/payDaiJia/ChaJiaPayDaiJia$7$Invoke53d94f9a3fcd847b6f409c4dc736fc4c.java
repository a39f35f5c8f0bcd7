/*
 * Adapter that takes a ChaJiaPayDaiJia$7 instance and an argument array, and calls its
 * onClick$$ae8ab878885c14ebdd7f760fb833b4f3$$AndroidAOP method with the first argument cast to
 * View. It returns null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChaJiaPayDaiJia$7$Invoke53d94f9a3fcd847b6f409c4dc736fc4c implements InvokeMethod {
        @Override
        public Object invoke(Object obj, Object[] args) {
            ChaJiaPayDaiJia$7 android_aop_impl = (ChaJiaPayDaiJia$7) obj;
            android_aop_impl.onClick$$ae8ab878885c14ebdd7f760fb833b4f3$$AndroidAOP((View)args[0]);
            return null;
        }
    }
