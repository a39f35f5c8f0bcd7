/*
 * Holds a single empty method and no state.
 */
package com.dalriza.common.helper

class AppLifecycleHelperAndroidAopClass {
    fun aopConfigMethodForCollect0() {
    }
}
