/*
 * Finds an Activity, a LifecycleOwner or a coroutine scope for a Context. When the receiver is not
 * one itself, it falls back to DevUtils' top activity. getScope relies on getLifecycleOwner and
 * shares its fallback. The permission helper turns a MyXXPermissions request into two plain
 * callbacks.
 */
package com.dalriza.common.ktx

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalriza.common.interfaces.PermissionListener
import com.dalriza.common.utils.Permissions.MyXXPermissions
import dev.DevUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 关闭
 * 可以传入Activity或者Fragment
 */
fun Context.finish(){
    // A context that is not an Activity closes whichever activity is on top, which may not be tied
    // to this context.
    if (this is Activity) finish() else DevUtils.getTopActivity().finish()
}

/**
 * 获取Activity
 * 可以传入Activity或者Fragment
 */
fun Context.getActivity():Activity{
    return if (this is Activity) this else if (this is Fragment) this.requireActivity() else DevUtils.getTopActivity()
}

/**
 * 获取生命周期管理
 * 可以传入Activity或者Fragment
 */
fun Context.getLifecycleOwner(): LifecycleOwner {
    // The fallback cast throws ClassCastException when the top activity is not a LifecycleOwner.
    return if (this is LifecycleOwner) this else DevUtils.getTopActivity() as LifecycleOwner
}

/**
 * [lifecycleOwner]的[androidx.lifecycle.Lifecycle.Event.ON_DESTROY]在被视为完成时，它的生命周期协程范围被取消。
 *
 * 向作用域添加更多运行的协程将使用[Dispatchers.Main.immediate]作为默认调度程序。
 */
fun Context.getScope(): CoroutineScope {
    return getLifecycleOwner().lifecycleScope
}

/**
 * message becomes the request title. The denied list is not passed to onDenied, so callers learn
 * only that something was refused.
 */
fun Activity.permission(message:String, permissions:Array<String>, onDenied:() -> Unit = {}, onGranted:() -> Unit = {}){
    MyXXPermissions.with(this)
        .permission(permissions)
        .title(message)
        .request(object : PermissionListener {
            override fun onGranted() {
                //权限允许
                onGranted.invoke()
            }

            override fun onDenied(deniedList: MutableList<String>) {
                //权限被拒绝了。
                onDenied.invoke()
            }
        })
}
