/*
 * Adapts a generic invoke call to a direct one: it casts the target to LocationNewActivity$3,
 * passes args[0] as a View to its onClick$$6baed87c43cae4784a126e20ce6ca599$$AndroidAOP method,
 * and returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LocationNewActivity$3$Invoke27b2088aa3a2b817c65a0351292ff68f implements InvokeMethod {
        @Override
        public Object invoke(Object object, Object[] args) {
            ((LocationNewActivity$3)object).onClick$$6baed87c43cae4784a126e20ce6ca599$$AndroidAOP((View)args[0]); return null;
        }
    }
