/*
 * Lets the user pick an address on a map. The caller starts it through an event key that is tied
 * to a FlowBus flow. start asks for GPS and permission, launches the screen with the key and an
 * optional starting location, and returns the FlowBus flow for that key. The screen gives the map
 * to the view model, centres the camera on the passed location or else the current one, and passes
 * later camera moves and list taps to the view model. The map view's lifecycle and location
 * updates follow the activity's own start, resume, pause, stop and destroy.
 */
package com.prirovik.obnoren.pages.designated.driver.address.map

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityDDAddressMapSelectBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmStatic

class DDAddressMapSelectActivity :
    BaseBindingActivity<ActivityDDAddressMapSelectBinding, DDAddressMapSelectViewModel>() {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            event: String,
            bean: LocationNewBean? = null
        ): Flow<LocationNewBean> {
            // The activity is started only from inside this callback, so it opens only when
            // LocationHelper invokes it.
            LocationHelper.requestGpsAndPermission(context = context, background = true) {
                Intent(context, DDAddressMapSelectActivity::class.java)
                    .putExtra("event", event)
                    .putExtra("data", bean)
                    .let {
                        context.startActivity(it)
                    }
            }
            // The flow is returned whether or not the callback has run yet, so callers must
            // collect it under the same event string the screen receives as its "event" extra.
            return FlowBus.with<LocationNewBean>(event)
        }
    }

    override fun getViewModelClass(): Class<DDAddressMapSelectViewModel> {
        return DDAddressMapSelectViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_d_d_address_map_select
    }


    override fun initData() {
        binding.viewModel = viewModel
        // The view model must hold the map before the camera code below, which moves the camera
        // through viewModel.map when a location bean was passed in.
        viewModel.map = binding.mapView.map
        binding.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener{
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                cameraPosition?:return
                // The first camera change after opening is not a user move
                if (!viewModel.userMove) {
                    viewModel.userMove = true
                    // On that first settle the centre marker is shown only if a point title
                    // already exists; every later settle goes to onMapCameraChanged.
                    if (viewModel.pointTitle.isNotEmpty()) {
                        viewModel.showCenterMarker()
                    }
                    return
                }
                viewModel.onMapCameraChanged(cameraPosition, binding.mapView.map)
            }
        })

        // With no passed-in location, the camera goes to the last known current location at zoom
        // 18; if that is also null, the camera stays where the map first put it.
        if (null == viewModel.afferentLocationBean) {
            LocationHelper.currentLocation.value?.run {
                binding.mapView.map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(this.latitude, this.longitude), 18f
                        )
                    )
                )
            }
        } else {
            viewModel.map?.run {
                this.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(
                                viewModel.afferentLocationBean!!.latitude,
                                viewModel.afferentLocationBean!!.longitude
                            ), 18f
                        )
                    )
                )
            }
        }

        // Search results redraw the list, and taps on its rows go to the view model as the item
        // click listener.
        viewModel.searchList.observe(this) {
            binding.rv.refresh(it)
        }
        binding.rv.addOnItemClickListener(viewModel)

        // The view model acts as the location source that feeds the my-location dot styled below.
        binding.mapView.map.setLocationSource(viewModel)
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.setMyLocationStyle(
            MyLocationStyle()
                .myLocationType(1)
                .fillColor(android.graphics.Color.parseColor("#55596ebf"))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx))
                .strokeWidth(0)
                .strokeColor(android.graphics.Color.parseColor("#55596ebf"))
        )
    }


    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Location updates start on each resume after the permission check and stop on every
        // pause, so they run only while the screen is in the foreground.
        LocationHelper.requestGpsAndPermission(context = requireContext(), background = false) {
            LocationHelper.startLocation(false)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        LocationHelper.stopLocation()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, while the binding can still be
        // reached.
        binding?.run {
            this.mapView.onDestroy()
        }
        super.onDestroy()
    }
}
