/*
 * Each construction registers a new CleanFileHelper with AppLifecycleHelper and prints any
 * IllegalAccessError.
 */
package com.dalriza.common.helper

open class AppLifecycleHelperInner {
    init {
        try{
            AppLifecycleHelper.collectListener(CleanFileHelper())
        }catch (e: IllegalAccessError){
            e.printStackTrace()
        }
    }
}
