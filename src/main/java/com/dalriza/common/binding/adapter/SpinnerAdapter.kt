/*
 * Binding adapters that fill a Spinner from KeyValue items, select an entry by its text, and
 * forward selection changes to an IOnSpinnerSelected callback. When a hint is given, it is
 * appended after the items and selected first; SpinnerHintAdapter hides that last entry from the
 * list. setSelectedItem finds positions by reading the adapter's mObjects field, so it works only
 * with an adapter that has that field, such as the ArrayAdapter subclasses set here.
 */
package com.dalriza.common.binding.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.BindingAdapter

import com.dalriza.common.R
import com.dalriza.common.interfaces.IOnSpinnerSelected

import dev.utils.app.info.KeyValue
import dev.utils.common.ReflectUtils

@BindingAdapter(
  value = ["items", "hint", "itemId"],
  requireAll = false
)
fun bindAdapter(spinner: Spinner, items: List<KeyValue>?, hint: String? = null, itemId: Int? = null) {
  val resource = itemId ?: R.layout.item_spinner_list
  // With neither items nor a hint, the spinner keeps whatever adapter it already had.
  if (items == null && (hint == null || hint.isEmpty())) {
    return
  }
  // Only each item's key is shown, so the list is made of those strings.
  val datas = items?.map { it.key } ?: emptyList()
  val context = spinner.context
  if (hint != null && hint.isNotEmpty()) {
    // For example, three items plus a hint make a four-entry list, and selecting index 3
    // (datas.size) shows the hint.
    spinner.adapter = SpinnerHintAdapter(context, resource = resource, datas.plus(hint))
    spinner.setSelection(datas.size)
  } else {
    spinner.adapter = ArrayAdapter(context, resource, datas)
  }
}

@BindingAdapter("selectedItem")
fun setSelectedItem(spinner: Spinner, item: String) {
  val arrayAdapter = spinner.adapter
  if (arrayAdapter != null) {
    // indexOf returns -1 when the text is not in the list, and in that case the selection is left
    // unchanged.
    val position = ReflectUtils.reflect(arrayAdapter).field("mObjects").get<List<String>>().indexOf(item)
    if (position >= 0) {
      spinner.setSelection(position)
    }
  }
}

@BindingAdapter("onSelected")
fun bindOnSelected(spinner: Spinner, selectedListener: IOnSpinnerSelected) {
  // This replaces any listener already on the spinner and passes only the position on.
  spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
      selectedListener.onSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
  }
}
