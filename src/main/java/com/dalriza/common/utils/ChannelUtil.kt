/*
 * Reads the install channel embedded in the APK through VasDolly's ChannelReaderUtil, falling back
 * to "huawei" via noNull, and caches it in the shared MMKV store under the key "channel".
 * getMarketSource turns that channel into a numeric market code string, and showChannelInfoDialog
 * shows both, with the host and Umeng key, in a confirm dialog.
 */
package com.dalriza.common.utils

import android.content.Context
import com.dalriza.common.CommonApp
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.helper.MetaDataHelper
import com.dalriza.common.ktx.noNull
import com.tencent.vasdolly.helper.ChannelReaderUtil
import dev.DevUtils

object ChannelUtil {

    fun getChannel(): String {
        val mmkv = MMKVUtils.mmkv
        val cacheValue = mmkv.decodeString("channel")
        val value = ChannelReaderUtil.getChannel(DevUtils.getContext()).noNull("huawei")
        // The cache is overwritten when it is empty or when the APK channel differs, unless the
        // APK reports "ctc": with "xiaomi" cached, a read of "vivo" stores and returns "vivo", but
        // a read of "ctc" returns "xiaomi".
        if (cacheValue.isNullOrEmpty() || (cacheValue != value && value != "ctc")) {
            //原先没有渠道 或者 渠道跟原先不相同 更新渠道
            mmkv.encode("channel", value)
            return value
        }
        return cacheValue
    }

    /**
     * 1.华为 2.小米 3.vivo 4.oppo 5.腾讯应用宝 6.百度 7.360 9.其他 10.快手 12.融耀 13.抖音 14.海报
     */
    fun getMarketSource(): String {
        // Each call re-reads the channel and may rewrite the cache; "_360" needs its underscore,
        // and any unlisted name gives "9".
        return when (getChannel()) {
            "huawei" -> {
                "1"
            }

            "xiaomi" -> {
                "2"
            }

            "vivo" -> {
                "3"
            }

            "oppo" -> {
                "4"
            }

            "yingyongbao" -> {
                "5"
            }

            "baidu" -> {
                "6"
            }

            "_360" -> {
                "7"
            }

            "kuaishou" -> {
                "10"
            }

            "rongyao" -> {
                "12"
            }

            "douyin" -> {
                "13"
            }

            "haibao" -> {
                "14"
            }

            else -> {
                "9"
            }
        }

    }

    fun showChannelInfoDialog(context: Context) {
        val text = """渠道名称: ${getChannel()}
渠道类型: ${getMarketSource()}
接口地址: ${CommonApp.HOST}
友盟Key: ${MetaDataHelper.getUmengAppKey()}"""
        ConfirmDialogModel(message = text).show(context)
    }
}
