/*
 * Complaint submission screen, opened through start() with an optional order bean and an
 * event-name string as intent extras. initData gives the layout the view model, attaches the view
 * model's image picker to rvImage, and sends reason-list clicks to the view model. It also redraws
 * rvReason whenever reasonList emits. A touch listener lets the multi-line text field scroll
 * inside a scrolling parent, and title action 4 opens the complaint list for the current order
 * type.
 */
package com.prirovik.obnoren.pages.complain.add

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityComplainAddBinding
import com.prirovik.obnoren.pages.complain.list.ComplainListActivity

class ComplainAddActivity : BaseBindingActivity<ActivityComplainAddBinding, ComplainAddViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context, bean: ComplainAddOrderBean? = null, maidian: String? = "") {
            val intent = Intent(context, ComplainAddActivity::class.java)
                .putExtra("data", bean)
                .putExtra("maidian_eventname", maidian)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_add
    }

    override fun getViewModelClass(): Class<ComplainAddViewModel> {
        return ComplainAddViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.multipleImagePickModel.bindRecyclerView(binding.rvImage)
        //点击事件
        binding.rvReason.addOnItemClickListener(viewModel)
        //列表
        viewModel.reasonList.observe(this) {
            binding.rvReason.refresh(it)
        }
        //防止et上下滑动失效
        binding.et.setOnTouchListener { v, event ->
            if (v.id == R.id.et) {
                val editText = v as EditText
                if (canVerticalScroll(editText)) {
                    // While the text can still scroll, the parent is told not to intercept, so a
                    // drag scrolls the text. ACTION_UP releases this so the parent can scroll
                    // again.
                    editText.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        editText.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the touch to EditText's own handling.
            false
        }
    }

    override fun onTitleListener(v: View?, action: Int, extra: String?) {
        super.onTitleListener(v, action, extra)
        //标题栏动作 4：打开投诉列表
        if (action == 4) {
            ComplainListActivity.start(
                requireContext(),
                viewModel.order.value?.orderType ?: EOrderType.TC
            )
        }
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // Text layout height minus visible text area, e.g. layout 600, view 300, paddings 20 and
        // 20 gives 340.
        val scrollRange = (editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom))
        // A zero range means there is nothing to scroll.
        return if (scrollRange == 0) false else scrollY > 0 || scrollY < scrollRange - 1
    }

}
