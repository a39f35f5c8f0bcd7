/*
 * Lists customer records page by page with pull-to-refresh, and sends item clicks to
 * JiuYuanKeHuViewModel. start opens the screen only for a logged-in user and otherwise runs
 * one-key login instead. Either way it returns the shared flow registered under the key
 * "JiuYuanKeHuActivity", so the caller can collect whatever is posted there.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityJiuyuankehuBinding
import com.prirovik.obnoren.utils.OneKeyLoginUtil
import com.prirovik.obnoren.utils.UserUtil

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.MutableSharedFlow

class JiuYuanKeHuActivity : BaseBindingActivity<ActivityJiuyuankehuBinding, JiuYuanKeHuViewModel>() {
    override fun getViewModelClass(): Class<JiuYuanKeHuViewModel> {
        return JiuYuanKeHuViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        // This is set before the binding and the first refresh, so the first request already asks
        // for 20 items.
        viewModel.pageModel.limit = 20
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        viewModel.refresh()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_jiuyuankehu
    }

    companion object{
        @JvmStatic
        fun start(context: Context):MutableSharedFlow<JiuYuanKeHuBean>{
            if(!UserUtil.getInstance().isLogin){
                //执行一键登录逻辑
                OneKeyLoginUtil.getInstance(context as Activity).init()
            }else{
                context.startActivity(Intent(context, JiuYuanKeHuActivity::class.java))
            }
            // The flow is returned on both paths, so callers collect from the same key whether or
            // not the screen opened.
            return FlowBus.with("JiuYuanKeHuActivity")
        }


    }
}
