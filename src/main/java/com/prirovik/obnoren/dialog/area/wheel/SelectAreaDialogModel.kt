/*
 * Shows a three-column wheel picker for province, city and district inside a popup dialog. getData
 * fetches the region tree once and caches it in areaData, then handleProvinceList fills the
 * province column and cascades into handleCityList and handleDistrictList. Each step lets the
 * registered proxies edit the list, pads it with blank entries, refreshes the adapter and checks
 * the entry at index topFillCount. When a snapping column stops scrolling, its snapped item
 * becomes checked and the next column is rebuilt from it. confirmClick publishes the checked
 * entries, and locationClick publishes the stored location, to LiveData before invoking callBack
 * and dismissing.
 */
package com.prirovik.obnoren.dialog.area.wheel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.AreaBean
import com.dalriza.common.bean.AreaProvinceBean
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.binding.adapter.setVisible
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.isIndexValid
import com.dalriza.common.ktx.loge
import com.flyjingfish.android_aop_core.annotations.MainThread
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.DialogSelectAreaBinding
import com.prirovik.obnoren.dialog.area.ISelectAreaProxy

/**
 * callBack runs after the LiveData fields are updated and before dismiss, so observers can read
 * the new selection inside it.
 */
class SelectAreaDialogModel(
    private val callBack: () -> Unit
) : BaseDialogModel<DialogSelectAreaBinding>(0) {

    /**
     * Stays null until setLocation runs, and locationClick returns without doing anything while it
     * is null.
     */
    private var locationBean: LocationNewBean? = null
    /**
     * Empty until the first successful fetch, and getData requests again only while it is still
     * empty.
     */
    private var areaData = listOf<AreaBean>()
    /**
     * Proxies run in the order they were added, and each one gets the unpadded list so it can
     * filter or reorder entries before padding.
     */
    private val proxyList = mutableListOf<ISelectAreaProxy>()

    //<editor-fold desc="省">
    private val provinceAdapter by lazy { CommonAdapter(requestContext(), listOf(SelectAreaViewHolder::class.java)) }

    private val provinceSnap by lazy { LinearSnapHelper() }
    //</editor-fold>

    //<editor-fold desc="市">
    private val cityAdapter by lazy { CommonAdapter(requestContext(), listOf(SelectAreaViewHolder::class.java)) }

    private val citySnap by lazy { LinearSnapHelper() }
    //</editor-fold>

    //<editor-fold desc="区县">
    private val districtAdapter by lazy { CommonAdapter(requestContext(), listOf(SelectAreaViewHolder::class.java)) }

    private val districtSnap by lazy { LinearSnapHelper() }
    //</editor-fold>

    private val topFillCount = 3
    /**
     * Blank entries added above and below the real ones, so the first real entry always sits at
     * index topFillCount (3).
     */
    private val bottomFillCount = 3
    /**
     * Written only by locationClick and confirmClick, so observers see a change only when the user
     * commits a choice.
     */
    private val _province = MutableLiveData<AreaBean>()
    val province: LiveData<AreaBean> = _province
    private val _city = MutableLiveData<AreaBean>()
    val city: LiveData<AreaBean> = _city
    private val _district = MutableLiveData<AreaBean>()
    val district: LiveData<AreaBean> = _district
    /**
     * Set by setLocation to the text "city - district".
     */
    private val _desc = MutableLiveData<String>()
    val desc: LiveData<String> = _desc

    override fun onBuild(builder: XPopup.Builder) {
        builder.enableDrag(false)
    }

    override fun onDialogCreated(context: Context) {
        binding.model = this

        initRv()
    }

    private fun initRv() {
        showLog("初始化省市区RecyclerView")
        // Setup is posted so it runs after the view is attached; each column's idle listener
        // rebuilds the column to its right.
        binding.rvProvince.post {
            binding.rvProvince.layoutManager = LinearLayoutManager(requestContext())
            binding.rvProvince.adapter = provinceAdapter
            provinceSnap.attachToRecyclerView(binding.rvProvince)
            addOnScrollIdleListener(binding.rvProvince, provinceAdapter, provinceSnap) { position, bean ->
                showLog("省份选中数据 - $position , ${bean.name}")
                // Rebuilding the city column also rebuilds the district column, because
                // handleCityList cascades.
                handleCityList(bean)
            }
        }
        binding.rvCity.post {
            binding.rvCity.layoutManager = LinearLayoutManager(requestContext())
            binding.rvCity.adapter = cityAdapter
            citySnap.attachToRecyclerView(binding.rvCity)
            addOnScrollIdleListener(binding.rvCity, cityAdapter, citySnap) { position, bean ->
                showLog("城市选中数据 - $position , ${bean.name}")
                handleDistrictList(bean)
            }
        }
        binding.rvDistrict.post {
            binding.rvDistrict.layoutManager = LinearLayoutManager(requestContext())
            binding.rvDistrict.adapter = districtAdapter
            districtSnap.attachToRecyclerView(binding.rvDistrict)
            addOnScrollIdleListener(binding.rvDistrict, districtAdapter, districtSnap) { position, bean ->
                showLog("区县选中数据 - $position , ${bean.name}")
            }
        }
    }

    override fun getData() {
        showLog("获取省市区数据 - "+areaData.isEmpty())
        if (areaData.isEmpty()) {
            // The dialog is shown only from onSuccess, so this call never shows the dialog when
            // the request does not succeed.
            OkUtil.get("/api/region/areaInfo", null,
                object : JsonCallback<ResponseBean<List<AreaProvinceBean>>>() {
                    override fun onSuccess(bean: ResponseBean<List<AreaProvinceBean>>) {
                        val data = bean.data
                        areaData = data.map { it.mapToAreaBean() }
                        handleProvinceList()
                        dialog?.show()
                    }

                    override fun showLoadingDialog(): Context {
                        return requestContext()
                    }
                })
        } else {
            // Cached data is reused without rebuilding the columns, so the previously checked
            // positions stay in place.
            dialog?.show()
        }
    }

    fun locationClick() {
        val bean = locationBean ?: return
        // The province is published with an empty code because the location bean supplies only its
        // name.
        _province.value = AreaBean(bean.province, "")
        _city.value = AreaBean(bean.city, bean.cityCode)
        _district.value = AreaBean(bean.district, bean.districtCode)
        callBack.invoke()
        dismiss()
    }

    fun confirmClick() {
        // If a column has no checked entry, its LiveData keeps its earlier value.
        val provinceBean = (provinceAdapter.items as List<AreaBean>).firstOrNull { it.checked.get() }
        if (provinceBean != null) {
            _province.value = provinceBean
        }
        val cityBean = (cityAdapter.items as List<AreaBean>).firstOrNull { it.checked.get() }
        if (cityBean != null) {
            _city.value = cityBean
        }
        val districtBean = (districtAdapter.items as List<AreaBean>).firstOrNull { it.checked.get() }
        if (districtBean != null) {
            _district.value = districtBean
        }
        callBack.invoke()
        dismiss()
    }

    fun addProxy(proxy: ISelectAreaProxy) {
        proxyList.add(proxy)
    }

    @MainThread
    fun handleProvinceList() {
        showLog("处理省数据")
        // The list is copied so proxies and padding never change the cached areaData.
        val list = areaData.toMutableList()
        proxyList.forEach {
            it.handleProvinceList(list)
        }
        // Visibility is judged after the proxies run but before padding, so a list the proxies
        // emptied hides the column.
        binding.rvProvince.setVisible(list.isNotEmpty())
        binding.tvProvince.setVisible(list.isNotEmpty())
        list.addAll(0, getTopFilledArea())
        list.addAll(getBottomFilledArea())
        provinceAdapter.refresh(list)

        // The padded list always has at least 6 entries, so index 3 always exists. For example, 34
        // provinces give 40 entries with index 3 holding the first province. An empty list leaves
        // a blank at index 3, and the cascade continues with that blank.
        KeyValueBean.singleChecked(list, topFillCount)
        handleCityList(list[topFillCount])
    }

    @MainThread
    fun handleCityList(province: AreaBean) {
        showLog("处理城市数据 - province=${province.name}")
        val list = province.value.toMutableList()
        proxyList.forEach {
            it.handleCityList(list)
        }
        binding.rvCity.setVisible(list.isNotEmpty())
        binding.tvCity.setVisible(list.isNotEmpty())
        list.addAll(0, getTopFilledArea())
        list.addAll(getBottomFilledArea())
        cityAdapter.refresh(list)
        // The wheel is reset to the top because the new list replaces entries of a different
        // length.
        binding.rvCity.scrollToPosition(0)

        KeyValueBean.singleChecked(list, topFillCount)
        // Cascading here means any province change also rebuilds the district column.
        handleDistrictList(list[topFillCount])
    }

    @MainThread
    fun handleDistrictList(city: AreaBean) {
        showLog("处理区县数据 - city=${city.name}")
        val list = city.value.toMutableList()
        proxyList.forEach {
            it.handleDistrictList(list)
        }
        binding.rvDistrict.setVisible(list.isNotEmpty())
        binding.tvDistrict.setVisible(list.isNotEmpty())
        list.addAll(0, getTopFilledArea())
        list.addAll(getBottomFilledArea())
        districtAdapter.refresh(list)
        binding.rvDistrict.scrollToPosition(0)

        // The district column is the last one, so nothing cascades from here.
        KeyValueBean.singleChecked(list, topFillCount)
    }

    /**
     * A new AreaBean is created for each slot, so padding entries never share checked state.
     */
    private fun getTopFilledArea() = MutableList(topFillCount) { AreaBean() }

    private fun getBottomFilledArea() = MutableList(bottomFillCount) { AreaBean() }

    /**
     * Handles only the idle state, once the snap animation has settled, and maps the snapped view
     * back to an adapter position.
     */
    private fun addOnScrollIdleListener(rv: RecyclerView, adapter: CommonAdapter, snapHelper: LinearSnapHelper, listener: (Int, AreaBean) -> Unit) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showLog("列表滚动停止- ")
                    val layoutManager = recyclerView.layoutManager ?: return
                    // 调用 findSnapView 获取当前应该被对齐的 View
                    val snapView = snapHelper.findSnapView(layoutManager)
                    if (snapView != null) {
                        // Any position that isIndexValid rejects ends the handler.
                        val position = rv.getChildAdapterPosition(snapView)
                        if (isIndexValid(adapter.items, position)) {
                            //已经选中的ITEM
                            val checked = (adapter.items[position] as AreaBean).checked.get()
                            // Returning here when the entry is already checked stops a re-settled
                            // wheel from rebuilding the next column again.
                            if (checked) return
                        } else return
                        //显示选中相关UI
                        KeyValueBean.singleChecked(adapter.items, position)
                        //显示当前选中
                        listener(position, adapter.getItem(position) as AreaBean)
                    }
                }
            }
        })
    }

    /**
     * Only stores the location and updates desc; nothing is published until locationClick runs.
     */
    fun setLocation(location: LocationNewBean) {
        _desc.value = "${location.city} - ${location.district}"
        locationBean = location
    }

    private fun showLog(msg: String) {
        loge("选择地区 - $msg")
    }

    override fun layoutId(): Int {
        return R.layout.dialog_select_area
    }
}
