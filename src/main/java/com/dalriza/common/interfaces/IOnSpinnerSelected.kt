/*
 * Callback carrying the index of the selected spinner entry.
 */
package com.dalriza.common.interfaces

interface IOnSpinnerSelected {
    fun onSelected(position: Int)
}
