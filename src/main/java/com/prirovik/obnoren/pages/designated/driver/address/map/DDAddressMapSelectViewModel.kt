/*
 * Drives a map screen for picking an address, which returns the pick to whoever opened it. The
 * intent supplies an event key and an optional starting location. Camera moves run a nearby search
 * and keyword changes run a suggestion search; both fill searchList and select its first entry.
 * Selecting an entry checks it, moves the camera there and may show a centre marker, and the
 * confirm button is enabled only after the address passes a validity check. Confirming emits the
 * checked bean on FlowBus under the event key. The class also serves as the map's LocationSource,
 * passing on the shared current location.
 */
package com.prirovik.obnoren.pages.designated.driver.address.map

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Location
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.R
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.SimpleTypeBean
import com.dalriza.common.common.CommonLoadingViewHolder
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.prirovik.obnoren.pages.designated.driver.address.home.InfoWindowAdapterImpl
import com.prirovik.obnoren.pages.designated.driver.address.search.holder.DDAddressSearchHistoryEmptyViewHolder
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
import kotlin.collections.listOf

class DDAddressMapSelectViewModel: BaseViewModel(), IOnItemClickListener, LocationSource {
	
	// 传递给过来的数据
	var afferentLocationBean: LocationNewBean? = null
	// 选择结果回传所用的事件标识
	private var event = ""
	
	val keyWord = MutableLiveData<String>()
	val searchList = MutableLiveData<List<Any>>()
	
	val viewHolders = listOf(
		DDAddressMapSelectViewHolder::class.java,
		DDAddressSearchHistoryEmptyViewHolder::class.java, // 列表中的空视图类型
		CommonLoadingViewHolder::class.java // 加载中的空视图类型
	)
	
	/**
	 * Last camera centre, stored by onMapCameraChanged; getData uses it as the search reference
	 * point in preference to the device location.
	 */
	private var latLng: LatLng? = null
	var map: TencentMap? = null
	private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
	/**
	 * currentClick sets this to true and onItemClick sets it to false.
	 */
	var userMove = true // 是否是用户手动移动地图的标识
	val confirmEnable = MutableLiveData(false) // 确认按钮是否可用
	var marker: Marker? = null
	var pointTitle = ""
	
	override fun initContext(context: Context, intent: Intent) {
		super.initContext(context, intent)
		event = noNull(intent.getStringExtra("event"))
		afferentLocationBean = intent.getSerializableExtra("data") as? LocationNewBean
		// 关键字变化
		keyWord.observe(requireContext().getLifecycleOwner()) {
			getData(true)
		}
		// Once the map has called activate, each location update is forwarded to it as a Location.
		LocationHelper.currentLocation.observe(requireContext().getLifecycleOwner()) {
			val location = Location("")
			location.latitude = it.latitude
			location.longitude = it.longitude
			if (!it.direction.isNaN()) {
				// The bearing is clamped, so a direction of 0 becomes 1 and 360 becomes 359; a NaN
				// direction leaves the bearing unset.
				location.bearing = it.direction.toFloat().coerceIn(1F, 359F)
			}
			locationChangedListener?.onLocationChanged(location)
		}
	}
	
	fun getData(keyWordChanged: Boolean) {
		// The list first shows only the loading placeholder type while the request runs.
		searchList.postValue(listOf(SimpleTypeBean(-2)))
		// Results are the POIs followed by afferentLocationBean while it is still set. A non-empty
		// result auto-selects index 0; an empty result disables confirm.
		val resultFunction = { poiList: List<LocationNewBean> ->
			searchList.value = poiList + (afferentLocationBean ?.let { listOf(it) } ?: listOf())
			if (poiList.isNotEmpty()) onItemClick(0, 0)
			else confirmEnable.value = false
		}
		// Camera moves pass false, so they always run the nearby search, even when a keyword is
		// typed.
		if (!keyWord.value.isNullOrEmpty() && keyWordChanged) {
			val param = SuggestionParam(
				noNull(keyWord.value),
				noNull(LocationHelper.currentLocation.value ?.city, "临沂")
			)
			if (latLng != null) {
				// 以地图中心点作为检索的参考位置
				param.location(latLng)
			} else {
				LocationHelper.currentLocation.value ?.let {
					// 没有中心点时以定位位置作为检索的参考位置
					param.location(LatLng(it.latitude, it.longitude))
				}
			}
			MapHelper.suggestion(param, resultFunction)
		} else {
			// With neither a camera centre nor a location, no request is made and the placeholder
			// stays.
			if (latLng == null && LocationHelper.currentLocation.value == null) return
			MapHelper.explore(latLng ?: LatLng(
				LocationHelper.currentLocation.value!!.latitude,
				LocationHelper.currentLocation.value!!.longitude
			), 5000, resultFunction)
		}
	}
	
	/**
	 * Map camera callback: it records the centre and the map, then runs a nearby search around
	 * that centre.
	 */
	fun onMapCameraChanged(cameraPosition: CameraPosition, map: TencentMap) {
		showLog("地图改变监听 onMapCameraChanged")
		latLng = cameraPosition.target
		this.map = map
		getData(false)
	}
	
	// 点击当前位置按钮
	fun currentClick(mapView: MapView) {
		LocationHelper.currentLocation.value ?.also {
			userMove = true
			val latLng = LatLng(it.latitude, it.longitude)
			mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
		}
	}
	
	/**
	 * Clearing the keyword fires the keyword observer, and getData then takes the nearby-search
	 * path because the keyword is empty.
	 */
	fun cancelClick() { keyWord.value = "" }
	
	// 点击确认按钮
	fun confirmClick() {
		// While a search loads, the list holds only the loading placeholder, so nothing is found.
		val locationBean = searchList.value!!.firstOrNull {
			(it as? LocationNewBean)?.checked?.get() == true
		} as? LocationNewBean
		if (locationBean == null) {
			showToast("获取数据失败")
			return
		}
		FlowBus.with<LocationNewBean>(event).tryEmit(locationBean)
		finish()
	}
	
	// 点击地址列表
	override fun onItemClick(position: Int, type: Int) {
		// Checks only the item at position and unchecks the rest, writing only items whose state
		// differs.
		searchList.value!!.forEachIndexed { index, obj ->
			val locationBean = obj as LocationNewBean
			if (locationBean.checked.get() != (index == position)) {
				locationBean.checked.set(index == position)
			}
		}
		userMove = false
		val locationBean = searchList.value!![position] as LocationNewBean
		map ?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(
			locationBean.latitude, locationBean.longitude
		)))
		pointTitle = locationBean.title
		if (latLng?.latitude == locationBean.latitude
			&& latLng?.longitude == locationBean.longitude) {
			// 地址相等的话，移过去之后坐标不变，所以要手动显示气泡
			showCenterMarker()
			afferentLocationBean = null
			return
		}
		// afferentLocationBean is cleared after the first selection, so it is appended only to the
		// first result list and the marker is forced only then.
		if (afferentLocationBean != null) {
			showCenterMarker()
		}
		afferentLocationBean = null
	}
	
	// 显示中心点的标记点
	fun showCenterMarker() {
		// Does nothing until onMapCameraChanged has supplied the map.
		if (map == null) return
		// Removes the previous marker so at most one centre marker exists.
		marker?.remove()
		val target = map!!.cameraPosition.target
		val point: Point = map!!.projection.toScreenLocation(target)
		marker = map!!.addMarker(
			MarkerOptions(target).anchor(0.5f, 1f).title(pointTitle)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point))
		)
		map!!.setInfoWindowAdapter(InfoWindowAdapterImpl())
		marker?.let { m ->
			m.isInfoWindowEnable = true
			// Fixes the marker at the centre's screen point computed above.
			m.setFixingPoint(point.x, point.y)
			m.isFixingPointEnable = true
			m.showInfoWindow()
		}
		// Confirm stays in its current state until the validity callback posts a result.
		MapHelper.judgeAddressValid(target) { valid ->
			confirmEnable.postValue(valid)
		}
	}
	
	/**
	 * LocationSource hook: the map hands over the listener that location updates are pushed to,
	 * and deactivate drops it.
	 */
	override fun activate(locationChangedListener: LocationSource.OnLocationChangedListener) {
		this.locationChangedListener = locationChangedListener
	}

	override fun deactivate() {
		locationChangedListener = null
	}
}
