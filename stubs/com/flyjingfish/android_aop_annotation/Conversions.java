// Stand-in for AndroidAOP's Conversions (android-aop-annotation 2.x): value conversions and collect hooks of woven code.
package com.flyjingfish.android_aop_annotation;

public final class Conversions {
    private Conversions() {
    }

    public static String stringValue(Object value) {
        return (String) value;
    }

    /** The plugin's collect step is not run here: the collected object has already registered itself. */
    public static void collectObject(Object value) {
    }

    public static void collectThrowable(Throwable throwable) {
    }
}
