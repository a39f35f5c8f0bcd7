/*
 * Implements InvokeMethod for QiYeRenZhengListAdapter$1, the adapter's first anonymous class.
 * invoke casts the target and passes args[0], cast to View, to its onClick$$…$$AndroidAOP method.
 * It returns null because that click handler returns nothing.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * <pre>
 *     @desc 注意这是自动生成的代码，不要修改
 * </pre>
 */
public class QiYeRenZhengListAdapter$1$Invoke1d7af750d5106819a9b5891bbe1c2fc0 implements InvokeMethod {
        @Override
        public Object invoke(Object target, Object[] args) {
            QiYeRenZhengListAdapter$1 proxyTarget = (QiYeRenZhengListAdapter$1) target;
            proxyTarget.onClick$$f98f3b8dc55d2af751c0b07e82058ce9$$AndroidAOP((View) args[0]);
            return null;
        }
    }
