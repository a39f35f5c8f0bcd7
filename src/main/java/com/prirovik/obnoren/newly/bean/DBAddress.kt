/*
 * Immutable address value of city, province and lola strings, compared by value.
 */
package com.prirovik.obnoren.newly.bean

data class DBAddress(val city: String,
                     val lola: String,
                     val province: String)
