/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.dalriza.common.implement

import com.dalriza.common.base.BaseViewModel

class EmptyViewModel : BaseViewModel() {
}
