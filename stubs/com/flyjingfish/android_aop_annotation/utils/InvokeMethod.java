// Stand-in for AndroidAOP's InvokeMethod (io.github.FlyJingFish.AndroidAop:android-aop-annotation 2.x): calls a woven body.
package com.flyjingfish.android_aop_annotation.utils;

public interface InvokeMethod {
    Object invoke(Object target, Object[] args);
}
