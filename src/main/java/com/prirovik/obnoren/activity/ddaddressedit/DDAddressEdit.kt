/*
 * An address-picking screen on a Tencent map that hands its result back through a FlowBus flow
 * keyed by the event name. start returns that flow for the caller to collect, and opens the screen
 * only after the GPS and permission request succeeds. initData gives the map to the view model and
 * centers the camera on the passed-in order address, or else on the current location. It then
 * sends camera moves made by the user to the view model and shows its search results in the list.
 * The lifecycle overrides pass each event on to the MapView and run location updates only while
 * the screen is in the foreground.
 */
package com.prirovik.obnoren.activity.ddaddressedit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.databinding.ActivityDDAddresseditBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

class DDAddressEdit : BaseBindingActivity<ActivityDDAddresseditBinding, DDAddressEditModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, event:String,bean:DaiJiaOrderBean.OrderList?=null): Flow<LocationNewBean> {
            fun getFlow():Flow<LocationNewBean>{
                return FlowBus.with<LocationNewBean>(event)
            }
            // The flow is returned at once, and the activity starts only inside the
            // requestGpsAndPermission callback.
            LocationHelper.requestGpsAndPermission(context, false){
                Intent(context,DDAddressEdit::class.java)
                    .putExtra("event",event)
                    .putExtra("data",bean as Serializable?)
                    .also { context.startActivity(it) }
            }
            return getFlow()
            //需要位置就请求
        }
    }

    override fun getViewModelClass() = DDAddressEditModel::class.java
    override fun initData() {
        binding.setViewModel(viewModel)
        // Set before the listeners and the first moveCamera, so the view model's marker and camera
        // calls already have a map when the first camera event arrives.
        viewModel.map = binding.mapView.map
        binding.mapView.map.setOnCameraChangeListener(object: TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                cameraPosition ?: return
                // The first finished camera change comes from the moveCamera below, so it only
                // turns userMove on; later changes count as user drags.
                if (!viewModel.userMove){
                    viewModel.userMove = true
                    // The center marker is shown only if the view model already has a point title.
                    if (viewModel.pointTitle.isNotEmpty()) viewModel.showCenterMarker()
                    return//使用自定位时，因为并不是用户移动，不需要网络请求
                }
                viewModel.onMapCameraChanged(cameraPosition, binding.mapView.map)
            }

        })
        //判断是否有地址，有传入activity的地址，跳转到定位中心
        if (viewModel.afferentLocationBean == null) {
            // If no current location is cached yet, the camera stays at the map's default
            // position.
            LocationHelper.currentLocation.value?.let {
                binding.mapView.map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(it.latitude, it.longitude), 18f)))
            }
        } else {
            //移动到传入的地址
            viewModel.map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(viewModel.afferentLocationBean!!.latitude!!, viewModel.afferentLocationBean!!.longitude!!), 18f)))
        }
        //刷新定位列表
        viewModel.searchList.observe(this, Observer {
            // Each new search list replaces the list contents.
            binding.rv.refresh(it)
        })
        //列表item的点击
        binding.rv.addOnItemClickListener(viewModel)
        //绑定定位
        binding.mapView.map.setLocationSource(viewModel)
        //需要定位可以动态获取
        binding.mapView.map.isMyLocationEnabled = true
        //修改定位样式
        binding.mapView.map.setMyLocationStyle (
            MyLocationStyle().apply {
                myLocationType(1)
                fillColor(Color.parseColor("#55596ebf"))
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx))
                // Stroke width 0 with the same color as the fill leaves the accuracy circle
                // without a visible outline.
                strokeWidth(0)
                strokeColor(Color.parseColor("#55596ebf"))
            })


    }
    override fun onStart() {
        super.onStart()
        // MapView needs each host lifecycle event forwarded to it to render and free its
        // resources.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Paired with stopLocation in onPause, so location updates run only while the screen is
        // visible.
        LocationHelper.requestGpsAndPermission(requireContext(), false){
            //开启定位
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
        super.onDestroy()
        // Releases the map view's resources when the activity is destroyed.
        binding.mapView.onDestroy()
    }
    override fun getLayoutId() = R.layout.activity_d_d_addressedit
}
