/*
 * Holds the tag text and a character counter for the tag settings screen. The counter follows
 * input only after initContext has run, because that is where userTag gets its observer.
 * confirmFinish checks the tag and shows a toast.
 */
package com.prirovik.obnoren.pages.userinfo

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.utils.ToastUtil

/**
 * 个人标签设置页 ViewModel
 */
class UserTagSetViewModel : BaseViewModel() {

    val userTag = MutableLiveData<String>("")
    /**
     * Starts at 0/20 to match the empty initial tag.
     */
    val editNum = MutableLiveData("0/20")

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        val lifecycleOwner = requireContext().getLifecycleOwner()
        userTag.observe(lifecycleOwner, Observer {
            // A 7-character tag gives 7/20. The 20 is only displayed here and is not enforced.
            editNum.value = "${it.length}/20"
        })
    }

    /**
     * 设置完成
     */
    fun confirmFinish() {
        // Stops here when verifyDataNotPass reports the tag as not passing; otherwise the done
        // toast shows.
        if (userTag.value.verifyDataNotPass("请输入")) return
        ToastUtil.show("完成")
    }

}
