/*
 * An ArrayAdapter that treats its last entry as a hint: that entry is left out of the count, and
 * it is drawn in the secondary text colour.
 */
package com.dalriza.common.binding.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.dalriza.common.R

class SpinnerHintAdapter<T>(context: Context, resource: Int, objects: List<T>): ArrayAdapter<T>(context, resource, objects) {
    override fun getCount(): Int {
      val count = super.getCount()
      // For example, three items plus a hint report 3; an empty list stays 0, so it never goes
      // negative.
      return if (count == 0) count else count - 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      return (super.getView(position, convertView, parent) as TextView).apply {
        // Because count excludes the hint, position == count is exactly the hint's index, for
        // example 3 when there are three real items.
        if (position == count) {
          setTextColor(this@SpinnerHintAdapter.context.resources.getColor(R.color.textSecondary))
        } else {
          setTextColor(this@SpinnerHintAdapter.context.resources.getColor(R.color.textPrimary))
        }
      }
    }
  }
