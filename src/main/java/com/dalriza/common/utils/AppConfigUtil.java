/*
 * Keeps one shared in-memory copy of several remote configuration beans and mirrors each into the
 * key-value store behind SpUtil as a JSON string. Setters overwrite a field and persist it at
 * once. initAppConfigUtil reads five stored keys back through Gson, and the lazy getters call it
 * whenever their field is still null. Query methods read one entry of a bean and return true only
 * for an exact "1" (or "2" in a few cases). They fall back to false, "" or a fixed number when
 * something is absent, and they never load on their own.
 */
package com.dalriza.common.utils;

import android.text.TextUtils;

import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.EarnestConfigBean;
import com.dalriza.common.bean.OrderNotificationConfigBean;
import com.dalriza.common.bean.ValetAppConfigBean;
import com.dalriza.common.bean.ValetOrderAppConfigBean;
import com.dalriza.common.citypicker.model.HotCity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AppConfigUtil {

    /**
     * Created on the first getInstance call and kept for the process, so every caller shares the
     * fields below.
     */
    private static AppConfigUtil sInstance;

    /**
     * Loaded from "APP_CONFIG" by initAppConfigUtil or replaced by setConfig. It is null until one
     * of those runs with data; until then isConfigOk is false and every accessor built on it
     * returns its fallback.
     */
    private AppConfigBean mConfig;
    private EarnestConfigBean earnestConfigBean;
    /**
     * Loaded from "APP_CONFIG_VALET". No method here loads it on demand, so
     * designatedDrivingService sees it only after initAppConfigUtil or setValetConfig has run.
     */
    private ValetAppConfigBean valetAppConfigBean;
    private ValetOrderAppConfigBean valetOrderAppConfigBean;
    private OrderNotificationConfigBean orderNotificationConfigBean;
    /**
     * This field and the two below are filled only by their own setters in this class.
     * initAppConfigUtil does not read their stored keys, so in a fresh process they stay null
     * until set, and their accessors return fallbacks.
     */
    private ValetOrderAppConfigBean C_PICKUP_DELIVERY_ORDER_CONFIG;// C端代客下单-取送配置
    private ValetOrderAppConfigBean C_PURE_DRIVING_ORDER_CONFIG;// C端代客下单-纯驾配置
    private ValetOrderAppConfigBean C_DESIGNATED_DRIVING_ORDER_CONFIG;// C端代客下单-代驾配置
    /**
     * The outer null test avoids taking the lock once the instance exists. The inner test runs
     * under the class lock and keeps a thread that waited for the lock from building a second
     * instance.
     */
    public static AppConfigUtil getInstance() {
        if (sInstance == null) {
            synchronized (AppConfigUtil.class) {
                if (sInstance == null) {
                    sInstance = new AppConfigUtil();
                }
            }
        }
        return sInstance;
    }

    private AppConfigUtil() {
    }

    /**
     * Each stored string becomes its bean through a new Gson instance. An empty or missing string
     * leaves that field as it was, so a value put in by a setter is not cleared. A present string
     * replaces the field even if it already held data. A malformed string makes Gson throw out of
     * this method, and fields later in the order are then not loaded.
     */
    public void initAppConfigUtil(){
        String config = SpUtil.getInstance().getStringValue("APP_CONFIG");
        if (!TextUtils.isEmpty(config)){
            mConfig = new Gson().fromJson(config, AppConfigBean.class);
        }

        String earnesConfig = SpUtil.getInstance().getStringValue("APP_CONFIG_DINGJIN");
        if (!TextUtils.isEmpty(earnesConfig)){
            earnestConfigBean = new Gson().fromJson(earnesConfig, EarnestConfigBean.class);
        }
        String valetConfig = SpUtil.getInstance().getStringValue("APP_CONFIG_VALET");
        if (!TextUtils.isEmpty(valetConfig)){
            valetAppConfigBean = new Gson().fromJson(valetConfig, ValetAppConfigBean.class);
        }
        String valetOrderConfig = SpUtil.getInstance().getStringValue("APP_CONFIG_ORDER_VALET");
        if (!TextUtils.isEmpty(valetOrderConfig)){
            valetOrderAppConfigBean = new Gson().fromJson(valetOrderConfig, ValetOrderAppConfigBean.class);
        }
        String orderNotificationConfig = SpUtil.getInstance().getStringValue("ORDER_NOTIFICATION_CONFIG");
        if (!TextUtils.isEmpty(orderNotificationConfig)){
            orderNotificationConfigBean = new Gson().fromJson(orderNotificationConfig, OrderNotificationConfigBean.class);
        }

    }

    /**
     * A null field triggers a full initAppConfigUtil pass over all five keys, not just this one.
     * If nothing is stored under "APP_CONFIG_DINGJIN" the result stays null, and the next call
     * reads the store again.
     */
    public EarnestConfigBean getEarnestConfig(){
        if (earnestConfigBean == null) {
            initAppConfigUtil();
        }
        return earnestConfigBean;
    }
    /**
     * Only tests the field and never loads, unlike getEarnestConfig; driverEarnestSwitch relies on
     * this check.
     */
    public boolean isEarnestConfigOk(){
        return (earnestConfigBean != null);
    }

    /**
     * Same lazy pattern as getEarnestConfig, keyed on mConfig. Callers must handle a null return
     * when nothing was ever saved.
     */
    public AppConfigBean getConfig() {
        if (mConfig == null){
            initAppConfigUtil();
        }
        return mConfig;
    }

    /**
     * Never loads. The many mConfig accessors below begin with this check, so they give their
     * fallback until getConfig, setConfig or initAppConfigUtil has filled mConfig.
     */
    public boolean isConfigOk(){
        return (mConfig != null);
    }
    /**
     * Replaces the in-memory bean and writes its JSON under the same key initAppConfigUtil reads
     * back, so the two copies agree. The other setters follow this write-through pattern with
     * their own keys.
     */
    public void setValetConfig(ValetAppConfigBean bean) {
        valetAppConfigBean = bean;
        SpUtil.getInstance().setStringValue("APP_CONFIG_VALET",new Gson().toJson(valetAppConfigBean));

    }

    public void setValetOrderConfig(ValetOrderAppConfigBean bean){
        valetOrderAppConfigBean = bean;
        SpUtil.getInstance().setStringValue("APP_CONFIG_ORDER_VALET",new Gson().toJson(valetOrderAppConfigBean));


    }

    /**
     * Persists under a key that initAppConfigUtil does not read. The in-memory field is therefore
     * what the pickup accessors below consult.
     */
    public void setC_PICKUP_DELIVERY_ORDER_CONFIG(ValetOrderAppConfigBean bean){
        C_PICKUP_DELIVERY_ORDER_CONFIG = bean;
        SpUtil.getInstance().setStringValue("C_PICKUP_DELIVERY_ORDER_CONFIG",new Gson().toJson(C_PICKUP_DELIVERY_ORDER_CONFIG));


    }
    public void setC_PURE_DRIVING_ORDER_CONFIG(ValetOrderAppConfigBean bean){
        C_PURE_DRIVING_ORDER_CONFIG = bean;
        SpUtil.getInstance().setStringValue("C_PURE_DRIVING_ORDER_CONFIG",new Gson().toJson(C_PURE_DRIVING_ORDER_CONFIG));


    }
    public void setC_DESIGNATED_DRIVING_ORDER_CONFIG(ValetOrderAppConfigBean bean){
        C_DESIGNATED_DRIVING_ORDER_CONFIG = bean;
        SpUtil.getInstance().setStringValue("C_DESIGNATED_DRIVING_ORDER_CONFIG",new Gson().toJson(C_DESIGNATED_DRIVING_ORDER_CONFIG));


    }

    /**
     * Loads lazily like getConfig. driverLicenseRequired, multipleDriversMaxCount and the valet
     * order notice methods read the field directly instead, so they depend on this getter or on
     * setValetOrderConfig having run first.
     */
    public ValetOrderAppConfigBean getValetOrderConfig(){
        if (valetOrderAppConfigBean == null) {
            initAppConfigUtil();
        }
        return valetOrderAppConfigBean;
    }
    /**
     * Stored under "APP_CONFIG_DINGJIN", the key initAppConfigUtil reads back into this same
     * field.
     */
    public void setEarnestConfig(EarnestConfigBean config) {
        earnestConfigBean = config;
        SpUtil.getInstance().setStringValue("APP_CONFIG_DINGJIN",new Gson().toJson(earnestConfigBean));

    }
    /**
     * Replaces mConfig outright, so every mConfig-based accessor answers from the new bean on its
     * next call.
     */
    public void setConfig(AppConfigBean config) {
        mConfig = config;
        SpUtil.getInstance().setStringValue("APP_CONFIG",new Gson().toJson(mConfig));

    }

    public void setOrderNotificationConfig(OrderNotificationConfigBean config) {
        orderNotificationConfigBean = config;
        SpUtil.getInstance().setStringValue("ORDER_NOTIFICATION_CONFIG",new Gson().toJson(orderNotificationConfigBean));

    }
    /**
     * Same lazy load as the other getters, driven by the "ORDER_NOTIFICATION_CONFIG" key.
     */
    public OrderNotificationConfigBean getOrderNotificationConfig(){
        if (orderNotificationConfigBean == null) {
            initAppConfigUtil();
        }
        return orderNotificationConfigBean;
    }
    /**
     *是否代驾
     */
    public boolean designatedDrivingService(){
        // The guards block a null bean, a null configDetail and an empty flag in turn, so a
        // missing value reads as false. Only the exact string "1" gives true; "true" or " 1" give
        // false. The other configDetail flag methods use the same chain.
        if (valetAppConfigBean != null && valetAppConfigBean.configDetail != null && !TextUtils.isEmpty(valetAppConfigBean.configDetail.designatedDrivingService)){
            return "1".equals(valetAppConfigBean.configDetail.designatedDrivingService);
        }else {
            return false;
        }
    }

    /**
     *C端纯驾是否开放
     */
    public boolean pureDrivingEnabled(){
        // Reads only the in-memory pure driving bean set by setC_PURE_DRIVING_ORDER_CONFIG.
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingEnabled)){
            return "1".equals(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingEnabled);
        }else {
            return false;
        }
    }

    /**
     *取送司机配置-业务描述
     */
    public String businessDescription(){
        // Text accessors swap a missing or empty value for "", so callers always get a non-null
        // string.
        if (C_PICKUP_DELIVERY_ORDER_CONFIG != null && C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.businessDescription)){
            return C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.businessDescription;
        }else {
            return "";
        }
    }
    /**
     *c端纯驾业务描述
     */
    public String businessDescription1(){
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.businessDescription)){
            return C_PURE_DRIVING_ORDER_CONFIG.configDetail.businessDescription;
        }else {
            return "";
        }
    }

    /**
     *C端代驾是否开放
     */
    public boolean designatedDrivingEnabled(){
        if (C_DESIGNATED_DRIVING_ORDER_CONFIG != null && C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.designatedDrivingEnabled)){
            return "1".equals(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.designatedDrivingEnabled);
        }else {
            return false;
        }
    }

    /**
     *C端下单是否需要本人驾驶证校验
     */
    public boolean driverLicenseRequired(){
        if (valetOrderAppConfigBean != null && valetOrderAppConfigBean.configDetail != null && !TextUtils.isEmpty(valetOrderAppConfigBean.configDetail.driverLicenseRequired)){
            return "1".equals(valetOrderAppConfigBean.configDetail.driverLicenseRequired);
        }else {
            return false;
        }
    }
    /**
     *司机可选数量最大值，默认10
     */
    public String multipleDriversMaxCount(){
        // The count stays a string. A non-empty stored value such as "5" is returned as is, with
        // no check that it is a number; only a missing or empty value gives "10".
        if (valetOrderAppConfigBean != null && valetOrderAppConfigBean.configDetail != null && !TextUtils.isEmpty(valetOrderAppConfigBean.configDetail.multipleDriversMaxCount)){
            return valetOrderAppConfigBean.configDetail.multipleDriversMaxCount;
        }else {
            return "10";
        }
    }

    /**
     *纯驾-默认付款方式
     */
    public boolean pureDrivingDefaultPayMode(){
        // These pay mode checks test for "2", not "1". A stored "1" or any other value returns
        // false, the same as a missing entry.
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingDefaultPayMode)){
            return "2".equals(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingDefaultPayMode);
        }else {
            return false;
        }
    }
    /**
     *取送-默认付款方式
     */
    public boolean pickupDefaultPayMode(){
        if (C_PICKUP_DELIVERY_ORDER_CONFIG != null && C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupDefaultPayMode)){
            return "2".equals(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupDefaultPayMode);
        }else {
            return false;
        }
    }
    /**
     *代驾-默认付款方式
     */
    public boolean designatedDrivingDefaultPayMode(){
        if (C_DESIGNATED_DRIVING_ORDER_CONFIG != null && C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.designatedDrivingDefaultPayMode)){
            return "2".equals(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.designatedDrivingDefaultPayMode);
        }else {
            return false;
        }
    }

    /**
     *取送-提示内容开关
     */
    public boolean pickupAndDeliveryPromptContentSwitch(){
        if (C_PICKUP_DELIVERY_ORDER_CONFIG != null && C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupAndDeliveryPromptContentSwitch)){
            return "1".equals(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupAndDeliveryPromptContentSwitch);
        }else {
            return false;
        }
    }
    /**
     *取送-提示内容
     */
    public String pickupAndDeliveryPromptContent(){
        if (C_PICKUP_DELIVERY_ORDER_CONFIG != null && C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupAndDeliveryPromptContent)){
            return C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupAndDeliveryPromptContent;
        }else {
            return "";
        }
    }
    /**
     *纯驾-提示内容开关
     */
    public boolean pureDrivingPromptContentSwitch(){
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingPromptContentSwitch)){
            return "1".equals(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingPromptContentSwitch);
        }else {
            return false;
        }
    }
    /**
     *纯驾-提示内容
     */
    public String pureDrivingPromptContent(){
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingPromptContent)){
            return C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingPromptContent;
        }else {
            return "";
        }
    }
    /**
     *代驾-提示内容开关
     */
    public boolean valetPromptContentSwitch(){
        if (C_DESIGNATED_DRIVING_ORDER_CONFIG != null && C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.valetPromptContentSwitch)){
            return "1".equals(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.valetPromptContentSwitch);
        }else {
            return false;
        }
    }
    /**
     *代驾-提示内容
     */
    public String valetPromptContent(){
        if (C_DESIGNATED_DRIVING_ORDER_CONFIG != null && C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.valetPromptContent)){
            return C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.valetPromptContent;
        }else {
            return "";
        }
    }

    /**
     *代驾订单中修改目的地开关
     */
    public boolean designatedDrivingModifyDestinationOnTrip(){
        if (C_DESIGNATED_DRIVING_ORDER_CONFIG != null && C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.designatedDrivingModifyDestinationOnTrip)){
            return "1".equals(C_DESIGNATED_DRIVING_ORDER_CONFIG.configDetail.designatedDrivingModifyDestinationOnTrip);
        }else {
            return false;
        }
    }
    /**
     *纯驾订单中修改目的地开关
     */
    public boolean pureDrivingModifyDestinationOnTrip(){
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingModifyDestinationOnTrip)){
            return "1".equals(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingModifyDestinationOnTrip);
        }else {
            return false;
        }
    }
    /**
     *取送订单中修改目的地开关
     */
    public boolean pickupModifyDestinationOnTrip(){
        if (C_PICKUP_DELIVERY_ORDER_CONFIG != null && C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupModifyDestinationOnTrip)){
            return "1".equals(C_PICKUP_DELIVERY_ORDER_CONFIG.configDetail.pickupModifyDestinationOnTrip);
        }else {
            return false;
        }
    }


    /**
     * This flag and the isBackground flag below live only in the key-value store, not in a field,
     * so each read and write goes straight to SpUtil.
     */
    public void setPublishBiddingOrderAvailable(boolean isPublish) {
        SpUtil.getInstance().setBooleanValue("PublishBiddingOrderAvailable",isPublish);
    }

    public boolean checkPublishBiddingOrderAvailable(){
        return SpUtil.getInstance().getBooleanValue("PublishBiddingOrderAvailable");
    }

    public void setIsBackground(boolean isBackground) {
        SpUtil.getInstance().setBooleanValue("isBackground",isBackground);
    }
    public boolean isBackground(){
        return SpUtil.getInstance().getBooleanValue("isBackground");
    }

    //司机保证金开关
    public boolean driverEarnestSwitch(){

        // isEarnestConfigOk runs first, so the switch getter is only called on a non-null bean.
        // The switch must equal the integer 1.
        return isEarnestConfigOk() && (1 == earnestConfigBean.getDriverEarnestSwitch());
    }
    public String getVersionName(){
        // Returns "" when the config or the entry is missing, but passes the entry's value through
        // unchanged, so a null value stays null.
        return (isConfigOk() && mConfig.getVersionName() != null)?mConfig.getVersionName().getConfigValue():"";
    }

    public String getBidding_order_desc(){
        return (isConfigOk() && mConfig.getBidding_order_desc() != null)? mConfig.getBidding_order_desc().getConfigValue():"";

    }

    /**
     *  品牌升级引导开关 品牌升级引导弹窗
     */
    public boolean getBrandUpgradeGuideSwitch() {

        // The && chain stops at the first failed test, so getConfigValue is only reached on a
        // non-null entry. "1".equals also turns a null value into false. The mConfig switch
        // methods below repeat this shape.
        return isConfigOk() && mConfig.getBrandUpgradeGuideSwitch() != null && ("1".equals(mConfig.getBrandUpgradeGuideSwitch().getConfigValue()));
    }

    public boolean getCross_platform_setting_switch() {

        return isConfigOk() && mConfig.getCross_platform_setting_switch() != null && ("1".equals(mConfig.getCross_platform_setting_switch().getConfigValue()));

    }

    //是否需要开启腾讯im接口
    public boolean enableTencentIM() {

        return isConfigOk() && (mConfig.getEnableTencentIM() != null && ("1".equals(mConfig.getEnableTencentIM().getConfigValue())));

    }

    /**
     * 企业客户撮合开票配置，值为2时返回true
     * @return
     */
    public boolean getEnterprise_customer_matchmaking_invoice_config() {

        return isConfigOk() && mConfig.getEnterprise_customer_matchmaking_invoice_config() != null && ("2".equals(mConfig.getEnterprise_customer_matchmaking_invoice_config().getConfigValue()));

    }

    /**
     * 订单金额提示开关
     * @return
     */
    public boolean getOrderPriceTipsVisible() {
        return isConfigOk() && (mConfig.getOrderPriceTipsVisible() != null && ("1".equals(mConfig.getOrderPriceTipsVisible().getConfigValue())));

    }

    /**
     * 金额优惠券可用提示语
     */
    public String getPayOnDeliveryCouponUsableTip() {
        return (isConfigOk() && mConfig.getPayOnDeliveryCouponUsableTip() != null)? mConfig.getPayOnDeliveryCouponUsableTip().getConfigValue():"";

    }

    /**
     * 订单备注图片内容
     */
    public String getRemarkPictureContent() {
        // Unlike getVersionName, this also turns a null value inside an existing entry into "", so
        // the result is never null.
        return (isConfigOk() && mConfig.getRemark_picture_content() != null)? mConfig.getRemark_picture_content().getConfigValue() == null ? "" : mConfig.getRemark_picture_content().getConfigValue():"";

    }

    /**
     * 司机开屏广告时间
     */
    public int getDriverOpenScreenAdvertisingTime() {
        // The guard is written in negated form: any missing piece or empty value gives 0, and
        // otherwise the value is parsed, so "5" gives 5. A non-numeric value such as "5s" is not
        // caught and throws NumberFormatException.
        return (!isConfigOk() || mConfig.getDriverOpenScreenAdvertisingTime() == null  || TextUtils.isEmpty(mConfig.getDriverOpenScreenAdvertisingTime().getConfigValue()))? 0:Integer.parseInt(mConfig.getDriverOpenScreenAdvertisingTime().getConfigValue());
    }


    //用户地址上传显示开关
    public  boolean getCustomerAddressUpShow() {

        return (isConfigOk() && mConfig.getCustomerAddressUpShow() != null && ("1".equals(mConfig.getCustomerAddressUpShow().getConfigValue())));

    }

    public  boolean getBlock_order_process_when_driver_location_unavailable() {

        return (isConfigOk() && mConfig.getBlock_order_process_when_driver_location_unavailable() != null && ("1".equals(mConfig.getBlock_order_process_when_driver_location_unavailable().getConfigValue())));

    }

    /**
     * 用户开屏广告时间
     */
    public int getCustomerOpenScreenAdvertisingTime() {

        // Like the driver variant, an absent config, an absent entry or an empty value gives 0. A
        // value that is not a number still makes Integer.parseInt throw NumberFormatException.
        return (isConfigOk() && mConfig.getCustomerOpenScreenAdvertisingTime() != null && !TextUtils.isEmpty(mConfig.getCustomerOpenScreenAdvertisingTime().getConfigValue()))? Integer.parseInt(mConfig.getCustomerOpenScreenAdvertisingTime().getConfigValue()):0;
    }


    //是否可以扫描或是输入取送车取件码
    public  boolean getScan_qr_code_switch_config() {

        return (isConfigOk() && mConfig.getScan_qr_code_switch_config() != null && ("1".equals(mConfig.getScan_qr_code_switch_config().getConfigValue())));

    }

    /**
     * 司机首页广告订单数
     */
    public int getDriverHomeAdOrderCount() {
        try {
            // Any exception, including NumberFormatException from a non-numeric or null value, is
            // swallowed, and the fallback 3 after the try is returned. A missing config or entry
            // also gives 3, while "6" gives 6.
            return (isConfigOk() && mConfig.getDriverHomeAdOrderCount() != null)? Integer.parseInt(mConfig.getDriverHomeAdOrderCount().getConfigValue()):3;
        }catch (Exception e){}
        return 3;
    }

    /**
     * 代客司机首页广告订单数
     */
    public int getValetDriverHomeAdOrderCount() {
        try {
            // Same parse-with-fallback as getDriverHomeAdOrderCount, applied to the valet entry.
            return (isConfigOk() && mConfig.getValetDriverHomeAdOrderCount() != null)? Integer.parseInt(mConfig.getValetDriverHomeAdOrderCount().getConfigValue()):3;
        }catch (Exception e){}
        return 3;
    }

    /**
     * 用户是否可用使用方价代下单优惠券进行支付
     */
    public  boolean getUserPriceTypeCouponUsable() {

        return (isConfigOk() && mConfig.getUserPriceTypeCouponUsable() != null && ("1".equals(mConfig.getUserPriceTypeCouponUsable().getConfigValue())));

    }



    //智能语音下单入口
    public  boolean getAiOrderEntryVisible() {

        // Reads the getSmart_voice_order_switch entry; search by that entry name when tracing this
        // switch.
        return (isConfigOk() && mConfig.getSmart_voice_order_switch() != null && ("1".equals(mConfig.getSmart_voice_order_switch().getConfigValue())));

    }
    //人脸识别开关
    public  boolean getFaceVerificationPublic() {

        return (isConfigOk() && mConfig.getDriver_face_check_public_model_key() != null && ("1".equals(mConfig.getDriver_face_check_public_model_key().getConfigValue())));

    }

    //是否验证当前人是当前司机
    public  boolean getDriver_face_check_public_model_device_key() {

        return (isConfigOk() && mConfig.getDriver_face_check_public_model_device_key() != null && ("1".equals(mConfig.getDriver_face_check_public_model_device_key().getConfigValue())));

    }

    //接单人脸识别开关
    public  boolean getDriver_face_check_public_model_pickorder_key() {

        return (isConfigOk() && mConfig.getDriver_face_check_public_model_pickorder_key() != null && ("1".equals(mConfig.getDriver_face_check_public_model_pickorder_key().getConfigValue())));

    }
    /**自接单人脸识别开关
     */
    public  boolean getDriver_face_check_public_model_autoorder_key() {

        return (isConfigOk() && mConfig.getDriver_face_check_public_model_autoorder_key() != null && ("1".equals(mConfig.getDriver_face_check_public_model_autoorder_key().getConfigValue())));

    }
    /**代客抢单人脸识别开关
     */
    public  boolean getDriver_face_check_public_model_valet_key() {

        return (isConfigOk() && mConfig.getDriver_face_check_public_model_valet_key() != null && ("1".equals(mConfig.getDriver_face_check_public_model_valet_key().getConfigValue())));

    }
    /**实名认证人脸识别开关
     */
    public  boolean getDriver_face_check_public_model_realname_key() {

        return (isConfigOk() && mConfig.getDriver_face_check_public_model_realname_key() != null && ("1".equals(mConfig.getDriver_face_check_public_model_realname_key().getConfigValue())));

    }


    /**
     * 挂车项目模块默认可见，配置不存在或者为0 则不可见
     *
     */
    public boolean getTrailerModuleVisibleDefault() {

        return (isConfigOk() && mConfig.getTrailerModuleVisibleDefault() != null && ("1".equals(mConfig.getTrailerModuleVisibleDefault().getConfigValue())));

    }


    //车辆估值模块展示
    public  boolean vehicleValuationVisible() {

        return (isConfigOk() && mConfig.getVehicleValuationVisible() != null && ("1".equals(mConfig.getVehicleValuationVisible().getConfigValue())));

    }



    /**
     * 无车承运开票开关
     *
     */
    public boolean getNtocc_invoice_switch_config() {
        return isConfigOk() && mConfig.getNtocc_invoice_switch_config() != null && ("1".equals(mConfig.getNtocc_invoice_switch_config().getConfigValue()));

    }

    /**
     * 无车承运白名单订单开关 (enableNTOCC) 默认false
     *
     */
    public boolean getEnableNTOCC_White() {
        // Reads the getEnableNTOCC entry under the usual exact "1" rule.
        return isConfigOk() && mConfig.getEnableNTOCC() != null && ("1".equals(mConfig.getEnableNTOCC().getConfigValue()));
    }

    /**
     * 订单是否可用付款后支付类型优惠券 默认false
     *
     */
    public boolean getOrderPayOnDeliveryCouponUsable() {
        return isConfigOk() && mConfig.getOrderPayOnDeliveryCouponUsable() != null && ("1".equals(mConfig.getOrderPayOnDeliveryCouponUsable().getConfigValue()));
    }

    /**
     * 金额卡券是否支持余额支付 默认false
     *
     */
    public boolean getCouponBalancePayUsable() {
        return isConfigOk() && mConfig.getCouponBalancePayUsable() != null && ("1".equals(mConfig.getCouponBalancePayUsable().getConfigValue()));
    }

    /**
     * 超过多少分钟待付款订单不处理，返回秒数，默认60分钟
     *
     */
    public long getPending_payment_timeout_order_not_payment_date() {
        // The stored value counts minutes and is multiplied by 60 to give seconds, so "30" gives
        // 1800. Without the config or the entry, the fallback is 1*60*60 = 3600 seconds. A
        // non-numeric or null value is not caught and throws NumberFormatException.
        return isConfigOk() && mConfig.getPending_payment_timeout_order_not_payment_date() != null?Long.parseLong(mConfig.getPending_payment_timeout_order_not_payment_date().getConfigValue()) *60 :  (1*60*60L);
    }


    /**
     * 提现支付宝 默认不可提现
     *
     */
    public boolean getDriver_alipay_withdraw_state() {
        return isConfigOk() && mConfig.getDriver_alipay_withdraw_state() != null && ("1".equals(mConfig.getDriver_alipay_withdraw_state().getConfigValue()));
    }

    /**待取件超时订单状态开关
     */
    public boolean getCustomer_wait_pick_order_state() {
        return isConfigOk() && mConfig.getCustomer_wait_pick_order_state() != null && ("1".equals(mConfig.getCustomer_wait_pick_order_state().getConfigValue()));
    }

    /**
     * 微信   提现  默认不可提现
     *
     */
    public boolean getDriver_WeChatPay_withdraw_state() {
        return isConfigOk() && mConfig.getDriver_WeChatPay_withdraw_state() != null && ("1".equals(mConfig.getDriver_WeChatPay_withdraw_state().getConfigValue()));
    }

    /**
     * 司机提现到银行卡 默认不可提现
     *
     */
    public boolean getDriver_BankCard_withdraw_state() {
        return isConfigOk() && mConfig.getDriver_BankCard_withdraw_state() != null && ("1".equals(mConfig.getDriver_BankCard_withdraw_state().getConfigValue()));

    }
    /**
     * 司机提现到银行卡 的提现额度 是一个值
     *
     */
    public String getDriver_BankCard_WithdrawalAmount() {
        // The fallback is the string "0", not "", when the config or entry is missing. The amount
        // is returned as text without parsing.
        return isConfigOk() && mConfig.getDriver_BankCard_WithdrawalAmount() != null?mConfig.getDriver_BankCard_WithdrawalAmount().getConfigValue():"0";

    }

    /**
     * 支付宝   提现  默认不可提现
     *
     */
    public boolean getCustomer_alipay_withdraw_state() {
        return isConfigOk() && mConfig.getCustomer_alipay_withdraw_state() != null && ("1".equals(mConfig.getCustomer_alipay_withdraw_state().getConfigValue()));
    }

    /**
     * 订单详情调价文案开关
     *
     */
    public boolean getCustomerPricePromptContentFlag() {
        return isConfigOk() && mConfig.getCustomerPricePromptContentFlag() != null && ("1".equals(mConfig.getCustomerPricePromptContentFlag().getConfigValue()));
    }

    /**
     * 订单详情调价文案内容
     *
     */
    public String customerPricePromptContent() {
        // A missing entry yields a fixed default text instead of "". The result is null only if
        // the entry exists with a null value.
        return isConfigOk() && mConfig.getCustomerPricePromptContent() != null?mConfig.getCustomerPricePromptContent().getConfigValue():"可下调价格";
    }

    /**
     * 微信   提现  默认不可提现
     *
     */
    public boolean getCustomer_WeChatPay_withdraw_state() {
        return isConfigOk() && mConfig.getCustomer_WeChatPay_withdraw_state() != null && ("1".equals(mConfig.getCustomer_WeChatPay_withdraw_state().getConfigValue()));
    }

    /**
     * 银行卡  提现  默认不可提现
     *
     */
    public boolean getCustomer_BankCard_withdraw_state() {
        return isConfigOk() && mConfig.getCustomer_BankCard_withdraw_state() != null && ("1".equals(mConfig.getCustomer_BankCard_withdraw_state().getConfigValue()));
    }

    /**
     * 新注册用户，是否显示“立即开票”微件
     *
     */
    public boolean getNewCustomerShowInvoiced() {
        return isConfigOk() && mConfig.getNewCustomerShowInvoiced() != null && ("1".equals(mConfig.getNewCustomerShowInvoiced().getConfigValue()));
    }
    /**
     * 对接支持开票模块
     *
     */
    public String getMatchInvoiceSupportOnDeliveryRoles() {
        return isConfigOk() && mConfig.getMatchInvoiceSupportOnDeliveryRoles() != null?mConfig.getMatchInvoiceSupportOnDeliveryRoles().getConfigValue():"";
    }
    /**
     * 配置专票支持合作方-货源人 立即开票
     *
     */
    public String getNtoccInvoiceSupportOnDeliveryRoles() {
        return isConfigOk() && mConfig.getNtoccInvoiceSupportOnDeliveryRoles() != null?mConfig.getNtoccInvoiceSupportOnDeliveryRoles().getConfigValue():"";
    }

    /**
     * 到付实名开关
     *
     */
    public boolean freightCollectRealman() {
        return isConfigOk() && mConfig.getFreightCollectRealman() != null  && ("1".equals(mConfig.getFreightCollectRealman().getConfigValue()));

    }

    /**
     * 发单实名开关
     *
     */
    public boolean getReleaseOrderRealman() {
        return isConfigOk() && mConfig.getReleaseOrderRealman() != null  && ("1".equals(mConfig.getReleaseOrderRealman().getConfigValue()));
    }

    /**
     * 代客司机端首页地址展示规则
     *
     */
    public boolean getValetHomeAdressUpRule() {
        return isConfigOk() && mConfig.getValet_home_adress_up_rule() != null  && ("1".equals(mConfig.getValet_home_adress_up_rule().getConfigValue()));
    }

    /**
     * 抖音渠道按配置决定是否位置上报，其他情况默认可上报
     *
     */
    public boolean isCanReportPosition() {
        // The stored switch decides only when the market source equals "13", the config is loaded
        // and the entry is present. In every other case, including an unloaded config, reporting
        // is allowed.
        if (ChannelUtil.INSTANCE.getMarketSource().equals("13") && isConfigOk() && mConfig.getDouyin_report() != null) {
            return "1".equals(mConfig.getDouyin_report().getConfigValue());
        }
        return true;
    }

    /**
     * 用户地址热门城市
     *
     */
    public List<HotCity> customerAppPopularCity() {

        // Always returns a list, which is empty when the config or the entry is missing.
        List<HotCity> customerAppPopularCity = new ArrayList<>();

        String strResult = "";
        if (isConfigOk() && mConfig.getCustomer_app_popular_city() != null) {
            try {
                strResult = mConfig.getCustomer_app_popular_city().getConfigValue();
                // The value must be a JSON array of objects, each with a string "name". For
                // example, [{"name":"A"},{"name":"B"}] gives two HotCity entries, each built with
                // true as its second argument.
                JSONArray jsonArray = new JSONArray(strResult);
                for (int i = 0; i < jsonArray.length(); i++) {
                    customerAppPopularCity.add(new HotCity(jsonArray.getJSONObject(i).getString("name"), true));
                }
            } catch (Exception e) {
                // Parse errors are only logged. Cities added before the failing element stay in
                // the list, so a bad third element still returns the first two.
                e.printStackTrace();
            }
        }
        return customerAppPopularCity;

    }

    /**代客订单详情提醒文案开关
     */
    public boolean getValetOrderDetailNoticeSwitch(){
        // Reads valetOrderAppConfigBean directly without loading it, like driverLicenseRequired.
        if (valetOrderAppConfigBean != null && valetOrderAppConfigBean.configDetail != null && !TextUtils.isEmpty(valetOrderAppConfigBean.configDetail.valetOrderDetailNoticeSwitch)){
            return "1".equals(valetOrderAppConfigBean.configDetail.valetOrderDetailNoticeSwitch);
        }else {
            return false;
        }
    }

    /**
     *c端纯驾预计到达时间开关
     */
    public boolean pureDrivingEstimatedArrivalTime(){
        // Follows the same null-and-empty guard and exact "1" test as pureDrivingEnabled, on the
        // same in-memory bean.
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingEstimatedArrivalTime)){
            return "1".equals(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingEstimatedArrivalTime);
        }else {
            return false;
        }
    }


    /**
     *c端纯驾问费开关
     */
    public boolean feeQuestionEnabled(){
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.feeQuestionEnabled)){
            return "1".equals(C_PURE_DRIVING_ORDER_CONFIG.configDetail.feeQuestionEnabled);
        }else {
            return false;
        }
    }
    /**
     *c端纯驾预计到达时间描述
     */
    public String pureDrivingEstimatedArrivalTimeDescription(){
        if (C_PURE_DRIVING_ORDER_CONFIG != null && C_PURE_DRIVING_ORDER_CONFIG.configDetail != null && !TextUtils.isEmpty(C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingEstimatedArrivalTimeDescription)){
            return C_PURE_DRIVING_ORDER_CONFIG.configDetail.pureDrivingEstimatedArrivalTimeDescription;
        }else {
            return "";
        }
    }
    /**代客订单详情提醒文案
     */
    public String getValetOrderDetailNoticeContent(){
        // Returns "" for a missing bean, missing detail or empty text. The text itself comes only
        // from setValetOrderConfig or an earlier load.
        if (valetOrderAppConfigBean != null && valetOrderAppConfigBean.configDetail != null && !TextUtils.isEmpty(valetOrderAppConfigBean.configDetail.valetOrderDetailNoticeContent)){
            return valetOrderAppConfigBean.configDetail.valetOrderDetailNoticeContent;
        }else {
            return "";
        }
    }

    /**
     * 把系列信息页面的跳转 具体到按钮上 用逗号隔开
     *
     */
    public String getDriver_face_check_public_model_page_copy_key() {
        // Returns the raw comma-joined value untouched, leaving the split to the caller; a missing
        // config or entry gives "".
        return isConfigOk() && mConfig.getDriver_face_check_public_model_page_copy_key() != null?mConfig.getDriver_face_check_public_model_page_copy_key().getConfigValue():"";
    }


}
