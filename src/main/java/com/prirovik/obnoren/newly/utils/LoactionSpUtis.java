/*
 * Stores a location's coordinates and address parts under fixed SpUtil string keys. Both overloads
 * write the same eight keys, so later readers see the last saved location, whichever overload
 * saved it.
 */
package com.prirovik.obnoren.newly.utils;

import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.SpUtil;
import com.tencent.map.geolocation.TencentLocation;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 定位保存sp的工具类
 */

public class LoactionSpUtis {
    /**
     * 保存定位结果
     */
    public static void save(TencentLocation loc) {
        // Longitude and latitude are turned into text by string concatenation, because only string
        // values are written.
        SpUtil.getInstance().setStringValue("lon", loc.getLongitude() + "");
        SpUtil.getInstance().setStringValue("lat", loc.getLatitude() + "");
        SpUtil.getInstance().setStringValue("city", loc.getCity());
        SpUtil.getInstance().setStringValue("title", loc.getName());
        SpUtil.getInstance().setStringValue("province", loc.getProvince());
        SpUtil.getInstance().setStringValue("detailAddress", loc.getAddress());
        SpUtil.getInstance().setStringValue("district", loc.getDistrict());
        SpUtil.getInstance().setStringValue("areaCode", loc.getCityCode());
        // Posts a MessageEvent with fixed arguments after all keys are written, so subscribers can
        // read the new values. The LocationNewBean overload posts nothing.
        EventBus.getDefault().post(new MessageEvent<>(3022, 11));
    }

    public static void save(LocationNewBean loc) {
        SpUtil.getInstance().setStringValue("lon", loc.getLongitude() + "");
        SpUtil.getInstance().setStringValue("lat", loc.getLatitude() + "");
        SpUtil.getInstance().setStringValue("city", loc.getCity());
        // title comes from getTitle here but from getName in the TencentLocation overload.
        SpUtil.getInstance().setStringValue("title", loc.getTitle());
        SpUtil.getInstance().setStringValue("province", loc.getProvince());
        SpUtil.getInstance().setStringValue("detailAddress", loc.getAddress());
        SpUtil.getInstance().setStringValue("district", loc.getDistrict());
        SpUtil.getInstance().setStringValue("areaCode", loc.getCityCode());
    }
}
