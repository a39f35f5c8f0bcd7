/*
 * Holds the order details shown on a complaint form, together with the driver picked as the party
 * complained about. The two companion factories build it from one of two order models, and
 * orderType and djOrderType then decide which start and end icons appear. requestDriverList loads
 * the order's drivers by orderNo, replaces driverList, and passes one entry to putDriverInfo.
 * putDriverInfo overwrites the driver fields and, for TC and JY orders, status. driverDesc is an
 * ObservableField so bound views see its updates; the other fields are plain vars that are read
 * when accessed.
 */
package com.prirovik.obnoren.pages.complain.add

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.dalriza.common.R
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.bean.DJComplainDriverBean
import com.prirovik.obnoren.bean.OrderBean
import com.prirovik.obnoren.bean.OrderDriverBean
import com.prirovik.obnoren.utils.HttpConst
import dev.DevUtils
import dev.utils.common.DateUtils
import java.io.Serializable

class ComplainAddOrderBean : Serializable {
    var defendantCompanyId: Long = 0
    var defendantId: Long = 0
    var vehicleId: Long = 0
    var orderNo: String = ""
    var orderType: EOrderType = EOrderType.TC
    var time: String = ""
    var distance: String = ""
    var amount: String = ""
    var startAddress: String = ""
    var startDesc: String = ""
    var endAddress: String = ""
    var endDesc: String = ""
    var driver: String = ""
    var phone: String = ""
    var realName: String = ""
    /**
     * Set only through set() in putDriverInfo, so the same observable instance is kept for
     * anything bound to it.
     */
    var driverDesc: ObservableField<String> = ObservableField()
    var ddTypeName: String = ""
    /**
     * Kept when createByOrderBean meets an orderBusinessType other than 0, 1 or 2, which leaves
     * orderType as TC and ddTypeName empty.
     */
    var ddTypeColor: String = "#666666"
    /**
     * Starts equal to orderStatus in both factories. For TC and JY orders, putDriverInfo sets it
     * to "-1" when the chosen driver's state is 0 and back to orderStatus otherwise.
     */
    var status: String = ""
    var orderStatus: String = ""
    var statusName: String = ""
    /**
     * A single list reused for the object's lifetime; requestDriverList clears and refills it
     * instead of assigning a new one.
     */
    val driverList: ArrayList<OrderDriverBean> = ArrayList()
    var defendantName: String = ""
    var defendantPhone: String = ""
    var defendantIdentity: String = ""
    var plateNumber: String = ""
    /**
     * The first factory sets "0". The second maps bizType "1" and "2" to "1", "3" to "2" and "4"
     * to "3", and leaves it empty for any other value. Only "1" changes the icons.
     */
    var djOrderType: String = ""
    var waybillNo: String = ""

    /**
     * 获取显示距离的描述
     */
    fun getDistanceDesc(): String {
        // Parsed before the empty checks. A missing or non-numeric distance gives 0f instead of
        // throwing.
        val dis: Float = distance.noNull("0").toFloatOrNull() ?: 0f
        if (distance.isNullOrEmpty()) return ""
        // With no destination, nothing is shown even if a distance is set.
        if (endAddress.isNullOrEmpty()) return ""
        // Both factories store the distance with its unit, which is shown as is.
        if (distance.endsWith("m")) return distance

        // Reached only for a bare number without a unit. For example, "1500" gives 1500 > 1000, so
        // 1.5 goes through limit(1) and gets "km". "800" stays in metres.
        return if (dis > 1000) {
            "${(dis / 1000).limit(1)}km"
        } else {
            "${dis.limit(1)}m"
        }
    }

    /**
     * 获取显示起始地点icon
     */
    fun getStartIcon(): Drawable {
        // TC and JY orders always use ic_zhuang; all other types pick by djOrderType.
        return if (orderType == EOrderType.TC || orderType == EOrderType.JY) {
           DevUtils.getContext().resources.getDrawable(R.drawable.ic_zhuang)
        } else {
            if (djOrderType == "1") {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_qu)
            } else {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_qi)
            }
        }
    }

    /**
     * 获取显示目的地icon
     */
    fun getEndIcon(): Drawable {
        // Mirrors getStartIcon: ic_xie for TC and JY, otherwise ic_song when djOrderType is "1"
        // and ic_zhong for any other value.
        return if (orderType == EOrderType.TC || orderType == EOrderType.JY) {
            DevUtils.getContext().resources.getDrawable(R.drawable.ic_xie)
        } else {
            if (djOrderType == "1") {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_song)
            } else {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_zhong)
            }
        }
    }

    /**
     * 请求司机列表
     */
    fun requestDriverList() {
        when(orderType) {
            EOrderType.JY, EOrderType.TC -> {
                OkUtil.get("/api/order/getHasAcceptedOrderDriverList/$orderNo", null, object : JsonCallback<ResponseBean<List<OrderDriverBean>>>() {
                    override fun onSuccess(bean: ResponseBean<List<OrderDriverBean>>?) {
                        // A null response or null data leaves driverList and the driver fields
                        // untouched. An empty list clears driverList but calls putDriverInfo with
                        // nothing, so the current fields stay.
                        bean?.data?.let { it ->
                            driverList.clear()
                            driverList.addAll(it)
                            // Prefers the driver already stored in the driver field (compared as
                            // text), and otherwise falls back to the first entry, whatever its
                            // state.
                            val d = driverList.firstOrNull {
                                it.driver.toString() == driver
                            } ?: driverList.firstOrNull()
                            d?.let {
                                putDriverInfo(it)
                            }
                        }
                    }
                })
            }
            else -> {
                // Non-TC/JY orders use a different endpoint whose entries include people other
                // than drivers.
                OkUtil.get("${HttpConst.COMPLAIN_GET_ORDER_PERSON}/$orderNo", null, object : JsonCallback<ResponseBean<List<DJComplainDriverBean>>>() {
                    override fun onSuccess(bean: ResponseBean<List<DJComplainDriverBean>>?) {
                        bean?.data?.let { it ->
                            driverList.clear()
                            //从列表中过滤出其中driver的数据
                            driverList.addAll(it.filter { it.type == "driver" }.map { it.toOrderDriverBean() })
                            val d = driverList.firstOrNull {
                                it.driver.toString() == driver
                            } ?: driverList.firstOrNull{
                                it.state != 1
                            }
                            d?.let {
                                putDriverInfo(it)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 录入司机信息到应诉信息
     */
    fun putDriverInfo(bean: OrderDriverBean) {
        // Only TC and JY orders change status here; other order types keep the status set by their
        // factory.
        if (orderType == EOrderType.TC || orderType == EOrderType.JY) {
            status = if (bean.state == 0) "-1" else orderStatus
        }
        // State 1 clears every driver field and sets vehicleId to 0, so the form shows no driver.
        // Any other state copies the entry's data in.
        if (bean.state != 1) {
            driver = bean.driver.toString()
            driverDesc.set(bean.desc)
            vehicleId = bean.vehicleId
            plateNumber = bean.plateNumber
            realName = bean.realName
            phone = bean.phone
        } else {
            driver = ""
            driverDesc.set("")
            vehicleId = 0
            plateNumber = ""
            realName = ""
            phone = ""
        }
    }

    companion object {
        /**
         * OrderBean创建一个对象
         */
        fun createByOrderBean(order: OrderBean, driverId: String? = ""): ComplainAddOrderBean {
            return ComplainAddOrderBean().apply {
                orderNo = order.orderno.noNull()
                // A status of 0 is stored as "-1", the same marker putDriverInfo uses for a driver
                // in state 0.
                orderStatus = if (order.status == 0) { "-1" } else { "${order.status}" }
                status = orderStatus
                statusName = order.statusName
                // ctime is multiplied by 1000 before formatting, so it is treated as seconds.
                time = DateUtils.formatTime(1000L * order.ctime, "MM月dd日 HH:mm")
                distance = "${order.distance}km"
                startAddress = order.origin.noNull()
                startDesc = order.originAddress.noNull()
                endAddress  = order.destination.noNull()
                endDesc  = order.destinationAddress.noNull()
                amount = order.total
                // driverId may be null and defaults to empty. requestDriverList later uses this
                // value to pick the matching driver.
                driver = driverId.noNull()
                when (order.orderBusinessType) {
                    0, 1 -> {
                        ddTypeName = "小板快运"
                        ddTypeColor = "#006EFF"
                        orderType = EOrderType.TC
                    }
                    2 -> {
                        ddTypeName = "紧急拖救"
                        ddTypeColor = "#f9644a"
                        orderType = EOrderType.JY
                    }
                }
                djOrderType = "0"
                defendantId = order.defendantId
                defendantName = order.defendantName.noNull()
                defendantPhone = order.defendantPhone.noNull()
                vehicleId = order.vehicleId
                plateNumber = order.plateNumber.noNull()
                defendantIdentity = order.defendantIdentity.noNull()
                defendantCompanyId = order.defendantCompanyId

            }
        }

        /**
         * DaiJiaOrderBean.OrderList创建一个对象
         */
        fun createByDjOrderBean(order: DaiJiaOrderBean.OrderList, driverId: String = ""): ComplainAddOrderBean {
            return ComplainAddOrderBean().apply {
                orderNo = order.orderNo.noNull()
                status = order.status.toString()
                orderStatus = order.status.toString()
                statusName = order.statusName
                orderType = EOrderType.DJ
                // If pickCarTime cannot be parsed with the default format, the raw string is shown
                // as is.
                time = try {
                    DateUtils.formatDate(DateUtils.parseDate(order.pickCarTime, DateUtils.getDefaultFormat()), "MM月dd日 HH:mm")
                } catch (e: Exception) {
                    order.pickCarTime
                }
                // Converted to text with its unit at creation, so getDistanceDesc returns it
                // unchanged. Metres use limit(0) here, while getDistanceDesc uses limit(1). An
                // empty distance or destination gives "", and any exception gives "0m".
                distance = try {
                    val dis: Float = order.distance.noNull("0").toFloatOrNull() ?: 0f
                    if ( (order.distance.isNullOrEmpty()) || (order.destination.isNullOrEmpty()) ) ""
                    else if (dis > 1000) {
                        "${(dis / 1000).limit(1)}km"
                    } else {
                        "${dis.limit(0)}m"
                    }
                } catch (e: Exception) {
                    "0m"
                }
                startAddress = order.origin.noNull()
                startDesc = order.originAddress.noNull()
                endAddress  = order.destination.noNull()
                endDesc  = order.destinationAddress.noNull()
                ddTypeName = order.bizTypeName.noNull()
                ddTypeColor = order.bizTypeColor.noNull()
                // orderAmount is used when present; otherwise noNull falls back to estimatedPrice.
                amount = order.orderAmount.noNull(order.estimatedPrice.noNull())
                driver = driverId
                when(order.bizType) {
                    "1" -> {
                        djOrderType = "1"
                    }
                    "2" -> {
                        djOrderType = "1"
                    }
                    "3" -> {
                        djOrderType = "2"
                    }
                    "4" -> {
                        djOrderType = "3"
                    }
                }
                // waybill may be null, which gives the noNull default.
                waybillNo = order.waybill?.waybillNo.noNull()
            }
        }
    }
}
