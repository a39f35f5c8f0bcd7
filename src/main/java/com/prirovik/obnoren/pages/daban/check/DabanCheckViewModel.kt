/*
 * Backs a vehicle-shipping quote screen: it gathers origin and destination cities, a car type, a
 * remark and an invite code into LiveData, then posts them as an order. initContext starts three
 * independent requests that fill the car-type list, the served-customer banner and the coupon
 * count. The city, car-type and remark popups write their picks into the shared fields, and
 * submitOrder reads those same fields when the user confirms. If the user is not logged in at
 * submit time, isToLogin remembers the attempt so that receiveEventBusMsg can resubmit once login
 * completes.
 */
package com.prirovik.obnoren.pages.daban.check

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.CommonBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.AppManager
import com.dalriza.common.utils.ClickUtils
import com.dalriza.common.utils.LogUtils
import com.dalriza.common.utils.PhoneUtil
import com.dalriza.common.utils.PriceUtil
import com.dalriza.common.utils.SpUtil
import com.dalriza.common.utils.ToastUtil
import com.dalriza.common.widget.DescRadiusPopup
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.activity.Web
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail
import com.prirovik.obnoren.bean.JoinStatusBean
import com.prirovik.obnoren.bean.RecommendBean
import com.prirovik.obnoren.implement.call.back.fragment.CityListSelectCallBackFragment
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity
import com.prirovik.obnoren.newly.activity.networkEntry.NetworkEntryActivity
import com.prirovik.obnoren.newly.widget.BeizhuInputBottomPopup
import com.prirovik.obnoren.newly.widget.CheckCheXingBottomPopup
import com.prirovik.obnoren.newly.widget.PhonePopup
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.JumpAppUtil
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil
import com.prirovik.obnoren.utils.OneKeyLoginUtil
import com.prirovik.obnoren.utils.PushEvenUtil
import com.prirovik.obnoren.utils.SelectLocationUtils
import com.prirovik.obnoren.utils.UserUtil
import com.prirovik.obnoren.wgt.WgtLaunchUtils
import com.prirovik.obnoren.widget.CityPopup
import com.prirovik.obnoren.widget.DabanStateTipsPopup
import com.prirovik.obnoren.widget.HandCarLocationPopup
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class DabanCheckViewModel : BaseViewModel() {
    /**
     * Request codes that getCity compares to decide whether a picked city fills the origin pair
     * (101) or the destination pair (102); they are also passed on to the city search screen.
     */
    val REQUEST_SELECTCITY_CODE = 101
    val REQUEST_SELECTCITY_CODE2 = 102
    /**
     * Filled from LocationHelper in initContext and handed to both city pickers as the current
     * city.
     */
    var currentCity = ""

    val originCity: MutableLiveData<String> = MutableLiveData("")
    val destCity: MutableLiveData<String> = MutableLiveData("")
    /**
     * Plain fields, not LiveData, set together with originCity and destCity by getCity and sent
     * with the order.
     */
    var originProvince = ""
    var destProvince = ""
    /**
     * A car model name to preselect once the car-type list arrives; getCheXing consumes it and
     * then resets it to empty.
     */
    val carTypeDefault: MutableLiveData<String> = MutableLiveData("")
    val carType: MutableLiveData<String> = MutableLiveData("")
    val remark: MutableLiveData<String> = MutableLiveData("")
    val inviteCode: MutableLiveData<String> = MutableLiveData("")

    val serviceCustomers: MutableLiveData<Spanned> = MutableLiveData()
    val couponNum: MutableLiveData<String> = MutableLiveData("")
    val deductibleMoneySum: MutableLiveData<String> = MutableLiveData("")
    /**
     * The chosen RecommendBean; its carModelCode is what submitOrder sends, while carType only
     * holds the display name.
     */
    var checkCheXing: RecommendBean? = null
    /**
     * Stays null until getCheXing succeeds, and selectCarTypePopup uses null to mean "fetch
     * first".
     */
    var cheXingBeanList: List<RecommendBean>? = null

    /**
     * Set only by submitOrder when it diverts to login, and cleared by receiveEventBusMsg after it
     * has been read.
     */
    private var isToLogin = false
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)

        // The three requests are asynchronous and do not depend on each other, so their callbacks
        // may finish in any order.
        getCheXing()
        serviceCustomers()
        getDabanCouponNum()
        // Requires LocationHelper.currentLocation to already hold a value, because the !! throws a
        // NullPointerException on null.
        currentCity = LocationHelper.currentLocation.value!!.city
    }

    fun onOriginalCity() {
        getCity(REQUEST_SELECTCITY_CODE)
    }

    fun onDestCity() {
        getCity(REQUEST_SELECTCITY_CODE2)
    }

    fun onCarType() {
        selectCarTypePopup()
    }


    fun onRemark() {
        // The popup is seeded with the current remark, and its callback both stores the edited
        // text and logs it as JSON, e.g. {"remark":"fragile"}.
        XPopup.Builder(requireActivity())
            .autoOpenSoftInput(true)
            .asCustom(BeizhuInputBottomPopup(requireActivity(), remark.value) {
                remark.value = it
                val map = HashMap<String, Any>()
                map["remark"] = it
                PushEvenUtil.userBehaviorCollectionAllDaban(
                    "large_order_remark",
                    "",
                    "",
                    "",
                    Gson().toJson(map)
                )
            })
            .show()

    }

    fun onConfirm() {
        submitOrder()
    }

    fun onWxClick() {
        // Continues only when ClickUtils.isFastClick() returns true; every other result ends the
        // handler without acting.
        if (!ClickUtils.isFastClick()) {
            return
        }
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        // Opens the customer-service chat only when the installed client reports an API level at
        // or above this threshold; a lower level shows the install toast.
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_WX_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api.sendReq(req)
        } else {
            ToastUtil.show("请先安装微信。")
        }
    }

    fun onPhoneClick() {
        // The popup's callback receives a number and dials it through PhoneUtil.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(PhonePopup(context) { PhoneUtil.call(context, it) })
            .show()
    }

    fun onLocationQuery() {
        if (!ClickUtils.isFastClick()) {
            return
        }
        XPopup.Builder(context)
                .asCustom(HandCarLocationPopup(context) { })
                .show()
    }

    fun onSettled() {
        if (!ClickUtils.isFastClick()) {
            return
        }
        // Opens the external app identified by this package name through JumpAppUtil, after the
        // same click guard.
        JumpAppUtil.jumpApp(requireActivity(), "com.ctc.daban")
    }

    /**
     * 验证邀请码
     */
    fun verifyInviteCode() {
        // Sends the current invite code as "tempCode"; the success callback reads nothing from the
        // response.
        val params = mapOf("tempCode" to inviteCode.value)
        OkUtil.get<ResponseBean<Void>>("/order/vehicleOrder/verifyInviteCode",
            params,
            object : JsonCallback<ResponseBean<Void>>() {
                override fun onError(e: Exception) {
                    super.onError(e)
                }

                override fun onSuccess(bean: ResponseBean<Void>) {
                }
            })

    }

    private fun submitOrder() {
        // Validation runs in a fixed order and stops at the first failure: origin, then
        // destination, then car type, and only after those the login check.
        if (originCity.value.isNullOrEmpty()) {
            ToastUtil.show("请选择出发地")
            return
        }
        if (destCity.value.isNullOrEmpty()) {
            ToastUtil.show("请选择目的地")
            return
        }
        if (checkCheXing == null) {
            ToastUtil.show("请选择被托运车型")
            return
        }
        // Leaves without submitting but sets isToLogin first, so receiveEventBusMsg can call
        // submitOrder again once login finishes.
        if (!UserUtil.getInstance().isLogin) {
            LogUtils.e("未登录时先登录，登录成功后回来自动提交")
            isToLogin = true
            //一键登录
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }

        // The quote event is logged only after all checks pass, so rejected attempts are not
        // counted.
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_get_quote_button", "", "", "", "")

        val map = HashMap<String, Any>()
        map["deviceNo"] = SpUtil.getInstance().getStringValue("oaid")
        map["originCity"] = originCity.value.toString()
        map["originProvince"] = originProvince
        map["destCity"] = destCity.value.toString()
        map["destProvince"] = destProvince
        // Both carType and carTypeCode take the chosen model's code, not its display name.
        map["carType"] = checkCheXing!!.carModelCode
        map["carTypeCode"] = checkCheXing!!.carModelCode
        if (UserUtil.getInstance().isLogin)
            map["customer"] = UserUtil.getInstance().userBean.userid
        map["phone"] = UserUtil.getInstance().userBean.realPhone
        map["remark"] = remark.value.toString()
        // The string template turns a null invite code into the text "null"; with the initial
        // empty value it sends an empty string.
        map["tempCode"] = "${inviteCode.value}"

        OkUtil.post(
            "/order/vehicleOrder/add",
            map,
            object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(data: ResponseBean<String>) {
                    // A success response with null data shows nothing and leaves the inputs
                    // unchanged.
                    if (data.data != null) {
                        // Clears the stored location selection and empties the invite code, so a
                        // repeated submit does not reuse that code.
                        SelectLocationUtils.getInstance().setClear()

                        inviteCode.value = ""
                        XPopup.Builder(requireContext())
                            .asCustom(
                                DabanStateTipsPopup(
                                    requireContext(),
                                    "提交成功",
                                    "提交成功！请您耐心等待，稍后会有专属客服与您联系~"
                                ) {
                                    // The order id returned in data is only used when the user
                                    // confirms the success popup, which then opens that order's
                                    // detail page.
                                    OrderDetailDaBanActivity.start(requireContext(), data.data)
                                }
                            )
                            .show()
                    }
                }

                override fun onError(e: Exception?) {
                    if (e is MyException) {
                        val error = e.errorBean
                        // Status "13003" swaps the default error handling for a dialog showing the
                        // server message with a "去支付" button.
                        if ("13003" == error.status) {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    DescRadiusPopup(
                                        requireContext(),
                                        "提示",
                                        error.msg,
                                        "", "去支付",
                                        object : DescRadiusPopup.SelectListener {
                                            override fun clearOK() {
                                            }

                                            override fun selectOK() {
                                                // Opens the order detail for the errorBean.data
                                                // value carried in the same error.
                                                DaiJiaOrderDetail.launch(requireContext(), e.errorBean.data.toString())
                                            }
                                        })
                                )
                                .show()
                            // Returning here skips super.onError, so the default error handling
                            // does not also run for this status.
                            return
                        }
                    }

                    // Every other exception, including non-MyException ones, falls through to the
                    // base callback's handling.
                    super.onError(e)
                }

                // Overrides showLoadingDialog to hand the callback this ViewModel's Context during
                // the request.
                override fun showLoadingDialog(): Context {
                    return requireContext()
                }
            })
    }


    /**
     * 领取优惠券
     */
    fun onCouponClick() {
        // Builds the coupon page address from the current activity and the HTML host, appending
        // "&couponType=3" as an extra query part.
        val url = LinkOutUrlBuildUtil.reBuildUrl(
            AppManager.getAppManager().currentActivity(),
            "${HttpConst.HtmlHOSTNew}/coupon-manage-h5/",
            1,
            "",
            "&couponType=3"
        )
        Web.startWebActivity(requireContext(), "", url, "", true)
    }


    /**
     * 查询用户大板入网状态：已有入网记录时打开入网小程序，否则进入入网页面
     */
    private fun joinStatus() {
        // A failed request also opens NetworkEntryActivity, after the base error handling has run.
        OkUtil.get<ResponseBean<JoinStatusBean>>("/api/largeBoardLogisticsLine/joinStatus",
            null,
            object : JsonCallback<ResponseBean<JoinStatusBean>>() {
                override fun onError(e: Exception) {
                    super.onError(e)
                    ActivityRouter.startActivity(
                        requireActivity(), NetworkEntryActivity::class.java
                    )
                }

                override fun onSuccess(bean: ResponseBean<JoinStatusBean>) {
                    val joinStatusBean = bean.data
                    // A success with null data opens nothing.
                    if (joinStatusBean != null) {
                        if (joinStatusBean.isHasJoinRecord) {
                            // With an existing join record, WgtLaunchUtils checks and opens the
                            // packaged module at its "/pages/enter/enter" page instead of the
                            // native entry screen.
                            WgtLaunchUtils.getAppUtils()
                                .checkVersionWgt(
                                    requireContext(),
                                    "__UNI__699B940",
                                    false,
                                    "/pages/enter/enter"
                                )
                        } else {
                            ActivityRouter.startActivity(
                                requireActivity(), NetworkEntryActivity::class.java
                            )
                        }
                    }
                }
            })
    }

    /**
     * code decides which pair of fields the result fills; any value other than the two request
     * codes leaves both pairs untouched.
     */
    private fun getCity(code: Int) {
        XPopup.Builder(requireContext())
            .asCustom(
                CityPopup(
                    requireContext(),
                    object : CityPopup.SelectListener {
                        // Direct picks from the popup write city and province together and log an
                        // origin or destination event carrying both names.
                        override fun selectOK(province: String, city: String) {
                            if (code == REQUEST_SELECTCITY_CODE) {
                                originCity.value = city
                                originProvince = province
                                PushEvenUtil.userBehaviorCollectionAllDaban(
                                    "large_order_origin",
                                    province,
                                    city,
                                    "",
                                    ""
                                )
                            }
                            if (code == REQUEST_SELECTCITY_CODE2) {
                                destCity.value = city
                                destProvince = province
                                PushEvenUtil.userBehaviorCollectionAllDaban(
                                    "large_order_destination",
                                    province,
                                    city,
                                    "",
                                    ""
                                )
                            }
                        }

                        // Searching opens a separate screen, and its result Intent comes back
                        // through callBack with the same code, so the same origin or destination
                        // choice applies.
                        override fun searchCity() {
                            CityListSelectCallBackFragment.startActivityCallBack(
                                requireContext(),
                                currentCity,
                                code,
                                object : IOnStartActivityForResultCallBack {
                                    override fun callBack(data: Intent) {
                                        // A missing "city" extra sets the LiveData to null, and a
                                        // missing "province" becomes the text "null" through
                                        // toString().
                                        val city = data.getStringExtra("city")
                                        val province = data.getStringExtra("province")
                                        if (code == REQUEST_SELECTCITY_CODE) {
                                            originCity.value = city
                                            originProvince = province.toString()
                                            PushEvenUtil.userBehaviorCollectionAllDaban(
                                                "large_order_origin",
                                                originProvince,
                                                originCity.value, "", ""
                                            )
                                        }
                                        if (code == REQUEST_SELECTCITY_CODE2) {
                                            destCity.value = city
                                            destProvince = province.toString()
                                            PushEvenUtil.userBehaviorCollectionAllDaban(
                                                "large_order_destination",
                                                destProvince,
                                                destCity.value, "", ""
                                            )
                                        }
                                    }
                                })
                        }
                    },
                    currentCity,
                    true,
                    true
                )
            )
            .show()

    }

    /**
     * 带选择车型界面
     */
    private fun selectCarTypePopup() {
        // With no list loaded yet, the tap only starts a fetch; no popup appears, so the user has
        // to tap again once the data arrives.
        if (cheXingBeanList == null) {
            getCheXing()
        } else {
            XPopup.Builder(requireActivity())
                .asCustom(
                    CheckCheXingBottomPopup(requireActivity(),
                        { bean ->
                            checkCheXing = bean

                            // The callback stores the whole bean for submission and shows its
                            // carModel name, then logs its code as JSON, e.g.
                            // {"carType":"<code>"}.
                            carType.value = bean?.carModel

                            val map = java.util.HashMap<String, Any>()
                            // The !! relies on the popup's callback never passing a null bean.
                            map["carType"] = checkCheXing!!.carModelCode
                            PushEvenUtil.userBehaviorCollectionAllDaban(
                                "large_order_vehicle", "", "", "",
                                Gson().toJson(map)
                            )
                        },
                        checkCheXing,
                        cheXingBeanList
                    )
                )
                .show()
        }

    }


    private fun getCheXing() {
        OkUtil.get<ResponseBean<List<RecommendBean>>>("/order/vehicleCombine/listRecommend/vehicle",
            null,
            object : JsonCallback<ResponseBean<List<RecommendBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<RecommendBean>>) {

                    // Replaced on every success, so a repeat call from selectCarTypePopup
                    // refreshes the list.
                    cheXingBeanList = bean.data

                    // Preselection runs only when a default name is waiting and the list is
                    // non-empty; otherwise the current choice is kept.
                    if (carTypeDefault.value?.isNotEmpty() == true
                        && cheXingBeanList != null && cheXingBeanList!!.isNotEmpty()
                    ) {
                        // Example: with carTypeDefault "SUV" and a list without "SUV" but with
                        // "其他", the "其他" entry is chosen; with neither, checkCheXing becomes null
                        // and carType is cleared.
                        checkCheXing =
                            cheXingBeanList?.firstOrNull { it.carModel == carTypeDefault.value }
                        //找不到走默认 其他
                        checkCheXing = checkCheXing ?: cheXingBeanList?.firstOrNull {
                            it.carModel == "其他"
                        }
                        carType.value = checkCheXing?.carModel
                        // Clearing the default stops a later list reload from overriding a choice
                        // the user has made since.
                        carTypeDefault.value = ""
                    }
                }
            })
    }


    /**
     * 获取 当前 累计 客户  URL:/order/vehicleOrder/customers   类型:GET
     */
    private fun serviceCustomers() {
        OkUtil.get<ResponseBean<String>>("/order/vehicleOrder/customers",
            null, object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(bean: ResponseBean<String>) {
                    // Wraps the returned count in red HTML, e.g. a count of 1200 shows as
                    // "超过1200位客户选择我们" with the number highlighted.
                    serviceCustomers.value = Html.fromHtml("超过<font color=\"#FF3F40\">${bean.data.toString()}</font>位客户选择我们")
                }
            })
    }


    /**
     * 获取优惠券数量
     */
    fun getDabanCouponNum() {
        // Logged-out users get an empty coupon label, and no request is made for them.
        if (!UserUtil.getInstance().isLogin) {
            couponNum.value = ""
            return
        }

        OkUtil.get<ResponseBean<CommonBean>>(
            "/api/coupon/largeHandcart/getCanCouponNum",
            null,
            object : JsonCallback<ResponseBean<CommonBean>>() {
                override fun onSuccess(bean: ResponseBean<CommonBean>) {
                    couponNum.value =
                        if (bean.data.count == "0") "" else "${bean.data.count}张"
                    // The deductible sum is formatted by PriceUtil.getPrice and given a "元"
                    // suffix, e.g. "12.5元" if getPrice returns "12.5".
                    deductibleMoneySum.value =
                        "${PriceUtil.getPrice(bean.data.getDeductibleMoneySum())}元"

                }
            })
    }

    /**
     * Meant to run after a login event: it resubmits only if submitOrder set isToLogin, and clears
     * the flag in both cases, so one event retries at most once.
     */
    fun receiveEventBusMsg() {
        if (isToLogin) {
            submitOrder()
        }
        isToLogin = false
    }
}
