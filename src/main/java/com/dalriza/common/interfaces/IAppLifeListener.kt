package com.dalriza.common.interfaces

/**
 * Every method has an empty default body; override only what is used.
 */
interface IAppLifeListener {

    fun onAppShow() {}//显示

    fun onAppHide() {}//隐藏

    fun onAppCreate() {}//初始化

    fun onAppTerminate() {}//终止

}
