/*
 * Reads the UMENG_APPKEY value from the app manifest's meta-data.
 */
package com.dalriza.common.helper

import dev.utils.app.ManifestUtils

object MetaDataHelper {

    fun getUmengAppKey(): String {
        return ManifestUtils.getMetaData("UMENG_APPKEY")
    }
}
