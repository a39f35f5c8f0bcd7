/*
 * Runs the daban vehicle-shipping order screen, keeping origin, destination, car type, remark and
 * invite code as LiveData that the page binds to. Whenever the route and car type are complete, it
 * asks the server for a price quote. Button text, button enablement and reference-price visibility
 * are then derived from that quote through MediatorLiveData. initContext starts the page's
 * independent loads, and address or car-type changes feed largeHandcartCalculatePrice and
 * setRecommend. onConfirm may first retry a failed quote, then optionally shows a risk dialog, and
 * submitOrder posts the order and resets the input; a companion-held draft survives across
 * instances, and a request id discards superseded quote responses.
 */
package com.prirovik.obnoren.pages.daban.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.CommonBean
import com.dalriza.common.bean.DabanCalculatePriceBean
import com.dalriza.common.bean.DabanLineBeanV2
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.OrderNotificationConfigBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.track.TrackHelper
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.AppManager
import com.dalriza.common.utils.ClickUtils
import com.dalriza.common.utils.LogUtils
import com.dalriza.common.utils.PriceUtil
import com.dalriza.common.utils.SpUtil
import com.dalriza.common.utils.ToastUtil
import com.dalriza.common.widget.DescRadiusPopup
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prirovik.obnoren.activity.Web
import com.prirovik.obnoren.bean.BusinessRecommendationBean
import com.prirovik.obnoren.bean.DabanModuleBean
import com.prirovik.obnoren.bean.RecommendBean
import com.prirovik.obnoren.implement.call.back.fragment.LocationNewSelectCallBackFragment
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity
import com.prirovik.obnoren.newly.bean.AdBannerListBean
import com.prirovik.obnoren.newly.widget.BeizhuInputBottomPopup
import com.prirovik.obnoren.newly.widget.CheckCheXingBottomPopup
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil
import com.prirovik.obnoren.utils.OneKeyLoginUtil
import com.prirovik.obnoren.utils.PushEvenUtil
import com.prirovik.obnoren.utils.SelectLocationUtils
import com.prirovik.obnoren.utils.UserUtil
import com.prirovik.obnoren.wgt.WgtLaunchUtils
import com.prirovik.obnoren.widget.DaBanWeChatServicePopup
import com.prirovik.obnoren.widget.XTipPopup
import com.tencent.lbssearch.`object`.param.SuggestionParam
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UI state lives in the LiveData fields below; the private flags coordinate the quote request, the
 * confirm-time retry, resubmission after login, and the address swap.
 */
class DabanHomeV2ViewModel : BaseViewModel() {

    /**
     * The selected car type. A non-empty carModelCode is required before any quote, recommendation
     * or order submission can proceed.
     */
    val checkCheXing = MutableLiveData<RecommendBean?>()
    /**
     * The latest quote response, or null when there is none (after a reset or at the start of a
     * city-only transfer). Four derived LiveData fields recompute from it on every emission.
     */
    val calculatePriceBean = MutableLiveData<DabanCalculatePriceBean?>()

    /**
     * 出发地和目的地交换，并重新查询运价与推荐。
     */
    fun fromToAddressSwitch() {
        if (!ClickUtils.isFastClick()) return
        val tempFromBean = fromBean.value
        val tempToBean = toBean.value
        // The swap needs at least one side set. With only one side set, the swap moves it to the
        // other side and leaves the first side empty.
        if (tempFromBean == null && tempToBean == null) return
        // This flag is true only while the two setValue calls run. Observers of fromBean and
        // toBean can call isSwitchingFromToAddress() during their callbacks to tell a swap apart
        // from a user pick.
        switchingFromToAddress = true
        fromBean.value = tempToBean
        toBean.value = tempFromBean
        switchingFromToAddress = false
        // A null counter is treated as 0. Each swap therefore raises the count by exactly one for
        // the view.
        switchRotationCount.value = (switchRotationCount.value ?: 0) + 1
        // The quote is forced so it bypasses the 500 ms throttle. Both the quote and the
        // recommendation return early on their own if a city or the car type is missing.
        fetchOrderNotificationConfig()
        largeHandcartCalculatePrice(true)
        setRecommend()
    }

    fun isSwitchingFromToAddress(): Boolean {
        return switchingFromToAddress
    }

    /**
     * Recomputed on every quote emission. The notification config is not a LiveData source, so
     * applyOrderNotificationConfig and clearLargeHandcartInput also assign this value directly.
     */
    val isReferencePriceShow = MediatorLiveData<Boolean>().apply {
        addSource(calculatePriceBean) {
            value = shouldShowReferencePrice(it)
        }
        value = false
    }
    /**
     * Observes both the quote and the reference flag, so the text refreshes when either one
     * changes. Example: a quote with an empty noPriceReason plus the reference shown gives 立即下单;
     * the same quote without the reference gives the default text.
     */
    val btnTxt = MediatorLiveData<String>().apply {
        addSource(calculatePriceBean) {
            value = getBtnText(it, isReferencePriceShow.value == true)
        }
        addSource(isReferencePriceShow) {
            value = getBtnText(calculatePriceBean.value, it == true)
        }
        value = "大板运价查询"
    }

    /**
     * Follows the quote, but largeHandcartCalculatePrice also sets it false while a request is in
     * flight and true on the response. isStyleEnable below follows only the quote, so the style
     * can look enabled while the button itself is disabled.
     */
    val isBtnEnable = MediatorLiveData<Boolean>().apply {
        addSource(calculatePriceBean) {
            value = isBtnEnabled(it)
        }
        value = true
    }
    val isBtnStyleEnable = MediatorLiveData<Boolean>().apply {
        addSource(calculatePriceBean) {
            value = isBtnEnabled(it)
        }
        value = true
    }


    /**
     * Mutable backing field, exposed read-only through adBanners. fetchTopAD always writes a list
     * here, empty on error or null data.
     */
    internal val _adBanners = MutableLiveData<List<AdBannerListBean>>()
    val adBanners: LiveData<List<AdBannerListBean>> get() = _adBanners

    /**
     * Read from the intent extra isSimple in initContext. It selects which banner ad slot
     * fetchTopAD requests.
     */
    val isSimple = MutableLiveData(false)

    val serviceCustomers = MutableLiveData<Spanned>()
    val successOrderText = MutableLiveData("")

    /**
     * 优惠券数量
     */
    val couponNum = MutableLiveData("")

    /**
     * 可抵扣金额合计
     */
    val deductibleMoneySum = MutableLiveData("")
    val orderNotificationTips = MutableLiveData("")
    /**
     * True whenever the tips text contains a non-whitespace character. A null or blank text hides
     * the tips.
     */
    val isOrderNotificationTipsShow = MediatorLiveData<Boolean>().apply {
        addSource(orderNotificationTips) {
            value = !it.isNullOrBlank()
        }
        value = false
    }

    /**
     * 出发地
     */
    val fromBean = MutableLiveData<LocationNewBean?>()
    val fromAddressTxt = MutableLiveData("选择出发地")

    /**
     * 目的地
     */
    val toBean = MutableLiveData<LocationNewBean?>()
    val toAddressTxt = MutableLiveData("选择目的地")

    /**
     * 两侧地址交换反馈计数。每次点击互换地址后自增，供 View 播放动画。
     */
    val switchRotationCount = MutableLiveData(0)

    /**
     * Passed to the location picker so the result for the origin and the destination can be told
     * apart.
     */
    private val REQUESTCODE_SELECT_FROM_CITY = 5
    private val REQUESTCODE_SELECT_TO_CITY = 6

    /**
     * 特惠线路等级
     */
    val specialLineRank = MutableLiveData("")

    /**
     * 邀请码
     */
    val inviteCode = MutableLiveData("")

    /**
     * 备注
     */
    val remark = MutableLiveData("")

    /**
     * 托运车型 - 默认值
     */
    val carTypeDefault = MutableLiveData("")

    /**
     * 托运车型 - 车型名称
     */
    val carType = MutableLiveData("")

    /**
     * 托运车型 - 车型文案
     */
    val carTypeStr = MutableLiveData("选择托运车型")
    /**
     * False only when the cached config has carTypeShow == 0. In that case the car type is chosen
     * automatically and onCarTypeClick does nothing.
     */
    val isCarTypeShow = MutableLiveData(true)

    /**
     * Posted by getSpecialLineRankData. After any response it holds a list, which is empty on
     * error or null data.
     */
    val lines = MutableLiveData<List<DabanLineBeanV2>?>()

    /**
     * 推荐业务
     */
    private val _businessRecommendations =
        MutableLiveData<List<BusinessRecommendationBean>>()
    val businessRecommendations: LiveData<List<BusinessRecommendationBean>> get() = _businessRecommendations

    /**
     * Set from the module config by fetchLargeHandcart. It stays false if that request fails or
     * returns no data.
     */
    val isLineModuleShow = MutableLiveData(false)

    /**
     * Set when submitOrder sends the user to log in. receiveEventBusMsg then resubmits once and
     * clears it.
     */
    private var isToLogin = false
    /**
     * True from the start of applyCityOnlyTransferToDaban until both sides have been resolved. It
     * is exposed so that observers can tell this programmatic fill apart from user edits.
     */
    private var applyingCityOnlyTransferToDaban = false

    /**
     * 大板可选车型列表
     */
    var cheXingBeanList: List<RecommendBean>? = null

    /**
     * 记录上一次大板运价预查询是否失败，用户点击确认下单时基于该状态决定是否重试。
     */
    private var isCalculatePriceRequestFailed = false
    /**
     * While a confirm-triggered retry is in flight, needRetryCalculatePriceBeforeConfirm returns
     * false. A second tap during that time goes straight to continueConfirmFlow.
     */
    private var isRetryingOnConfirm = false
    private var switchingFromToAddress = false
    /**
     * Timestamp of the last quote request that was actually sent. Non-forced calls within 500 ms
     * of it are skipped.
     */
    private var lastLargeHandcartCalculatePriceRequestTime = 0L
    /**
     * Incremented for each quote request and by clearLargeHandcartInput. Each response compares
     * its captured id with this value. Example: request 3 is in flight and the user clears the
     * input (id becomes 4), so the response for 3 is dropped.
     */
    private var largeHandcartCalculatePriceRequestId = 0L
    /**
     * Checked by startSuccessOrderSwitcher so that only one rotation loop runs per instance.
     */
    private var successOrderSwitchJob: Job? = null



    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // isSimple must be set before fetchTopAD, because the ad slot is chosen from it.
        isSimple.value = intent.getBooleanExtra("isSimple", false)
        // The car-type visibility flag is set from the cached config before getCheXing starts.
        // handleCheXingLoaded then picks the right branch when the list arrives.
        initCarTypeShow()
        initOrderNotificationTips()
        fetchTopAD()
        serviceCustomers()
        getCheXing()
        getDabanCouponNum()
        fetchLargeHandcart()
        startSuccessOrderSwitcher()
    }

    /**
     * 特惠专线
     */
    fun linesMoreOnClick() {
        if(!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        TrackHelper.reportClick(requireActivity(), "DB_7_202606161608570038133", null)
        // Opens an embedded app package by its id at the search page path. The version check is
        // done by WgtLaunchUtils.
        WgtLaunchUtils.getAppUtils().checkVersionWgt(requireActivity(), "__UNI__699B940", false, "/pages/search/search")
    }

    fun selectFromCity() {
        if(!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        // The lambda is handed to SelectCityCallback and only runs when the picker returns a
        // location.
        selectCity(REQUESTCODE_SELECT_FROM_CITY) {
            fromBean.value = it
        }
    }



    fun selectToCity() {
        if(!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        selectCity(REQUESTCODE_SELECT_TO_CITY) {
            toBean.value = it
        }
    }

    private fun selectCity(requestCode: Int, onSelected: (LocationNewBean) -> Unit) {
        if (!ClickUtils.isFastClick()) return
        // SelectCityCallback receives both onSelected and this view model. The picker result
        // reaches fromBean or toBean through it.
        LocationNewSelectCallBackFragment.startActivityCallBack(
            context,
            6,
            requestCode,
            SelectCityCallback(onSelected, this)
        )
    }

    fun onCarTypeClick() {
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        // The picker stays closed when the car-type entry is hidden, because the car type is then
        // selected from the config default.
        if (isCarTypeShow.value == false) return
        selectCarTypePopup()
    }

    private fun initCarTypeShow() {
        val config = AppConfigUtil.getInstance().orderNotificationConfig
        // A null config, or any carTypeShow other than 0, shows the entry.
        isCarTypeShow.value = !(config != null && config.carTypeShow == 0)
    }

    private fun initOrderNotificationTips() {
        val config = AppConfigUtil.getInstance().orderNotificationConfig
        // Null config or null tips gives an empty string, which keeps the tips hidden through
        // isOrderNotificationTipsShow.
        orderNotificationTips.value = config?.tips.orEmpty().trim()
    }

    /**
     * 两侧地址发生变更后重新获取下单通知配置，确保输入栏提示和车型展示以最新配置为准。
     */
    internal fun fetchOrderNotificationConfig() {
        OkUtil.get(
            "/order/vehicleOrder/getOrderNotificationConfig",
            null,
            object : JsonCallback<ResponseBean<OrderNotificationConfigBean>>() {
                override fun onSuccess(bean: ResponseBean<OrderNotificationConfigBean>) {
                    // A response without data leaves the previously cached config in place.
                    if (bean.data == null) return
                    // Stored in the AppConfigUtil singleton. Every config reader in this class
                    // looks there, so the new values take effect immediately.
                    AppConfigUtil.getInstance().orderNotificationConfig = bean.data
                    applyOrderNotificationConfig()
                }

                override fun onError(e: Exception) {
                    // 配置刷新失败不阻断当前交互，沿用已有缓存配置。
                }
            }
        )
    }

    /**
     * 根据最新下单通知配置刷新车型展示、提示文案和参考价按钮。
     */
    private fun applyOrderNotificationConfig() {
        // Flags are refreshed first, so selectLargeHandcartDefaultCarType below sees the new
        // isCarTypeShow.
        initCarTypeShow()
        initOrderNotificationTips()
        // The reference flag is re-evaluated against the current quote, because a config change
        // alone does not make the mediator emit.
        isReferencePriceShow.value = shouldShowReferencePrice(calculatePriceBean.value)
        if (isCarTypeShow.value == false) {
            selectLargeHandcartDefaultCarType()
        }
    }

    /**
     * 判断是否展示运费参考价按钮；仅在接口返回参考价且通知配置允许显示时工作。
     */
    private fun shouldShowReferencePrice(calculatePriceBean: DabanCalculatePriceBean?): Boolean {
        val config = AppConfigUtil.getInstance().orderNotificationConfig
        // Display is allowed only when appPriceShow is exactly 1. A null config disables it.
        val configAllowShow = config != null && config.appPriceShow == 1
        return calculatePriceBean != null && calculatePriceBean.isGetReferencePrice() && configAllowShow
    }

    private fun getBtnText(calculatePriceBean: DabanCalculatePriceBean?, isReferencePriceShow: Boolean): String {
        val defaultTxt = "大板运价查询"
        // With no quote or no noPriceReason, the text depends only on the reference flag.
        // Otherwise: reason 0 in a special province, or reason 1, shows 当前城市暂未开通服务; reason 0
        // elsewhere shows the default; any other reason shows 暂无物流线路.
        if (calculatePriceBean == null || calculatePriceBean.noPriceReason.isNullOrEmpty()) {
            return if (isReferencePriceShow) "立即下单" else defaultTxt
        }
        return when (calculatePriceBean.noPriceReason) {
            "0" -> if (calculatePriceBean.isSpecialProvince == "1") "当前城市暂未开通服务" else defaultTxt
            "1" -> "当前城市暂未开通服务"
            else -> "暂无物流线路"
        }
    }

    private fun isBtnEnabled(calculatePriceBean: DabanCalculatePriceBean?): Boolean {
        if (calculatePriceBean == null || calculatePriceBean.noPriceReason.isNullOrEmpty()) {
            return true
        }
        // The button is enabled with no reason, or with reason 0 outside a special province.
        // Example: reason 1 disables it. This matches getBtnText: the button is enabled exactly
        // when the text is the default or 立即下单.
        return calculatePriceBean.noPriceReason == "0" && calculatePriceBean.isSpecialProvince != "1"
    }

    /**
     * A snapshot of the user's input. The instance is kept in the companion object, so it outlives
     * this view model.
     */
    private data class LargeHandcartDraft(
        val fromBean: LocationNewBean?,
        val toBean: LocationNewBean?,
        val checkCheXing: RecommendBean?,
        val calculatePriceBean: DabanCalculatePriceBean?,
        val carType: String,
        val carTypeStr: String,
        val remark: String,
        val specialLineRank: String,
        val inviteCode: String,
        val businessRecommendations: List<BusinessRecommendationBean>
    )

    fun restoreLargeHandcartDraft() {
        /**
         * Does nothing when no draft was saved or the draft was cleared.
         */
        largeHandcartDraft?.let {
            fromBean.value = it.fromBean
            toBean.value = it.toBean
            checkCheXing.value = it.checkCheXing
            calculatePriceBean.value = it.calculatePriceBean
            carType.value = it.carType
            // An empty saved label falls back to the selection prompt.
            carTypeStr.value = it.carTypeStr.ifEmpty { "选择托运车型" }
            remark.value = it.remark
            specialLineRank.value = it.specialLineRank
            inviteCode.value = it.inviteCode
            _businessRecommendations.value = it.businessRecommendations
            // Requests are re-issued only when the draft held a complete route and car type but
            // was missing a quote or recommendations. Data that was restored is not fetched again.
            val hasAddress = !fromBean.value?.city.isNullOrEmpty() && !toBean.value?.city.isNullOrEmpty()
            val hasCarType = !checkCheXing.value?.carModelCode.isNullOrEmpty()
            if (hasAddress && hasCarType) {
                if (it.calculatePriceBean == null) {
                    largeHandcartCalculatePrice(true)
                }
                if (it.businessRecommendations.isEmpty()) {
                    setRecommend()
                }
            }
        }
    }

    fun saveLargeHandcartDraft() {
        // Null text fields are stored as empty strings and null recommendations as an empty list.
        // restore can therefore compare them without null checks.
        largeHandcartDraft = LargeHandcartDraft(
            fromBean = fromBean.value,
            toBean = toBean.value,
            checkCheXing = checkCheXing.value,
            calculatePriceBean = calculatePriceBean.value,
            carType = carType.value.orEmpty(),
            carTypeStr = carTypeStr.value.orEmpty(),
            remark = remark.value.orEmpty(),
            specialLineRank = specialLineRank.value.orEmpty(),
            inviteCode = inviteCode.value.orEmpty(),
            businessRecommendations = _businessRecommendations.value ?: emptyList()
        )
    }

    fun clearLargeHandcartInput() {
        // The id is bumped first so that any in-flight quote response is treated as stale and
        // cannot repopulate the cleared quote.
        largeHandcartCalculatePriceRequestId += 1
        fromBean.value = null
        toBean.value = null
        checkCheXing.value = null
        calculatePriceBean.value = null
        carType.value = ""
        carTypeStr.value = "选择托运车型"
        remark.value = ""
        specialLineRank.value = ""
        inviteCode.value = ""
        // Also overrides a false left by a request still in flight.
        isBtnEnable.value = true
        isBtnStyleEnable.value = true
        _businessRecommendations.value = emptyList()
        isCalculatePriceRequestFailed = false
        // With the draft dropped, a later restoreLargeHandcartDraft does nothing until
        // saveLargeHandcartDraft runs again.
        largeHandcartDraft = null
        isReferencePriceShow.value = false
        // Refetches the car types. When the entry is hidden, handleCheXingLoaded then re-applies
        // the config default.
        getCheXing()
    }

    /**
     * 应用外部传入的默认车型；车型选择入口隐藏时直接选中默认车型。
     */
    fun applyDefaultCarType(carModel: String?) {
        // When the car-type entry is hidden, the passed model is ignored and the config default is
        // used instead.
        if (isCarTypeShow.value == false) {
            selectLargeHandcartDefaultCarType()
            return
        }
        val targetCarModel = carModel.orEmpty()
        // An empty model leaves the current selection and any pending default unchanged.
        if (targetCarModel.isEmpty()) return
        // The model is kept as pending. If the list has not loaded yet, handleCheXingLoaded
        // applies it later and then clears it.
        carTypeDefault.value = targetCarModel
        selectCarTypeByModel(targetCarModel)
    }

    /**
     * 将传入的出发地/目的地解析为所在城市的政府机关地址后填入大板两地，
     * 两侧均完成后再触发运价查询和特惠推荐。
     */
    fun applyCityOnlyTransferToDaban(fromSource: LocationNewBean?, toSource: LocationNewBean?, carModel: String?) {
        applyingCityOnlyTransferToDaban = true
        // Quote and sides are cleared first so nothing stale shows. Any quote attempt before both
        // sides resolve returns early for lack of a city.
        calculatePriceBean.value = null
        fromBean.value = null
        toBean.value = null
        applyDefaultCarType(carModel)
        // Both completions decrement this shared counter inside viewModelScope coroutines on the
        // main dispatcher. Quote and recommendation therefore fire exactly once, after the second
        // side is written. A null source resolves to null, so that side stays empty and the quote
        // is skipped.
        var pendingCount = 2
        resolveCityGovernment(fromSource) { fromCityBean ->
            viewModelScope.launch {
                fromBean.value = fromCityBean
                pendingCount--
                if (pendingCount <= 0) {
                    applyingCityOnlyTransferToDaban = false
                    largeHandcartCalculatePrice(true)
                    setRecommend()
                }
            }
        }
        resolveCityGovernment(toSource) { toCityBean ->
            viewModelScope.launch {
                toBean.value = toCityBean
                pendingCount--
                if (pendingCount <= 0) {
                    applyingCityOnlyTransferToDaban = false
                    largeHandcartCalculatePrice(true)
                    setRecommend()
                }
            }
        }
    }

    fun isApplyingCityOnlyTransferToDaban(): Boolean {
        return applyingCityOnlyTransferToDaban
    }


    /**
     * 将出发地/目的地解析为所在城市的政府机关地址，连同车型写入 SelectLocationUtils，完成后回调 onReady。
     */
    fun prepareCityGovernmentTransferToCommon(cardCarModel: String?, onReady: () -> Unit) {
        // When the car-type entry is hidden, the car model comes from the current selection;
        // otherwise it comes from the caller.
        val carModel = if (isCarTypeShow.value == false) checkCheXing.value?.carModel.orEmpty() else cardCarModel.orEmpty()
        // The model named 其他 is passed on as 清空; any other value is passed unchanged.
        val normalizedCarModel = if (carModel == "其他") "清空" else carModel
        var pendingCount = 2
        var transferFromCityBean: LocationNewBean? = null
        var transferToCityBean: LocationNewBean? = null
        // Both resolution callbacks call this local function. The singleton writes happen only on
        // the second call, when both captured beans are set.
        fun tryFinish() {
            pendingCount--
            if (pendingCount > 0) return
            // 写入跨页面单例，供后续页面读取
            SelectLocationUtils.getInstance().setFromBean(transferFromCityBean)
            SelectLocationUtils.getInstance().setToBean(transferToCityBean)
            SelectLocationUtils.getInstance().setCheXing(normalizedCarModel)
            // onReady is run inside viewModelScope rather than on the thread that delivered the
            // last resolution.
            viewModelScope.launch {
                onReady()
            }
        }
        resolveCityGovernment(fromBean.value) { governmentBean ->
            transferFromCityBean = governmentBean
            tryFinish()
        }
        resolveCityGovernment(toBean.value) { governmentBean ->
            transferToCityBean = governmentBean
            tryFinish()
        }
    }


    private fun resolveCityGovernment(
        source: LocationNewBean?,
        onResolved: (LocationNewBean?) -> Unit
    ) {
        // A missing source or an empty city resolves to null without running a search.
        if (source == null) {
            onResolved(null)
            return
        }
        val city = source.city.orEmpty()
        if (city.isEmpty()) {
            onResolved(null)
            return
        }
        val fallbackBean = createCityGovernmentFallback(source)
        // Searches using the city name for both constructor arguments, filtered to the 政府机关
        // category.
        val suggestionParam = SuggestionParam(city, city).apply {
            filter("政府机关")
        }
        MapHelper.suggestion(suggestionParam) { searchBeans ->
            val cityGovernmentBean = searchBeans.firstOrNull {
                it.city == city && it.title.contains("政府") && it.title.contains(city.removeSuffix("市"))
            } ?: searchBeans.firstOrNull {
                it.city == city && it.title.contains("政府")
            } ?: searchBeans.firstOrNull { it.city == city }
            // Whichever bean is chosen has its empty fields filled from the source before being
            // handed back.
            onResolved(fillCityInfo(cityGovernmentBean ?: fallbackBean, source))
        }
    }

    private fun createCityGovernmentFallback(source: LocationNewBean): LocationNewBean {
        // The fallback copies the region fields from the source and uses "<city>政府" as its title,
        // snippet and address. It has no coordinates.
        val governmentName = "${source.city}政府"
        return LocationNewBean().apply {
            province = source.province
            city = source.city
            district = source.district
            adcode = source.adcode
            title = governmentName
            snippet = governmentName
            address = governmentName
        }
    }

    private fun fillCityInfo(bean: LocationNewBean, source: LocationNewBean): LocationNewBean {
        // Mutates the bean in place and fills only empty fields. Address comes from the snippet,
        // or the title if the snippet is empty; snippet then comes from the address; the title is
        // filled last.
        if (bean.city.isEmpty()) bean.city = source.city
        if (bean.province.isEmpty()) bean.province = source.province
        if (bean.district.isEmpty()) bean.district = source.district
        if (bean.adcode.isNullOrEmpty()) bean.adcode = source.adcode
        if (bean.address.isEmpty()) bean.address = bean.snippet.ifEmpty { bean.title }
        if (bean.snippet.isEmpty()) bean.snippet = bean.address
        if (bean.title.isEmpty()) bean.title = "${bean.city}政府"
        return bean
    }

    fun onRemark() {
        // The popup opens with the current remark. Its callback stores the new text and reports it
        // both to click tracking and to the behavior collector.
        XPopup.Builder(requireActivity()).autoOpenSoftInput(true)
            .asCustom(
                BeizhuInputBottomPopup(
                    requireActivity(),
                    remark.value
                ) {
                    remark.value = it
                    val map: MutableMap<String, String> = HashMap()
                    map["remark"] = it
                    TrackHelper.reportClick(
                        requireActivity(),
                        "DB_7_202606161608574921029",
                        map
                    )

                    // Sends the same map as JSON, so both tracking calls carry identical data.
                    PushEvenUtil.userBehaviorCollectionAllDaban("large_order_remark","","","",Gson().toJson(map))

                }).show()
    }

    /**
     * 优惠券
     */
    fun onCouponClick() {
        //跳转大板优惠券 H5 页面
        val url = AppManager.getAppManager().currentActivity()
            .let {
                // Built with the current activity, with couponType=3 appended as an extra query.
                LinkOutUrlBuildUtil.reBuildUrl(
                    it,
                    HttpConst.HtmlHOSTNew + "/coupon-manage-h5/",
                    1,
                    "",
                    "&couponType=3"
                )
            }
        Web.startWebActivity(context, "", url, "", true)
    }

    fun onWeChatServiceClick() {
        if(!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        if (!ClickUtils.isFastClick()) return
        // The link comes from the cached config. Without it, the user gets a toast and no popup.
        val serviceWechatLink = AppConfigUtil.getInstance().orderNotificationConfig?.serviceWechatLink.orEmpty()
        if (serviceWechatLink.isEmpty()) {
            ToastUtil.show("暂未获取到数据，请稍后尝试")
            return
        }
        XPopup.Builder(requireActivity())
            .asCustom(
                DaBanWeChatServicePopup(
                    requireActivity(),
                    serviceWechatLink
                )
            )
            .show()
    }

    fun onConfirm() {
        if(!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        TrackHelper.reportClick(requireActivity(), "DB_7_202606161608570217100", null)
        // A retry happens only when the previous quote failed and no confirm-time retry is already
        // running.
        if (needRetryCalculatePriceBeforeConfirm()) {
            retryCalculatePriceBeforeConfirm()
            return
        }
        continueConfirmFlow()
    }

    private fun continueConfirmFlow() {
        // The dialog appears only when the quote has non-empty warning text and warningDialogShow
        // is 1. The order is submitted in onDismiss, so closing the dialog by any means submits;
        // both button listeners are empty.
        if(calculatePriceBean.value != null && !calculatePriceBean.value?.warningDialogTextForApp.isNullOrEmpty()) {
            if(calculatePriceBean.value?.warningDialogShow == "1") {
                XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        submitOrder()
                    }
                })
                    .asCustom(XTipPopup(context, "风险提示", calculatePriceBean.value?.warningDialogTextForApp, "", "我知道了", object : XTipPopup.SelectListener {
                        override fun selectOK() {

                        }

                        override fun cancel() {
                        }
                    }))
                    .show()
                return
            }
        }
        submitOrder()
    }

    /**
     * 点击确认下单前判断是否需要重新预查询大板运价。
     */
    private fun needRetryCalculatePriceBeforeConfirm(): Boolean {
        if (isRetryingOnConfirm) return false
        return isCalculatePriceRequestFailed
    }

    /**
     * 地址和车型仍满足预查询条件时，在提交订单前重新请求一次大板运价预查询。
     */
    private fun retryCalculatePriceBeforeConfirm() {
        // With incomplete input there is nothing to re-quote, so the flow continues. submitOrder
        // then shows the toast for the missing field.
        if (fromBean.value?.city.isNullOrEmpty() || toBean.value?.city.isNullOrEmpty() ||
            checkCheXing.value?.carModelCode.isNullOrEmpty()) {
            continueConfirmFlow()
            return
        }
        // The retry's callback does not resume the confirm flow. The user taps again, and
        // needRetryCalculatePriceBeforeConfirm then reflects the new result.
        isRetryingOnConfirm = true
        largeHandcartCalculatePrice(true) {
            isRetryingOnConfirm = false
            setRecommend()
        }
    }

    private fun submitOrder() {
        // Checks run in a fixed order: origin, destination, car type, then login. Each failure
        // stops the submission with its own handling.
        if (fromBean.value?.city.isNullOrEmpty()) {
            ToastUtil.show("请选择出发地")
            return
        }
        if (toBean.value?.city.isNullOrEmpty()) {
            ToastUtil.show("请选择目的地")
            return
        }
        if (!ensureSubmitCarTypeReady()) {
            return
        }
        // Login is checked after validation. isToLogin makes receiveEventBusMsg call submitOrder
        // again once the login event arrives.
        if (!UserUtil.getInstance().isLogin()) {
            LogUtils.e("未登录时先登录，登录成功后回来自动提交")
            isToLogin = true
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        var phone: String? = ""
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_get_quote_button","","","","")
        // The origin contact phone is preferred when it is non-empty; otherwise the account's
        // realPhone is used.
        phone = if (!fromBean.value?.contactPhone.isNullOrEmpty()) {
            fromBean.value?.contactPhone.toString()
        } else {
            UserUtil.getInstance().userBean.realPhone
        }
        val params: MutableMap<String, Any?> = java.util.HashMap()
        // The device number is read from preferences under the key oaid.
        params["deviceNo"] = SpUtil.getInstance().getStringValue("oaid")
        //出发地信息
        params["originCity"] = fromBean.value?.city.toString()
        params["originProvince"] = fromBean.value?.province.toString()
        params["originAddress"] = fromBean.value?.address.toString()
        params["originShortAddress"] = fromBean.value?.title.toString()
        // Coordinates are sent as "longitude,latitude". The quote and recommendation requests use
        // the same format.
        params["originLola"] = "${fromBean.value?.longitude},${fromBean.value?.latitude}"
        params["startman"] = fromBean.value?.contactName.toString()
        // Optional contact fields (startphone, pickman, pickphone) are added only when non-blank.
        fromBean.value?.contactPhone?.takeIf { it.isNotBlank() }?.let {
            params["startphone"] = it
        }

        //该手机号为登录手机号
        params["canContactPhone"] = phone
        //目的地信息
        params["destCity"] = toBean.value?.city.toString()
        params["destProvince"] = toBean.value?.province.toString()
        params["destinationAddress"] = toBean.value?.address.toString()
        params["destinationShortAddress"] = toBean.value?.title.toString()
        params["destinationLola"] = "${toBean.value?.longitude},${toBean.value?.latitude}"
        toBean.value?.contactName?.takeIf { it.isNotBlank() }?.let {
            params["pickman"] = it
        }

        toBean.value?.contactPhone?.takeIf { it.isNotBlank() }?.let {
            params["pickphone"] = it
        }

        //车辆信息
        params["carType"] = checkCheXing.value?.carModel ?: ""
        params["carTypeCode"] = checkCheXing.value?.carModelCode ?: ""

        //人员关联
        if (UserUtil.getInstance().isLogin) {
            params["customer"] = UserUtil.getInstance().userBean.userid
        }
        params["phone"] = UserUtil.getInstance().userBean.realPhone
        params["remark"] = remark.value.toString()
        params["tempCode"] = inviteCode.value.toString()
        val config = AppConfigUtil.getInstance().orderNotificationConfig
        // priceDetailId is sent only when the quote carries one and config appPriceShow is 1, the
        // same config condition that shows the reference price.
        if (calculatePriceBean.value?.priceDetail != null &&
            !calculatePriceBean.value?.priceDetail?.priceDetailId.isNullOrEmpty() &&
            config != null && config.appPriceShow == 1
        ) {
            params["priceDetailId"] = calculatePriceBean.value?.priceDetail?.priceDetailId ?: ""
        }
        OkUtil.post(
            "/order/vehicleOrder/add",
            params,
            object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(data: ResponseBean<String>) {
                    // Input and draft are cleared on any success. The detail page opens only when
                    // the response carries an order number.
                    clearLargeHandcartInput()
                    if (data.data != null) {
                        showToast("提交成功！请您耐心等待，稍后会有专属客服与您联系~")
                        //订单成功后跳转订单详情
                        val bundle = Bundle()
                        bundle.putString("orderNo", data.data)
                        ActivityRouter.startActivityForResult(
                            requireActivity(),
                            OrderDetailDaBanActivity::class.java,
                            600001,
                            bundle
                        )
                    }
                }

                override fun onError(e: java.lang.Exception?) {
                    if (e is MyException) {
                        // Status 13003 is handled here: a popup shows the server message, and its
                        // 去支付 button opens the detail page for the order number in the error data.
                        // The default error handling is skipped.
                        if ("13003" == (e as MyException).errorBean.status) {
                            XPopup.Builder(context).asCustom(
                                DescRadiusPopup(
                                    context,
                                    "提示",
                                    (e as MyException).errorBean.msg,
                                    "",
                                    "去支付",
                                    object : DescRadiusPopup.SelectListener {
                                        override fun clearOK() {
                                        }

                                        override fun selectOK() {
                                            val bundle = Bundle()
                                            bundle.putString("orderNo", (e as MyException).errorBean.data?.toString())
                                            ActivityRouter.startActivityForResult(
                                                requireActivity(),
                                                OrderDetailDaBanActivity::class.java,
                                                600001,
                                                bundle
                                            )
                                        }
                                    })
                            ).show()
                            return
                        }
                    }
                    // Every other error goes to the base JsonCallback handling.
                    super.onError(e)
                }

                override fun showLoadingDialog(): Context {
                    return context
                }
            })
    }

    /**
     * onComplete receives true only when the current request succeeds. It receives false when a
     * city or the car type is missing, when the call is throttled, when the response is stale, or
     * on error.
     */
    fun largeHandcartCalculatePrice(
        forceRequest: Boolean = false,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        if (fromBean.value?.city.isNullOrEmpty() || toBean.value?.city.isNullOrEmpty()) {
            onComplete?.invoke(false)
            return
        }
        if (checkCheXing.value?.carModelCode.isNullOrEmpty()) {
            onComplete?.invoke(false)
            return
        }

        val now = System.currentTimeMillis()
        // Throttle example: last request at 10,000 ms and a call at 10,300 ms, so the call is
        // skipped. Forced calls ignore the window but still update the timestamp.
        if (!forceRequest && now - lastLargeHandcartCalculatePriceRequestTime < 500) {
            onComplete?.invoke(false)
            return
        }
        lastLargeHandcartCalculatePriceRequestTime = now
        largeHandcartCalculatePriceRequestId++
        val requestId = largeHandcartCalculatePriceRequestId

        var phone: String? = ""
        phone = if (!fromBean.value?.contactPhone.isNullOrEmpty()) {
            fromBean.value?.contactPhone.toString()
        } else {
            UserUtil.getInstance().userBean.realPhone
        }

        val map: MutableMap<String, Any?> = HashMap()
        map["originCity"] = fromBean.value?.city.toString()
        map["originShortAddress"] = fromBean.value?.title.toString()
        map["originAddress"] = fromBean.value?.address.toString()
        map["originLola"] = "${fromBean.value?.longitude},${fromBean.value?.latitude}"
        map["destCity"] = toBean.value?.city.toString()
        map["destinationShortAddress"] = toBean.value?.title.toString()
        map["destinationAddress"] = toBean.value?.address.toString()
        map["destinationLola"] = "${toBean.value?.longitude},${toBean.value?.latitude}"
        map["carTypeCode"] = checkCheXing.value?.carModelCode ?: ""
        map["canContactPhone"] = phone
        // orderType 0 and source 3 are sent as fixed values.
        map["orderType"] = "0"
        map["source"] = "3"

        // The button is disabled while the request runs and re-enabled on either outcome, even
        // when the response is stale.
        isBtnEnable.value = false
        OkUtil.post(
            "/order/vehicleOrder/largeHandcartCalculatePrice",
            map,
            object : JsonCallback<ResponseBean<DabanCalculatePriceBean>>() {
                override fun onSuccess(bean: ResponseBean<DabanCalculatePriceBean>) {
                    isBtnEnable.value = true
                    if (requestId != largeHandcartCalculatePriceRequestId) {
                        onComplete?.invoke(false)
                        return
                    }
                    isCalculatePriceRequestFailed = false
                    // A success with null data clears the failure flag but keeps the previous
                    // quote.
                    if (bean.data != null) {
                        calculatePriceBean.value = bean.data
                    }
                    onComplete?.invoke(true)
                }

                override fun onError(e: java.lang.Exception) {
                    isBtnEnable.value = true
                    if (requestId != largeHandcartCalculatePriceRequestId) {
                        onComplete?.invoke(false)
                        return
                    }
                    // The failure is recorded so that the next confirm retries the quote. The
                    // previous quote stays in calculatePriceBean.
                    isCalculatePriceRequestFailed = true
                    onComplete?.invoke(false)
                    super.onError(e)
                }

                override fun showLoadingDialog(): Context {
                    return context
                }
            })
    }

    /**
     * 获取顶部广告（广告位：customer_*_index_largeHandcart_item_above_v2）
     */
    fun fetchTopAD() {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            // The ad slot depends on isSimple. The area code comes from the current location's
            // cityCode.
            map["adType"] = if (isSimple.value!!) "customer_simple_index_largeHandcart_item_above_v2"
                            else "customer_standard_index_largeHandcart_item_above_v2"
            map["areaCode"] = LocationHelper.currentLocation.value!!.cityCode
            map["deviceCode"] = PushEvenUtil.getDistinctId(context)
            OkUtil.get("/biz/banner/list", map, object : JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
                override fun onSuccess(data: ResponseBean<List<AdBannerListBean>>?) {
                    // Null data, or an error below, yields an empty list, so the banner observers
                    // always receive a list.
                    _adBanners.value = data?.data ?: emptyList()
                }

                override fun onError(e: java.lang.Exception?) {
                    _adBanners.value = emptyList()
                }
            })
        }
    }

    fun verifyInviteCode() {
        val params = HashMap<String, String>()
        val tempCode: String =
            inviteCode.value ?: ""
        params["tempCode"] = tempCode
        TrackHelper.reportClick(
            requireActivity(),
            "DB_7_202606161608575697129",
            params
        )
        OkUtil.get(
            "/order/vehicleOrder/verifyInviteCode",
            mapOf("tempCode" to tempCode),
            object : JsonCallback<ResponseBean<Boolean>>() {
                override fun onSuccess(data: ResponseBean<Boolean>?) {
                    // Only an explicit true counts as verified. False or null data shows the
                    // not-found toast; errors go to the base handling.
                    if (data?.data == true) {
                        showToast("邀请码已验证成功，提交时将为您使用该优惠~")
                    } else {
                        showToast("邀请码不存在")
                    }
                }
            }
        )
    }

    private fun serviceCustomers() {
        OkUtil.get(
            "/order/vehicleOrder/customers",
            null,
            object : JsonCallback<ResponseBean<String?>?>() {
                override fun onSuccess(data: ResponseBean<String?>?) {
                    // The customer count is wrapped in a colored font tag and parsed as HTML into
                    // a Spanned for display.
                    serviceCustomers.value =
                        Html.fromHtml("已有<font color=\"#FF3F40\">" + data!!.data.toString() + "</font>位客户选择我们")
                }
            })
    }


    /**
     * 特惠专线
     */
    fun getSpecialLineRankData() {
        val map = HashMap<String, String>()
        val bean = LocationHelper.currentLocation.value
        // Coordinates are added only with location permission and a known location. Otherwise the
        // request is sent with no parameters.
        if (LocationHelper.judgeHavePermission() && bean != null) {
            map["latitude"] = bean.latitude.toString()
            map["longitude"] = bean.longitude.toString()
        }

        OkUtil.get(
            "/api/largeHandcart/specialLine/rankListV2",
            map,
            object : JsonCallback<ResponseBean<List<DabanLineBeanV2>?>>() {
                override fun onSuccess(data: ResponseBean<List<DabanLineBeanV2>?>) {
                    // Both branches post a list, and postValue allows this callback to run off the
                    // main thread.
                    if (data.data != null) lines.postValue(data.data ?: emptyList()) else lines.postValue(
                        emptyList()
                    )
                }

                override fun onError(e: Exception?) {
                    super.onError(e)
                    lines.postValue(emptyList())
                }
            })
    }


    fun getCheXing() {
        OkUtil.get(
            "/order/vehicleCombine/listRecommend/vehicle",
            null,
            object : JsonCallback<ResponseBean<List<RecommendBean>?>>() {
                override fun onSuccess(data: ResponseBean<List<RecommendBean>?>) {
                    // The list is replaced even when the response data is null.
                    // handleCheXingLoaded then applies the hidden-entry default or any pending
                    // model.
                    cheXingBeanList = data.data

                    handleCheXingLoaded()


                }
            })
    }





    /**
     * 获取大板优惠券数量、可抵扣金额合计
     */
    fun getDabanCouponNum() {
        // When logged out, only the count is cleared; deductibleMoneySum keeps its earlier value.
        if (!UserUtil.getInstance().isLogin) {
            couponNum.value = ""
            return
        }
        OkUtil.get(
            "/api/coupon/largeHandcart/getCanCouponNum",
            null,
            object : JsonCallback<ResponseBean<CommonBean>>() {
                override fun onSuccess(data: ResponseBean<CommonBean>) {
                    // A count of "0" shows nothing; otherwise the count is followed by 张. The sum
                    // is formatted by PriceUtil and followed by 元.
                    couponNum.value = if (data.data.count.equals("0")) "" else data.data.count + "张"
                    deductibleMoneySum.value =
                        PriceUtil.getPrice(data.data.deductibleMoneySum) + "元"
                }
            })
    }

    fun setRecommend() {
        // With incomplete input, an empty list is posted so that stale recommendations from an
        // earlier route are removed.
        if (fromBean.value == null ||
            toBean.value == null ||
            checkCheXing.value?.carModelCode.isNullOrEmpty()
        ) {
            _businessRecommendations.postValue(emptyList())
            return
        }

        val map = HashMap<String, String>()
        // businessTypeEnum 3 is sent as a fixed value. The coordinates use the same
        // longitude,latitude format as the quote.
        map["businessTypeEnum"] = "3"
        map["cartypeCode"] = checkCheXing.value?.carModelCode ?: ""
        map["originLola"] = "${fromBean.value?.longitude},${fromBean.value?.latitude}"
        map["destinationLola"] = "${toBean.value?.longitude},${toBean.value?.latitude}"

        OkUtil.post(
            "/businessRecommendation/recommend",
            map,
            object : JsonCallback<ResponseBean<List<BusinessRecommendationBean>?>>() {
                override fun onSuccess(data: ResponseBean<List<BusinessRecommendationBean>?>) {
                    _businessRecommendations.postValue(data.data ?: emptyList())
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    _businessRecommendations.postValue(emptyList())
                }
            }
        )
    }

    /**
     * 获取大板页模块配置，判断专线模块是否展示
     */
    private fun fetchLargeHandcart() {
        OkUtil.get(
            "/api/welcomePageItemConfig/largeHandcart",
            null,
            object : JsonCallback<ResponseBean<DabanModuleBean>>() {
                override fun onSuccess(data: ResponseBean<DabanModuleBean>) {
                    if (data.data != null) {
                        // The module is shown when any config entry has order == 2. Null data or
                        // an error leaves the previous value.
                        isLineModuleShow.value = data.data.moduleConfig.firstOrNull { it.order == 2 } != null
                    }
                }

                override fun onError(e: java.lang.Exception) {
                }
            })
    }

    fun receiveEventBusMsg() {
        // Resubmits only when submitOrder had sent the user to log in. The flag is cleared either
        // way, so a later event does not resubmit.
        if (isToLogin) submitOrder()
        isToLogin = false
    }

    /**
     * 启动成功下单文案轮播，每隔固定间隔随机刷新一次。
     */
    private fun startSuccessOrderSwitcher() {
        // Starts once per instance. The loop ends when viewModelScope is cancelled.
        if (successOrderSwitchJob?.isActive == true) return
        successOrderText.value = createSuccessOrderText()
        successOrderSwitchJob = viewModelScope.launch {
            while (true) {
                delay(SUCCESS_ORDER_SWITCH_INTERVAL)
                successOrderText.value = createSuccessOrderText()
            }
        }
    }

    /**
     * 随机生成本地模拟的成功下单文案。
     */
    private fun createSuccessOrderText(): String {
        // Picks a start city index from the whole list.
        val startIndex = Random.nextInt(successOrderCities.size)
        val randomEndIndex = Random.nextInt(successOrderCities.size - 1)
        // The end index is drawn from size - 1 values and shifted up when it is at or past the
        // start, so it never equals the start. Example with 32 cities and start 5: a draw of 5
        // gives 6, and a draw of 4 gives 4.
        val endIndex = if (randomEndIndex >= startIndex) randomEndIndex + 1 else randomEndIndex
        val maskedMobile = createMaskedMobile()
        return "${maskedMobile}成功下单${successOrderCities[startIndex]} 至 ${successOrderCities[endIndex]}"
    }

    /**
     * 生成中国大陆手机号形式的脱敏文案，中间四位固定为 **** 后返回 String。
     */
    private fun createMaskedMobile(): String {
        // A three-digit prefix plus eight random digits makes eleven characters.
        val mobile = buildString {
            append(mobilePrefixes.random())
            repeat(8) {
                append(Random.nextInt(10))
            }
        }
        // replaceRange(3, 7) masks characters 3 through 6. Example: 13812345678 becomes
        // 138****5678.
        return mobile.replaceRange(3, 7, "****").toString()
    }

    companion object {
        private const val SUCCESS_ORDER_SWITCH_INTERVAL = 4000L

        /**
         * Held in the companion, so it is shared by every instance within the process.
         */
        private var largeHandcartDraft: LargeHandcartDraft? = null

        private val successOrderCities = listOf(
            "北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市", "苏州市", "成都市",
            "重庆市", "武汉市", "长沙市", "郑州市", "西安市", "济南市", "青岛市", "天津市",
            "石家庄市", "合肥市", "南昌市", "福州市", "厦门市", "南宁市", "昆明市", "贵阳市",
            "太原市", "沈阳市", "大连市", "长春市", "哈尔滨市", "海口市", "兰州市", "银川市"
        )

        private val mobilePrefixes = listOf(
            "130", "131", "132", "133", "134", "135", "136", "137", "138", "139",
            "150", "151", "152", "157", "158", "159", "178", "182", "183", "184",
            "185", "186", "187", "188", "198"
        )
    }

    /**
     * 加载车型后，根据 isCarTypeShow 选择默认车型或外部传入的默认车型。
     */
    private fun handleCheXingLoaded() {
        // With the entry hidden, the config default wins. Otherwise a pending model from
        // applyDefaultCarType is applied once and then cleared.
        if (isCarTypeShow.value == false) {
            selectLargeHandcartDefaultCarType()
            return
        }
        val targetCarModel = carTypeDefault.value.orEmpty()
        if (targetCarModel.isNotEmpty()) {
            selectCarTypeByModel(targetCarModel)
            carTypeDefault.value = ""
        }
    }

    /**
     * 按默认车型、“其他”车型、首个车型的顺序自动选中车型。
     */
    private fun selectLargeHandcartDefaultCarType() {
        val list = cheXingBeanList ?: return
        if (list.isEmpty()) return
        // Selection order: the entry with vehicleDefault == 1, then the one named 其他, then the
        // first entry.
        val targetCar = list.firstOrNull { it.vehicleDefault == 1 }
            ?: list.firstOrNull { it.carModel == "其他" }
            ?: list.firstOrNull()
        updateSelectedCarType(targetCar)
        // The pending default is cleared so that handleCheXingLoaded does not apply it again
        // later.
        carTypeDefault.value = ""
    }

    /**
     * 按车型名称选中车型，找不到时选中“其他”车型。
     */
    private fun selectCarTypeByModel(carModel: String) {
        val list = cheXingBeanList ?: return
        if (list.isEmpty()) return
        // If neither the named model nor 其他 exists, the target is null and the selection stays
        // unchanged.
        val targetCar = list.firstOrNull { it.carModel == carModel } ?: list.firstOrNull { it.carModel == "其他" }
        updateSelectedCarType(targetCar)
    }

    private fun updateSelectedCarType(targetCar: RecommendBean?) {
        if (targetCar == null) return
        carType.value = targetCar.carModel
        carTypeStr.value = "托运车型：${targetCar.carModel}"

        // The labels are always rewritten, but checkCheXing is set only when the code differs.
        // Observers are not notified when the same car is chosen again.
        val isCarTypeChanged = checkCheXing.value?.carModelCode != targetCar.carModelCode
        if (isCarTypeChanged) {
            checkCheXing.value = targetCar
        }
    }

    /**
     * 提交前兜底保证车型已准备好；选车型按钮隐藏时再次按配置注入默认车型。
     */
    private fun ensureSubmitCarTypeReady(): Boolean {
        // With the entry hidden, auto-selection is tried first. If still no car is set, the list
        // is refetched and submission stops with a toast.
        if (isCarTypeShow.value == false) {
            selectLargeHandcartDefaultCarType()
            if (checkCheXing.value?.carModelCode.isNullOrEmpty()) {
                getCheXing()
                ToastUtil.show("暂未获取到车型，请稍后尝试")
                return false
            }
            return true
        }

        if (checkCheXing.value?.carModelCode.isNullOrEmpty()) {
            ToastUtil.show("请选择被托运车型")
            return false
        }
        return true
    }


    private fun selectCarTypePopup() {
        // A null list triggers a fetch and nothing opens. handleCheXingLoaded does not open the
        // popup, so the user has to tap again.
        if (cheXingBeanList == null) {
            getCheXing()
            return
        } else {
            XPopup.Builder(requireActivity())
                .asCustom(
                    CheckCheXingBottomPopup(
                        requireActivity(),
                        { carModelBeans ->
                            checkCheXing.value = carModelBeans
                            carType.value = (checkCheXing.value?.carModel)
                            carTypeStr.value = "托运车型：" + (checkCheXing.value?.carModel)
                            val map = java.util.HashMap<String, String>()
                            map["carType"] = checkCheXing.value?.carModel ?: ""
                            map["carTypeCode"] = checkCheXing.value?.carModelCode ?: ""
                            TrackHelper.reportClick(
                                requireActivity(),
                                "DB_7_202606161608570853357",
                                map
                            )

                            PushEvenUtil.userBehaviorCollectionAllDaban(
                                "large_order_vehicle",
                                "",
                                "",
                                "",
                                Gson().toJson(map)
                            )
                        },
                        checkCheXing.value,
                        cheXingBeanList
                    )
                ).show()
        }
    }
}
