/*
 * Holds the form state for adding a bank card and submits it. initContext loads the verified
 * identity into authBean. The camera button takes a card photo, and onActivityResult passes its
 * path to bankOcr, which uploads it and fills the number and bank name from the backend's reading.
 * confirmClick checks the fields in order, posts them with the identity's name and ID number, then
 * refreshes the wallet's card list and closes the page.
 */
package com.prirovik.obnoren.pages.wallet.bankcard.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.CleanFileHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.permission
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.ClickUtils
import com.dalriza.common.utils.OnUpdateImgListener
import com.dalriza.common.utils.PhoneUtil
import com.dalriza.common.utils.UpdateImageUtil
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.bean.AuthBean
import com.prirovik.obnoren.bean.BankOcrBean
import com.prirovik.obnoren.helper.WalletHelper
import com.prirovik.obnoren.newly.activity.camera.CustomCameraActivity
import com.prirovik.obnoren.newly.widget.BankPhoneTipPopup
import java.io.File

/**
 * Binds a bank card to the wallet: the holder is the user's verified name and ID number; the card
 * number and bank can be read from a photo of the card; the phone is the one the bank has on file.
 */
class BankCardAddViewModel : BaseViewModel() {
    /**
     * Null until the customer-info request succeeds; confirmClick refuses to submit while it is
     * null.
     */
    val authBean = MutableLiveData<AuthBean>()
    val bankCardNumber = MutableLiveData("")
    val bankName = MutableLiveData("")
    val bankBranchName = MutableLiveData("")
    val phone = MutableLiveData("")

    /**
     * The hint the backend configures for the bank phone; the tip icon shows only when there is one.
     */
    val phoneTip = MutableLiveData(AppConfigUtil.getInstance().config?.bindBankCardPhoneTips?.configValue.noNull())

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        OkUtil.get("/api/auth/customerInfo", null, object : JsonCallback<ResponseBean<AuthBean>>() {
            override fun onSuccess(result: ResponseBean<AuthBean>) {
                // A reply without data leaves authBean unset.
                result.data?.let { authBean.value = it }
            }
        })
    }

    fun phoneTipClick(view: View) {
        val tip = phoneTip.value
        if (tip.isNullOrEmpty()) {
            return
        }
        // The bubble is anchored to the tapped view, offset by 20 on x, lets touches pass through
        // and has no dimmed background.
        XPopup.Builder(requireContext())
            .atView(view)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .offsetX(20)
            .isCenterHorizontal(false)
            .asCustom(BankPhoneTipPopup(requireContext(), tip) { }.setBubbleBgColor(Color.parseColor("#90000000")))
            .show()
    }

    fun bankCardNumberCameraClick() {
        // The action goes on only when ClickUtils.isFastClick() returns true; otherwise the tap is
        // dropped.
        if (!ClickUtils.isFastClick()) {
            return
        }
        val activity = requireActivity() ?: return
        // Above Android 9 only the camera permission is asked for; on 9 and below the
        // storage-management permission is requested with it.
        val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) arrayOf("android.permission.CAMERA")
        else arrayOf("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
        activity.permission("1.申请相机权限用于提供拍照服务", permissions) {
            // The verified name goes to the camera page, or an empty string before authBean loads.
            CustomCameraActivity.startForResult(activity, authBean.value?.name.noNull(), REQUEST_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the camera request with RESULT_OK and a non-empty path starts recognition.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val path = data?.getStringExtra("path")
            if (!path.isNullOrEmpty()) {
                bankOcr(path)
            }
        }
    }

    /**
     * Uploads the photo, then asks the backend to read the card; only the number and the bank name
     * are filled in.
     */
    private fun bankOcr(path: String) {
        UpdateImageUtil.getInstance().uploadPic(requireContext(), File(path), "auth", object : OnUpdateImgListener {
            override fun onSuccess(url: String, file: File) {
                OkUtil.post("/api/ocr/bankOcr", mapOf("image" to url), object : JsonCallback<ResponseBean<BankOcrBean>>() {
                    override fun showLoadingDialog(): Context = requireContext()

                    override fun onSuccess(result: ResponseBean<BankOcrBean>) {
                        result.data?.let {
                            bankCardNumber.value = it.cardNumber.noNull()
                            bankName.value = it.bankName.noNull()
                        }
                    }
                })
                // Queued for cleanup right after the recognition request is sent, whether or not
                // that request succeeds; a failed upload queues nothing.
                CleanFileHelper.getInstance().addFile(file)
            }
        })
    }

    fun confirmClick() {
        if (!ClickUtils.isFastClick()) {
            return
        }
        val auth = authBean.value
        if (auth == null) {
            showToast("请先完成实名认证")
            return
        }
        // Spaces are removed, so "6222 0200 1234" is sent as "622202001234".
        val number = bankCardNumber.value.noNull().replace(" ", "")
        if (number.isEmpty()) {
            showToast("请输入银行卡号")
            return
        }
        // Checks run in order and stop at the first failure: identity, card number, bank name,
        // phone presence, then phone format.
        if (bankName.value.isNullOrBlank()) {
            showToast("请输入开户银行")
            return
        }
        val phoneValue = phone.value.noNull().trim()
        if (phoneValue.isEmpty()) {
            showToast("请输入银行预留手机号")
            return
        }
        if (!PhoneUtil.isPhone(phoneValue)) {
            showToast("手机号格式不正确")
            return
        }
        // The branch is sent trimmed and may be empty; it is the only field not checked above.
        val params = hashMapOf<String, Any>(
            "name" to auth.name.noNull(),
            "idNumber" to auth.number.noNull(),
            "bankname" to bankName.value.noNull().trim(),
            "number" to number,
            "phone" to phoneValue,
            "subbranch" to bankBranchName.value.noNull().trim()
        )
        OkUtil.post("/api/customer/customerBankSave", params, object : JsonCallback<ResponseBean<Any>>() {
            override fun showLoadingDialog(): Context = requireContext()

            // Runs only on success; otherwise the page stays open with its fields as entered.
            override fun onSuccess(result: ResponseBean<Any>) {
                showToast(result.msg.noNull("绑定成功"))
                WalletHelper.refreshBankCard()
                finish()
            }
        })
    }

    companion object {
        /**
         * Matches the request code checked in onActivityResult.
         */
        private const val REQUEST_CAMERA = 102
    }
}
