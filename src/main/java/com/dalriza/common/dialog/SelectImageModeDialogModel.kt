/*
 * Offers two image sources. Each click handler closes the dialog and then asks for the permission
 * that source needs: camera for taking a photo, storage read and write for picking one. The
 * matching callback runs from the permission request's callback.
 */
package com.dalriza.common.dialog

import android.Manifest
import android.content.Context
import com.dalriza.common.R
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.databinding.DialogSelectImageModeBinding
import com.dalriza.common.ktx.getActivity
import com.dalriza.common.ktx.permission

class SelectImageModeDialogModel(
    private val onTake: () -> (Unit),
    private val onPick: () -> (Unit)
) : BaseDialogModel<DialogSelectImageModeBinding>() {
    override fun layoutId(): Int = R.layout.dialog_select_image_mode
    override fun onDialogCreated(context: Context) {
        binding.model = this
    }

    fun takeClick() {
        // Dismisses first; requestContext is still read afterwards to reach the activity that asks
        // for the permission.
        dismiss()
        requestContext().getActivity().permission(
            message = "1.申请相机权限用于提供拍照服务",
            permissions = arrayOf(Manifest.permission.CAMERA)
        ) {
            onTake()
        }
    }

    fun pickClick() {
        dismiss()
        requestContext().getActivity().permission(
            message = "1.申请图片权限用于展示图片",
            permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            onPick()
        }
    }
}
