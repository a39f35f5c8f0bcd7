// Stand-in for AndroidAOP's @AndroidAopCollectMethod (android-aop-annotation 2.x): an inert marker without the Gradle plugin.
package com.flyjingfish.android_aop_annotation.anno;

public @interface AndroidAopCollectMethod {
}
