/*
 * Screen that asks the user to confirm a login code that was scanned. start puts the code into the
 * Intent under "code", and LoginTipViewModel reads it in initContext. The layout is bound to that
 * view model, and destroying the screen sends the reject request for the code.
 */
package com.prirovik.obnoren.newly.activity.logintip

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.utils.statusbar.Eyes
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityLogintipBinding
import kotlin.jvm.JvmStatic

/**
 * 扫描登录
 */
class LoginTipActivity : BaseBindingActivity<ActivityLogintipBinding, LoginTipViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, code: String) {
            val intent = Intent(context, LoginTipActivity::class.java)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Pads the top view by the status bar height so its content is not drawn under the status
        // bar.
        binding.topview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0)
    }

    override fun getViewModelClass(): Class<LoginTipViewModel> {
        return LoginTipViewModel::class.java
    }

    override fun onDestroy() {
        // Runs on every destroy, including after clearClick closes the screen. cancelQrCodeLogin
        // skips only when no code was passed.
        viewModel.cancelQrCodeLogin()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logintip
    }
}
