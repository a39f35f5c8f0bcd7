/*
 * Shows the personal tag settings screen. start launches it from any context, and the two
 * overrides give the base class its view model class and layout. initData binds the view model
 * into the layout and wires the title bar's right text to the confirm step.
 */
package com.prirovik.obnoren.pages.userinfo

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityUserTagSetBinding

/**
 * 个人标签设置页
 */
class UserTagSetActivity : BaseBindingActivity<ActivityUserTagSetBinding, UserTagSetViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserTagSetActivity::class.java))
        }

    }

    override fun getViewModelClass(): Class<UserTagSetViewModel> = UserTagSetViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_user_tag_set

    override fun initData() {
        binding.viewModel = viewModel
        // The title bar's right text acts as the confirm button, so tapping it runs the input
        // check before the done toast.
        binding.titleBar.rightTextView.setOnClickListener {
            viewModel.confirmFinish()
        }
    }

}
