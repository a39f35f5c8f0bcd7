/*
 * Data-binding adapters for RecyclerView: one installs a CommonAdapter built from a list of
 * ViewHolder classes, the other adds a GridSpacingItemDecoration whose column count follows the
 * layout manager.
 */
package com.dalriza.common.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.ktx.loge
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import dev.utils.app.SizeUtils

/**
 * 设置 RecyclerView Adapter
 *
 * @param holderClass 通用的ViewHolder
 */
@BindingAdapter("viewHolders")
fun RecyclerView.setCommonAdapter(
  holderClass: List<Class<out BaseViewHolder<*, out ViewDataBinding>>>,
) {
  adapter = CommonAdapter(context, holderClass)
}

/**
 * 设置 RecyclerView 间距
 *
 * @param rv RecyclerView
 * @param space Any 以dp为单位, 内部转为px
 * @param includeEdge 是否包含边间距
 *
 */
@BindingAdapter(value = ["setItemDivider", "setIncludeEdge"], requireAll = false)
fun setItemDivider(
  rv: RecyclerView, space: Any, includeEdge: Boolean = false
) {
  // Posted to run after the current message, so a layout manager assigned later during binding or
  // inflation is already in place.
  rv.post {
    // 判断是否获取到了 layoutManager, 如果是空, 则打印错误日志
    if (rv.layoutManager == null) {
      loge("检测能否获取 LayoutManager, 请设置LayoutManager")
      return@post
    }
    // The grid check must come first because GridLayoutManager is a LinearLayoutManager; a linear
    // list is treated as one column, and any other manager gets no spacing.
    if (rv.layoutManager is GridLayoutManager) {
      val spanCount = (rv.layoutManager as GridLayoutManager).spanCount
      rv.addItemDecoration(
          GridSpacingItemDecoration(
              spanCount, space.getSize(), includeEdge
          )
      )
    } else if (rv.layoutManager is LinearLayoutManager) {
      rv.addItemDecoration(
          GridSpacingItemDecoration(
              1, space.getSize(), includeEdge
          )
      )
    }
  }
}
/**
 * Same dp-to-px parsing as in the image adapter: "12" or 12 gives dp2px(12f), and anything
 * unparseable gives 0.
 */
private fun Any?.getSize():Int{
  return try {
    SizeUtils.dp2px(this.toString().toFloat())
  }catch (e:Exception){
    0
  }
}
