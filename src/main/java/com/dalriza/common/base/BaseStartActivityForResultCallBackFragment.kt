/*
 * Runs an activity-for-result flow through a headless fragment and hands the result to a callback.
 * startActivityCallBack stores the request code in the fragment's arguments, registers the
 * callback in a shared static map under that code, and only then adds the fragment to the host
 * activity. When the fragment initialises, initData calls the subclass's executeStart.
 * onActivityResult then matches the returned code and either delivers the data or discards the
 * callback, and in both cases removes the fragment.
 */
package com.dalriza.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalriza.common.R
import com.dalriza.common.databinding.FragmentTranslateAndCallBackBinding
import com.dalriza.common.implement.EmptyViewModel
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.ktx.getActivity

abstract class BaseStartActivityForResultCallBackFragment: BaseBindingFragment<FragmentTranslateAndCallBackBinding,EmptyViewModel>() {

    /**
     * Read lazily from the "code" argument. With no arguments at all it is 1000. If the arguments
     * lack the key, Bundle.getInt gives 0.
     */
    protected val requestCode by lazy { arguments?.getInt("code") ?: 1000 }

    companion object{
        /**
         * Shared by every instance and keyed only by request code, so registering a second
         * callback with the same code replaces the first.
         */
        @JvmStatic
        val callBackMap = hashMapOf<Int, IOnStartActivityForResultCallBack>()

        fun startActivityCallBack(context: Context, fragment: Fragment
            , requestCode:Int = 10003, callBack: IOnStartActivityForResultCallBack){
            (fragment.arguments ?: Bundle()).apply {
                putInt("code", requestCode)
                fragment.arguments = this
            }
            callBackMap[requestCode] = callBack
            addFragmentToActivity(context, fragment)
        }

        /**
         * The context must resolve to a FragmentActivity, or the cast throws. The fragment is
         * added without a container and is tagged with its simple class name.
         */
        fun addFragmentToActivity(context: Context, fragment: Fragment) {
            // 获取 Activity 的 supportFragmentManager
            val fragmentManager = (context.getActivity() as FragmentActivity).supportFragmentManager

            // 开启事务
            val transaction = fragmentManager.beginTransaction()

            // 添加 Fragment
            transaction.add(fragment,fragment.javaClass.simpleName)

            // 提交事务
            transaction.commit()
        }
    }

    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_translate_and_call_back
    }

    override fun initData() {
        executeStart()
    }

    abstract fun executeStart()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results carrying other request codes are ignored. A matching code with RESULT_OK and
        // non-null data delivers the callback. Any other matching result, such as a cancel, cleans
        // up without calling back.
        if (this.requestCode == requestCode && resultCode == Activity.RESULT_OK && data != null){
            executeCallBack(data)
        } else if (this.requestCode == requestCode) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            callBackMap.remove(requestCode)
        }
    }

    /**
     * Overrides should keep the removal and the map cleanup, or the fragment and the callback stay
     * registered.
     */
    open fun executeCallBack(data:Intent){
        parentFragmentManager.beginTransaction().remove(this).commit()
        callBackMap[requestCode]?.callBack(data)
        callBackMap.remove(requestCode)
    }
}
