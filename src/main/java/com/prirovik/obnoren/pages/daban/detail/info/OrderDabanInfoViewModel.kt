/*
 * Holds the state of the order detail page. initContext reads the order number from the intent and
 * requests the detail. The response is posted to dbDetailBean, which the activity observes to fill
 * the other LiveData fields. It also opens the new-car tips popup below an anchor view.
 */
package com.prirovik.obnoren.pages.daban.detail.info

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.prirovik.obnoren.newly.bean.DBDetailBean
import com.prirovik.obnoren.pages.daban.detail.info.holder.CarInsureInfoViewHolder
import com.prirovik.obnoren.widget.NewCarTipsPopup

class OrderDabanInfoViewModel : BaseViewModel() {
    val holder: List<Class<CarInsureInfoViewHolder>> =
        listOf(CarInsureInfoViewHolder::class.java)
    var orderNo = MutableLiveData<String>("")
    var dbDetailBean = MutableLiveData<DBDetailBean>()

    public val isVisibleCarInfo = MutableLiveData<Boolean>(false)

    public val phoneTxt = MutableLiveData<String>("")
    /**
     * The activity sets this to the view that the tips popup anchors to.
     */
    var attachView = MutableLiveData<View?>()

    public val qSCarStatusTxt = MutableLiveData<String>("无")
    public val isVisibleQSCarStatus = MutableLiveData<Boolean>(false)

    public val invoiceTypeTxt = MutableLiveData<String>("无")

    public val invoiceTypeColor = MutableLiveData<String>("#898989")
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The order number must be set before getData, because the request sends orderNo.value.
        orderNo.setValue(intent.getStringExtra("orderNo"))
        getData()
    }

    private fun getData() {
        // Sends a GET request with the order number as its only parameter.
        OkUtil.get(
            "/order/vehicleOrder/detail",
            mapOf(Pair("orderNo", orderNo.value)),
            object : JsonCallback<ResponseBean<DBDetailBean>>() {
                override fun onSuccess(bean: ResponseBean<DBDetailBean>) {
                    // Only the success path updates the page. postValue may be called from any
                    // thread, and observers receive the value on the main thread.
                    dbDetailBean.postValue(bean.data)
                }
            })
    }

    //新车上牌提示
    fun onNewCarTipsClick() {
        // The popup is anchored to attachView and opens below it, with no shadow background and a
        // light status bar.
        val newCarTipsPopup=
        XPopup.Builder(requireContext())
            .atView(attachView.value)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(NewCarTipsPopup(requireContext()))
        newCarTipsPopup.show()
    }
}
