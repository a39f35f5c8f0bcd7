/*
 * Loads the data for a home screen and exposes it as read-only LiveData. initContext reads the
 * simple-mode flag from the launching intent, then starts two network requests, one for a top ad
 * banner list and one for large-handcart module configs. Each request's success or failure
 * callback publishes a list, so observers always receive a list, empty on null data or error.
 * tab3OnClick gates a launch on login state.
 */
package com.prirovik.obnoren.pages.daban.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.prirovik.obnoren.bean.DabanModuleBean
import com.prirovik.obnoren.newly.bean.AdBannerListBean
import com.prirovik.obnoren.utils.OneKeyLoginUtil
import com.prirovik.obnoren.utils.PushEvenUtil
import com.prirovik.obnoren.utils.UserUtil
import com.prirovik.obnoren.wgt.WgtLaunchUtils
import kotlinx.coroutines.launch

class DabanHomeViewModel : BaseViewModel() {

    /**
     * Private mutable backing field; the UI only sees the read-only adBanners view below.
     */
    private val _adBanners = MutableLiveData<List<AdBannerListBean>>()
    val adBanners: LiveData<List<AdBannerListBean>> get() = _adBanners

    private val _largeHandcartModules = MutableLiveData<List<DabanModuleBean.ModuleConfigDTO>>()
    val largeHandcartModules: LiveData<List<DabanModuleBean.ModuleConfigDTO>> get() = _largeHandcartModules

    /**
     * Kept public and mutable so the flag read from the intent can be observed.
     */
    val isSimple = MutableLiveData(false)

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        isSimple.value = intent.getBooleanExtra("isSimple", false)
        // The !! cannot fail here because the value was assigned on the line above.
        fetchTopAD(isSimple.value!!)
        fetchLargeHandcart()
    }

    fun fetchTopAD(isSimple: Boolean) {
        viewModelScope.launch {
            val ops = HashMap<String, String>()
            // The flag picks the ad slot; for example, true requests the simple-index slot and
            // false the standard one.
            ops["adType"] = if (isSimple) {
                "customer_simple_index_largeHandcart_item_above_v2"
            } else {
                "customer_standard_index_largeHandcart_item_above_v2"
            }
            // The current location must already be set, since !! throws on a null value.
            ops["areaCode"] = LocationHelper.currentLocation.value!!.cityCode
            ops["deviceCode"] = PushEvenUtil.getDistinctId(context)
            OkUtil.get("/biz/banner/list", ops, object : JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<AdBannerListBean>>) {
                    // postValue lets the callback publish from any thread; null data becomes an
                    // empty list.
                    _adBanners.postValue(bean.data ?: emptyList())
                }

                override fun onError(e: Exception) {
                    _adBanners.postValue(emptyList<AdBannerListBean>())
                }
            })
        }
    }

    private fun fetchLargeHandcart() {
        viewModelScope.launch {
            OkUtil.get(
                "/api/welcomePageItemConfig/largeHandcart",
                null,
                object : JsonCallback<ResponseBean<DabanModuleBean>>() {
                    override fun onSuccess(bean: ResponseBean<DabanModuleBean>) {
                        // A missing body or missing moduleConfig both yield an empty list.
                        _largeHandcartModules.postValue(bean.data?.moduleConfig ?: emptyList())
                    }

                    override fun onError(e: Exception) {
                        _largeHandcartModules.postValue(emptyList<DabanModuleBean.ModuleConfigDTO>())
                    }
                }
            )
        }
    }

    fun tab3OnClick() {
        // When logged out, only the one-key login flow starts, and the return skips the launch.
        if (!UserUtil.getInstance().isLogin) {
            OneKeyLoginUtil.getInstance(requireActivity()).init()
            return
        }
        // Passes the fixed identifier and entry path with false for the third argument.
        WgtLaunchUtils.getAppUtils().checkVersionWgt(
            requireContext(),
            "__UNI__699B940",
            false,
            "/pages/enter/enter"
        )
    }
}
