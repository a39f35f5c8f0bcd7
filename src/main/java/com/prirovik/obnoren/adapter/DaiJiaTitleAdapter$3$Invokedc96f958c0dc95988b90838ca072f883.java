/*
 * Uses reflection to find the declared onClick$$…$$AndroidAOP(View) method on the target, make it
 * accessible and call it with args[0]. Exceptions thrown inside the body come back unwrapped when
 * they are a RuntimeException or Error; any other cause or reflective lookup failure is wrapped in
 * a RuntimeException.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaTitleAdapter$3$Invokedc96f958c0dc95988b90838ca072f883 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        try {
            Method method = target.getClass().getDeclaredMethod("onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOP", android.view.View.class);
            method.setAccessible(true);
            method.invoke(target, (android.view.View)args[0]);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
