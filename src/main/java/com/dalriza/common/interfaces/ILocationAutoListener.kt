/*
 * Callback receiving a new location as a LocationNewBean.
 */
package com.dalriza.common.interfaces

import com.dalriza.common.bean.LocationNewBean

interface ILocationAutoListener {

    fun onLocationChanged(location : LocationNewBean)

}
