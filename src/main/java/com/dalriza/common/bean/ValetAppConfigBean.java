/*
 * Holds a public configDetail whose inner class has one string switch.
 */
package com.dalriza.common.bean;

public class ValetAppConfigBean {

    public ConfigDetail configDetail;

    public class ConfigDetail {

        // 代驾服务 开关
        public String designatedDrivingService;
    }
}
