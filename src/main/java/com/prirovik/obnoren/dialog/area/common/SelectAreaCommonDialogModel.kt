/*
 * Runs a province, city and district picker dialog. The region tree is fetched once over HTTP,
 * cached, and shown as three lists that cascade: checking an item in one level refills the next
 * level and checks its first entry. When a location bean is given, each level instead picks the
 * first entry whose name contains the bean's matching field. Registered proxies may edit each
 * level's list copy before display. The dialog must be created, giving a binding, before any
 * handle method runs; confirmClick then publishes the checked items through LiveData.
 */
package com.prirovik.obnoren.dialog.area.common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.toJson
import com.flyjingfish.android_aop_core.annotations.MainThread
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.DialogSelectAreaCommonBinding
import com.prirovik.obnoren.dialog.area.ISelectAreaProxy
import dev.utils.app.HandlerUtils

class SelectAreaCommonDialogModel(
    private val locationClick: (LocationNewBean) -> Unit = { },
    private val areaCallBack: () -> Unit
) : BaseDialogModel<DialogSelectAreaCommonBinding>(0) {

    // Cached region tree. An empty list means nothing has loaded yet, so getData requests it
    // again.
    private var areaData = listOf<AreaBean>()

    // Applied in insertion order to every level's list copy before that list reaches its adapter.
    private val proxyList = arrayListOf<ISelectAreaProxy>()

    // The three adapters share one view holder type and are built on first use, which happens in
    // initRv once the dialog exists.
    private val provinceAdapter by lazy {
        CommonAdapter(
            requestContext(),
            listOf(SelectAreaCommonViewHolder::class.java)
        )
    }

    private val cityAdapter by lazy {
        CommonAdapter(
            requestContext(),
            listOf(SelectAreaCommonViewHolder::class.java)
        )
    }

    private val districtAdapter by lazy {
        CommonAdapter(
            requestContext(),
            listOf(SelectAreaCommonViewHolder::class.java)
        )
    }

    private val _province = MutableLiveData<AreaBean>()
    val province: LiveData<AreaBean> = _province

    private val _city = MutableLiveData<AreaBean>()
    val city: LiveData<AreaBean> = _city

    private val _district = MutableLiveData<AreaBean>()
    val district: LiveData<AreaBean> = _district

    private val _locationBean = MutableLiveData<LocationNewBean>()
    val locationBean: LiveData<LocationNewBean> = _locationBean

    // Joined non-empty location parts; for province "P", empty city and district "D" it holds
    // "P-D".
    val locationDesc = MutableLiveData<String>()

    override fun onBuild(builder: XPopup.Builder) {
        builder.enableDrag(false)
    }

    override fun onDialogCreated(context: Context) {
        binding.model = this
        initRv()
    }

    // The dialog is created once and is shown only from getData's callback, which runs after the
    // data is ready.
    override fun show(context: Context) {
        if (dialog == null) {
            createDialog(context)
        }
        getData {
            dialog?.show()
        }
    }

    // On the first successful fetch the province list is rebuilt, resetting the selection to first
    // entries, before callBack runs. Later calls skip both the fetch and the rebuild, so earlier
    // checked items stay.
    private fun getData(callBack: () -> Unit) {
        showLog("获取省市区数据 - ${areaData.isEmpty()}")
        if (areaData.isEmpty()) {
            OkUtil.get("/api/region/areaInfo", null, object : JsonCallback<ResponseBean<List<AreaProvinceBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<AreaProvinceBean>>) {
                    areaData = bean.data.map { it.mapToAreaBean() }
                    handleProvinceList()
                    callBack()
                }

                override fun showLoadingDialog(): Context? {
                    return requestContext()
                }
            })
        } else {
            callBack()
        }
    }

    // For each list, a tap checks that item and then cascades. A province tap refills cities and
    // districts, and a city tap refills districts. A district tap only changes the check. For
    // example, tapping the second province shows its cities with the first one checked, and then
    // that city's districts with the first one checked.
    private fun initRv() {
        mapOf(
            binding.rvProvince to provinceAdapter,
            binding.rvCity to cityAdapter,
            binding.rvDistrict to districtAdapter
        ).forEach { (rv, adapter) ->
            rv.adapter = adapter
            adapter.addOnItemClickListener(object : IOnItemClickListener {
                override fun onItemClick(position: Int, type: Int) {
                    // Checked flags are updated here so that confirmClick later finds the tapped
                    // item.
                    KeyValueBean.singleChecked(
                        adapter.items as List<AreaBean>,
                        position
                    )
                    val bean = adapter.getItem(position) as AreaBean
                    when (rv.id) {
                        R.id.rvProvince -> {
                            handleCityList(bean)
                        }
                        R.id.rvCity -> {
                            handleDistrictList(bean)
                        }
                    }
                }

            })
        }
    }

    // With no location set, it only closes. Otherwise it reports the location, reselects all three
    // lists to match it and dismisses after a 100 ms posted delay. The province, city and district
    // LiveData are not changed.
    fun onLocationClick() {
        if(locationBean.value == null) {
            dismiss()
            return
        }
        locationBean.value?.let {
            locationClick(it)
            handleProvinceList(it)
            HandlerUtils.postRunnable({ dismiss() }, 100)
        }
    }

    fun confirmClick() {
        // Each level takes the first checked item. A province or city with nothing checked keeps
        // its previous LiveData value, while the district is cleared.
        provinceAdapter.items.firstOrNull { (it as AreaBean).checked.get() }?.let {
            _province.value = it as AreaBean
        }
        cityAdapter.items.firstOrNull { (it as AreaBean).checked.get() }?.let {
            _city.value = it as AreaBean
        }
        _district.value = districtAdapter.items.firstOrNull { (it as AreaBean).checked.get() } as AreaBean?
        areaCallBack()
        dismiss()
    }

    fun addProxy(proxy: ISelectAreaProxy) {
        proxyList.add(proxy)
    }

    // The list is copied, so proxies never alter the cached areaData. The AreaBean items are still
    // shared, so their checked flags persist between calls.
    @MainThread
    fun handleProvinceList(bean: LocationNewBean? = null) {
        showLog("处理省数据 - ${bean.toJson()}")
        val list = areaData.toMutableList()
        proxyList.forEach { it.handleProvinceList(list) }
        // An empty list hides this level and stops the cascade, so the city and district lists
        // keep their previous contents.
        binding.rvProvince.setVisible(list.isNotEmpty())
        provinceAdapter.refresh(list)
        if (list.isNotEmpty()) {
            if (bean != null) {
                // If no name contains bean.province, indexOfFirst gives -1, and coerceAtLeast
                // turns that into 0, so the first province is chosen.
                val index = list.indexOfFirst { it.name.contains(bean.province) }
                    .coerceAtLeast(0)
                binding.rvProvince.scrollToPosition(index)
                KeyValueBean.singleChecked(list, index)
                handleCityList(list[index], bean)
            } else {
                KeyValueBean.singleChecked(list, 0)
                handleCityList(list.first())
            }
        }
    }

    @MainThread
    fun handleCityList(province: AreaBean, bean: LocationNewBean? = null) {
        showLog("处理城市数据 - province=${province.name}")
        // A province's value holds its cities; copying keeps proxy edits off the tree.
        val list = province.value.toMutableList()
        proxyList.forEach { it.handleCityList(list) }
        binding.rvCity.setVisible(list.isNotEmpty())
        cityAdapter.refresh(list)
        if (list.isNotEmpty()) {
            if (bean != null) {
                // Same fallback as for provinces: an unmatched city name selects index 0.
                val index = list.indexOfFirst { it.name.contains(bean.city) }
                    .coerceAtLeast(0)
                binding.rvCity.scrollToPosition(index)
                KeyValueBean.singleChecked(list, index)
                handleDistrictList(list[index], bean)
            } else {
                binding.rvCity.scrollToPosition(0)
                KeyValueBean.singleChecked(list, 0)
                handleDistrictList(list[0])
            }
        }
    }

    @MainThread
    fun handleDistrictList(city: AreaBean, bean: LocationNewBean? = null) {
        showLog("处理区县数据 - city=${city.name}")
        // Districts are the last level, so no further cascade follows.
        val list = city.value.toMutableList()
        proxyList.forEach { it.handleDistrictList(list) }
        binding.rvDistrict.setVisible(list.isNotEmpty())
        districtAdapter.refresh(list)
        if (list.isNotEmpty()) {
            if (bean != null) {
                val index = list.indexOfFirst { it.name.contains(bean.district) }
                    .coerceAtLeast(0)
                binding.rvDistrict.scrollToPosition(index)
                KeyValueBean.singleChecked(list, index)
            } else {
                binding.rvDistrict.scrollToPosition(0)
                KeyValueBean.singleChecked(list, 0)
            }
        }
    }

    fun setCurrentLocation(bean: LocationNewBean) {
        _locationBean.value = bean
        locationDesc.value = listOf(bean.province, bean.city, bean.district).filter { !it.isNullOrEmpty() }.joinToString("-")
    }

    // If the dialog is bound and data is loaded, the lists are reselected at once. Otherwise the
    // dialog is created and data fetched first. On a first load, handleProvinceList then runs
    // twice: inside getData without a bean, then here with it. With current false, only the
    // selection changes and the stored location stays as it was.
    fun setLocation(context: Context, bean: LocationNewBean, current: Boolean = true) {
        if (current) {
            setCurrentLocation(bean)
        }
        if (binding != null &&  areaData.isNotEmpty()) {
            handleProvinceList(bean)
        } else {
            if (dialog == null) {
                createDialog(context)
            }
            getData {
                handleProvinceList(bean)
            }
        }
    }

    private fun showLog(msg: String) {
        loge("选择地区(通用) - $msg")
    }

    override fun layoutId(): Int {
        return R.layout.dialog_select_area_common
    }
}
