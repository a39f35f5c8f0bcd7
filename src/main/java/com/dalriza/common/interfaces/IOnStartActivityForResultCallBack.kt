/*
 * Receives a result Intent; being Serializable lets it go into a Bundle.
 */
package com.dalriza.common.interfaces

import android.content.Intent
import java.io.Serializable

interface IOnStartActivityForResultCallBack: Serializable {
    fun callBack(data: Intent)
}
