/*
 * Implements InvokeMethod for QiYeRenZhengRescueListAdapter$1, that adapter's first anonymous
 * class. invoke casts the target and passes args[0], cast to View, to its onClick$$…$$AndroidAOP
 * method. It returns null because the click handler returns nothing.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * <pre>
 *     @desc 注意这是自动生成的代码，不要修改
 * </pre>
 */
public class QiYeRenZhengRescueListAdapter$1$Invokebe150d97f302271e859ea6a2a44d91b3 implements InvokeMethod {
        @Override
        public Object invoke(Object target, Object[] args) {
            QiYeRenZhengRescueListAdapter$1 proxyTarget = (QiYeRenZhengRescueListAdapter$1) target;
            proxyTarget.onClick$$2ddcfffb4d54a5196c5ecb7bba3db76c$$AndroidAOP((View) args[0]);
            return null;
        }
    }
