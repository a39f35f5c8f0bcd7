// Stand-in for AndroidAOP's MatchClassMethodCreator (android-aop-annotation 2.x): makes instances of a cut class.
package com.flyjingfish.android_aop_annotation.base;

public interface MatchClassMethodCreator {
    MatchClassMethod newInstance();
}
