/*
 * Lets the user set a home or company address and saves it to the server. The address can come
 * from keyword suggestions, locally stored history, the current location, a map pick or the
 * common-address screen. initContext reads the address type and an event key from the intent. It
 * then loads the usual-address count, the MMKV history and any existing address id, and starts
 * watching the keyword and the current location. Every selection path ends in saveAndReturn, which
 * validates the address, posts it, emits the type on the event key and finishes. initContext must
 * run first, since later calls read type.value with a non-null assertion.
 */
package com.prirovik.obnoren.pages.designated.driver.address.set.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.SimpleTypeBean
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.common.CommonLoadingViewHolder
import com.dalriza.common.dialog.CityPickerDialogModel
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.observe
import com.dalriza.common.interfaces.IGetData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToList
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.utils.MMKVUtils
import com.prirovik.obnoren.bean.DDUserAddressBean
import com.prirovik.obnoren.enums.EDDUserAddressType
import com.prirovik.obnoren.newly.activity.Address
import com.prirovik.obnoren.newly.bean.AddressBean
import com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectActivity
import com.prirovik.obnoren.pages.designated.driver.address.search.holder.DDAddressSearchHistoryEmptyViewHolder
import com.prirovik.obnoren.pages.designated.driver.address.search.holder.DDAddressSearchViewHolder
import com.prirovik.obnoren.utils.HttpConst
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class DDAddressSetUserViewModel : BaseViewModel(), IGetData, IOnItemClickListener {
    val type = MutableLiveData<EDDUserAddressType>()

    private var event = ""
    /**
     * Seeded once at construction from the last known city, or an empty string when none is known
     * yet.
     */
    val city = MutableLiveData(LocationHelper.cityLocation.value?.city.noNull())
    val keyWord = MutableLiveData("")
    /**
     * Created on first use; picking a city re-runs the search only when a keyword is present,
     * because getData does nothing on an empty keyword.
     */
    private val cityPickerDialog by lazy {
        CityPickerDialogModel {
            city.value = it
            if (!keyWord.value.isNullOrEmpty()) {
                getData()
            }
        }
    }

    /**
     * Placeholder text until requestUsualAddressCount replies.
     */
    val usualAddressCount = MutableLiveData("0个常用地址")
    val historyViewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        DDAddressSearchHistoryEmptyViewHolder::class.java,
        DDAddressSearchViewHolder::class.java
    )
    val searchViewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        DDAddressSearchViewHolder::class.java,
        CommonEmptyViewHolder::class.java,
        CommonLoadingViewHolder::class.java
    )

    val historyList = MutableLiveData<List<LocationNewBean>>()
    /**
     * Typed as Any because it holds either the single SimpleTypeBean placeholder or suggestion
     * results.
     */
    val searchList = MutableLiveData<List<Any>>()

    /**
     * Computed on every read, so it follows later changes to type.
     */
    val searchHint: String
        get() = when (type.value) {
            null -> "设置地址"
            EDDUserAddressType.HOME -> "设置家庭地址"
            EDDUserAddressType.COMPANY -> "设置公司地址"
        }

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The caller must pass a "type" extra; without it this non-null cast throws.
        type.value = intent.getSerializableExtra("type") as EDDUserAddressType
        event = intent.getStringExtra("event").noNull()
        requestUsualAddressCount()
        refreshHistoryList()
        // Must come after type is set, because the request reads type.value!!.
        getUserAddressId()
        // LiveData delivers the current value on subscribe, so this fires once with "" and getData
        // returns early; later edits each start a search.
        keyWord.observe(requireContext().getLifecycleOwner()) {
            getData()
        }
        LocationHelper.currentLocation.observe(requireContext().getLifecycleOwner()) {
            getCurrentLocation(it)
        }
    }

    private fun refreshHistoryList() {
        try {
            // A missing key gives null, which noNull("[]") turns into an empty list.
            val str = MMKVUtils.mmkv.decodeString("DD_LOCATION_HISTORY")
            val list = str.noNull("[]").parseToList(LocationNewBean::class.java)
            list.forEach {
                // History entries carry no search keyword.
                it.keyWord = ""
            }
            // 设置都是已经收藏的
            list.forEach {
                it.isCollect = true
            }
            // 设置当前的距离
            list.forEach {
                // Distance is filled in only when a current location is known; otherwise entries
                // keep their stored distance.
                LocationHelper.currentLocation.value?.let { locationBean ->
                    val start = LatLng(it.latitude, it.longitude)
                    val end = LatLng(locationBean.latitude, locationBean.longitude)
                    val distance = MapHelper.computeDistance(start, end)
                    it.distance = distance
                }
            }
            historyList.postValue(list)
        } catch (e: Exception) {
            // Any decode or parse failure shows an empty history instead of an error.
            historyList.postValue(emptyList())
        }
    }

    /**
     * Counts search requests so that only the newest reply is shown.
     */
    private var suggestionSeq = 0

    override fun getData() {
        if (keyWord.value.isNullOrEmpty()) {
            return
        }
        // For example, typing "a" then "ab" issues seq 1 and 2; if reply 1 arrives last,
        // suggestionSeq is already 2 and it is ignored.
        val seq = ++suggestionSeq
        val word = keyWord.value.noNull()
        // Replaces the results with a placeholder while the request is in flight.
        searchList.postValue(listOf(SimpleTypeBean(-2)))
        val param = SuggestionParam(keyWord.value.noNull(), city.value?.noNull())
        // Sends the current coordinates with the request when a fix exists.
        LocationHelper.currentLocation.value?.let {
            param.location(LatLng(it.latitude, it.longitude))
        }
        MapHelper.suggestion(param) { list ->
            // A reply to an older keyword is dropped.
            if (seq != suggestionSeq) return@suggestion
            list.forEach {
                // Uses the keyword captured when the request was made, not the current one.
                it.keyWord = word
            }
            // 已收藏的地址列表
            list.filter { bean ->
                historyList.value?.firstOrNull { it.title == bean.title && it.city == bean.city } != null
            }.forEach {
                // Results that match a history entry by both title and city are flagged as
                // collected.
                it.isCollect = true
            }
            searchList.postValue(list)
        }
    }

    private fun requestUsualAddressCount() {
        OkUtil.post(
            "/api/customer/historical/address/list/1/10",
            mapOf(),
            object : JsonCallback<ResponseBean<List<AddressBean>>>() {
                override fun onSuccess(result: ResponseBean<List<AddressBean>>) {
                    // A non-numeric total is shown as 0.
                    usualAddressCount.value = "${result.total.toIntOrNull() ?: 0}个常用地址"
                }
            }
        )
    }

    private fun getCurrentLocation(location: LocationNewBean) {
        MapHelper.geo2address(LatLng(location.latitude, location.longitude)) {
            // The callback's result is unused; the original location is stored only after reverse
            // geocoding completes.
            currentLocation = location
        }
    }

    private var currentLocation: LocationNewBean? = null
    /**
     * Empty means no saved address of this category, so saveAndReturn sends no id.
     */
    private var id = ""

    private fun getUserAddressId() {
        OkUtil.post(
            HttpConst.queryDDUserAddress,
            mapOf("category" to type.value!!.value.toString()),
            object : JsonCallback<ResponseBean<List<DDUserAddressBean>>>() {
                override fun onSuccess(result: ResponseBean<List<DDUserAddressBean>>?) {
                    result?.data?.let {
                        // Only the first returned address is used; an empty list leaves id as "".
                        id = it.firstOrNull()?.id?.toString().noNull()
                    }
                }
            }
        )
    }

    fun cityClick() {
        cityPickerDialog.show(requireContext())
    }

    fun commonAddressClick() {
        // Request code 10004 is matched in onActivityResult.
        Address.startForResult(requireActivity(), 10004, true, true, false)
    }

    fun myLocationClick() {
        LocationHelper.requestGpsAndPermission(requireContext(), false) {
            val data = currentLocation
            // Stays null until the first reverse-geocode callback has stored a location.
            if (data == null) {
                showToast("获取当前定位信息失败")
                return@requestGpsAndPermission
            }
            saveAndReturn(data)
        }
    }

    fun mapClick() {
        // The picked location comes back through an observable keyed by a per-context event key.
        DDAddressMapSelectActivity.start(
            requireContext(),
            "d_d_address_map_select".buildEventKey(requireContext())
        ).observe(requireContext().getLifecycleOwner()) {
            saveAndReturn(it)
        }
    }

    /**
     * The position indexes the search list while a keyword is present and the history list
     * otherwise; the type parameter hides the field of the same name.
     */
    override fun onItemClick(position: Int, type: Int) {
        if (!keyWord.value.isNullOrEmpty()) {
            // 选择的是搜索的内容
            searchList.value?.getOrNull(position)
        } else {
            // 选择的是历史记录中的内容
            historyList.value?.getOrNull(position)
        }.let {
            if (it == null) {
                showToast("数据错误")
                return
            }
            saveAndReturn(it as LocationNewBean)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelled results, or results with no data, are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            10004 -> {
                // A missing extra or one of another type gives null, and nothing is saved.
                val bean = data.getSerializableExtra("locationBean") as? LocationNewBean
                loge("获取返回的数据 - ")
                if (bean != null) {
                    saveAndReturn(bean)
                }
            }
        }
    }

    private fun saveAndReturn(locationBean: LocationNewBean) {
        // Stops at the first of province, city, district and address that fails verifyDataNotPass.
        if (locationBean.province.verifyDataNotPass("地址信息不全，请重新选择")) return
        if (locationBean.city.verifyDataNotPass("地址信息不全，请重新选择")) return
        if (locationBean.district.verifyDataNotPass("地址信息不全，请重新选择")) return
        if (locationBean.address.verifyDataNotPass("地址信息不全，请重新选择")) return
        // locationLola is longitude first, e.g. longitude 116.4 and latitude 39.9 give
        // "116.4,39.9".
        val params = hashMapOf<String, Any>(
            "category" to type.value!!.value.toString(),
            "locationAddress" to locationBean.address,
            "locationProvince" to locationBean.province,
            "locationCity" to locationBean.city,
            "locationDistrict" to locationBean.district,
            "locationLola" to "${locationBean.longitude},${locationBean.latitude}",
            "locationName" to locationBean.title,
            "personName" to "",
            "personPhone" to ""
        )
        // Adding the id makes the call update the existing address instead of creating a second
        // one.
        if (id.isNotEmpty()) {
            params["id"] = id
        }
        OkUtil.post(
            HttpConst.addOrUpdateDDUserAddress,
            params,
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(result: ResponseBean<Any>?) {
                    showToast(result?.msg.noNull("设置成功"))
                    // Notifies listeners on the event key passed in the intent, falling back to
                    // HOME if type is unset.
                    FlowBus.with<EDDUserAddressType>(event).tryEmit(type.value ?: EDDUserAddressType.HOME)
                    finish()
                }

                // Supplies this screen's context for the request's loading dialog.
                override fun showLoadingDialog(): Context {
                    return requireContext()
                }
            }
        )
    }
}
