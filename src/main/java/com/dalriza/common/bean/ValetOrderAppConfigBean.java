package com.dalriza.common.bean;

/**
 * Every field is a String. In the sample, flags arrive as "T"/"F" and counts as quoted numbers.
 * Keys absent from the JSON leave their field null.
 */
public class ValetOrderAppConfigBean {
    //{
    //	"configDetail": {
    //		"driverLicenseRequired": "F",
    //		"designatedDrivingModifyDestinationOnTrip": "F",
    //		"multipleDriversMaxCount": "0",
    //		"feeQuestionEnabled": "T",
    //		"pickupModifyDestinationOnTrip": "F",
    //		"pureDrivingModifyDestinationOnTrip": "F",
    //		"pureDrivingEstimatedArrivalTime": "",
    //		"pureDrivingPromptContent": "",
    //		"businessDescription": "",
    //		"designatedDrivingDefaultPayMode": "0000000",
    //		"pureDrivingPromptContentSwitch": "0",
    //		"designatedDrivingEnabled": "T",
    //		"pickupDefaultPayMode": "0000000",
    //		"pureDrivingEstimatedArrivalTimeDescription": "",
    //		"pureDrivingEnabled": "T",
    //		"valetPromptContentSwitch": "0",
    //		"pureDrivingDefaultPayMode": "0000000",
    //		"valetPromptContent": ""
    //	}
    //}

    public ConfigDetail configDetail;

    /**
     * This is an inner class, so creating one directly needs an enclosing ValetOrderAppConfigBean
     * instance.
     */
    public class ConfigDetail {

        //{"feeQuestionEnabled":"true"}
        public String feeQuestionEnabled;

        // 目的地: true可修改，false不能修改
        public String pureDrivingModifyDestinationOnTrip;
        // 同上
        public String pickupModifyDestinationOnTrip;
        // 同上
        public String designatedDrivingModifyDestinationOnTrip;

        // 顾问经济段配置
        public String pureDrivingEstimatedArrivalTimeDescription;
        public String pureDrivingEstimatedArrivalTime;
        public String pureDrivingEnabled;
        public String pureDrivingPromptContentSwitch;
        public String pureDrivingDefaultPayMode;
        public String pureDrivingPromptContent;


        // 代驾条件及设置
        public String driverLicenseRequired;
        /**
         * The count is kept as text, for example "0" in the sample, and must be parsed before
         * numeric comparison.
         */
        public String multipleDriversMaxCount;

        // 接车送车 配置
        public String pickupAndDeliveryPromptContent;
        /**
         * These pickupAndDelivery keys do not appear in the sample, so both fields are null
         * whenever the reply omits them.
         */
        public String pickupAndDeliveryPromptContentSwitch;

        // 初始化标准配置，系统提醒
        public String valetPromptContent;
        public String valetPromptContentSwitch;

        // 驾驶说明
        public String businessDescription;
        // 电子订单详情内提示
        public String valetOrderDetailNoticeContent;
        public String valetOrderDetailNoticeSwitch;

        // 用户是否可以在陪卫中心发起订单： T - 可以发起， F - 不可以发起，此数据项为空时默认值为 F
        public String designatedDrivingEnabled;
        /**
         * Pay modes are opaque text such as "0000000" in the sample. Compare them as strings.
         */
        public String designatedDrivingDefaultPayMode;

        // ------ 下面字段智管用
        public String pickupDefaultPayMode;

    }
}
