// Stand-in for AndroidAOP's ProceedJoinPoint (android-aop-annotation 2.x): what a cut class sees of a woven call.
package com.flyjingfish.android_aop_annotation;

public class ProceedJoinPoint {
    private final AndroidAopJoinPoint joinPoint;
    private final int next;
    private final Object[] args;

    ProceedJoinPoint(AndroidAopJoinPoint joinPoint, int next, Object[] args) {
        this.joinPoint = joinPoint;
        this.next = next;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    /** Runs the next cut class, or the woven body when none is left. */
    public Object proceed() throws Throwable {
        return joinPoint.run(next, args);
    }
}
