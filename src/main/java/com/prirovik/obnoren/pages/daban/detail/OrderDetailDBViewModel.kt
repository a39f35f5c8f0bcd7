/*
 * Backs an order detail screen: initContext reads orderNo from the intent and loads the detail,
 * and the result and many display fields are exposed as LiveData for the layout to bind. The
 * bottom buttons act on their current label text, which leads to cancel, confirm, reorder, invoice
 * or pay flows. Each flow opens a popup, calls an order endpoint and, on success, reloads the
 * detail and posts EventBus messages. Coupon and payment screens are started for result, and
 * onActivityResult feeds their answers back through couponId, isAutoMatch and a fresh load.
 * Cancelling works only after getCancelReason has filled cancelReasonBeans, and location points
 * are fetched whenever the loaded detail has state 5.
 */
package com.prirovik.obnoren.pages.daban.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.bean.MessageEvent
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.LogUtils
import com.dalriza.common.utils.PhoneUtil
import com.dalriza.common.utils.SoftKeyboardUtils
import com.dalriza.common.utils.ToastUtil
import com.dalriza.common.widget.DescRadiusPopup
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.flyjingfish.android_aop_core.annotations.TryCatch
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.CertificationActivity
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail
import com.prirovik.obnoren.bean.CouponBean
import com.prirovik.obnoren.newly.activity.CouponSelectNew
import com.prirovik.obnoren.newly.activity.PayDabanActivity
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity
import com.prirovik.obnoren.newly.bean.CarGroup
import com.prirovik.obnoren.newly.bean.DBCouponAfterBean
import com.prirovik.obnoren.newly.bean.DBDetailBean
import com.prirovik.obnoren.newly.bean.DBLocationBean
import com.prirovik.obnoren.newly.bean.DabanCancelReasonBean
import com.prirovik.obnoren.newly.bean.DabanPayBean
import com.prirovik.obnoren.newly.bean.LoadContactInfoDB
import com.prirovik.obnoren.pages.daban.detail.holder.DbCarInfoViewHolder
import com.prirovik.obnoren.pages.daban.detail.holder.DbLocationEmptyViewHolder
import com.prirovik.obnoren.pages.daban.detail.holder.DbLocationViewHolder
import com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoActivity
import com.prirovik.obnoren.utils.MapUtil
import com.prirovik.obnoren.utils.PushEvenUtil
import com.prirovik.obnoren.utils.UserUtil
import com.prirovik.obnoren.widget.ConfirmOrderXieYiDabanPopup
import com.prirovik.obnoren.widget.DabanOrderCancelPopup
import com.prirovik.obnoren.widget.DabanStateTipsPopup
import com.prirovik.obnoren.widget.DabanTipsPopup
import com.prirovik.obnoren.widget.MapSelectBottomPopup

import dev.utils.app.ClipboardUtils

import org.greenrobot.eventbus.EventBus

class OrderDetailDBViewModel : BaseListViewModel() {
    /**
     * Labels for the three bottom buttons; onClickResponse chooses the action by matching this
     * text, so changing a label also changes what the button does.
     */
    val bottomBtn1Txt = MutableLiveData("取消订单")
    val bottomBtn2Txt = MutableLiveData("确认订单")
    val bottomBtn3Txt = MutableLiveData("支付尾款")

    /**
     * Holder class for carInfoList; the holder list and its data list are exposed side by side for
     * the binding layer.
     */
    val carInfoViewHolders = listOf(DbCarInfoViewHolder::class.java)
    val carInfoList = MutableLiveData<List<CarGroup>>()
    
    /**
     * Two holder classes are paired with locationList, a regular one and an empty one.
     */
    val dbLocationViewHolder = listOf(DbLocationViewHolder::class.java,DbLocationEmptyViewHolder::class.java)
    val locationList = MutableLiveData<List<DBLocationBean>>()


    /**
     * Identifies the order for every request here; orderAgain replaces it with the newly created
     * order number before reloading.
     */
    var orderNo = MutableLiveData("")
    /**
     * Sent as isAutoMatch to getCouponAfterAmount. It becomes "0" only when coupon selection
     * returns no coupon, and a payment result resets it to "1".
     */
    var isAutoMatch = "1"
    /**
     * Selected coupon id sent with confirm and pay requests; an empty string means no coupon.
     */
    var couponId: MutableLiveData<String> = MutableLiveData("")
    /**
     * Filled by getData with postValue, so readers in the same call stack may still see the
     * previous detail.
     */
    var dbDetailBean: MutableLiveData<DBDetailBean> = MutableLiveData()
    var dbCouponAfterBean: MutableLiveData<DBCouponAfterBean> = MutableLiveData()


    //0 空 1 询价 2 定金支付 3 竞价 4 尾款支付 ，5 运输 6 完成 7 订单取消
    val state = MutableLiveData(0)

    //1 定金 2 尾款 3 订单 4 首单专享定金
    val payGoodsType = MutableLiveData(0)

    val refundStateTxtColor = MutableLiveData("#898989")
    val refundInfoStateTxtColor = MutableLiveData(R.color.c_8989)

    val ivTopBgVisible = MutableLiveData(true)
    val topInfoTimeVisible = MutableLiveData(false)

    //地址相关
    val isAddressViewVisible = MutableLiveData(true)

    //优惠券
    val isCouponLlVisible = MutableLiveData(false)
    val isSelectCouponEnable = MutableLiveData(true)
    val couponInfoTxt = MutableLiveData("暂无可用券")

    //支付价格
    val isPayPriceHxVisible = MutableLiveData(false)
    val payPriceHxTxt = MutableLiveData("0")
    val payPriceTxt = MutableLiveData("客服专员正在赶来")
    val payPriceTxtColor = MutableLiveData("#898989")

    val qkStatusTxt = MutableLiveData("")
    val qkStatusTxtColor = MutableLiveData("#FF6A00")
    val qkStatusBg = MutableLiveData(R.drawable.bg_h_r1_ff6a00_ffffff)
    val qkTotalAmountHx = MutableLiveData("0")
    val isQkTotalAmountHxVisible = MutableLiveData(false)
    val qkTotalAmount = MutableLiveData("0")
    val qkTotalAmountTxtColor = MutableLiveData("#FF6A00")
    val isQkPayTimeVisible = MutableLiveData(false)

    //尾款
    val wkStatusTxt = MutableLiveData("")
    val wkStatusTxtColor = MutableLiveData("#FF6A00")
    val wkStatusBg = MutableLiveData(R.drawable.bg_h_r1_ff6a00_ffffff)
    val wkTotalAmountHx = MutableLiveData("0")
    val isWkTotalAmountHxVisible = MutableLiveData(false)
    val wkTotalAmount = MutableLiveData("0")
    val wkTotalAmountTxtColor = MutableLiveData("#FF6A00")
    val isWkPayTimeVisible = MutableLiveData(false)

    val djStatusTxt = MutableLiveData("")
    val djStatusTxtColor = MutableLiveData("#FF6A00")
    val djStatusBg = MutableLiveData(R.drawable.bg_h_r1_ff6a00_ffffff)
    val djPayAmountTxtColor = MutableLiveData("#FF6A00")
    val isDjPayTimeVisible = MutableLiveData(false)

    val isAgreementVisible = MutableLiveData(false)
    val isBottomPriceInfoVisible = MutableLiveData(false)

    val isBindCoupon = MutableLiveData(false)

    //起航价格展示
    val isQhTxtVisible = MutableLiveData(false)
    val qhPriceTxt = MutableLiveData("——")
    val isQqPriceTxtVisible = MutableLiveData(false)
    val qqPriceTxt = MutableLiveData("——")

    //底部操作按钮
    val isBottomOperationVisible = MutableLiveData(false)
    val isBottomBtn1And2Visible = MutableLiveData(false)
    val isBottomBtn3Visible = MutableLiveData(false)

    val isPageEmpty = MutableLiveData(false)
    val isAgreeXy = MutableLiveData(false)


    /**
     * Request codes that onActivityResult compares against to tell the coupon result from the
     * payment result.
     */
    val REQUEST_CODE_SELECT_COUPON = 1005
    val REQUEST_CODE_PAY = 101
    val REQUEST_CODE_INVOICE = 102

    /**
     * Cancel reasons loaded by getCancelReason; while this list is empty, orderCancel does
     * nothing.
     */
    var cancelReasonBeans: MutableList<DabanCancelReasonBean> = arrayListOf()

    /**
     * Runs once when the screen starts: the order number must be set before getData, because
     * getData sends it as the query parameter.
     */
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        orderNo.value = intent.getStringExtra("orderNo")

        getData()
    }


    /**
     * Reloads only the location points, not the whole detail, and logs a tracking event.
     */
    fun onLocationRefreshClick(){
        getDabanLocation()
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_refresh_location", "", "", "", "")
    }


    /**
     * The three handlers pass the button's current label instead of a fixed action, so one button
     * position can trigger different flows.
     */
    fun onBottomBtn1Click() {
        onClickResponse(bottomBtn1Txt.value)
    }

    fun onBottomBtn2Click() {
        onClickResponse(bottomBtn2Txt.value)
    }

    fun onBottomBtn3Click() {
        onClickResponse(bottomBtn3Txt.value)
    }

    /**
     * Calls orderCancel directly, skipping the label dispatch and the annotations on
     * onClickResponse.
     */
    fun onCancelOrderClick() {
        orderCancel()
    }

    @SingleClick
    @AopKeep(keepName = "onClickResponse")
    @TryCatch
    private fun onClickResponse(btnName:String?) {
        // A null label, or text that matches no branch, does nothing. The deposit and pay-now
        // branches require isAgreeXy, and otherwise show the agreement popup, which calls orderPay
        // itself once the user agrees.
        btnName?.let {
            when(it){
                "取消订单" -> orderCancel()
                "再来一单" -> orderAgain()
                "确认订单" -> orderConfirm()
                "支付尾款" -> orderPay()
                "开发票" ->{
                    // Invoicing is allowed only when the user's auth_status is exactly 5; any
                    // other value opens the certification prompt.
                    if(UserUtil.getInstance().userBean.auth_status != 5){
                        certificationDialog()
                    }else{
                        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_request_invoice", "", "", "", "")
                        invoiceCheck()
                    }
                }
                "支付定金"-> {
                    if(!isAgreeXy.value!!){
                        showXieyiPopup()
                        return
                    }
                    orderPay()
                }
                "立即支付"-> {
                    if(!isAgreeXy.value!!){
                        showXieyiPopup()
                        return
                    }
                    orderPay()
                }
            }
        }
    }


    /**
     * Passes the current couponId so the selection screen knows the current choice. carType and
     * fee are put through string templates, so a missing value arrives as the text "null". The
     * result returns through onActivityResult with REQUEST_CODE_SELECT_COUPON.
     */
    fun onSelectCouponClick() {
        val bundle = Bundle()
        bundle.putString("useCouponId", couponId.value)
        bundle.putString("carTypeCode", "${dbDetailBean.value?.basicInfo?.carType}")
        bundle.putString("destinationCityCode", dbDetailBean.value?.basicInfo?.destAddress?.city)
        bundle.putString("fee", "${dbDetailBean.value?.valuationInfo?.orderTotalAmount}")
        bundle.putString("orderNo", orderNo.value)
        bundle.putString("orderType", "1")
        bundle.putString("originCityCode", dbDetailBean.value?.basicInfo?.originAddress?.city)
        ActivityRouter.startActivityForResult(requireActivity(), CouponSelectNew::class.java, REQUEST_CODE_SELECT_COUPON, bundle)
    }

    /**
     * Opens the info screen with the order number from the loaded detail, which is null until
     * getData has succeeded.
     */
    fun onLookDetailClick() {
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_view_details", "", "", "", "")
        OrderDabanInfoActivity.start(requireActivity(), dbDetailBean.value?.orderNo)
    }

    fun controlAddressViewClick() {
        // Flips the flag; the !! relies on the field starting as true, so it is never null.
        isAddressViewVisible.value = !isAddressViewVisible.value!!
    }

    fun onCopyOrderNoClick() {
        // Copies the number from the loaded detail rather than from the orderNo LiveData, so
        // nothing is copied before the first successful load.
        dbDetailBean.value?.let {
            it.orderNo?.let { orderNo ->
                ClipboardUtils.copyText(orderNo)
                ToastUtil.show("复制成功")
            }
        }
    }

    fun onOrderAgainClick() {
        orderAgain()
    }

    fun onContactServiceClick() {
        // When state is 1 the method returns with a toast and skips the tracking event; in every
        // other state the event is logged whether or not a phone number exists.
        if(state.value==1){
            ToastUtil.show("客服正在赶来，请稍后。")
            return
        }
        if (dbDetailBean.value?.agentInfo?.phone.isNullOrEmpty()) {
            ToastUtil.show("当前无法联系客服哦~")
        } else {
            PhoneUtil.call(context, dbDetailBean.value?.agentInfo?.phone)
        }
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_contact_support", "", "", "", "")
    }

    fun onMapFromClick() {
        // Pickup contact; onMapToClick uses the unload contact. Either does nothing while the
        // detail or the contact is null.
        val fromLoadContactInfoBean = dbDetailBean.value?.transportInfo?.loadContactInfo
        fromLoadContactInfoBean?.let {
            toMap(it)
        }
    }

    fun onMapToClick() {
        val fromLoadContactInfoBean = dbDetailBean.value?.transportInfo?.unloadContactInfo
        fromLoadContactInfoBean?.let {
            toMap(it)
        }
    }

    /**
     * Builds the chooser from the map apps installed, checked by package name; the app checked
     * last is listed first. The check for no installed app comes before the coordinate check, so a
     * contact without lola still gets the install toast when no app is present.
     */
    private fun toMap(bean: LoadContactInfoDB) {
        val isInstallByread = MapUtil.isInstallApk(context, "com.baidu.BaiduMap")
        val isInstallByread1 = MapUtil.isInstallApk(context, "com.autonavi.minimap")
        val isInstallByread2 = MapUtil.isInstallApk(context, "com.tencent.map")
        val tools: MutableList<String> = ArrayList()
        if (isInstallByread2) {
            tools.add("腾讯地图")
        }
        if (isInstallByread) {
            tools.add("百度地图")
        }
        if (isInstallByread1) {
            tools.add("高德地图")
        }
        if (tools.isEmpty()) {
            showToast("请安装地图软件")
            return
        }
        if(bean.lola.isNullOrEmpty())return
        // lola holds longitude then latitude, separated by a comma. For example "116.4,39.9" gives
        // lon "116.4" and lat "39.9", and each deep link below places them in its own parameter
        // order.
        val lon = bean.lola.split(",")[0]
        val lat = bean.lola.split(",")[1]
        // The popup passes back the label the user picked, and each branch opens that app's route
        // URI with the location name URL-encoded.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(
                MapSelectBottomPopup(context,tools) { position, s ->
                    when (s) {
                        "百度地图" -> {
                            val intent = Intent()
                            intent.data =
                                Uri.parse(
                                    "baidumap://map/direction?destination=name:${Uri.encode(bean.locationName)}|latlng:$lat,$lon&coord_type=bd09ll&mode=driving&src=com.prirovik.obnoren"
                                )
                            context.startActivity(intent)
                        }
                        "高德地图" -> {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.addCategory("android.intent.category.DEFAULT")
                            intent.data =
                                Uri.parse(
                                    "amapuri://route/plan/?sourceApplication=演示应用客户端&dlat=$lat&dlon=$lon&dname=" + Uri.encode(bean.locationName) + "&dev=0&t=0"
                                )
                            context.startActivity(intent)
                        }
                        "腾讯地图" -> {
                            val uri = Uri.parse("qqmap://map/routeplan?type=drive&to=${Uri.encode(bean.locationName)}&tocoord=${lat}${","}${lon}&referer={演示应用}")
                            val intent = Intent()
                            intent.data = uri
                            context.startActivity(intent)
                        }
                    }
                })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. Both handled branches read data with !!, so
        // they expect the launched screen to return an intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_COUPON) {
                (data!!.getSerializableExtra("couponBean") as CouponBean?)?.let { couponBean ->
                    couponId.value = couponBean.id
                    isAutoMatch = "1"
                }?: run {
                    couponId.value = ""
                    isAutoMatch = "0"
                }
                getCouponAfterAmount()
            } else if (requestCode == REQUEST_CODE_PAY) {
                LogUtils.e("onActivityResult", data!!.getIntExtra("payResult",0))
                // Any successful return from the payment screen resets auto-match and reloads the
                // detail; the two EventBus messages are posted only when payResult is 1.
                isAutoMatch = "1"
                if(data.getIntExtra("payResult",0)==1){
                    EventBus.getDefault().post(MessageEvent<Any>(3035))
                    EventBus.getDefault().post(MessageEvent<Any>(3034))
                }
                getData()
            }
        }
    }
    /**
     * The certification prompt blocks confirmation only when auth_status is not 5 and invoiceType
     * is not 0. A null invoiceType also counts as not 0, so a missing value blocks an
     * unauthenticated user.
     */
    private fun orderConfirm() {
        if(UserUtil.getInstance().userBean.auth_status != 5){
            val invoiceType = dbDetailBean.value?.transportInfo?.invoiceType
            if(invoiceType != 0){
                certificationDialog()
                return
            }
        }
        // Kept in a field so the request's error handler can dismiss this confirm popup before it
        // shows the follow-up tip.
        confirmOrderPopup = XPopup.Builder(context).asCustom(
            DabanTipsPopup(context, 2,
                object : DabanTipsPopup.SelectListener {
                    override fun selectOK() {
                        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_confirm_order", "", "", "", "")
                        val map = HashMap<String, String>()
                        // The version from the loaded detail goes with the confirm request; a
                        // server reply with status "1111" leads to a reload instead of confirming.
                        map["genContractFlag"] = "1"
                        map["orderNo"] = orderNo.value?:""
                        map["couponId"] = couponId.value?:""
                        map["version"] = dbDetailBean.value?.version?:""
                        OkUtil.get("/order/vehicleOrder/confirmValuation", map,
                            object : JsonCallback<ResponseBean<String>>() {
                                // On success the detail is reloaded and both EventBus messages
                                // (3034 and 3035) are posted.
                                override fun onSuccess(data: ResponseBean<String>) {
                                    getData()
                                    EventBus.getDefault().post(MessageEvent<Any>(3034))
                                    EventBus.getDefault().post(MessageEvent<Any>(3035))
                                }

                                override fun onError(e: java.lang.Exception) {
                                    if (e is MyException) {
                                        val errorBean = e.errorBean
                                        // Statuses "1111" and "1112" close the confirm popup and
                                        // show a tip popup whose button reloads the detail and
                                        // posts 3034. Every other error goes to the default
                                        // JsonCallback handling.
                                        if (errorBean.status == "1111") {
                                            if(confirmOrderPopup?.isShow==true)confirmOrderPopup?.dismiss()
                                            XPopup.Builder(context).hasShadowBg(false)
                                                .asCustom(DabanStateTipsPopup(context,"温馨提示","您的报价信息有更新，请查看详情") {
                                                    getData()
                                                    EventBus.getDefault().post(MessageEvent<Any>(3034))
                                                }).show()
                                        } else if (errorBean.status == "1112") {
                                            if(confirmOrderPopup?.isShow==true)confirmOrderPopup?.dismiss()
                                            XPopup.Builder(context).hasShadowBg(false)
                                                .asCustom(DabanStateTipsPopup(context,"温馨提示","您的订单已被取消，请查看详情") {
                                                    getData()
                                                    EventBus.getDefault().post(MessageEvent<Any>(3034))
                                                }).show()
                                        } else {
                                            super.onError(e)
                                        }
                                    } else {
                                        super.onError(e)
                                    }
                                }

                            })
                    }

                    override fun selectCancel() {
                    }
                })
        )
        confirmOrderPopup?.show()
    }

    /**
     * Set only by orderConfirm; the null checks cover an error arriving before the popup was
     * stored.
     */
    private var confirmOrderPopup : BasePopupView?= null

    //支付前校验，通过后进入支付页
    private fun orderPay() {
        // Picks the tracking event from payGoodsType; 3 and 4 both log large_order_pay_now, and
        // any other value logs nothing.
        when(payGoodsType.value){
            1->{
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_deposit", "", "", "", "")
            }
            2->{
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_balance", "", "", "", "")
            }
            3->{
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_now", "", "", "", "")
            }
            4->{
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_now", "", "", "", "")
            }
        }
        val map = HashMap<String, String>()
        map["orderNo"] = orderNo.value?:""
        // Value 4 is sent as "3" both here and in the bundle for the payment screen. For example,
        // payGoodsType 4 with coupon "c1" posts payGoodsType "3" and couponId "c1".
        map["payGoodsType"] = if (payGoodsType.value == 4) "3" else "${payGoodsType.value}"
        map["couponId"] = couponId.value.noNull()
        OkUtil.post("/order/vehicleOrder/payCheck", map, object : JsonCallback<ResponseBean<DabanPayBean>>() {
                // The payment screen opens only after the server check succeeds, and its result
                // comes back through onActivityResult with REQUEST_CODE_PAY.
                override fun onSuccess(data: ResponseBean<DabanPayBean>) {
                    val bundle = Bundle()
                    bundle.putString("orderNo",orderNo.value)
                    bundle.putString("couponId",couponId.value)
                    bundle.putString("payGoodsType", if (payGoodsType.value == 4) "3" else "${payGoodsType.value}")
                    ActivityRouter.startActivityForResult(requireActivity(), PayDabanActivity::class.java, REQUEST_CODE_PAY, bundle)
                }
                override fun onError(e: Exception) {
                    if (e is MyException) {
                        // Status "1114" shows the already-paid toast and reloads the detail
                        // instead of showing the default error.
                        if (e.errorBean.status == "1114") {
                            ToastUtil.show("当前运费已支付，请勿重复支付")
                            getData()
                            return
                        }
                        super.onError(e)
                    } else {
                        super.onError(e)
                    }
                }
            })
    }

    /**
     * Pre-checks a one-element order list with post2, because the map holds a list value. Errors
     * use the default JsonCallback handling, and only a passing check opens the invoice form.
     */
    private fun invoiceCheck(){
        val orderNolist = ArrayList<String>()
        orderNolist.add(dbDetailBean.value?.orderNo?:"")

        val map: MutableMap<String, Any> = HashMap()
        map["orderNoList"] = orderNolist
        OkUtil.post2("/order/vehicleOrder/invoice/precheck", map, object : JsonCallback<ResponseBean<String>>() {
            override fun onSuccess(responseBean: ResponseBean<String>) {
                val bundle = Bundle()
                bundle.putInt("selectCount",1)
                bundle.putString("priceStr","${dbDetailBean.value?.valuationInfo?.orderTotalAmount}")
                bundle.putString("order_ids", dbDetailBean.value?.orderNo)
                bundle.putInt("bizType", 1)
                // A rescueCompanyId above 0 marks a rescue-customer invoice; for example 12 gives
                // true and 0 gives false. The !! expects the loaded detail to carry this id.
                bundle.putBoolean("isRescueCustomerInvoice",!(dbDetailBean.value?.rescueCompanyId!!<=0))
                bundle.putLong("rescueCompanyId", dbDetailBean.value?.rescueCompanyId!!)
                ActivityRouter.startActivityForResult(requireActivity(),NewInvoiceApplyActivity::class.java,REQUEST_CODE_INVOICE,bundle)
            }
        })
    }

    /**
     * Confirming the prompt opens certification with the current auth_status in the bundle;
     * cancelling does nothing.
     */
    private fun certificationDialog() {
        XPopup.Builder(context)
            .asCustom(DabanTipsPopup(context, 4,
                object : DabanTipsPopup.SelectListener {
                    override fun selectOK() {
                        val bundle = Bundle()
                        bundle.putInt("auth_status", UserUtil.getInstance().userBean.auth_status)
                        ActivityRouter.startActivity(context, CertificationActivity::class.java, bundle)
                    }

                    override fun selectCancel() {
                    }
                })).show()
    }

    /**
     * Cannot be dismissed by tapping outside or by back. Agreeing sets isAgreeXy and goes straight
     * on to orderPay, so later pay taps skip this popup while the view model lives.
     */
    private fun showXieyiPopup(){
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                ConfirmOrderXieYiDabanPopup(context,orderNo.value,dbDetailBean.value?.contract) {
                    isAgreeXy.value = true
                    orderPay()
                }).show()
    }

    //取消订单
    private fun orderCancel() {
        // Returns silently until getCancelReason has loaded a non-empty list of reasons.
        if (cancelReasonBeans.isNullOrEmpty()) return
        var title = ""
        // State 1 gets a warning about losing the service quote; every other state gets the
        // generic cannot-restore warning.
        title = if (state.value == 1) {
            "取消后将不能获取到客服专员的报价信息哦~"
        } else {
            "取消后订单不可恢复哦~"
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .asCustom(DabanOrderCancelPopup(context, title,cancelReasonBeans) {
                // The popup returns the chosen reason. On success the keyboard is closed before
                // the reload, because the popup does not open it itself.
                OkUtil.post("/order/vehicleOrder/cancel", mapOf("reason" to it,"orderNo" to orderNo.value),object : JsonCallback<ResponseBean<String>>() {
                    override fun onSuccess(data: ResponseBean<String>) {
                        showToast("取消成功")
                        SoftKeyboardUtils.closeInoutDecorView(requireActivity())
                        getData()
                        EventBus.getDefault().post(MessageEvent<Any>(3034))
                        EventBus.getDefault().post(MessageEvent<Any>(3035))
                    }
                })
                // Logged when a reason is submitted, before the request has finished and whatever
                // its outcome.
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_cancel_order", "", "", "", "")
            }).show()
    }


    //再来一单
    private fun orderAgain() {
        XPopup.Builder(context).asCustom(DabanTipsPopup(context, 1,
            object : DabanTipsPopup.SelectListener {
                override fun selectOK() {
                    // The server creates a new order from this one and returns its number, which
                    // replaces orderNo so that getData loads the new order.
                    OkUtil.get("/order/vehicleOrder/fastAdd",mapOf("orderNo" to orderNo.value),
                        object:JsonCallback<ResponseBean<String>>(){
                            override fun onSuccess(bean: ResponseBean<String>) {
                                orderNo.value = bean.data
                                getData()
                                EventBus.getDefault().post(MessageEvent<Any>(3034))
                            }

                            override fun onError(e: Exception?) {
                                if (e is MyException) {
                                    // Status "13003" shows the server message with a button that
                                    // opens DaiJiaOrderDetail with errorBean.data, which is cast
                                    // to String; other errors use the default handling.
                                    if ("13003" == e.errorBean.status) {
                                        XPopup.Builder(context)
                                            .asCustom(DescRadiusPopup(context, "提示", e.errorBean.msg, "", "去支付",object : DescRadiusPopup.SelectListener {
                                                    override fun selectOK() {
                                                        DaiJiaOrderDetail.launch(context,e.errorBean.data as String)
                                                    }
                                                    override fun clearOK() {
                                                    }
                                                })
                                            ).show()
                                    }else{
                                        super.onError(e)
                                    }
                                }else{
                                    super.onError(e)
                                }

                            }
                        })
                }

                override fun selectCancel() {
                }
            })).show()
        // Logged when the confirm popup opens, before the user chooses.
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_new_order_button", "", "", "", "")
    }

    /**
     * Sends orderCancelNode "2" when state is 3 or higher and "1" otherwise; for example state 2
     * sends "1". A null or empty reply keeps the previous list.
     */
    fun getCancelReason() {
        OkUtil.get(
            "/order/cancelReason/config/list",
            mapOf("orderCancelNode" to if (state.value!! >= 3) "2" else "1"),
            object : JsonCallback<ResponseBean<List<DabanCancelReasonBean>>>() {
                override fun onSuccess(data: ResponseBean<List<DabanCancelReasonBean>>) {
                    data.data?.let {
                        if (it.isNullOrEmpty()) return
                        cancelReasonBeans = it.toMutableList()
                    }

                }
            })

    }

    /**
     * Fetches the full detail: it marks the page empty when the server returns no data, publishes
     * the detail and fills the car list. When the state is 5 it also fetches location points.
     */
    override fun getData() {
        OkUtil.get("/order/vehicleOrder/detail", mapOf("orderNo" to orderNo.value),
            object : JsonCallback<ResponseBean<DBDetailBean>>() {
                override fun onSuccess(data: ResponseBean<DBDetailBean>) {
                    val dabanDetailBean = data.data

                    //页面是否为空
                    isPageEmpty.value = dabanDetailBean == null
                    dbDetailBean.postValue(dabanDetailBean)

                    val carGroup = dabanDetailBean?.transportInfo?.carGroupList
                    // An empty or missing car list is replaced by one placeholder group, so the
                    // list never binds empty. Its brand reads "无" for state 7 and "待客服补充"
                    // otherwise, and a null detail takes the second text.
                    if (!carGroup.isNullOrEmpty()) {
                        carInfoList.value = carGroup
                    }else{
                        val carGroupLt = arrayListOf<CarGroup>()
                        CarGroup().let {
                            //  1 询价 2定金支付 3竞价 4尾款支付，5运输 6完成 7订单取消
                            it.carBrand = if(dabanDetailBean?.state==7 ){
                                "无"
                            }else{
                                "待客服补充"
                            }
                            carGroupLt.add(it)
                        }
                        carInfoList.value = carGroupLt
                    }

                    if(dabanDetailBean?.state==5){
                        getDabanLocation()
                    }

                }

                override fun onError(e: Exception) {
                    if (e is MyException){
                        // Status "1113" shows the empty page and skips the default error handling;
                        // all other errors use the default handling.
                        if (e.errorBean.status == "1113") {
                            isPageEmpty.value = true
                            return
                        }
                        super.onError(e)
                    }else{
                        super.onError(e)
                    }
                }
            })
    }


    /**
     * 计算优惠后价格
     */
    fun getCouponAfterAmount() {
        val map = HashMap<String, String>()
        map["orderNo"] = orderNo.value?:""
        map["isAutoMatch"] = isAutoMatch
        if (isAutoMatch != "0")map["couponId"] = couponId.value.noNull()
        OkUtil.get("/order/vehicleOrder/getCouponAfterAmount", map,
            object : JsonCallback<ResponseBean<DBCouponAfterBean>>() {
                override fun onSuccess(data: ResponseBean<DBCouponAfterBean>) {
                    dbCouponAfterBean.postValue(data.data)
                }

                // Failures are ignored, so dbCouponAfterBean keeps its last value.
                override fun onError(e: Exception) {
                }
            })
    }

    //获取地址信息
    fun getDabanLocation(){
        OkUtil.get("/order/vehicleOrder/getLocation", mapOf("orderNo" to orderNo.value),
            object : JsonCallback<ResponseBean<List<DBLocationBean>>>() {
                override fun onSuccess(data: ResponseBean<List<DBLocationBean>>) {
                    locationList.postValue(data.data)
                }

                // After the default error handling, an empty list is posted so the view drops any
                // stale points.
                override fun onError(e: Exception) {
                    super.onError(e)
                    locationList.postValue(listOf())
                }

                override fun showLoadingDialog() = context
            })
    }
}
