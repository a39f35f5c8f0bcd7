/*
 * Callback pair: one general action, one notified on showing.
 */
package com.dalriza.common.interfaces

interface IEmptyCallBack {
    fun callBack();

    fun onShow();
}
