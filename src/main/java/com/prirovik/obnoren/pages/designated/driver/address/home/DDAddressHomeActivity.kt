/*
 * Hosts a map screen for picking an address and contact details, and returns the pick through a
 * FlowBus flow. start() asks for GPS and permission, then launches the activity with the address
 * type, starting location, event key and open flag as extras, and hands back the flow for that
 * key. initData wires the map camera, uses the view model as the location source and sets the
 * location style before it sets up the name and phone fields. Results on the search event key move
 * the camera and fill the contact fields, and userMove separates these moves made by code from
 * user drags.
 */
package com.prirovik.obnoren.pages.designated.driver.address.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.enums.EAddressType
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.observe
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.lifecycleOwner
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityDDAddressHomeBinding
import com.prirovik.obnoren.utils.PushEvenUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import kotlinx.coroutines.flow.MutableSharedFlow

class DDAddressHomeActivity :
    BaseBindingActivity<ActivityDDAddressHomeBinding, DDAddressHomeViewModel>() {

    companion object {

        /**
         * The activity launches only inside the GPS and permission callback, but the flow is
         * returned at once, so callers can collect it before any result arrives; a null location
         * falls back to the current value of LocationHelper.cityLocation.
         */
        @JvmStatic
        fun start(
            context: Context,
            type: EAddressType,
            location: LocationNewBean?,
            eventKey: String,
            open: String
        ): MutableSharedFlow<LocationNewBean> {
            LocationHelper.requestGpsAndPermission(context, true) {
                context.startActivity(
                    Intent(context, DDAddressHomeActivity::class.java)
                        .putExtra("type", type)
                        .putExtra("data", location ?: LocationHelper.cityLocation.value)
                        .putExtra("event", eventKey)
                        .putExtra("open", open)
                )
            }
            return FlowBus.with(eventKey)
        }
    }

    /**
     * True by default; set to false just before a search result moves the camera, and set back to
     * true by the next finished camera change.
     */
    private var userMove = true

    override fun getViewModelClass(): Class<DDAddressHomeViewModel> {
        return DDAddressHomeViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        binding.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            override fun onCameraChangeFinished(position: CameraPosition?) {
                position ?: return
                // For example, after a search result sets userMove to false, the next finished
                // move only redraws the centre marker and resets the flag, and later drags go to
                // onMapCameraChanged.
                if (!userMove) {
                    userMove = true
                    viewModel.showCenterMarker(binding.mapView.map)
                } else {
                    viewModel.onMapCameraChanged(position, binding.mapView.map)
                }
            }
        })
        binding.mapView.map.setLocationSource(viewModel)
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.setMyLocationStyle(MyLocationStyle().apply {
            myLocationType(1)
            fillColor(Color.parseColor("#55596ebf"))
            icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx))
            strokeWidth(0)
            strokeColor(Color.parseColor("#55596ebf"))
        })
        // When a starting location is present, the camera opens on it at zoom 18.
        viewModel.extraLocation?.let {
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        LatLng(it.latitude, it.longitude), 18F
                    )
                )
            )
        }
        // The first focus while nameInit is true wipes the prefilled text and clears the flag. Any
        // other focus change shows the clear icon only when the field has focus and the name is
        // non-empty. Both values must be non-null because of the !! calls.
        binding.etName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus && viewModel.nameInit.value!!) {
                viewModel.nameInit.value = false
                binding.etName.setText("")
            } else {
                binding.etName.setClearIconVisible(
                    hasFocus && viewModel.name.value!!.isNotEmpty()
                )
            }
        }
        // Follows the same rules as the name field, using phoneInit and phone.
        binding.etPhone.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus && viewModel.phoneInit.value!!) {
                viewModel.phoneInit.value = false
                binding.etPhone.setText("")
            } else {
                binding.etPhone.setClearIconVisible(
                    hasFocus && viewModel.phone.value!!.isNotEmpty()
                )
            }
        }
        // 埋点事件
        binding.cbSave.setOnCheckedChangeListener { _, isChecked ->
            PushEvenUtil.userBehaviorCollectionAll(requireContext(),
                "business_customer_page_save_load_address")
        }
        // Search results arrive on an event key built from this context and are observed for the
        // activity's lifecycle owner.
        with("d_d_address_search".buildEventKey(requireContext())) {
            FlowBus.with<LocationNewBean>(this)
                .observe(requireContext().lifecycleOwner) {
                    userMove = false
                    viewModel.location.value = it
                    binding.mapView.map.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(
                                LatLng(it.latitude, it.longitude), 18F
                            )
                        )
                    )
                    // Contact fields are copied only when the result carries them, and their init
                    // flags are cleared so the next focus does not wipe them.
                    if (!it.contactName.isNullOrEmpty()) {
                        viewModel.name.value = it.contactName
                        viewModel.nameInit.value = false
                    }
                    if (!it.contactPhone.isNullOrEmpty()) {
                        viewModel.phone.value = it.contactPhone
                        viewModel.phoneInit.value = false
                    }
                }
        }
        // Falls back to the current-location action only while there is neither a starting
        // location nor a chosen location, so a given or searched address is not replaced.
        LocationHelper.currentLocation.observe(this) {
            if (viewModel.extraLocation == null && viewModel.location.value == null) {
                viewModel.currentClick(binding.mapView)
            }
        }
    }

    /**
     * Each activity lifecycle callback forwards the matching call to the map view.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        // The map view is destroyed before the base class runs its own teardown.
        if (binding != null) {
            binding.mapView.onDestroy()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_d_d_address_home
    }
}
