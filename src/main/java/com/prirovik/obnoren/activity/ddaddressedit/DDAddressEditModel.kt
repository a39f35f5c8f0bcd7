/*
 * Lets the user pick a new destination for an existing order on a map, then sends the change to
 * the server. The order passed in the intent supplies the current destination, which is added once
 * to the first list of places. Panning the map or typing a keyword fills searchList through
 * MapHelper, and each result fills in the first row as the selection and centres the map on it.
 * Confirming runs two requests, a check request and then the change request, with a popup before
 * the second. Success emits the chosen place on FlowBus under the event key and finishes.
 */
package com.prirovik.obnoren.activity.ddaddressedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.dalriza.common.R
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.SimpleTypeBean
import com.dalriza.common.common.CommonLoadingViewHolder
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.ActivityRouter
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.bean.CouponBean
import com.prirovik.obnoren.dialog.SetAddressMapSelectPopup
import com.prirovik.obnoren.dialog.SetAddressTipPopup
import com.prirovik.obnoren.newly.activity.CouponSelectNew
import com.prirovik.obnoren.pages.designated.driver.address.home.InfoWindowAdapterImpl
import com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewHolder
import com.prirovik.obnoren.utils.HttpConst
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

/**
 * Also acts as the map's LocationSource, so the map's own location dot follows
 * LocationHelper.currentLocation instead of a separate locator.
 */
class DDAddressEditModel: BaseViewModel(), IOnItemClickListener, LocationSource {
    /**
     * FlowBus channel key from the intent extra; the chosen LocationNewBean is emitted on it after
     * a successful change.
     */
    var event: String = ""
    var orderBean: DaiJiaOrderBean.OrderList? = null
    /**
     * The order's current destination as a list entry. It is appended to the next result list and
     * cleared by the first onItemClick after that.
     */
    var afferentLocationBean: LocationNewBean? = null
    /**
     * Last camera target reported by onMapCameraChanged; null until the map first moves.
     */
    private var latLng: LatLng? = null
    val keyWord = MutableLiveData<String>()
    /**
     * Holds either the single loading placeholder or LocationNewBean results, plus the appended
     * order destination.
     */
    val searchList = MutableLiveData<List<Any>>()
    /**
     * Row types for the result list: place rows and the loading row shown while a search runs.
     */
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        DDAddressMapSelectViewHolder::class.java,
        CommonLoadingViewHolder::class.java,
    )
    /**
     * Set to false when a search returns nothing, otherwise set from MapHelper.judgeAddressValid
     * for the centred point.
     */
    val confirmEnable = MutableLiveData(false)
    var map: TencentMap? = null
    /**
     * Set to true when the user recentres on their location and false when a list row moves the
     * camera.
     */
    var userMove = true

    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = noNull(intent.getStringExtra("event"))
        orderBean = intent.getSerializableExtra("data") as? DaiJiaOrderBean.OrderList
        // Only an order with a non-empty destinationLola gets its destination shown as a
        // selectable entry.
        if(!TextUtils.isEmpty(orderBean!!.destinationLola)) {
            afferentLocationBean = LocationNewBean()
            afferentLocationBean?.longitude = getLola(orderBean!!.destinationLola)[0]
            afferentLocationBean?.latitude = getLola(orderBean!!.destinationLola)[1]
            afferentLocationBean?.title = orderBean!!.destination
            afferentLocationBean?.address = orderBean!!.destinationAddress
            afferentLocationBean?.province = orderBean!!.destinationProvince
            afferentLocationBean?.city = orderBean!!.destinationCity
            afferentLocationBean?.district = orderBean!!.destinationDistrict
        }
        // Every keyword change, including the reset in cancelClick, reruns the search as a keyword
        // search.
        keyWord.observe(requireContext().getLifecycleOwner()) {
            getData(true)
        }
        LocationHelper.currentLocation.observe(requireContext().getLifecycleOwner()) { location ->
            val loc = Location("")
            loc.latitude = location.latitude
            loc.longitude = location.longitude
            // The clamp keeps the bearing within 1..359: a direction of 0 becomes 1 and 400
            // becomes 359. A NaN direction leaves the bearing unset.
            if (!location.direction.isNaN()) {
                loc.bearing =
                    (location.direction).toFloat().coerceAtMost(359f).coerceAtLeast(1f)
            }
            locationChangedListener?.onLocationChanged(loc)
        }
    }

    /**
     * Splits "longitude,latitude", so "118.35,35.05" gives [118.35, 35.05]. Index 0 is longitude,
     * which matches how confirmClick writes destinationLola.
     */
    private fun getLola(lola : String) : DoubleArray {
        val array = lola.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val lola = DoubleArray(2)
        if (array.isNotEmpty()) {
            lola[0] = array[0].toDouble()
            lola[1] = array[1].toDouble()
        }
        return lola
    }

    fun getData(keyWordChanged: Boolean) {
        // Shows the loading row at once. The callback below replaces it with the results.
        searchList.postValue(listOf(SimpleTypeBean(-2)))
        // The order destination, if still present, goes after the search results, so index 0 is
        // always the first search result. Selecting row 0 centres the map and refreshes the
        // marker.
        fun onSuccess(list : List<LocationNewBean>) {
            val afferentLocation = afferentLocationBean
            if (afferentLocation == null) {
                searchList.value = list
            } else {
                searchList.value = list.plus(afferentLocation)
            }
            if (list.isNotEmpty()) {
                // Only the real results decide whether row 0 is selected. An empty result with an
                // appended order destination still disables confirm.
                onItemClick(0, 0)
            } else {
                confirmEnable.value = false
            }
        }
        // Runs a keyword search only for a non-empty keyword that was just changed. Camera moves
        // with an active keyword fall through to the nearby search below.
        if (!keyWord.value.isNullOrEmpty() && keyWordChanged) {
            val param = SuggestionParam(
                noNull(keyWord.value),
                noNull(LocationHelper.currentLocation.value?.city, "临沂")
            )
            // Biases the search toward the camera target, or toward the device location if the map
            // has not moved yet.
            latLng?.let {
                param.location(it)
            } ?: LocationHelper.currentLocation.value?.run {
                param.location(LatLng(latitude, longitude))
            }
            MapHelper.suggestion(param, ::onSuccess)
        } else {
            // With no camera target and no device fix there is no point to search around, so the
            // list keeps the loading row.
            if (latLng == null && LocationHelper.currentLocation.value == null) {
                return
            }
            // Searches around the camera target, or the device location if there is none, and
            // passes 5000 as the second argument.
            MapHelper.explore(
                latLng ?: LatLng(LocationHelper.currentLocation.value!!.latitude, LocationHelper.currentLocation.value!!.longitude),
                5000,
                ::onSuccess
            )
        }
    }

    fun onMapCameraChanged(cameraPosition: CameraPosition, map: TencentMap) {
        showLog("地图改变监听 onMapCameraChanged")
        // Stores the target before searching so getData and onItemClick compare against the latest
        // centre.
        latLng = cameraPosition.target
        this.map = map
        getData(false)
    }

    fun currentClick(mapView : MapView) {
        LocationHelper.currentLocation.value?.run {
            userMove = true
            // Moves the camera to the device location at zoom level 18; nothing happens before the
            // first location fix.
            mapView.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude),
                    18f
                )
            )
        }
    }

    fun cancelClick() {
        // The keyword observer then runs getData(true), which finds the keyword empty and searches
        // nearby.
        keyWord.value = ""
    }

    var setAddressMapSelectPopup:SetAddressMapSelectPopup? = null
    fun confirmClick() {
        // The selected row is the one whose checked flag is true. If none is checked, a toast is
        // shown and nothing is sent.
        val bean = searchList.value!!
            .firstOrNull { (it as? LocationNewBean)?.checked?.get() == true } as LocationNewBean? ?: run {
            showToast("获取数据失败")
            return
        }
        val hashMap = hashMapOf<String, Any?>()
        hashMap.put("destination", bean.title)
        hashMap.put("destinationAddress", bean.address)
        hashMap.put("destinationCity", bean.city)
        hashMap.put("destinationDistrict", bean.district)
        // Written as longitude first, then latitude, the same order getLola reads.
        hashMap.put("destinationLola", "${bean.longitude},${bean.latitude}")
        hashMap.put("destinationProvince", bean.province)
        // Also sends the device's current position together with the new destination.
        hashMap.put("lola", "${LocationHelper.currentLocation.value!!.longitude},${LocationHelper.currentLocation.value!!.latitude}")
        hashMap.put("orderNo", orderBean!!.orderNo)
        hashMap.put("couponId", orderBean!!.couponId)
        OkUtil.post(HttpConst.changeDestinationCheck, hashMap, object :JsonCallback<ResponseBean<ChangeDestinationCheckBean>>(){
            override fun onSuccess(data: ResponseBean<ChangeDestinationCheckBean>) {
                // A pop-up that also offers a coupon choice appears only for price calculation
                // type 1 when the check response reports existPaidOrderFee "1". Every other case
                // goes to the tip popup in setData.
                if (1 == orderBean!!.priceCalculationType) {
                    if ("1" == data.data.existPaidOrderFee) {
                        setAddressMapSelectPopup = XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(SetAddressMapSelectPopup(requireContext(), orderBean, data.data, bean, object : SetAddressMapSelectPopup.SelectListener{
                                override fun selectOK() {
                                    // In this branch the destination is emitted and the screen
                                    // closed without the change request that setData sends.
                                    FlowBus.with<LocationNewBean>(event).tryEmit(bean)
                                    finish()
                                }
                                override fun selectCoupon(bundle: Bundle) {
                                    // Request code 5 must match the check in onActivityResult for
                                    // the chosen coupon to reach the popup.
                                    ActivityRouter.startActivityForResult(
                                        requireActivity(),
                                        CouponSelectNew::class.java,
                                        5,
                                        bundle
                                    )
                                }
                            })) as SetAddressMapSelectPopup
                        setAddressMapSelectPopup?.show()
                    } else {
                        setData(bean,data.data)
                    }
                } else {
                    setData(bean,data.data)
                }
            }

            override fun showLoadingDialog(): Context {
                return requireContext()
            }

        })
    }

    /**
     * Shows a confirmation popup for the checked place. Accepting posts the change request, which
     * repeats the destination fields from confirmClick.
     */
    fun setData(find: LocationNewBean,checkBean : ChangeDestinationCheckBean){
        XPopup.Builder(context).asCustom(SetAddressTipPopup(context,orderBean,checkBean, object : SetAddressTipPopup.SelectListener {
            override fun selectOK() {
                val hashMap = hashMapOf<String, Any?>()
                hashMap.put("destination", find.title)
                hashMap.put("destinationAddress", find.address)
                hashMap.put("destinationCity", find.city)
                hashMap.put("destinationDistrict", find.district)
                hashMap.put("destinationLola", "${find.longitude},${find.latitude}")
                hashMap.put("destinationProvince", find.province)
                hashMap.put("lola", "${LocationHelper.currentLocation.value!!.longitude},${LocationHelper.currentLocation.value!!.latitude}")
                hashMap.put("orderNo", orderBean!!.orderNo)
                // The key from the check response ties this change request to the earlier check.
                hashMap.put("changeDestinationKey", checkBean.changeDestinationKey)
                OkUtil.post(HttpConst.changeDestination, hashMap, object : JsonCallback<ResponseBean<Any>>() {
                    override fun onSuccess(data: ResponseBean<Any>) {
                        // Listeners registered under the same event key get the new destination,
                        // and then the screen closes.
                        FlowBus.with<LocationNewBean>(event).tryEmit(find)
                        finish()
                    }

                    override fun showLoadingDialog(): Context {
                        return requireContext()
                    }

                })

            }

            override fun clearOK() {

            }
        })).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A coupon result is applied only while the coupon popup is still showing; otherwise it is
        // dropped.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            if (setAddressMapSelectPopup != null && setAddressMapSelectPopup!!.isShow) {
                val bean = data!!.getSerializableExtra("couponBean") as CouponBean?
                setAddressMapSelectPopup?.setCoupon(bean)
            }
        }
    }


    /**
     * Checks exactly one row and only writes flags that change, so unchanged rows do not notify
     * their bindings.
     */
    override fun onItemClick(position: Int, type: Int) {
        searchList.value!!.map {
            it as LocationNewBean
        }.forEachIndexed { index, it ->
            if (it.checked.get() != (index == position)) {
                it.checked.set(index == position)
            }
        }
        // Marks the coming camera move as caused by the list, not by the user.
        userMove = false
        val bean = searchList.value!!.map {
            it as LocationNewBean
        }[position]
        map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(bean.latitude, bean.longitude)))
        pointTitle = bean.title
        // If the camera had not yet reached the row's point, the marker is drawn now only on the
        // pass that still holds the order destination. Otherwise the later camera change is left
        // to refresh the list.
        if (latLng?.latitude != bean.latitude || latLng?.longitude != bean.longitude) {
            if (afferentLocationBean != null) {
                showCenterMarker()
            }
        } else {
            showCenterMarker()
            // 传入的目的地只在首次加载时追加到列表，用后清空
            afferentLocationBean = null
            return
        }
        // Clears the order destination in both branches, so it joins only one result list.
        afferentLocationBean = null
    }

    var marker: Marker? = null

    var pointTitle = ""
    /**
     * Redraws one marker at the camera centre titled with pointTitle, then checks that point's
     * address for confirmEnable. It does nothing until onMapCameraChanged has supplied a map.
     */
    fun showCenterMarker() {
        if (map == null) {
            return
        }
        marker?.remove()
        // Converts the camera centre to screen pixels so the marker can be pinned to that screen
        // point.
        val latLng = map!!.cameraPosition.target
        val point = map!!.projection.toScreenLocation(latLng)
        marker = map!!.addMarker(
            MarkerOptions(latLng)
                .anchor(.5f, 1f)
                .title(pointTitle)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point))
        )
        map!!.setInfoWindowAdapter(InfoWindowAdapterImpl())
        marker?.let {
            it.isInfoWindowEnable = true
            // Fixing the marker to the screen point keeps it at the centre while the map pans
            // under it.
            it.setFixingPoint(point.x, point.y)
            it.isFixingPointEnable = true
            it.showInfoWindow()
        }
        // The check result is posted rather than set, so the callback may arrive off the main
        // thread.
        MapHelper.judgeAddressValid(latLng) {
            confirmEnable.postValue(it)
        }
    }

    /**
     * The listener stored here receives the forwarded locations from the currentLocation observer
     * until deactivate clears it.
     */
    override fun activate(locationChangedListener: LocationSource.OnLocationChangedListener) {
        this.locationChangedListener = locationChangedListener
    }

    override fun deactivate() {
        locationChangedListener = null
    }
}
