// Stand-in for AndroidAOP's @AopKeep (android-aop-annotation 2.x): marks woven members whose names must be kept.
package com.flyjingfish.android_aop_annotation.aop_anno;

public @interface AopKeep {
    String keepName() default "";
}
