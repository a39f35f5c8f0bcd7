package com.dalriza.common.interfaces

/**
 * Takes no arguments and returns nothing; callers only trigger the reload.
 */
interface IRefresh {
    fun refresh()
}
