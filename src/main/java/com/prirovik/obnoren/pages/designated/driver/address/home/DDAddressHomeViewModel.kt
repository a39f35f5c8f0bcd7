/*
 * Backs a map screen for picking a pick-up or delivery address. It seeds the contact name and
 * phone from the signed-in user and from any passed-in location, and forwards shared location
 * updates to the map's location layer. Each camera move is reverse-geocoded into `location` and
 * marked at the screen center. On confirm, the input is validated and tracking is optionally
 * pushed; then the location is either saved to favorites or emitted on the `event` FlowBus key,
 * and the screen closes. initContext must run before the click handlers, which read `type`,
 * `event` and `open`.
 */
package com.prirovik.obnoren.pages.designated.driver.address.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EAddressType
import com.dalriza.common.enums.EDDType
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.call.back.fragment.ContactSelectCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.permission
import com.dalriza.common.ktx.sensitiveWordCheck
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.utils.AllUtils
import com.dalriza.common.utils.PhoneUtil
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.UserBean
import com.prirovik.obnoren.helper.UserHelper
import com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchActivity
import com.prirovik.obnoren.utils.PushEven
import com.prirovik.obnoren.utils.PushEvenUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONObject

class DDAddressHomeViewModel : BaseViewModel(), LocationSource {

    var marker: Marker? = null
    /**
     * Stays "0" until contactsClick sets it to "1"; only read as the isClickBook tracking value.
     */
    var isClickBook: String = "0"
    val type = MutableLiveData<EAddressType>()
    val name = MutableLiveData("")
    val phone = MutableLiveData("")
    /**
     * These flags turn false once a passed-in contact or the contact picker fills the field, and
     * nothing here sets them back to true.
     */
    val nameInit = MutableLiveData(true)
    val phoneInit = MutableLiveData(true)
    /**
     * Read with !!, so it must never hold null; when true, confirm saves to favorites before
     * emitting.
     */
    val save = MutableLiveData(false)
    private var event = "d_d_address_select"
    var extraLocation: LocationNewBean? = null
    val location = MutableLiveData<LocationNewBean>()
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * A non-empty value turns on tracking in confirmClick, and "qu" selects the pick-up event
     * name.
     */
    var open = ""

    /**
     * Updated from judgeAddressValid each time a new center marker is drawn.
     */
    val confirmEnable = MutableLiveData(true)

    fun getConfirmText(): String {
        return when (type.value) {
            EAddressType.START -> {
                "确认取车地址"
            }
            EAddressType.END -> {
                "确认送车地址"
            }
            else -> {
                "确认地址"
            }
        }
    }

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // Plain cast, so a missing or wrong "type" extra throws here.
        type.value = intent.getSerializableExtra("type") as EAddressType
        extraLocation = intent.getSerializableExtra("data") as? LocationNewBean
        event = intent.getStringExtra("event").noNull("d_d_address_select")
        open = intent.getStringExtra("open").noNull("")
        (UserHelper.userInfo.value as? UserBean)?.run {
            this@DDAddressHomeViewModel.name.value = this.name
            this@DDAddressHomeViewModel.phone.value = this.phone
        }
        // Runs after the profile copy, so non-empty contact fields from the passed location
        // override the user's own name and phone.
        extraLocation?.run {
            if (!this.contactName.isNullOrEmpty()) {
                name.value = this.contactName
                nameInit.value = false
            }
            if (!this.contactPhone.isNullOrEmpty()) {
                phone.value = this.contactPhone
                phoneInit.value = false
            }
        }
        // 判断GPS是否打开和权限
        if (LocationHelper.currentLocation.value == null) {
            LocationHelper.requestGpsAndPermission(context, false) {
                LocationHelper.startLocation(true)
            }
        }

        // Each update becomes an android Location for the listener the map gave through activate;
        // before activate or after deactivate the listener is null and the update is dropped.
        LocationHelper
            .currentLocation
            .observe(requireContext().getLifecycleOwner()) {
                val changedEvent = Location("")
                changedEvent.latitude = it.latitude
                changedEvent.longitude = it.longitude
                if (!it.direction.isNaN()) {
                    // Bearing is kept within 1..359, so a direction of 0 becomes 1 and 360 becomes
                    // 359; a NaN direction leaves bearing unset.
                    changedEvent.bearing = it.direction.toFloat().coerceAtMost(359f).coerceAtLeast(1f)
                }
                locationChangedListener?.onLocationChanged(changedEvent)
            }
    }

    fun currentClick(mapView: MapView) {
        val it = LocationHelper.currentLocation.value
        if (it != null) {
            // Recenters at zoom 18, and does nothing while no location is known.
            mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 18f))
        }
    }

    fun changeClick() {
        // Needs `type` set by initContext because of the !!, and passes `open` through to the
        // search screen.
        DDAddressSearchActivity.start(
            requireContext(),
            EDDType.SEND,
            type.value!!,
            "d_d_address_search".buildEventKey(requireContext()),
            open
        )
    }

    fun contactsClick() {
        isClickBook = "1"
        PushEvenUtil.userBehaviorCollectionAll(
            requireContext(),
            "business_customer_page_click_phone_book"
        )
        // The picker opens only after READ_CONTACTS is granted; the picked name and phone
        // overwrite both fields and clear both init flags.
        requireActivity().permission(
            "1.申请通讯录权限用于提供快捷服务",
            arrayOf(Manifest.permission.READ_CONTACTS)
        ) {
            ContactSelectCallBackFragment.startActivityCallBack(
                requireContext(), 0x2713,
                object : IOnStartActivityForResultCallBack {
                    override fun callBack(data: Intent) {
                        ContactSelectCallBackFragment.parseData(data) { name, phone ->
                            this@DDAddressHomeViewModel.name.value = name
                            this@DDAddressHomeViewModel.phone.value = phone
                            this@DDAddressHomeViewModel.nameInit.value = false
                            this@DDAddressHomeViewModel.phoneInit.value = false
                        }
                    }
                }
            )
        }
    }

    fun confirmClick() {
        // Each check returns early when verifyDataNotPass reports a failure. The phone format is
        // only checked when a phone is entered, and the name rules apply only to a non-empty name,
        // so a name like "A" fails the length rule.
        if (!phone.value.isNullOrEmpty() && PhoneUtil.isPhone(phone.value).verifyDataNotPass("联系人电话格式不正确")) {
            return
        }
        if (!name.value.isNullOrEmpty()) {
            if (name.value.verifyDataNotPass("请输入发车人姓名")) {
                return
            }
            if ((name.value!!.length > 1).verifyDataNotPass("发车人姓名长度不能少于2位")) {
                return
            }
        }
        // A location must exist and carry a title; both come from the geocode result set in
        // onMapCameraChanged.
        if (location.value.verifyDataNotPass("地址获取失败")) {
            return
        }
        if (location.value?.title.verifyDataNotPass("无法获取位置信息")) {
            return
        }
        // Copies the contact onto the location bean so the saved or emitted data carries it.
        location.value?.contactName = name.value
        location.value?.contactPhone = phone.value
        if (!TextUtils.isEmpty(open)) {
            val pushEvenList: JSONArray? = JSONArray()
            val pushEvenMap: HashMap<String, Any> = HashMap<String, Any>()
            // The same timestamp fills all five time fields; clickBookNum is always "1", and
            // isSaveAddressBook mirrors `save`.
            val time = AllUtils.getTime()
            pushEvenMap["changeLocationTime"] = time
            pushEvenMap["changeMapTime"] = time
            pushEvenMap["inputUserTime"] = time
            pushEvenMap["inputPhoneTime"] = time
            pushEvenMap["submitTime"] = time
            pushEvenMap["isClickBook"] = isClickBook
            pushEvenMap["clickBookNum"] = "1"
            if (save.value!!) {
                pushEvenMap["isSaveAddressBook"] = "1"
            } else {
                pushEvenMap["isSaveAddressBook"] = "0"
            }
            pushEvenList!!.put(JSONObject(pushEvenMap))
            // "qu" sends the pick-up event; any other non-empty `open` sends the delivery event.
            if ("qu" == open) {
                PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_inside_page_of_pick_up_location", pushEvenList)
            } else {
                PushEven.getInstance().pushEvenDaiJia("pd_qusong_homepage_delivery_location_inside_page", pushEvenList)
            }
        }
        // With saving on, emitting waits for the API success in saveAddress; otherwise the
        // location is emitted at once.
        fun submit() {
            if (save.value!!) {
                saveAddress()
            } else {
                postEventAndFinish()
            }
        }
        // A non-empty name must pass the sensitive-word check first, and submit runs only in its
        // third callback, while the second shows the offending word. A null or empty name skips
        // the check and submits directly.
        name.value.run {
            // 违禁词检测
            this?.takeIf { it.isNotEmpty() }?.run {
                this.sensitiveWordCheck({}, {
                    showToast("发车人姓名含有敏感词汇[$it]")
                }, {
                    submit()
                })
            } ?: run {
                submit()
            }
        }
    }

    fun onMapCameraChanged(cameraPosition: CameraPosition, map: TencentMap) {
        // The geocode callback replaces `location` before redrawing, and showCenterMarker depends
        // on that because it reads `location.value!!`.
        MapHelper.geo2address(cameraPosition.target) {
            location.value = LocationNewBean.createByGeo2AddressResultObject(it)
            showCenterMarker(map)
        }
    }

    /**
     * 显示地图中间标志
     */
    fun showCenterMarker(map: TencentMap) {
        // The previous marker is removed, so at most one center marker exists at a time.
        marker?.remove()
        map.cameraPosition?.target?.let {
            // The center's screen point becomes the marker's fixing point, which keeps the pin at
            // the screen center while the map pans.
            val centerPoint: Point = map.projection.toScreenLocation(it)
            val markerOptions = MarkerOptions(it)
                .anchor(0.5f, 1f)
            marker = map.addMarker(
                markerOptions.title(location.value!!.title).icon(
                    BitmapDescriptorFactory.fromResource(
                        if (type.value == EAddressType.START) {
                            // START uses the pick-up icon; END or any other type uses the delivery
                            // icon.
                            R.drawable.ic_map_qu
                        } else {
                            R.drawable.ic_map_song
                        }
                    )
                )
            )
            // A new adapter is set on every redraw; it renders the title given to the marker.
            map.setInfoWindowAdapter(InfoWindowAdapterImpl())
            marker?.run {
                this.isInfoWindowEnable = true
                setFixingPoint(centerPoint.x, centerPoint.y)
                isFixingPointEnable = true
                showInfoWindow()
            }
            // postValue lets the validity result arrive from any thread.
            MapHelper.judgeAddressValid(it) { valid ->
                confirmEnable.postValue(valid)
            }
        }
    }

    private fun saveAddress() {
        location.value!!.run {
            val data = mapOf(
                "locationName" to this.title,
                "locationProvince" to this.province,
                "locationCity" to this.city,
                "locationDistrict" to this.district,
                "locationAddress" to this.snippet,
                "locationLola" to "${longitude},${latitude}",
                "personName" to this.contactName,
                "personPhone" to this.contactPhone
            )
            OkUtil.post(
                "/api/customer/favorite/address/add",
                data,
                object : JsonCallback<ResponseBean<Any>>() {
                    override fun showLoadingDialog(): Context {
                        return requireContext()
                    }

                    // Only success is handled here: it logs the event, then emits and closes
                    // exactly like the non-saving path.
                    override fun onSuccess(r: ResponseBean<Any>?) {
                        PushEvenUtil.userBehaviorCollectionAll(requireContext(), "business_customer_page_confirm_load_address")
                        postEventAndFinish()
                    }
                }
            )
        }
    }

    private fun postEventAndFinish() {
        // `location` must be non-null here; confirmClick ensures that through its earlier checks.
        FlowBus.with<LocationNewBean>(event).tryEmit(location.value!!)
        finish()
    }

    override fun activate(locationChangedListener: LocationSource.OnLocationChangedListener?) {
        // The map's location layer hands over the listener that the observer in initContext feeds.
        this.locationChangedListener = locationChangedListener
    }

    override fun deactivate() {
        locationChangedListener = null
    }
}
