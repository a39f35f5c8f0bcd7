/*
 * Base ViewModel that keeps a Context set through initContext. initContext must be called before
 * requireContext, requireActivity or finish, because the Delegates.notNull property throws
 * IllegalStateException until it is assigned.
 */
package com.dalriza.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.dalriza.common.ktx.finish
import com.dalriza.common.ktx.getActivity
import com.dalriza.common.ktx.loge
import kotlin.properties.Delegates

open class BaseViewModel : ViewModel() {

    var context: Context by Delegates.notNull()

    fun requireContext(): Context {
        return context
    }

    fun requireActivity(): Activity {
        return context.getActivity()
    }

    /**
     * The base stores only the context and ignores intent; subclasses can override this to read
     * it.
     */
    open fun initContext(context: Context,intent:Intent = Intent()){
        this.context = context
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){}

    fun finish(){
        context.finish()
    }

    /**
     * Prefixes the message with the runtime subclass name.
     */
    open fun showLog(log:String){
        loge("${this.javaClass.simpleName} - $log")
    }
}
