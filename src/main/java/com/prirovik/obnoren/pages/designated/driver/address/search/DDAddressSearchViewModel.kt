/*
 * Backs an address picker page. initContext reads the caller's type, start or end kind and result
 * key, loads the device history, the usual-address count and the saved home and company addresses,
 * then observes the keyword so each change reruns the map suggestion search in the chosen city.
 * Every way of picking (history row, search row, home or company shortcut, map page,
 * common-address page result) ends in selectAndReturn, which validates the address, writes it to
 * history, emits it and finishes the page.
 */
package com.prirovik.obnoren.pages.designated.driver.address.search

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
import com.dalriza.common.constant.ConstantKey
import com.dalriza.common.dialog.CityPickerDialogModel
import com.dalriza.common.enums.EAction
import com.dalriza.common.enums.EAddressType
import com.dalriza.common.enums.EDDType
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.observe
import com.dalriza.common.interfaces.IGetData
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToList
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.MMKVUtils
import com.prirovik.obnoren.bean.DDUserAddressBean
import com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel
import com.prirovik.obnoren.enums.EDDUserAddressType
import com.prirovik.obnoren.newly.activity.Address
import com.prirovik.obnoren.newly.bean.AddressBean
import com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectActivity
import com.prirovik.obnoren.pages.designated.driver.address.search.holder.DDAddressHistoryViewHolder
import com.prirovik.obnoren.pages.designated.driver.address.search.holder.DDAddressSearchHistoryEmptyViewHolder
import com.prirovik.obnoren.pages.designated.driver.address.search.holder.DDAddressSearchViewHolder
import com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserActivity
import com.prirovik.obnoren.utils.HttpConst
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * The designated-driver address search: a keyword search in the chosen city, the addresses picked
 * before (kept on the device), the saved home and company addresses, the address book and the map.
 * The picked address is remembered and handed back on the caller's FlowBus key, then the page
 * closes.
 */
class DDAddressSearchViewModel : BaseViewModel(), IGetData {
    val type = MutableLiveData<EDDType>()
    /**
     * Drives the hint text and the destination flag passed to the common-address page; any value
     * other than END counts as a start point.
     */
    private var addressType: EAddressType? = null
    /**
     * FlowBus key the chosen address is emitted on; an empty string when the intent has no such
     * extra.
     */
    private var event = ""
    private var open = ""

    /**
     * Starts as the located city, or empty when no location is known yet; the city picker replaces
     * it.
     */
    val locationCity = MutableLiveData(LocationHelper.cityLocation.value?.city.noNull())
    val keyWord = MutableLiveData("")
    val homeData = MutableLiveData<DDUserAddressBean?>()
    val companyData = MutableLiveData<DDUserAddressBean?>()
    /**
     * Label for the usual-address entry; requestUsualAddressCount rewrites it with the backend's
     * total.
     */
    val usualAddressCount = MutableLiveData("0个常用地址")

    val historyViewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        DDAddressSearchHistoryEmptyViewHolder::class.java,
        DDAddressHistoryViewHolder::class.java
    )
    val searchViewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        DDAddressSearchViewHolder::class.java,
        CommonEmptyViewHolder::class.java,
        CommonLoadingViewHolder::class.java
    )

    val historyList = MutableLiveData<List<Any>>()
    val searchList = MutableLiveData<List<Any>>()

    val searchHint: String
        get() = when (addressType) {
            EAddressType.END -> "请输入目的地"
            else -> "请输入出发地"
        }

    /**
     * Created on first use; after a city is chosen, the search reruns only when a keyword is
     * already typed.
     */
    private val cityPickerDialog by lazy {
        CityPickerDialogModel {
            locationCity.value = it
            if (!keyWord.value.isNullOrEmpty()) {
                getData()
            }
        }
    }

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // Extras of another type become null rather than throwing, because of the safe casts.
        type.value = intent.getSerializableExtra("type") as? EDDType
        addressType = intent.getSerializableExtra("data") as? EAddressType
        event = intent.getStringExtra("event").noNull()
        open = intent.getStringExtra("open").noNull()
        refreshHistoryList()
        requestUsualAddressCount()
        requestUserAddress()
        // The first value is the empty keyword, which getData ignores.
        keyWord.observe(requireContext().getLifecycleOwner()) {
            getData()
        }
    }

    override fun getData() {
        if (keyWord.value.isNullOrEmpty()) {
            return
        }
        // The list is replaced by a single SimpleTypeBean(-2) while the request runs, so results
        // for the previous keyword disappear at once.
        searchList.postValue(listOf(SimpleTypeBean(-2)))
        val word = keyWord.value.noNull()
        // The search is scoped to locationCity and is also given the current position when one is
        // known.
        val param = SuggestionParam(word, locationCity.value.noNull())
        LocationHelper.currentLocation.value?.let {
            param.location(LatLng(it.latitude, it.longitude))
        }
        MapHelper.suggestion(param) { list ->
            // A reply for an older keyword is dropped.
            if (word != keyWord.value) {
                return@suggestion
            }
            // Stamps each result with the keyword it answered.
            list.forEach { it.keyWord = word }
            searchList.postValue(list)
        }
    }

    private fun readHistory(): MutableList<LocationNewBean> {
        return try {
            // A missing key reads as "[]" and unreadable JSON is caught; both give an empty list.
            val str = MMKVUtils.mmkv.decodeString(ConstantKey.DD_ADDRESS_SEARCH_HISTORY)
            str.noNull("[]").parseToList(LocationNewBean::class.java).toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    private fun refreshHistoryList() {
        val list = readHistory()
        // History rows are shown with no keyword, unlike search results, which carry theirs.
        list.forEach { it.keyWord = "" }
        historyList.postValue(list)
    }

    /**
     * The newest pick comes first; an address already there (same title and city) moves up, and
     * at most 20 are kept.
     */
    private fun saveHistory(bean: LocationNewBean) {
        val list = readHistory()
        // Example: with history [A, B, C], a new pick equal to B by title and city gives [B, A,
        // C]; a 21st entry falls off the end.
        list.removeAll { it.title == bean.title && it.city == bean.city }
        list.add(0, bean)
        MMKVUtils.mmkv.encode(ConstantKey.DD_ADDRESS_SEARCH_HISTORY, list.take(20).toJson(false))
    }

    private fun requestUsualAddressCount() {
        // Asks for page 1 of 10 entries but reads only total, so 15 saved addresses show a count
        // of 15; a total that is not a number shows 0.
        OkUtil.post(
            "/api/customer/historical/address/list/1/10",
            mapOf(),
            object : JsonCallback<ResponseBean<List<AddressBean>>>() {
                override fun onSuccess(result: ResponseBean<List<AddressBean>>) {
                    usualAddressCount.value = "${result.total.toIntOrNull() ?: 0}个常用地址"
                }
            }
        )
    }

    private fun requestUserAddress() {
        requestUserAddress(EDDUserAddressType.HOME, homeData)
        requestUserAddress(EDDUserAddressType.COMPANY, companyData)
    }

    private fun requestUserAddress(category: EDDUserAddressType, target: MutableLiveData<DDUserAddressBean?>) {
        OkUtil.post(
            HttpConst.queryDDUserAddress,
            mapOf("category" to category.value.toString()),
            object : JsonCallback<ResponseBean<List<DDUserAddressBean>>>() {
                override fun onSuccess(result: ResponseBean<List<DDUserAddressBean>>?) {
                    // The first address of the category, or null when the list is empty or the
                    // reply lacks data; null makes the home or company tap open the setting page
                    // instead of picking.
                    target.value = result?.data?.firstOrNull()
                }
            }
        )
    }

    fun cityClick() {
        cityPickerDialog.show(requireContext())
    }

    fun homeClick() {
        val data = homeData.value
        if (data == null) {
            setUserAddress(EDDUserAddressType.HOME)
        } else {
            selectAndReturn(data.toLocationNewBean())
        }
    }

    fun companyClick() {
        val data = companyData.value
        if (data == null) {
            setUserAddress(EDDUserAddressType.COMPANY)
        } else {
            selectAndReturn(data.toLocationNewBean())
        }
    }

    fun homeSettingClick() {
        userAddressAction(EDDUserAddressType.HOME, homeData.value)
    }

    fun companySettingClick() {
        userAddressAction(EDDUserAddressType.COMPANY, companyData.value)
    }

    /**
     * With no saved address the setting page opens at once; otherwise the user picks modify or
     * delete.
     */
    private fun userAddressAction(category: EDDUserAddressType, data: DDUserAddressBean?) {
        if (data == null) {
            setUserAddress(category)
            return
        }
        SelectDDUserAddressActionDialogModel(category) { action ->
            when (action) {
                EAction.MODIFY -> setUserAddress(category)
                EAction.DELETE -> deleteUserAddress(data)
                else -> {}
            }
        }.show(requireContext())
    }

    private fun setUserAddress(category: EDDUserAddressType) {
        // The setting page reports back on a key built from the context and category; any emission
        // refetches both home and company.
        DDAddressSetUserActivity.start(
            requireContext(),
            category,
            "d_d_address_set_user".buildEventKey(requireContext(), category)
        ).observe(requireContext().getLifecycleOwner()) {
            requestUserAddress()
        }
    }

    private fun deleteUserAddress(data: DDUserAddressBean) {
        OkUtil.post(
            HttpConst.deleteDDUserAddress,
            mapOf("id" to data.id.toString()),
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(result: ResponseBean<Any>?) {
                    // Uses the backend message when there is one, otherwise a default success
                    // text, then refetches both shortcuts.
                    showToast(result?.msg.noNull("删除成功"))
                    requestUserAddress()
                }

                override fun showLoadingDialog(): Context {
                    return requireContext()
                }
            }
        )
    }

    fun commonAddressClick() {
        // Request code 10004 is matched in onActivityResult; the fourth argument is true only when
        // an END address is being picked.
        Address.startForResult(requireActivity(), 10004, true, addressType == EAddressType.END, false)
    }

    fun mapClick() {
        DDAddressMapSelectActivity.start(
            requireContext(),
            "d_d_address_map_select".buildEventKey(requireContext())
        ).observe(requireContext().getLifecycleOwner()) {
            selectAndReturn(it)
        }
    }

    fun clearHistoryClick() {
        // Clears the stored key and the shown list together, so the next readHistory starts from
        // empty.
        MMKVUtils.mmkv.removeValueForKey(ConstantKey.DD_ADDRESS_SEARCH_HISTORY)
        historyList.postValue(emptyList())
    }

    fun onHistoryItemClick(position: Int, holderType: Int) {
        // A position out of range or an item of another type gives null here and an error toast
        // instead of a pick.
        val bean = historyList.value?.getOrNull(position) as? LocationNewBean
        if (bean == null) {
            showToast("数据错误")
            return
        }
        selectAndReturn(bean)
    }

    fun onSearchItemClick(position: Int, holderType: Int) {
        val bean = searchList.value?.getOrNull(position) as? LocationNewBean
        if (bean == null) {
            showToast("数据错误")
            return
        }
        selectAndReturn(bean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with data for code 10004 is used; a missing or wrongly typed
        // locationBean extra is ignored.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == 10004) {
            (data.getSerializableExtra("locationBean") as? LocationNewBean)?.let {
                selectAndReturn(it)
            }
        }
    }

    private fun selectAndReturn(bean: LocationNewBean) {
        // An address needs a title or an address line; with both empty, nothing is saved or
        // emitted.
        if (bean.title.isEmpty() && bean.address.isEmpty()) {
            showToast("地址信息不全，请重新选择")
            return
        }
        // Cleared before saving so both the stored history and the emitted bean carry no search
        // keyword.
        bean.keyWord = ""
        saveHistory(bean)
        FlowBus.with<LocationNewBean>(event).tryEmit(bean)
        finish()
    }
}
