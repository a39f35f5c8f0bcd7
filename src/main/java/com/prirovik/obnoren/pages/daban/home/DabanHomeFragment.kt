/*
 * Shows a banner carousel and a tabbed ViewPager of large-handcart modules, both fed by
 * DabanHomeViewModel LiveData. Each largeHandcartModules emission refills three index-aligned
 * lists (fragments, titles, tips). initFragment turns those lists into adapter pages and custom
 * tab views, and updateTabTextView restyles the tabs as the selection changes. Event codes 3001
 * and 3002 refetch the banners, and dabanCouponDialog keeps trying the coupon popup until it has
 * been shown once. observeViewModel observes on viewLifecycleOwner, so it must run after the view
 * exists.
 */
package com.prirovik.obnoren.pages.daban.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.dalriza.common.adapter.FragmentAdapter
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.MessageEvent
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.GlideUtil
import com.dalriza.common.utils.TimeUtil
import com.google.android.material.tabs.TabLayout
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentDabanHomeBinding
import com.prirovik.obnoren.newly.adapter.MyBannerImageAdapter
import com.prirovik.obnoren.newly.bean.AdBannerListBean
import com.prirovik.obnoren.newly.fragment.DabanLineFragment
import com.prirovik.obnoren.pages.daban.check.DabanCheckFragment
import com.prirovik.obnoren.utils.AdUtils
import com.prirovik.obnoren.utils.GetCouponsUtils
import com.prirovik.obnoren.utils.PushEvenUtil
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import java.text.SimpleDateFormat
import java.util.Date

class DabanHomeFragment : BaseBindingFragment<FragmentDabanHomeBinding, DabanHomeViewModel>() {

    /**
     * Kept index-aligned with mTitleList and mTipList: page i, tab title i and tab tip i belong
     * together, and the tab listener indexes this list by tab position.
     */
    private val mFragments = arrayListOf<Fragment>()
    private val mTitleList = arrayListOf<String>()
    /**
     * Must hold one entry per title, since initFragment reads mTipList[i] for every index of
     * mTitleList.
     */
    private val mTipList = arrayListOf<String>()
    private var isShowXCoupouPopup = true // 优惠券弹窗弹出后置为 false，不再弹出
    /**
     * Holds the view lifecycle the banner last got its observer from. It is compared by identity,
     * so a recreated view (a new viewLifecycleOwner) registers again, while later banner emissions
     * for the same view do not.
     */
    private var bannerLifecycleOwner: LifecycleOwner? = null

    override fun getViewModelClass(): Class<DabanHomeViewModel> {
        return DabanHomeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_daban_home
    }

    override fun initData() {
        binding.viewModel = viewModel
        observeViewModel()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun observeViewModel() {

        // Every emission builds a new adapter and listeners around that emission's list, so the
        // position used in the page and click callbacks indexes the list currently shown.
        viewModel.adBanners.observe(viewLifecycleOwner) { list ->
            binding.dabanbannerbg.setAdapter(object : MyBannerImageAdapter<AdBannerListBean>(list) {
                override fun onBindView(holder: BannerImageHolder, data: AdBannerListBean, position: Int, size: Int) {
                    GlideUtil.showImgNoErr(requireContext(), data.picUrl, holder.imageView)
                }
            })
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Exposure is reported only while the fragment is visible, so page
                            // flips while it is hidden record nothing.
                            if (isVisible) {
                                // A true isSimple picks the simple ids, and false or null picks
                                // the standard ones. Exposure start, exposure end and the record
                                // time are all the current time as yyyy-MM-dd HH:mm:ss, so start
                                // and end hold the same value.
                                PushEvenUtil.userBehaviorCollectionAllList(
                                        requireActivity(),

                                        if (viewModel.isSimple.value == true)
                                            "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2"
                                        else
                                            "ad_manager_banner_customer_standard_index_largeHandcart_item_above_v2",

                                        list[position].id.toString(),
                                        mapOf("exposureStartTime" to TimeUtil.date2String(
                                                Date(),
                                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        ), "exposureEndTime" to TimeUtil.date2String(
                                                Date(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        )).toJson(false),
                                        TimeUtil.date2String(
                                                Date(),
                                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        ), "banner",
                                        if (viewModel.isSimple.value == true) "customer_simple_index_largeHandcart_item_above_v2"
                                        else "customer_standard_index_largeHandcart_item_above_v2", list[position].mark
                                )
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    })
                    .setOnBannerListener(object : OnBannerListener<AdBannerListBean> {
                        override fun OnBannerClick(data: AdBannerListBean, position: Int) {

                            // Records the click first, with empty strings in the two middle
                            // fields, then navigates through AdUtils.bannerJumpPage with the same
                            // simple or standard page id.
                            PushEvenUtil.adUserBehaviorDataCollection(
                                    requireContext(),

                                    if (viewModel.isSimple.value == true)
                                        "ad_manager_banner_customer_simple_index_largeHandcart_item_above_v2"
                                    else
                                        "ad_manager_banner_customer_standard_index_largeHandcart_item_above_v2",

                                    "click",
                                    data.id.toString(),
                                    "", "", "banner",
                                    if (viewModel.isSimple.value == true) "customer_simple_index_largeHandcart_item_above_v2"
                                    else "customer_standard_index_largeHandcart_item_above_v2", data.mark
                            )
                            AdUtils.bannerJumpPage(
                                    requireActivity(),
                                    data,
                                    if (viewModel.isSimple.value == true) "customer_simple_index_largeHandcart_item_above_v2"
                                    else "customer_standard_index_largeHandcart_item_above_v2"
                            )
                        }
                    })
                    .apply {
                        // Registered once per view on its lifecycle.
                        if (bannerLifecycleOwner !== viewLifecycleOwner) {
                            bannerLifecycleOwner = viewLifecycleOwner
                            addBannerLifecycleObserver(viewLifecycleOwner)
                        }
                    }
                    .setIndicator(RectangleIndicator(
                    requireContext()
            ))
        }

        // Each emission rebuilds the tabs from scratch. A non-empty list follows the order rules
        // below, and an empty one falls back to the single default tab.
        viewModel.largeHandcartModules.observe(viewLifecycleOwner, {

            // Tab 0 is always DabanCheckFragment. Orders 2 and 3 each add a fragment with its title
            // and tip; the first module of any other order names tab 0, else the default title does.
            if (it.isNotEmpty()) {
                // All hints are hidden first and shown again only for tabs this emission creates.
                // hint1 goes with tab 0, which always exists.
                binding.viewHint1.visibility = View.GONE
                binding.viewHint2.visibility = View.GONE
                binding.viewHint3.visibility = View.GONE
                mFragments.clear()
                mFragments.add(DabanCheckFragment.newInstance())
                binding.viewHint1.visibility=View.VISIBLE
                mTitleList.clear()
                mTipList.clear()
                // Set once tab 0 has a title, so later modules with other orders are skipped.
                // Example: orders [1, 2, 1, 3] give titles [first order-1 name, order-2 name,
                // order-3 name] and pages [check, line, blank fragment]; the second order-1 module
                // adds nothing.
                var checkTitled = false
                for (dto in it) {
                    // Uses the first bubble, or an empty string when bubbleList is null or empty.
                    // An empty tip leaves the tab without tip text or icon.
                    val tip = dto.bubbleList?.firstOrNull() ?: ""
                    if (dto.order == 2) {
                        mTitleList.add(dto.moduleName)
                        mTipList.add(tip)
                        binding.viewHint2.visibility=View.VISIBLE
                        mFragments.add(DabanLineFragment.newInstance(1))
                    } else if (dto.order == 3) {
                        mTitleList.add(dto.moduleName)
                        mTipList.add(tip)
                        binding.viewHint3.visibility=View.VISIBLE
                        // Order 3 gets a plain empty Fragment as its page.
                        mFragments.add(Fragment())
                    } else if (!checkTitled) {
                        // Inserted at index 0 so this title lines up with the check fragment at
                        // page 0, even when order-2 or order-3 modules came earlier in the list.
                        mTitleList.add(0, dto.moduleName)
                        mTipList.add(0, tip)
                        checkTitled = true
                    }
                }
                // No module named tab 0, so the default title and an empty tip keep all three
                // lists the same length.
                if (!checkTitled) {
                    mTitleList.add(0, "物流托运")
                    mTipList.add(0, "")
                }
                initFragment()
            } else {
                getDefaultLargeHandcart()
            }
        })
    }

    /**
     * Does nothing before the first tab build. Otherwise it forwards to the page-0 fragment, which
     * both build paths make a DabanCheckFragment.
     */
    fun setDefaultData() {
        if (mFragments.isEmpty()) {
            return
        }
        if (mFragments[0] is DabanCheckFragment) {
            (mFragments[0] as DabanCheckFragment).setDefaultData()
        }
    }

    /**
     * The flag is cleared only in the show callback, so a request that never shows the popup
     * leaves later calls free to try again. The flag starts true in each new instance. Confirming
     * posts a MessageEvent with code 3035.
     */
    fun dabanCouponDialog() {
        if (isShowXCoupouPopup){
            GetCouponsUtils.getCouponsUtils().getCoupon(mContext,"3",object : GetCouponsUtils.ClickListener {
                override fun selectOK() {
                    postEvent(MessageEvent<String>(3035))
                }

                override fun show() {
                    isShowXCoupouPopup=false
                }

                override fun close() {
                }

            } )
        }
    }


    // 模块列表为空时使用默认的大板车 tab
    private fun getDefaultLargeHandcart() {
        // Leaves exactly one page, one title and one tip, so the tab loop in initFragment stays
        // aligned.
        mFragments.clear()
        mFragments.add(DabanCheckFragment.newInstance())
        binding.viewHint1.visibility=View.VISIBLE
        mTitleList.clear()
        mTipList.clear()
        mTitleList.add("物流托运")
        mTipList.add("")
        initFragment()
    }

    private fun initFragment() {

        // Builds a fresh FragmentAdapter over childFragmentManager on every call, using the
        // current fragment and title lists.
        val mAdapter = childFragmentManager.let { FragmentAdapter(it, mFragments, mTitleList) }

        binding.mViewPager.adapter = mAdapter
        // Setting the limit to the page count keeps every tab's page loaded instead of recreating
        // distant ones.
        binding.mViewPager.offscreenPageLimit = mFragments.size

        // setupWithViewPager creates one tab per adapter page. The loop then gives each tab the
        // custom view that updateTabTextView later expects.
        binding.headTab.setupWithViewPager(binding.mViewPager)

        for (i in mTitleList.indices) {
            val tab = binding.headTab.getTabAt(i)
            tab?.customView = getTabView(mTitleList[i], mTipList[i])
        }
        // The initially selected tab is styled here because the listener is added afterwards and
        // does not fire for it. The !! holds because both build paths add at least one tab.
        val tab = binding.headTab.getTabAt(binding.headTab.selectedTabPosition)
        updateTabTextView(
                tab!!,
                true,
                R.color.c_026fff,
                R.color.color_222222
        )
        binding.headTab.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position indexes mFragments directly, so a DabanLineFragment page reloads
                // its special-line ranking each time its tab is selected.
                if (mFragments[tab.position] is DabanLineFragment) {
                    (mFragments[tab.position] as DabanLineFragment).getSpecialLineRank()
                }
                updateTabTextView(
                        tab,
                        true,
                        R.color.c_026fff,
                        R.color.color_222222
                )

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(
                        tab,
                        false,
                        R.color.c_026fff,
                        R.color.color_222222
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    /**
     * 获取tab view
     */
    private fun getTabView(title: String, tips: String): View {
        val layoutInflater = layoutInflater
        // Inflated without a parent; initFragment installs the result as the tab's custom view.
        val tabView = layoutInflater.inflate(R.layout.item_largehandcart, null) as View
// 赋值
        val tvTitle = tabView.findViewById<TextView>(R.id.tvName)
        val tvTips = tabView.findViewById<TextView>(R.id.tvTips)
        val ivTips = tabView.findViewById<ImageView>(R.id.ivTips)
        tvTitle.text = title
        tvTips.text = tips

        // Tip text and icon show only when the trimmed tip is non-empty, so a tip of two spaces
        // hides both. INVISIBLE rather than GONE keeps their space, so every tab keeps the same
        // layout size.
        ivTips.visibility =
                if (TextUtils.isEmpty(tvTips.text.toString().trim())) View.INVISIBLE else View.VISIBLE
        tvTips.visibility =
                if (!TextUtils.isEmpty(tvTips.text.toString().trim())) View.VISIBLE else View.INVISIBLE

        return tabView
    }

    private fun updateTabTextView(
            tab: TabLayout.Tab,
            isSelect: Boolean,
            textSelectColor: Int,
            textUnSelectColor: Int
    ) {
        // The !! needs the custom view from getTabView, which initFragment sets on every tab.
        // Colors arrive as resource ids and are resolved through ContextCompat.
        val v = tab.customView!!

        val tvTitle: TextView = v.findViewById(R.id.tvName)
        val tvTips: TextView = v.findViewById(R.id.tvTips)
        val tvIv: ImageView = v.findViewById(R.id.ivTips)
        val viewLine = v.findViewById<View>(R.id.viewLine)

        // When selected, the title is bold 17sp in the select color, tips are hidden and the line
        // is shown. When unselected, the title is normal 14sp in the other color, the line is
        // hidden, and tip plus icon follow the same non-empty rule as getTabView.
        if (isSelect) {
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvTitle.textSize = 17f
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), textSelectColor))

            tvTips.visibility = View.INVISIBLE
            tvIv.visibility = View.INVISIBLE
            viewLine.visibility = View.VISIBLE
        } else {
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTitle.textSize = 14f
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), textUnSelectColor))

            tvTips.visibility = if (TextUtils.isEmpty(tvTips.text.toString().trim())) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            tvIv.visibility = if (TextUtils.isEmpty(tvTips.text.toString().trim())) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            viewLine.visibility = View.INVISIBLE
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(isSimple: Boolean): Fragment {
            val fragment = DabanHomeFragment()
            val args = Bundle()
            // The flag lives in the arguments Bundle, which Android keeps when it recreates the
            // fragment.
            args.putBoolean("isSimple", isSimple)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onEventComing(event: MessageEvent<*>) {
        super.onEventComing(event)
        // Refetches the top banners, treating an unset isSimple as false.
        if (event.code == 3001 || event.code == 3002) {
            viewModel.fetchTopAD(viewModel.isSimple.value ?: false)
        }
    }
}
