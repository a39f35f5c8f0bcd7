// Stand-in for AndroidAOP core's @TryCatch (io.github.FlyJingFish.AndroidAop:android-aop-core 2.x): an inert marker without the Gradle plugin.
package com.flyjingfish.android_aop_core.annotations;

public @interface TryCatch {
}
