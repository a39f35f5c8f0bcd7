/*
 * A complaint form's view model: it takes the order from the launching intent or, when there is
 * none, fetches the newest normal and chauffeur orders and keeps the more recent. An observer on
 * order loads drivers when the order has no driver description and reloads the complaint reasons
 * whenever that description changes. The user can swap the order or pick another driver, and
 * confirmClick checks the inputs in turn before posting to an endpoint chosen by order type.
 * initContext has to run before the click handlers, because it fills order and sets up the
 * observer.
 */
package com.prirovik.obnoren.pages.complain.add

import android.content.Context
import android.content.Intent
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.holder.MultipleImageSelectViewHolder
import com.dalriza.common.implement.holder.TextCheckGridViewHolder
import com.dalriza.common.implement.observe
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.lifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.model.MultipleImagePickModel
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.bean.OrderBean
import com.prirovik.obnoren.bean.SuggestionsType
import com.prirovik.obnoren.newly.widget.ListSelectBottomPopup
import com.prirovik.obnoren.pages.complain.select.order.ComplainSelectOrderActivity
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.PushEven
import dev.utils.common.DateUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * It implements IOnItemClickListener so that clicks in the reason grid reach onItemClick.
 */
class ComplainAddViewModel : BaseViewModel(), IOnItemClickListener {

    /**
     * Holds the order being complained about. Requests and submission read it with !!, but only
     * after a null check or a validation step.
     */
    val order = MutableLiveData<ComplainAddOrderBean>()

    /**
     * Starts empty, so confirmClick rejects the form until a description is typed.
     */
    val desc = MutableLiveData("")
    /**
     * Passed as the event name to PushEven after a non-JY submission.
     */
    var eventName: String = ""

    /**
     * Created lazily. Each picked item's value is sent as the imgList field on submit.
     */
    val multipleImagePickModel by lazy {
        MultipleImagePickModel(5, 5, viewHolders = listOf(MultipleImageSelectViewHolder::class.java))
    }
    /**
     * Each reason becomes a KeyValueBean whose key is typeName and whose value is the id as a
     * string; the checked flag marks the chosen reason.
     */
    val reasonList = MutableLiveData<List<KeyValueBean>>()
    val reasonHolders = listOf(TextCheckGridViewHolder::class.java)

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The as? cast turns a missing extra or one of the wrong type into null, which sends the
        // code down the latest-order path.
        order.value = intent.getSerializableExtra("data") as? ComplainAddOrderBean
        // A missing extra gives an empty event name.
        eventName = intent.getStringExtra("maidian_eventname") ?: ""
        // With an order already supplied, reasons load at once; otherwise they wait until the
        // fetched order arrives and its driver description changes.
        if (order.value != null) requestReasonList() else requestLatestOrder()
        order.observe(requireContext().lifecycleOwner) {
            if (it == null) return@observe
            // Drivers are requested only when the order has no driver description yet.
            if (it.driverDesc.get().isNullOrEmpty()) it.requestDriverList()
            // The callback is added to this order bean's driverDesc, so any later change to it,
            // from requestDriverList or putDriverInfo, reloads the reasons.
            it.driverDesc.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    requestReasonList()
                }
            })
        }
    }

    private fun requestReasonList() {
        // Without an order there is no order type to query by, so the call is skipped.
        if (order.value == null) return
        // A missing status is sent as the fallback "-1" given to noNull.
        val orderStatus = noNull(order.value?.status, "-1")
        val map = hashMapOf(
            "appType" to "customer",
            "type" to "1",
            "orderStatus" to orderStatus,
            "orderType" to order.value!!.djOrderType
        )
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", map, object : JsonCallback<ResponseBean<List<SuggestionsType>>>() {
            override fun onSuccess(bean: ResponseBean<List<SuggestionsType>>?) {
                // A null response or null data yields an empty list, which replaces any reasons
                // shown before.
                val beanList = bean?.data?.map { KeyValueBean(it.typeName, it.id.toString()) } ?: listOf()
                reasonList.value = beanList
            }
        })
    }

    // Picks the more recent one of the latest normal order and the latest chauffeur order
    private fun requestLatestOrder() {
        // The two fetches run one after the other on IO, because each suspends until its callback
        // resumes it.
        viewModelScope.launch(Dispatchers.IO) {
            val normalOrder = requestLatestNormalOrder()
            val djOrder = requestLatestDjOrder()
            // Switches to Main, since LiveData.value may only be set on the main thread.
            withContext<Unit>(Dispatchers.Main) {
                // When both fetches return null, order stays unset and no reasons are loaded.
                if (normalOrder != null && djOrder == null) {
                    order.value = ComplainAddOrderBean.createByOrderBean(normalOrder)
                } else if (normalOrder == null && djOrder != null) {
                    order.value = ComplainAddOrderBean.createByDjOrderBean(djOrder)
                } else if (normalOrder != null && djOrder != null) {
                    try {
                        // ctime is scaled by 1000 to compare with the parsed milliseconds; for
                        // example, ctime 10 gives 10000, which beats an orderTime parsed to 9000,
                        // so the normal order wins. On a tie, the chauffeur order is chosen.
                        if (normalOrder.ctime * 1000 > DateUtils.parseDate(djOrder.orderTime).time) order.value =
                            ComplainAddOrderBean.createByOrderBean(normalOrder)
                        else order.value = ComplainAddOrderBean.createByDjOrderBean(djOrder)
                    } catch (e: Exception) {
                        // If parsing orderTime throws, the normal order is used.
                        order.value = ComplainAddOrderBean.createByOrderBean(normalOrder)
                    }
                }
            }
        }
    }

    /**
     * Resumes with the first order in the response, or with null on error, so a failed call counts
     * as having no order.
     */
    private suspend fun requestLatestNormalOrder() = suspendCoroutine<OrderBean?> {
        OkUtil.post(
            "/api/order/customerOrderList/1/1", mapOf("complaintOrderType" to 1),
            object : JsonCallback<ResponseBean<List<OrderBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<OrderBean>>?) {
                    val first = bean?.data?.firstOrNull()
                    it.resume(first)
                }

                override fun onError(e: Exception) {
                    it.resume(null)
                }
            })
    }

    private suspend fun requestLatestDjOrder() = suspendCoroutine<DaiJiaOrderBean.OrderList?> {
        OkUtil.post(
            HttpConst.customerOrdermyOrderList, mapOf("pageSize" to 1, "pageNum" to 1),
            object : JsonCallback<ResponseBean<List<DaiJiaOrderBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<DaiJiaOrderBean>>?) {
                    // Takes the first order from the orderList of the first returned group.
                    val orderList = bean?.data?.firstOrNull()?.orderList?.firstOrNull()
                    it.resume(orderList)
                }

                override fun onError(e: Exception) {
                    it.resume(null)
                }
            })
    }

    /**
     * Opens the order picker, passing the current order type, or TC when there is no order. The
     * picked order arrives through observe.
     */
    fun exchangeClick() {
        ComplainSelectOrderActivity.start(
            requireContext(), "select_order".buildEventKey(requireContext()),
            order.value?.orderType ?: EOrderType.TC
        ).observe(
            requireContext().lifecycleOwner, false
        ) {
            // Results of any other type leave order unchanged, but the reasons are still reloaded.
            if (it is DaiJiaOrderBean.OrderList) order.value = ComplainAddOrderBean.createByDjOrderBean(it)
            else if (it is OrderBean) order.value = ComplainAddOrderBean.createByOrderBean(it)
            requestReasonList()
        }
    }

    fun confirmClick() {
        val checkedReason = reasonList.value?.firstOrNull { it.checked }
        // The checks run in this order, and the first one that fails stops the submission.
        if (order.value.verifyDataNotPass("请选择投诉订单")) return
        if (order.value!!.driver.verifyDataNotPass("请选择司机")) return
        if (checkedReason.verifyDataNotPass("请选择投诉原因")) return
        if (desc.value.verifyDataNotPass("请填写详情描述")) return
        // JY orders always post to the submit endpoint with orderType "2" and a vehicleId, then
        // return early, so the PushEven event at the end is not sent for them.
        if (order.value!!.orderType == EOrderType.JY) {
            val fileList = multipleImagePickModel.getValidList()
            val maps = hashMapOf(
                "complainedDriver" to order.value!!.driver,
                "defendantName" to order.value!!.realName,
                "defendantPhone" to order.value!!.phone,
                "content" to desc.value,
                "imgList" to fileList.map { it.value },
                "orderno" to order.value!!.orderNo,
                "orderNo" to order.value!!.orderNo,
                "type" to "1",
                "typeId" to checkedReason!!.value,
                "typeName" to checkedReason.key,
                "complaintBizType" to "1",
                "waybillNo" to order.value!!.waybillNo,
                "orderType" to "2",
                "vehicleId" to order.value!!.vehicleId
            )
            OkUtil.post("/biz/complaintsSuggestions/submit", maps, object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>?) {
                    if (bean?.status == "0") {
                        showToast("信息已提交，我们将尽快核实您反映的情况")
                        // On success, the order type is emitted on REFRESH_COMPLAIN before the
                        // page finishes; any other status shows the server message, or a default
                        // one.
                        FlowBus.with<EOrderType>("REFRESH_COMPLAIN").tryEmit(order.value!!.orderType)
                        finish()
                    } else showToast(noNull(bean?.msg, "提交失败"))
                }

                override fun showLoadingDialog() = requireContext()
            })
            return
        }
        val maps = hashMapOf(
            "complainedDriver" to order.value!!.driver,
            "defendantName" to order.value!!.realName,
            "defendantPhone" to order.value!!.phone,
            "content" to desc.value,
            "imgList" to multipleImagePickModel.getValidList().map { it.value },
            "orderno" to order.value!!.orderNo,
            "orderNo" to order.value!!.orderNo,
            "type" to "1",
            "typeId" to checkedReason!!.value,
            "typeName" to checkedReason.key,
            "complaintBizType" to "1",
            "waybillNo" to order.value!!.waybillNo,
        )
        // TC orders add vehicleId and go to the submit endpoint; all other types post to
        // HttpConst.COMPLAIN_ADD without it.
        if (order.value!!.orderType == EOrderType.TC) maps["vehicleId"] = order.value!!.vehicleId
        OkUtil.post(
            if (order.value!!.orderType == EOrderType.TC) "/biz/complaintsSuggestions/submit" else HttpConst.COMPLAIN_ADD,
            maps,
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>?) {
                    if (bean?.status == "0") {
                        showToast("信息已提交，我们将尽快核实您反映的情况")
                        FlowBus.with<EOrderType>("REFRESH_COMPLAIN").tryEmit(order.value!!.orderType)
                        finish()
                    } else showToast(noNull(bean?.msg, "提交失败"))
                }

                override fun showLoadingDialog() = requireContext()
            })
        // The tracking event fires right after the request is sent, before any response comes
        // back.
        PushEven.getInstance().customerBehaviorDataAll(eventName, order.value?.orderNo, order.value?.status, "click","")
    }

    /**
     * Shows a bottom list of the order's drivers, or a toast when the list is null or empty.
     */
    fun driverClick() {
        val driverList = order.value?.driverList
        if (driverList.isNullOrEmpty()) {
            showToast("暂无更多司机")
        } else {
            XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                .asCustom(ListSelectBottomPopup(requireContext(), driverList) {
                    // Marks only the chosen index as selected and then copies that driver into the
                    // order, which changes driverDesc and so reloads the reasons.
                    driverList.forEachIndexed { index, orderDriverBean -> orderDriverBean.select = index == it }
                    order.value!!.putDriverInfo(driverList[it])
                }).show()
        }
    }

    override fun onItemClick(position: Int, type: Int) {
        // The type argument is ignored. reasonList must already be loaded here, or the !! throws.
        KeyValueBean.singleChecked(reasonList.value!!, position)
    }
}
