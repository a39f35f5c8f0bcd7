/*
 * One-method contract with no arguments and no result.
 */
package com.dalriza.common.interfaces

interface IGetData {
    fun getData()
}
