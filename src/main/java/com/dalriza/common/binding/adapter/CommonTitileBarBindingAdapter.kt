/*
 * Data-binding adapters that set the center and right text of a CommonTitleBar and route taps on
 * its right text view to a bound Kotlin callback.
 */
package com.dalriza.common.binding.adapter

import androidx.databinding.BindingAdapter
import com.dalriza.common.titlebar.widget.CommonTitleBar

@BindingAdapter("setCenterText")
fun setCenterText(titleBar: CommonTitleBar, text:String){
  titleBar.centerTextView?.text =text
}
@BindingAdapter("setRightText")
fun setRightText(titleBar: CommonTitleBar, text:String){
  titleBar.rightTextView.text =text
}
@BindingAdapter("setRightClick")
fun setRightClick(titleBar: CommonTitleBar, onRightClick:(()->Unit)){
  titleBar.rightTextView.setOnClickListener {
    onRightClick.invoke()
  }
}
