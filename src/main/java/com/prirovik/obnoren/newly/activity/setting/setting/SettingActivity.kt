/*
 * Settings screen that binds its layout to a SettingViewModel, sends the checked state of the
 * tuijian control to the view model on each click, and reacts to event codes. Code 3011 opens the
 * login screen and then closes this one, while 3023 only closes it.
 */
package com.prirovik.obnoren.newly.activity.setting.setting

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.MessageEvent
import com.dalriza.common.utils.ActivityRouter
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.LoginNewActivity
import com.prirovik.obnoren.databinding.ActivitySettingBinding

class SettingActivity : BaseBindingActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun getViewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    companion object {
        /**
         * Lets Java callers write SettingActivity.start(context) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onEventComing(event: MessageEvent<*>) {
        // The parent handles the event first, and codes other than 3011 and 3023 are ignored here.
        super.onEventComing(event)
        when (event.code) {
            // Go back to the login screen
            3011 -> {
                ActivityRouter.startActivity(
                    requireContext(),
                    LoginNewActivity::class.java
                )
                finish()
            }
            // Just close this screen
            3023 -> {
                finish()
            }
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        // The checked state is read inside the listener, so the view model gets the value the
        // control holds at the moment of each click.
        binding.tuijian.setOnClickListener {
            viewModel.toTuiJian(binding.tuijian.isChecked)
        }

    }
}
