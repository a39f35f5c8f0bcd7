/*
 * Area tree node with a name, a code, child nodes in value and an observable checked flag.
 */
package com.dalriza.common.bean

import androidx.databinding.ObservableBoolean

class AreaBean constructor(
    var name: String = "",
    var code: String = ""
) {
    var value = listOf<AreaBean>()
    val checked = ObservableBoolean(false)
}
