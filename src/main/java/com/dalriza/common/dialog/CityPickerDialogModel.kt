/*
 * Runs a city-picking dialog. A comma-separated city list from SpUtil fills the picker, typed
 * keywords filter it, and location updates fill the located-city entry. Picking a city passes only
 * its name to the callback and closes the dialog. getData first asks for GPS and location
 * permission, and shows the dialog inside that request's callback.
 */
package com.dalriza.common.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.R
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.citypicker.adapter.CityListAdapter
import com.dalriza.common.citypicker.adapter.OnPickListener
import com.dalriza.common.citypicker.model.City
import com.dalriza.common.citypicker.model.HotCity
import com.dalriza.common.citypicker.model.LocatedCity
import com.dalriza.common.databinding.DialogCityPickerBinding
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.utils.SpUtil
import dev.DevUtils

class CityPickerDialogModel(private val callBack: (String) -> Unit) :
    BaseDialogModel<DialogCityPickerBinding>(4) {
    override fun layoutId(): Int = R.layout.dialog_city_picker
    val keyWord = MutableLiveData("")
    override fun onDialogCreated(context: Context) {
        binding.model = this
        val localCities = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY")!!
        // Empty pieces are dropped: "A,,B," splits into four parts, and filtering leaves two
        // HotCity entries, both created with false.
        val list = localCities.split(",").filter { it.length > 0 }.map { HotCity(it, false) }
        binding.cityPicker.init(list)
        keyWord.observe(context.getLifecycleOwner()) {
            binding.cityPicker.searchTextChange(it)
        }
        binding.et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) binding.cityPicker.searchTextChange(keyWord.value!!)
            // Returning false leaves the action unconsumed; pressing search re-runs the filter
            // with the current keyword.
            false
        }
        LocationHelper.currentLocation.observe(context.getLifecycleOwner()) {
            binding.cityPicker.locationChanged(LocatedCity(it.city), CityListAdapter.SUCCESS)
        }
        binding.cityPicker.setOnPickListener(object : OnPickListener {
            override fun onPick(position: Int, data: City) {
                callBack(data.name)
                dismiss()
            }

            override fun onLocate() {

            }

        })
    }

    override fun getData() {
        LocationHelper.requestGpsAndPermission(DevUtils.getTopActivity(), false) {
            dialog?.show()
        }

    }
}
