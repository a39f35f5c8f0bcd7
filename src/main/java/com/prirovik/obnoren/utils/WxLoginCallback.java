/*
 * Single-method callback interface that hands a WeiXinBean to its implementer.
 */
package com.prirovik.obnoren.utils;

import com.prirovik.obnoren.bean.WeiXinBean;

public interface WxLoginCallback {
    void success(WeiXinBean weiXinBean);
}
