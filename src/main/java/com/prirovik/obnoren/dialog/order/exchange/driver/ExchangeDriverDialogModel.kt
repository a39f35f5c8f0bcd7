/*
 * Runs the change-driver dialog for one order. getData first asks the server whether this order
 * can change drivers. Only when the answer is true does it show the dialog and load the reason
 * chips; otherwise it shows a toast and calls callBack. Chip taps keep at most one reason selected
 * in typeId, and the layout binds the free text into reason. confirmClick checks these two values,
 * posts them, and calls callBack on success and on failure.
 */
package com.prirovik.obnoren.dialog.order.exchange.driver

import android.content.Context
import android.text.InputFilter
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.binding.adapter.setMaxHeight
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.isIndexValid
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.DialogExchangeDriverBinding
import com.prirovik.obnoren.utils.EmojiFilter
import dev.utils.app.ScreenUtils
import dev.utils.app.SizeUtils

class ExchangeDriverDialogModel(private val orderNo: String, private val callBack: () -> Unit) :
    BaseDialogModel<DialogExchangeDriverBinding>() {

    override fun onBuild(builder: XPopup.Builder) {
        // Neither the keyboard nor the focus goes to the reason field when the popup opens.
        builder.autoOpenSoftInput(false)
            .autoFocusEditText(false)
    }

    override fun layoutId(): Int = R.layout.dialog_exchange_driver

    /**
     * 更换司机原因类型
     */
    private var typeId = ""

    /**
     * 更换司机原因
     */
    val reason = MutableLiveData("")

    private val noEmojiInputFilterJava: EmojiFilter = EmojiFilter()

    override fun onDialogCreated(context: Context) {
        binding.model = this
        val screenHeight = ScreenUtils.getScreenHeight()
        // The reason list is capped at 40% of screen height, for example 800 px on a 2000 px
        // screen, and is converted to dp before being applied.
        val maxHeight = screenHeight * 0.4f
        val maxHeightDp = SizeUtils.px2dp(maxHeight)
        loge("更换司机弹窗- 最大高度 - $maxHeightDp dp")
        setMaxHeight(binding.rv, maxHeightDp.toFloat())

        // 在已有的过滤器后追加表情过滤
        binding.etReason.filters = binding.etReason.filters.plus(
            arrayOf<InputFilter>(
                noEmojiInputFilterJava
            )
        )
        binding.rv.layoutManager = FlexboxLayoutManager(context)
        binding.rv.adapter = adapter
        adapter.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(
                position: Int,
                type: Int
            ) {
                // Tapping a chip unchecks every other chip and toggles the tapped one. typeId
                // holds its value when it is checked and becomes empty when it is deselected.
                if (adapter.items.isIndexValid(position)) {
                    val model = adapter.items[position] as KeyValueBean
                    adapter.items.filter { it as KeyValueBean != model }
                        .forEach { (it as KeyValueBean).checked = false }
                    model.checked = !model.checked
                    typeId = if (model.checked) model.value else ""
                }
            }
        })
    }

    /**
     * 列表 Adapter
     */
    private val adapter: CommonAdapter by lazy {
        CommonAdapter(
            requestContext(),
            listOf(ExchangeDriverItemViewHolder::class.java)
        )
    }

    override fun getData() {
        val params = HashMap<String, String>()
        params["orderNo"] = orderNo
        // orderNo is sent both in the path and as a query parameter.
        OkUtil.get("/api/order/changeDriverValidate/$orderNo", params, object : JsonCallback<ResponseBean<Boolean>>() {
            override fun onSuccess(bean: ResponseBean<Boolean>) {
                // A null data field counts as "not allowed", so the dialog is not shown.
                if (bean.data == true) {
                    dialog?.show()
                    loadReasonList()
                } else {
                    showToast("当前节点无法更换司机")
                    callBack()
                }
            }

            override fun onError(e: Exception) {
                super.onError(e)
                callBack()
            }
        })
    }

    private fun loadReasonList() {
        val params = HashMap<String, String>()
        params["orderCancelNode"] = "3"
        params["userType"] = "1"
        OkUtil.get("/api/orderCancelReason/listReason", params, object : JsonCallback<ResponseBean<List<String>>>() {
            override fun onSuccess(bean: ResponseBean<List<String>>) {

                // Each reason string becomes a bean whose key and value are both that string, so
                // typeId ends up holding the reason text. Null entries are dropped, and a null
                // list shows no chips.
                adapter.refresh(bean.data?.filterNotNull()?.map { KeyValueBean(it, it) } ?: emptyList())
            }
        })
    }

    override fun dismiss() {
        // The keyboard is hidden before the popup closes.
        KeyboardUtils.hideSoftInput(binding.etReason)
        super.dismiss()
    }

    /**
     * Rapid repeated taps are suppressed, so the change request is not posted twice.
     */
    @SingleClick
    fun confirmClick() {
        val reasonStr = reason.value ?: ""
        // Free text is required when no chip is selected or when the "其他" chip is selected. For
        // example, typeId "" with empty text shows a toast and sends nothing.
        if (typeId.isEmpty() || "其他" == typeId) {
            if (reasonStr.isEmpty()) {
                showToast("请输入更换司机原因")
                return
            }
        }

        val cancelReason = typeId.noNull("其他")
        val params = HashMap<String, String>()
        params["orderNo"] = orderNo
        params["cancelReason"] = cancelReason
        // The remark is sent even when a chip is selected, so it may be empty.
        params["remark"] = reasonStr
        OkUtil.post("/api/order/changeDriver", params, object : JsonCallback<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>) {
                showToast(bean.msg ?: "更换司机成功")
                this@ExchangeDriverDialogModel.dismiss()
                callBack()
            }

            // callBack runs on every failure. The dialog is closed only when the error carries
            // status "60500"; for other errors this code leaves it open.
            override fun onError(e: Exception) {
                super.onError(e)
                callBack()
                if (e is MyException) {
                    e.errorBean?.let {
                        if (it.status == "60500"){
                            this@ExchangeDriverDialogModel.dismiss()
                        }
                    }
                }
            }
        })
    }
}
