/*
 * Runs a heartbeat loop that waits one second on the IO dispatcher, then calls every registered
 * lambda and every collected IHeartAutoListener on the main thread. onAppCreate starts the loop in
 * GlobalScope. Listeners come from compile-time collection or from getAutoListener, and lambdas
 * come from registerCallBack.
 */
package com.dalriza.common.helper

import com.dalriza.common.interfaces.IAppLifeListener
import com.dalriza.common.interfaces.IHeartAutoListener
import com.dalriza.common.ktx.logi
import com.flyjingfish.android_aop_annotation.anno.AndroidAopCollectMethod
import dev.utils.common.ReflectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// 每秒发送一次心跳, 通知已注册的回调和自动收集的监听者
object HeartHelper :IAppLifeListener{


    private var job : Job? = null
    internal val autoListenerList = arrayListOf<IHeartAutoListener>()
    internal val callBackList = arrayListOf<() -> Unit>()


    /**
     * This value is not reset when the loop restarts, and the first heartbeat carries 1.
     */
    var count = 0L
    override fun onAppCreate() {
        showLog("启动心跳")
        // Cancels any running loop so that repeated onAppCreate calls leave only one loop.
        job?.cancel()

        job = flow {
            while (true) { // 运行循环
                count++
                // 创建一个新值
                emit(count)
            }
        }.onEach {
            // This runs inside emit, so the producer waits here and values arrive about one per
            // second.
            delay(1000)
        }
            .flowOn(Dispatchers.IO) // 改变流上下文的操作符
            .onEach {
                showLog("发送心跳 onEach $it")
                // 这里在主线程中分发心跳

                callBackList.forEach {
                    it()
                }
                autoListenerList.forEach {
                    it.onHeart()
                }
            }.flowOn(Dispatchers.Main) // 上游的 onEach 在主线程执行
            .launchIn(GlobalScope)


    }

    // 编译期收集所有 IHeartAutoListener 实现类
    @JvmStatic
    @AndroidAopCollectMethod
    fun collectAutoListener(bean:IHeartAutoListener){
        // Listeners in other processes are ignored and never get heartbeats.
        if (!AppLifecycleHelper.isMainProcess()){
            return
        }
        showLog("收集 IHeartAutoListener ===== ${bean.javaClass.simpleName} ===== ${bean.hashCode()}")
        autoListenerList.add(bean)
    }

    fun registerCallBack(callBack:()->Unit){
        callBackList.add(callBack)
    }
    fun unRegisterCallBack(callBack:()->Unit){
        // Removal matches by equality, so pass the same lambda instance that was registered.
        callBackList.remove(callBack)
    }


    // 获取一个只存在一份的自动回调类, 不存在时反射创建
    fun getAutoListener(clazz: Class<out IHeartAutoListener>): IHeartAutoListener {
        var find = autoListenerList.find {
            // Needs an exact class match; an instance of a subclass does not count.
            it.javaClass == clazz
        }

        if (find == null){
            // Needs a no-arg constructor, and the new instance joins the heartbeat list.
            find = ReflectUtils.reflect(clazz).newInstance().get<IHeartAutoListener>()
            autoListenerList.add(find!!)
        }
        return find
    }

    internal fun showLog(log:String){
        logi("心跳工具类 : $log")
    }

}
