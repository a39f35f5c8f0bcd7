/*
 * Keeps a RecyclerView grid of picked images, each compressed and uploaded before it joins the
 * grid, plus an empty add slot at the end. bindRecyclerView must run first, since it creates the
 * adapter that every other method reads. Taps go through onItemClick. The empty slot starts
 * pickImage, whose flow turns each chosen photo into a KeyValueBean holding the local path as key
 * and the uploaded URL as value, while a filled cell opens a preview. addItem and deleteItem both
 * finish with handleAddItem, which keeps the add slot only while fewer than maxCount images exist.
 */
package com.dalriza.common.model

import android.Manifest
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.R
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.UploadImgBean
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.getActivity
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.permission
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.LoadingUtil
import com.dalriza.common.utils.LuBanUtils
import com.dalriza.common.utils.MediaUtil
import com.dalriza.common.utils.UpdateImageUtil
import dev.utils.common.FileUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Grid of picked images: each picked image is compressed and uploaded, and an empty
 * "add" slot is kept at the end while fewer than [maxCount] images are present.
 */
class MultipleImagePickModel(
    private val maxCount: Int = 9,
    private val spanCount: Int = 3,
    private val type: String = "auth",
    private val needCrop: Boolean = false,
    private val viewHolders: List<Class<out BaseViewHolder<*, out ViewDataBinding>>>,
    private val callBack: () -> Unit = {}
) : IOnItemClickListener {
    // Set only in bindRecyclerView; Delegates.notNull throws IllegalStateException if any method
    // reads it before then.
    private var adapter: CommonAdapter by Delegates.notNull()


    fun bindRecyclerView(recyclerView: RecyclerView) {
        adapter = CommonAdapter(
            recyclerView.context,
            viewHolders,
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.addOnItemClickListener(this)
        // Seeds the add slot for a fresh list; with a maxCount of 0 nothing is added.
        handleAddItem()
    }

    override fun onItemClick(position: Int, id: Int) {
        val data = adapter.getItem(position) as KeyValueBean
        when (id) {
            R.id.rl -> {
                if (data.key.isEmpty()) pickImage() else {
                    val list = getValidList().map { it.key }
                    // The adapter position matches the index in the valid list because the add
                    // slot, when present, is kept last.
                    PreviewImageDialogModel(list, position).show(adapter.context)
                }
            }
            R.id.ivDelete -> {
                deleteItem(position)
            }
        }
    }

    private fun pickImage() {
        adapter.context.getActivity().permission(
            "1.申请相机权限用于提供拍照服务\n2.申请图片权限用于展示图片",
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        ) {
            // Limits the pick to the free slots, e.g. a maxCount of 9 with 4 images already
            // present allows 5 more.
            MediaUtil.pickImage(adapter.context, maxCount - getValidList().size, true, needCrop) { photos ->
                flow { for (media in photos) emit(media) }
                    .map { UpdateImageUtil.getInstance().getAvailablePath(it) }
                    .map { LuBanUtils.compress(it) }
                    .map { uploadImage(it.path) }
                    .flowOn(Dispatchers.IO)
                    .onEach { addItem(it) }
                    .flowOn(Dispatchers.Main)
                    .catch { showToast("图片上传失败") }
                    .onStart { LoadingUtil.getInstance().show() }
                    .onCompletion {
                        // Runs when the flow ends, whether it finished, failed into catch or was
                        // cancelled with the scope. After a failed upload the remaining photos are
                        // not processed, but images already added stay in the grid.
                        LoadingUtil.getInstance().dismiss()
                        callBack()
                    }
                    .launchIn((adapter.context.getActivity() as? LifecycleOwner)?.lifecycleScope ?: GlobalScope)
            }
        }
    }

    private fun deleteItem(position: Int) {
        adapter.removeItem(position)
        // Restores the add slot if the grid was full, e.g. 9 of 9 images with no slot: deleting
        // one leaves 8 items, so a slot is appended.
        handleAddItem()
    }

    private fun addItem(item: KeyValueBean) {
        // A slot exists when items outnumber valid entries, so the new image goes just before it
        // and the slot stays last.
        if (getValidList().size < adapter.items.size) {
            adapter.addItem(item, adapter.items.size - 1)
        } else adapter.addItem(item)
        // Removes the slot once the limit is reached, e.g. with a maxCount of 9, eight images plus
        // the slot become ten items, and then the slot is dropped.
        handleAddItem()
    }

    private fun handleAddItem() {
        if (getValidList().size < maxCount) {
            // Appends a slot only when none exists, so repeated calls never stack slots.
            if (getValidList().size == adapter.items.size) adapter.addItem(KeyValueBean())
        } else {
            if (getValidList().size < adapter.items.size) adapter.removeItem(adapter.items.size - 1)
        }
    }

    // Bridges the callback-based upload into the flow. It resumes with the bean on success, and on
    // error it throws into the flow, where catch shows the toast.
    private suspend fun uploadImage(path: String): KeyValueBean = suspendCoroutine { continuation ->
        val data = KeyValueBean()
        data.key = path
        OkUtil.upload("/common/uploads/$type",
            emptyMap(),
            "file",
            FileUtils.getFile(path),
            object : JsonCallback<ResponseBean<UploadImgBean>>() {
                override fun onSuccess(response: ResponseBean<UploadImgBean>) {
                    // key keeps the local path used for previews, and value holds the URL from the
                    // server, passed through noNull.
                    data.value = response.data?.url.noNull()
                    continuation.resume(data)
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    continuation.resumeWithException(e)
                }
            })
    }

    fun getValidList(): List<KeyValueBean> {
        // Leaves out the add slot, whose key is empty, so callers get only the picked images.
        return (adapter.items as List<KeyValueBean>).filter { it.key.isNotEmpty() }
    }
}
