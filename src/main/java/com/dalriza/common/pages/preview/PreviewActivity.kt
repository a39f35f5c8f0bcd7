/*
 * Shows images full-screen in a pager. initData parses the "data" extra into a list for a
 * CommonAdapter that builds each page with PreviewImageViewHolder, attaches the adapter to the
 * pager and moves to the "position" extra. The companion start opens PreviewImageDialogModel
 * instead of this activity.
 */
package com.dalriza.common.pages.preview

import android.content.Context
import com.dalriza.common.R
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.databinding.ActivityPreviewBinding
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.implement.EmptyViewModel
import com.dalriza.common.ktx.parseToList

/**
 * 图片全屏查看
 */
class PreviewActivity : BaseBindingActivity<ActivityPreviewBinding, EmptyViewModel>() {

    private val adapter = CommonAdapter(requireContext(), listOf(PreviewImageViewHolder::class.java))

    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    override fun initData() {
        // With no "data" extra the adapter stays empty and the pager shows no pages.
        intent.getStringExtra("data")?.let { txt ->
            val list = txt.parseToList(Any::class.java)
            adapter.refresh(list)
        }
        binding.vp.adapter = adapter
        // Set after the adapter is attached so the index refers to the loaded items; without the
        // extra it defaults to the first page.
        binding.vp.setCurrentItem(intent.getIntExtra("position", 0))
        binding.ivClose.setOnClickListener { finish() }
    }

    companion object {

        /**
         * 启动相册浏览
         * @param list 图片路径
         * @param position 当前位置
         */
        @JvmStatic
        @Deprecated(message = "请直接使用[PreviewImageDialogModel]", replaceWith = ReplaceWith("PreviewImageDialogModel(list, position).show(context)", "com.dalriza.common.dialog.PreviewImageDialogModel"))
        fun start(context: Context, list: List<String>, position: Int = 0) {
            PreviewImageDialogModel(list, position).show(context)
        }
    }
}
