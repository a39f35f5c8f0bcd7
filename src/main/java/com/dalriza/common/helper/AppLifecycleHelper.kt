/*
 * Fans the app lifecycle events (create, show, hide, terminate) out to two listener lists. One is
 * a fixed list that starts with PermissionTrackHelper and HeartHelper and can be added to or
 * removed from. The other is an auto list, filled through collectListener or getAutoListener.
 * Events and collectListener calls are ignored outside the main process, which is detected by
 * comparing the process name to the package name. For each event, the fixed list runs first and
 * then the auto list, each in insertion order.
 */
package com.dalriza.common.helper

import com.dalriza.common.interfaces.IAppLifeAutoListener
import com.dalriza.common.interfaces.IAppLifeListener
import com.dalriza.common.ktx.loge
import com.flyjingfish.android_aop_annotation.Conversions

import dev.utils.app.AppUtils
import dev.utils.app.ProcessUtils
import dev.utils.common.ReflectUtils

/**
 * 应用生命周期工具
 */
object AppLifecycleHelper : IAppLifeListener {

    private val list = arrayListOf<IAppLifeListener>(
        PermissionTrackHelper,
        HeartHelper
    )

    private val autoList = arrayListOf<IAppLifeAutoListener>()

    /**
     * autoList is declared above this block, so it already exists when the AppLifecycleHelperInner
     * constructor calls back into collectListener to register a CleanFileHelper.
     */
    init {
        try {
            Conversions.collectObject(AppLifecycleHelperInner())
        } catch (e: NoClassDefFoundError) {
            Conversions.collectThrowable(e)
        }
    }

    fun addListener(listener: IAppLifeListener) {
        // There is no duplicate check, so a listener added twice receives every event twice.
        list.add(listener)
    }

    fun removeListener(listener: IAppLifeListener) {
        list.remove(listener)
    }

    override fun onAppCreate() {
        if (!isMainProcess()) return
        showLog("onAppCreate")
        for (i in list) {
            i.onAppCreate()
        }
        for (i in autoList) {
            i.onAppCreate()
        }
    }

    override fun onAppShow() {
        if (!isMainProcess()) return
        showLog("onAppShow")
        for (i in list) {
            i.onAppShow()
        }
        for (i in autoList) {
            i.onAppShow()
        }
    }

    override fun onAppHide() {
        if (!isMainProcess()) return
        showLog("onAppHide")
        for (i in list) {
            i.onAppHide()
        }
        for (i in autoList) {
            i.onAppHide()
        }
    }

    override fun onAppTerminate() {
        if (!isMainProcess()) return
        showLog("onAppTerminate")
        for (i in list) {
            i.onAppTerminate()
        }
        for (i in autoList) {
            i.onAppTerminate()
        }
    }

    fun isMainProcess(): Boolean {
        //获取当前进程名
        return ProcessUtils.getCurProcessName() == AppUtils.getPackageName()
    }

    @JvmStatic
    fun collectListener(bean: IAppLifeAutoListener) {
        if (!isMainProcess()) return
        showLog("collectListener - ${bean.javaClass.simpleName}")
        autoList.add(bean)
    }

    /**
     * Returns the first auto listener whose exact class equals clazz, so subclasses do not match.
     * Otherwise it builds a new instance by reflection, adds it to autoList and returns it. Unlike
     * collectListener, it skips the main-process check.
     */
    fun getAutoListener(clazz: Class<out IAppLifeAutoListener>): IAppLifeAutoListener? {
        return autoList.find {
            it.javaClass == clazz
        } ?: ReflectUtils.reflect(clazz).newInstance().get<IAppLifeAutoListener>()!!.apply {
            autoList.add(this)
        }
    }

    private fun showLog(message: String) {
        loge("App生命周期工具 - ${ProcessUtils.getCurProcessName()} : $message")
    }
}
