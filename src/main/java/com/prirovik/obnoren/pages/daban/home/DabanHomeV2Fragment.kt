/*
 * Drives a home screen that shows an ad banner, a list of special lines and a recommendation list,
 * and keeps the route's from and to addresses, car type and invite code in step with a view model.
 * initData binds the view model, restores a saved draft, registers a shared location listener and
 * wires the adapters, then observeViewModel attaches observers tied to the view lifecycle. Changes
 * to the addresses or the car type lead to a price calculation and a recommendation refresh,
 * unless the view model reports a batch write or a from/to swap in progress. Bus events, the
 * coupon popup and activity results trigger reloads or clear the input. The draft is saved when
 * the view is destroyed, and the listener is removed only when the fragment itself is destroyed.
 */
package com.prirovik.obnoren.pages.daban.home

import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.DabanLineBeanV2
import com.dalriza.common.bean.MessageEvent
import com.dalriza.common.binding.adapter.setCommonAdapter
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.implement.track.TrackHelper
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.implement.track.TrackPage
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.commonAdapter
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.GlideUtil
import com.dalriza.common.utils.TimeUtil
import com.prirovik.obnoren.R
import com.prirovik.obnoren.adapter.TuiJianAdapter
import com.prirovik.obnoren.databinding.FragmentDabanHomeV2Binding
import com.prirovik.obnoren.newly.adapter.MyBannerImageAdapter
import com.prirovik.obnoren.newly.bean.AdBannerListBean
import com.prirovik.obnoren.pages.daban.holder.DabanLineViewHolder
import com.prirovik.obnoren.utils.AdUtils
import com.prirovik.obnoren.utils.GetCouponsUtils
import com.prirovik.obnoren.utils.OneKeyLoginUtil
import com.prirovik.obnoren.utils.PushEvenUtil
import com.prirovik.obnoren.utils.SelectLocationUtils
import com.prirovik.obnoren.utils.UserUtil
import com.prirovik.obnoren.wgt.WgtLaunchUtils
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@TrackPage(pageId = "DB_7_202606161608577690443")
class DabanHomeV2Fragment : BaseBindingFragment<FragmentDabanHomeV2Binding, DabanHomeV2ViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(isSimple: Boolean): Fragment {
            val fragment = DabanHomeV2Fragment()
            fragment.arguments = Bundle().apply {
                putBoolean("isSimple", isSimple)
            }
            return fragment
        }
    }

    /**
     * Holds the pending invite-code check. Each new code value cancels the previous job, so only
     * the value that stays unchanged for 1000 ms gets verified.
     */
    private var debounceJob: Job? = null

    /**
     * Records which view lifecycle owner the banner observer was added for. A banner list
     * delivered again to the same view then does not add the observer a second time.
     */
    private var bannerLifecycleOwner: LifecycleOwner? = null

    // One listener for the fragment's life: a rebuilt view adds it again without a copy.
    private val clearListener = SelectLocationUtils.OnNoticeListener {
        viewModel.clearLargeHandcartInput()
    }

    /**
     * Built lazily once per fragment, so it outlives rebuilt views and keeps its items until the
     * next replaceAll. The notice callback first requires login, then picks the event to post from
     * orderBusinessType and valetBizType once the view model has prepared the transfer for
     * other.cartype. For example, type "2" with valetBizType "4" posts 3037 with payload 1. Any
     * other combination reports nothing and posts nothing.
     */
    private val recommendAdapter by lazy {
        TuiJianAdapter().apply {
            setOnNoticeListener { bean, other ->
                if (interceptIfNotLogin()) return@setOnNoticeListener
                if (bean.orderBusinessType.equals("1")) {
                    TrackHelper.reportClick(requireActivity(), "DB_7_202606161608579976217", null)
                    viewModel.prepareCityGovernmentTransferToCommon(other.cartype) {
                        postEvent(MessageEvent<Any>(3023))
                    }
                } else if (bean.orderBusinessType.equals("2")) {
                    if (other.valetBizType.equals("1")) {
                        TrackHelper.reportClick(requireActivity(), "DB_7_202606161608570100366", null)
                        viewModel.prepareCityGovernmentTransferToCommon(other.cartype) {
                            postEvent(MessageEvent(3037, 0))
                        }
                    } else if (other.valetBizType.equals("4")) {
                        TrackHelper.reportClick(requireActivity(), "DB_7_202606161608572850234", null)
                        viewModel.prepareCityGovernmentTransferToCommon(other.cartype) {
                            postEvent(MessageEvent(3037, 1))
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_daban_home_v2

    override fun getViewModelClass(): Class<DabanHomeV2ViewModel> = DabanHomeV2ViewModel::class.java

    /**
     * The draft is restored before observeViewModel runs at the end, so each observer's first
     * delivery already carries the restored values.
     */
    override fun initData() {
        binding.viewModel = viewModel
        viewModel.restoreLargeHandcartDraft()
        SelectLocationUtils.getInstance().addOnNoticeListener(clearListener)
        binding.rv.setCommonAdapter(
            listOf(DabanLineViewHolder::class.java, CommonEmptyViewHolder::class.java)
        )
        binding.rcvRecommend.adapter = recommendAdapter
        binding.rcvRecommend.isNestedScrollingEnabled = false
        // Clicks need login. A row whose item is not a DabanLineBeanV2, such as the empty-view
        // row, fails the safe cast and is ignored. The line id becomes a query parameter: lineId
        // 42 gives "/pages/add/add?id=42".
        binding.rv.addOnItemClickListener(object : IOnItemClickListener { override fun onItemClick(position: Int, type: Int) {
            if (interceptIfNotLogin()) return
            TrackHelper.reportClick(requireActivity(), "DB_7_202606161608579253009", null)
            val item = binding.rv.commonAdapter()?.getItem(position) as? DabanLineBeanV2
                ?: return
            val url = "/pages/add/add?id=${item.lineId}"
            WgtLaunchUtils.getAppUtils().checkVersionWgt(
                mContext,
                "__UNI__699B940",
                false,
                url
            )
        } })
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Passes the scroll body to the list on resume. The matching pause also runs in
        // onDestroyView, so the list is paused before its view goes away.
        binding.rv.onHostResume(binding.llBody)
    }

    override fun onPause() {
        binding.rv.onHostPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The draft is saved before super tears down the view, while the view model still holds
        // the entered values. The debounce job runs in viewModelScope, which outlives the view, so
        // it is cancelled here to stop a check queued by the old view.
        viewModel.saveLargeHandcartDraft()
        binding.rv.onHostPause()
        super.onDestroyView()
        debounceJob?.cancel()
    }

    override fun onDestroy() {
        // Removed only when the fragment is destroyed, which pairs with the one listener instance
        // added in initData for each view.
        SelectLocationUtils.getInstance().removeOnNoticeListener(clearListener)
        super.onDestroy()
    }

    /**
     * 仅在起终点城市齐备时拼接专线榜 key，否则置空。
     */
    private fun syncSpecialLineRank() {
        // With from city A and to city B the key is "A--B". If either city is null or empty, the
        // key is the empty string.
        val fromCity = viewModel.fromBean.value?.city
        val toCity = viewModel.toBean.value?.city
        viewModel.specialLineRank.value = if (!fromCity.isNullOrEmpty() && !toCity.isNullOrEmpty()) {
            "$fromCity--$toCity"
        } else {
            ""
        }
    }

    private fun observeViewModel() {
        // Each banner list emission builds a new adapter. Every tracking key is chosen by
        // isSimple: only true selects the simple keys, while false or null selects the standard
        // ones.
        viewModel.adBanners.observe(viewLifecycleOwner) { banners ->
            binding.dabanbannerbg.setAdapter(object : MyBannerImageAdapter<AdBannerListBean>(banners) {
                override fun onBindView(holder: BannerImageHolder, data: AdBannerListBean, position: Int, size: Int) {
                    GlideUtil.showImgNoErr(requireContext(), data.picUrl, holder.imageView)
                }
            })
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Page swipes are reported only while the fragment is visible. The exposure
                    // start time, end time and report time are all formatted from the current
                    // moment.
                    override fun onPageSelected(position: Int) {
                        if (isVisible) {
                            //用户行为上报-用户滑动
                            PushEvenUtil.userBehaviorCollectionAllList(
                                requireActivity(),
                                if (viewModel.isSimple.value == true) "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2" else "ad_manager_banner_customer_standard_index_largeHandcart_item_above_v2",
                                banners[position].id.toString(),
                                toJson(
                                    mapOf(
                                        "exposureStartTime" to TimeUtil.date2String(
                                            Date(),
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        ), "exposureEndTime" to TimeUtil.date2String(
                                            Date(),
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        )
                                    ),
                                    false
                                ),
                                TimeUtil.date2String(Date(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                "banner",
                                if (viewModel.isSimple.value == true) "customer_simple_index_largeHandcart_item_above_v2" else "customer_standard_index_largeHandcart_item_above_v2",
                                banners[position].mark
                            )
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                .setOnBannerListener(object : OnBannerListener<AdBannerListBean> {
                    // The click is reported first, and then the banner's target page is opened
                    // with the same simple or standard key.
                    override fun OnBannerClick(data: AdBannerListBean, position: Int) {
                        //用户行为上报-点击上报
                        PushEvenUtil.adUserBehaviorDataCollection(
                            requireContext(),
                            if (viewModel.isSimple.value == true) "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2" else "ad_manager_banner_customer_standard_index_largeHandcart_item_above_v2",
                            "click",
                            data.id.toString(),
                            "",
                            "",
                            "banner",
                            if (viewModel.isSimple.value == true) "customer_simple_index_largeHandcart_item_above_v2" else "customer_standard_index_largeHandcart_item_above_v2",
                            data.mark
                        )
                        AdUtils.bannerJumpPage(
                            requireActivity(),
                            data,
                            if (viewModel.isSimple.value == true) "customer_simple_index_largeHandcart_item_above_v2" else "customer_standard_index_largeHandcart_item_above_v2"
                        )
                    }
                })
                .apply {
                    // The banner's play and stop follow the fragment view's lifecycle, registered once per view.
                    if (bannerLifecycleOwner !== viewLifecycleOwner) {
                        bannerLifecycleOwner = viewLifecycleOwner
                        addBannerLifecycleObserver(viewLifecycleOwner)
                    }
                    setIndicator(RectangleIndicator(requireContext()))
                }
        }

        viewModel.lines.observe(viewLifecycleOwner) { lines ->
            binding.rv.submitInfiniteLoopLines(lines ?: emptyList(), isResumed)
        }
        viewModel.businessRecommendations.observe(viewLifecycleOwner) { list ->
            val data = list ?: emptyList()
            recommendAdapter.replaceAll(data)
            binding.rcvRecommend.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        }
        // Typing "AB" and then "ABC" within a second cancels the first job, so only one
        // verification runs. A null or empty code still cancels any pending check and verifies
        // nothing.
        viewModel.inviteCode.observe(viewLifecycleOwner) { code ->
            debounceJob?.cancel()
            debounceJob = viewModel.viewModelScope.launch {
                delay(1000)
                if (!code.isNullOrEmpty()) viewModel.verifyInviteCode()
            }
        }
        // from/to 变更时埋点上报；更新本地展示与专线榜筛选 key
        viewModel.fromBean.observe(viewLifecycleOwner) { bean ->
            TrackHelper.reportClick(requireActivity(), "DB_7_202606161608574624335", HashMap<String, String>().apply {
                this["name"] = bean?.contactName ?: ""
                this["phone"] = bean?.contactPhone ?: ""
                this["position"] = bean?.title ?: ""
                this["address"] = bean?.address ?: ""
                this["province"] = bean?.province ?: ""
                this["city"] = bean?.city ?: ""
                this["district"] = bean?.district ?: ""
                this["lola"] = bean?.let { "${it.longitude},${it.latitude}" } ?: ""
            })
            // Falls back to the placeholder text when the bean or its title is null.
            viewModel.fromAddressTxt.value = bean?.title ?: "选择出发地"
            syncSpecialLineRank()
            // 批量回写或互换起终点期间不逐字段触发估价
            if (!viewModel.isApplyingCityOnlyTransferToDaban() && !viewModel.isSwitchingFromToAddress()) {
                viewModel.largeHandcartCalculatePrice()
                viewModel.setRecommend()
            }
        }
        viewModel.toBean.observe(viewLifecycleOwner) { bean ->
            TrackHelper.reportClick(requireActivity(), "DB_7_202606161608578331679", HashMap<String, String>().apply {
                this["name"] = bean?.contactName ?: ""
                this["phone"] = bean?.contactPhone ?: ""
                this["position"] = bean?.title ?: ""
                this["address"] = bean?.address ?: ""
                this["province"] = bean?.province ?: ""
                this["city"] = bean?.city ?: ""
                this["district"] = bean?.district ?: ""
                this["lola"] = bean?.let { "${it.longitude},${it.latitude}" } ?: ""
            })
            viewModel.toAddressTxt.value = bean?.title ?: "选择目的地"
            syncSpecialLineRank()
            // Uses the same guard as the from observer, so a swap that changes both ends does not
            // trigger pricing twice mid-swap.
            if (!viewModel.isApplyingCityOnlyTransferToDaban() && !viewModel.isSwitchingFromToAddress()) {
                viewModel.largeHandcartCalculatePrice()
                viewModel.setRecommend()
            }
        }
        // 车型变更时刷新估价与推荐
        viewModel.checkCheXing.observe(viewLifecycleOwner) {
            // Only the batch-write flag is checked here. A from/to swap alone does not suppress
            // pricing on a car type change.
            if (!viewModel.isApplyingCityOnlyTransferToDaban()) {
                viewModel.largeHandcartCalculatePrice()
                viewModel.setRecommend()
            }
        }
    }

    /**
     * Returns true and starts one-key login when the user is not logged in. Callers return early
     * on true, so nothing else runs until login.
     */
    private fun interceptIfNotLogin(): Boolean {
        if (UserUtil.getInstance().isLogin) return false
        OneKeyLoginUtil.getInstance(requireActivity()).init()
        return true
    }

    /**
     * Continues only when consumeCityOnlyToDabanPending returns true. It then hands the shared
     * from, to and car type to the view model in one call, during which the address observers skip
     * per-field pricing.
     */
    fun setDefaultData() {
        if (!SelectLocationUtils.getInstance().consumeCityOnlyToDabanPending()) return
        viewModel.applyCityOnlyTransferToDaban(
            SelectLocationUtils.getInstance().fromBean,
            SelectLocationUtils.getInstance().toBean,
            SelectLocationUtils.getInstance().cheXing
        )
    }

    fun getLineData() {
        viewModel?.getSpecialLineRankData()
    }

    /**
     * Starts true and becomes false once the coupon popup's show callback fires. dabanCouponDialog
     * therefore requests the popup only until it has been shown once for this fragment instance.
     */
    private var isShowXCoupouPopup = true

    override fun onEventComing(event: MessageEvent<out Any>) {
        super.onEventComing(event)
        // 3001 runs the full reload, including the car type fetch. 3002 refreshes only the coupon
        // count, the lines and the top ad. 3035, which this class posts when a coupon is selected,
        // refreshes the coupon count after 1000 ms.
        when (event.code) {
            3001 -> {
                viewModel.receiveEventBusMsg()
                viewModel.getCheXing()
                viewModel.getDabanCouponNum()
                getLineData()
                viewModel.fetchTopAD()
            }

            3002 -> {
                viewModel.getDabanCouponNum()
                getLineData()
                viewModel.fetchTopAD()
            }

            3035 -> {
                Handler().postDelayed({
                    viewModel.getDabanCouponNum()
                }, 1000)
            }
        }
    }

    fun dabanCouponDialog() {
        if (isShowXCoupouPopup) {
            GetCouponsUtils.getCouponsUtils()
                .getCoupon(mContext, "3", object : GetCouponsUtils.ClickListener {
                    override fun selectOK() {
                        postEvent(
                            MessageEvent<Int>(3035)
                        )
                    }

                    override fun show() {
                        isShowXCoupouPopup = false
                    }

                    override fun close() {
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The input is cleared only for request code 600_001 with RESULT_OK. A cancelled result or
        // any other request leaves the entered values in place.
        if (requestCode == 600_001 && resultCode == android.app.Activity.RESULT_OK) {
            // 返回成功后清空大板录入内容
            viewModel.clearLargeHandcartInput()
        }
    }

    override fun useEventBus() = true
}
