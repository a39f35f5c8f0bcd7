package com.dalriza.common.interfaces

/**
 * All callbacks have empty defaults; override only the events needed.
 */
interface IAppLifeAutoListener {

    fun onAppShow() {}//显示

    fun onAppHide() {}//隐藏

    fun onAppCreate() {}//初始化

    fun onAppTerminate() {}//终止

}
