// Stand-in for AndroidAOP's MatchClassMethod (android-aop-annotation 2.x): a cut class that wraps matched methods.
package com.flyjingfish.android_aop_annotation.base;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

public interface MatchClassMethod {
    Object invoke(ProceedJoinPoint joinPoint, String methodName) throws Throwable;
}
