/*
 * Holds one set of app settings as a flat group of named entries. Each entry is a small record of
 * three strings: a name, a value and a tip. Every entry sits in its own private field of the
 * shared inner record type. A plain getter and setter pass the reference through unchanged, so
 * this class parses, defaults, validates and copies nothing. A field stays null until its setter
 * runs, so callers must check both the entry and its configValue before use. The property names
 * valet_home_adress_up_rule and valetCustomerAddressUpShow read and write one shared field.
 */
package com.dalriza.common.bean;

/**
 * Every field here has the same wrapper type, and every accessor is a direct read or write of one
 * field. The snake_case and camelCase names are kept exactly as written, because the getter and
 * setter names come from them. Renaming a field or accessor changes the property name that any
 * name-based binding would see. No field is volatile and no accessor synchronizes, so a write made
 * on one thread needs outside ordering before another thread can rely on reading it.
 */
public class AppConfigBean {

    /**
     * The getter comes before its field declaration. Java resolves members across the whole class
     * body, so declaration order has no effect on what this returns.
     */
    public EnableAutomaticOrderReceivingBean getCross_platform_setting_switch() {
        return cross_platform_setting_switch;
    }

    /**
     * The reference is stored as given. If the same wrapper object is later changed through
     * setConfigValue, this field shows the change, because no copy is taken.
     */
    public void setCross_platform_setting_switch(EnableAutomaticOrderReceivingBean cross_platform_setting_switch) {
        this.cross_platform_setting_switch = cross_platform_setting_switch;
    }

    /**
     * This is the first of several fields named driver_face_check_public_model_*, and that group
     * is spread through the class rather than kept together.
     */
    private EnableAutomaticOrderReceivingBean cross_platform_setting_switch;

    /**
     * This is one of seven driver_face_check_public_model_* fields. The others are the realname,
     * plain, device, pickorder, autoorder and valet keys. Each holds its own wrapper, and setting
     * one leaves the rest as they were.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_page_copy_key;

    /**
     * Returns null until setDriver_face_check_public_model_page_copy_key has been called. The
     * class has no fallback entry for this key.
     */
    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_page_copy_key() {
        return driver_face_check_public_model_page_copy_key;
    }

    public void setDriver_face_check_public_model_page_copy_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_page_copy_key) {
        this.driver_face_check_public_model_page_copy_key = driver_face_check_public_model_page_copy_key;
    }

    /**
     * Like every entry, this one keeps its text in configValue as a String. The class applies no
     * length limit or formatting.
     */
    private EnableAutomaticOrderReceivingBean bidding_order_desc;

    public EnableAutomaticOrderReceivingBean getBidding_order_desc() {
        return bidding_order_desc;
    }

    /**
     * Passing null clears the entry, and later reads of getBidding_order_desc return null.
     */
    public void setBidding_order_desc(EnableAutomaticOrderReceivingBean bidding_order_desc) {
        this.bidding_order_desc = bidding_order_desc;
    }

    /**
     * This is a separate entry from the other remark and tip fields. The class has no link between
     * them.
     */
    private EnableAutomaticOrderReceivingBean remark_picture_content;

    public EnableAutomaticOrderReceivingBean getRemark_picture_content() {
        return remark_picture_content;
    }

    public void setRemark_picture_content(EnableAutomaticOrderReceivingBean remark_picture_content) {
        this.remark_picture_content = remark_picture_content;
    }

    /**
     * This is a camelCase entry among mostly snake_case ones. Its accessor names follow the field
     * name exactly: getBrandUpgradeGuideSwitch and setBrandUpgradeGuideSwitch.
     */
    private EnableAutomaticOrderReceivingBean brandUpgradeGuideSwitch;

    public EnableAutomaticOrderReceivingBean getBrandUpgradeGuideSwitch() {
        return brandUpgradeGuideSwitch;
    }

    public void setBrandUpgradeGuideSwitch(EnableAutomaticOrderReceivingBean brandUpgradeGuideSwitch) {
        this.brandUpgradeGuideSwitch = brandUpgradeGuideSwitch;
    }

    /**
     * The value is stored only as a String in configValue. Nothing here checks that it has any
     * particular form.
     */
    private EnableAutomaticOrderReceivingBean driver_equity_rule_img_url;

    public EnableAutomaticOrderReceivingBean getDriver_equity_rule_img_url() {
        return driver_equity_rule_img_url;
    }

    public void setDriver_equity_rule_img_url(EnableAutomaticOrderReceivingBean driver_equity_rule_img_url) {
        this.driver_equity_rule_img_url = driver_equity_rule_img_url;
    }

    /**
     * The interval arrives as the string configValue, so any number or unit reading happens in the
     * caller. Callers must also handle a null entry and a configValue that fails to parse.
     */
    private EnableAutomaticOrderReceivingBean app_active_upload_duration_interval;

    public EnableAutomaticOrderReceivingBean getApp_active_upload_duration_interval() {
        return app_active_upload_duration_interval;
    }

    /**
     * The class stores the reference without range checks. A zero or negative interval string is
     * kept just like any other string.
     */
    public void setApp_active_upload_duration_interval(EnableAutomaticOrderReceivingBean app_active_upload_duration_interval) {
        this.app_active_upload_duration_interval = app_active_upload_duration_interval;
    }


    /**
     * 司机外单有押金提醒
     */
    private EnableAutomaticOrderReceivingBean driver_external_order_remind_text;

    /**
     * Returns the wrapper for the deposit case. The no-deposit case is a separate field,
     * driver_external_order_no_deposit_remind_text, and the class never chooses between the two.
     */
    public EnableAutomaticOrderReceivingBean getDriver_external_order_remind_text() {
        return driver_external_order_remind_text;
    }

    /**
     * Replaces only the deposit-case entry. The no-deposit entry declared just below stays as it
     * was.
     */
    public void setDriver_external_order_remind_text(EnableAutomaticOrderReceivingBean driver_external_order_remind_text) {
        this.driver_external_order_remind_text = driver_external_order_remind_text;
    }

    /**
     * 司机外单无押金提醒
     */
    private EnableAutomaticOrderReceivingBean driver_external_order_no_deposit_remind_text;

    /**
     * Returns the no-deposit counterpart of getDriver_external_order_remind_text. The two entries
     * never share an object unless a caller passes the same wrapper to both setters.
     */
    public EnableAutomaticOrderReceivingBean getDriver_external_order_no_deposit_remind_text() {
        return driver_external_order_no_deposit_remind_text;
    }

    /**
     * The argument is stored as given. A null argument clears only this entry.
     */
    public void setDriver_external_order_no_deposit_remind_text(EnableAutomaticOrderReceivingBean driver_external_order_no_deposit_remind_text) {
        this.driver_external_order_no_deposit_remind_text = driver_external_order_no_deposit_remind_text;
    }

    /**
     * 代驾车主请下单地址是否上下显示
     */
    private EnableAutomaticOrderReceivingBean valetCustomerAddressUpShow;

    /**
     * Reads the same field as getValet_home_adress_up_rule further down, so both getters always
     * return the same reference.
     */
    public EnableAutomaticOrderReceivingBean getValetCustomerAddressUpShow() {
        return valetCustomerAddressUpShow;
    }

    /**
     * Writes the field that setValet_home_adress_up_rule also writes. Whichever of the two setters
     * runs last decides what both getters return.
     */
    public void setValetCustomerAddressUpShow(EnableAutomaticOrderReceivingBean valetCustomerAddressUpShow) {
        this.valetCustomerAddressUpShow = valetCustomerAddressUpShow;
    }

    /**
     * This field is declared directly above its getter and setter, unlike most entries here, which
     * have a blank line between them.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_realname_key;
    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_realname_key() {
        return driver_face_check_public_model_realname_key;
    }
    /**
     * Stores the realname-key entry apart from the other driver_face_check_public_model_* fields.
     */
    public void setDriver_face_check_public_model_realname_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_realname_key) {
        this.driver_face_check_public_model_realname_key = driver_face_check_public_model_realname_key;
    }

    //企业用户开发票
    private EnableAutomaticOrderReceivingBean enterprise_customer_matchmaking_invoice_config;
    /**
     * This invoice entry is independent of matchmaking_invoice_switch_config and
     * ntocc_invoice_switch_config. No accessor here reads one of them to decide another.
     */
    public EnableAutomaticOrderReceivingBean getEnterprise_customer_matchmaking_invoice_config() {
        return enterprise_customer_matchmaking_invoice_config;
    }
    public void setEnterprise_customer_matchmaking_invoice_config(EnableAutomaticOrderReceivingBean enterprise_customer_matchmaking_invoice_config) {
        this.enterprise_customer_matchmaking_invoice_config = enterprise_customer_matchmaking_invoice_config;
    }

    /**
     * This switch entry holds its on or off value as the string configValue. Any comparison, such
     * as against a literal, is up to the caller.
     */
    private EnableAutomaticOrderReceivingBean matchmaking_invoice_switch_config;
    public EnableAutomaticOrderReceivingBean getMatchmaking_invoice_switch_config() {
        return matchmaking_invoice_switch_config;
    }
    /**
     * Setting this entry does not change enterprise_customer_matchmaking_invoice_config or
     * matchInvoiceSupportOnDeliveryRoles.
     */
    public void setMatchmaking_invoice_switch_config(EnableAutomaticOrderReceivingBean matchmaking_invoice_switch_config) {
        this.matchmaking_invoice_switch_config = matchmaking_invoice_switch_config;
    }

    /**
     * This is the plain key of the driver_face_check_public_model_* group. It is a field of its
     * own, not a default for the more specific keys.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_key;

    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_key() {
        return driver_face_check_public_model_key;
    }

    public void setDriver_face_check_public_model_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_key) {
        this.driver_face_check_public_model_key = driver_face_check_public_model_key;
    }

    /**
     * Holds the device-key entry. It is null until it is set, like every entry in the class.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_device_key;

    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_device_key() {
        return driver_face_check_public_model_device_key;
    }

    public void setDriver_face_check_public_model_device_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_device_key) {
        this.driver_face_check_public_model_device_key = driver_face_check_public_model_device_key;
    }

    /**
     * Holds the pickorder-key entry. It is set and read independently of the autoorder-key entry
     * below.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_pickorder_key;

    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_pickorder_key() {
        return driver_face_check_public_model_pickorder_key;
    }

    public void setDriver_face_check_public_model_pickorder_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_pickorder_key) {
        this.driver_face_check_public_model_pickorder_key = driver_face_check_public_model_pickorder_key;
    }

    /**
     * Holds the autoorder-key entry. This class does not tie it to enableAutomaticOrderReceiving
     * or automaticOrderReceivingVersion.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_autoorder_key;

    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_autoorder_key() {
        return driver_face_check_public_model_autoorder_key;
    }

    public void setDriver_face_check_public_model_autoorder_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_autoorder_key) {
        this.driver_face_check_public_model_autoorder_key = driver_face_check_public_model_autoorder_key;
    }

    /**
     * Holds the valet-key entry of the face-check group. It is separate from the valet address
     * fields.
     */
    private EnableAutomaticOrderReceivingBean driver_face_check_public_model_valet_key;

    public EnableAutomaticOrderReceivingBean getDriver_face_check_public_model_valet_key() {
        return driver_face_check_public_model_valet_key;
    }

    public void setDriver_face_check_public_model_valet_key(EnableAutomaticOrderReceivingBean driver_face_check_public_model_valet_key) {
        this.driver_face_check_public_model_valet_key = driver_face_check_public_model_valet_key;
    }


    // Alias of valetCustomerAddressUpShow
    public EnableAutomaticOrderReceivingBean getValet_home_adress_up_rule() {
        // Returns valetCustomerAddressUpShow itself. For example, after
        // setValetCustomerAddressUpShow(a), this getter returns the same object a.
        return valetCustomerAddressUpShow;
    }

    public void setValet_home_adress_up_rule(EnableAutomaticOrderReceivingBean valet_home_adress_up_rule) {
        // Overwrites valetCustomerAddressUpShow. If a binder fills properties under both names,
        // the later write replaces the earlier one and both getters then return it.
        this.valetCustomerAddressUpShow = valet_home_adress_up_rule;
    }

    /**
     * This field is distinct from driverHomeAdOrderCount. The two names differ only by the valet
     * prefix, but they hold separate entries.
     */
    private EnableAutomaticOrderReceivingBean valetDriverHomeAdOrderCount;

    public EnableAutomaticOrderReceivingBean getValetDriverHomeAdOrderCount() {
        return valetDriverHomeAdOrderCount;
    }

    public void setValetDriverHomeAdOrderCount(EnableAutomaticOrderReceivingBean valetDriverHomeAdOrderCount) {
        this.valetDriverHomeAdOrderCount = valetDriverHomeAdOrderCount;
    }

    /**
     * This field is separate from valetCustomerAddressUpShow and its alias. Setting one of the
     * valet names leaves this one as it was.
     */
    private EnableAutomaticOrderReceivingBean customerAddressUpShow;

    public EnableAutomaticOrderReceivingBean getCustomerAddressUpShow() {
        return customerAddressUpShow;
    }

    public void setCustomerAddressUpShow(EnableAutomaticOrderReceivingBean customerAddressUpShow) {
        this.customerAddressUpShow = customerAddressUpShow;
    }

    /**
     * The reminder setting is kept only as strings in the wrapper. Any period or threshold in
     * configValue is read by the caller.
     */
    private EnableAutomaticOrderReceivingBean gold_member_expire_reminder_config;

    public EnableAutomaticOrderReceivingBean getGold_member_expire_reminder_config() {
        return gold_member_expire_reminder_config;
    }

    public void setGold_member_expire_reminder_config(EnableAutomaticOrderReceivingBean gold_member_expire_reminder_config) {
        this.gold_member_expire_reminder_config = gold_member_expire_reminder_config;
    }

    /**
     * This is a plain holder with no listener or callback. Changing it notifies nothing.
     */
    private EnableAutomaticOrderReceivingBean activeNewOrderNotice;

    public EnableAutomaticOrderReceivingBean getActiveNewOrderNotice() {
        return activeNewOrderNotice;
    }

    public void setActiveNewOrderNotice(EnableAutomaticOrderReceivingBean activeNewOrderNotice) {
        this.activeNewOrderNotice = activeNewOrderNotice;
    }

    /**
     * The switch value is a String, so the class does not decide what counts as enabled.
     */
    private EnableAutomaticOrderReceivingBean scan_qr_code_switch_config;

    public EnableAutomaticOrderReceivingBean getScan_qr_code_switch_config() {
        return scan_qr_code_switch_config;
    }

    public void setScan_qr_code_switch_config(EnableAutomaticOrderReceivingBean scan_qr_code_switch_config) {
        this.scan_qr_code_switch_config = scan_qr_code_switch_config;
    }

    /**
     * The setter and getter in this block use a brace style without a space before the brace. They
     * behave exactly like the other accessors.
     */
    private EnableAutomaticOrderReceivingBean homeChangeNewVersion;

    public EnableAutomaticOrderReceivingBean getHomeChangeNewVersion(){
        return homeChangeNewVersion;
    }

    public void setHomeChangeNewVersion(EnableAutomaticOrderReceivingBean homeChangeNewVersion){
        this.homeChangeNewVersion = homeChangeNewVersion;
    }

    /**
     * This field is distinct from valetDriverHomeAdOrderCount. Code that needs the valet count
     * must call getValetDriverHomeAdOrderCount instead.
     */
    private EnableAutomaticOrderReceivingBean driverHomeAdOrderCount;

    public EnableAutomaticOrderReceivingBean getDriverHomeAdOrderCount() {
        return driverHomeAdOrderCount;
    }

    public void setDriverHomeAdOrderCount(EnableAutomaticOrderReceivingBean driverHomeAdOrderCount) {
        this.driverHomeAdOrderCount = driverHomeAdOrderCount;
    }

    /**
     * Prompt text is kept in configValue, and configTip is a further free string. The class does
     * not choose between them.
     */
    private EnableAutomaticOrderReceivingBean pickOrderPopUpPromptContent;

    public EnableAutomaticOrderReceivingBean getPickOrderPopUpPromptContent() {
        return pickOrderPopUpPromptContent;
    }

    public void setPickOrderPopUpPromptContent(EnableAutomaticOrderReceivingBean pickOrderPopUpPromptContent) {
        this.pickOrderPopUpPromptContent = pickOrderPopUpPromptContent;
    }

    /**
     * The field name is spelled goLoadPointContet, and its accessors follow it as
     * getGoLoadPointContet and setGoLoadPointContet. Correcting the spelling in one place only
     * would break callers that use the other name.
     */
    private EnableAutomaticOrderReceivingBean goLoadPointContet;

    public EnableAutomaticOrderReceivingBean getGoLoadPointContet() {
        return goLoadPointContet;
    }

    public void setGoLoadPointContet(EnableAutomaticOrderReceivingBean goLoadPointContet) {
        this.goLoadPointContet = goLoadPointContet;
    }

    /**
     * This entry is separate from goLoadPointContet above. The two are set and read on their own.
     */
    private EnableAutomaticOrderReceivingBean loadCompletedPointContent;

    public EnableAutomaticOrderReceivingBean getLoadCompletedPointContent() {
        return loadCompletedPointContent;
    }

    public void setLoadCompletedPointContent(EnableAutomaticOrderReceivingBean loadCompletedPointContent) {
        this.loadCompletedPointContent = loadCompletedPointContent;
    }


    /**
     * The state is held as a string value, and the class does not limit it to any set of states.
     */
    private EnableAutomaticOrderReceivingBean customer_wait_pick_order_state;

    public EnableAutomaticOrderReceivingBean getCustomer_wait_pick_order_state() {
        return customer_wait_pick_order_state;
    }

    public void setCustomer_wait_pick_order_state(EnableAutomaticOrderReceivingBean customer_wait_pick_order_state) {
        this.customer_wait_pick_order_state = customer_wait_pick_order_state;
    }

    /**
     * This is one of three advertising-time entries, together with driverOpenScreenAdvertisingTime
     * and launchPageAdvertisingTime. Each is stored independently.
     */
    private EnableAutomaticOrderReceivingBean customerOpenScreenAdvertisingTime;

    public EnableAutomaticOrderReceivingBean getCustomerOpenScreenAdvertisingTime() {
        return customerOpenScreenAdvertisingTime;
    }

    public void setCustomerOpenScreenAdvertisingTime(EnableAutomaticOrderReceivingBean customerOpenScreenAdvertisingTime) {
        this.customerOpenScreenAdvertisingTime = customerOpenScreenAdvertisingTime;
    }

    /**
     * The driver counterpart of customerOpenScreenAdvertisingTime. Numeric reading of configValue
     * is left to the caller.
     */
    private EnableAutomaticOrderReceivingBean driverOpenScreenAdvertisingTime;

    public EnableAutomaticOrderReceivingBean getDriverOpenScreenAdvertisingTime() {
        return driverOpenScreenAdvertisingTime;
    }

    public void setDriverOpenScreenAdvertisingTime(EnableAutomaticOrderReceivingBean driverOpenScreenAdvertisingTime) {
        this.driverOpenScreenAdvertisingTime = driverOpenScreenAdvertisingTime;
    }

    /**
     * Holds a flag entry paired by name with customerPricePromptContent. The two are separate
     * objects, and nothing here requires the flag to be set before the content is read.
     */
    private EnableAutomaticOrderReceivingBean customerPricePromptContentFlag;

    public EnableAutomaticOrderReceivingBean getCustomerPricePromptContentFlag() {
        return customerPricePromptContentFlag;
    }

    public void setCustomerPricePromptContentFlag(EnableAutomaticOrderReceivingBean customerPricePromptContentFlag) {
        this.customerPricePromptContentFlag = customerPricePromptContentFlag;
    }

    /**
     * The content entry that goes with customerPricePromptContentFlag. It can be non-null while
     * the flag entry is null, because the setters are independent.
     */
    private EnableAutomaticOrderReceivingBean customerPricePromptContent;

    public EnableAutomaticOrderReceivingBean getCustomerPricePromptContent() {
        return customerPricePromptContent;
    }

    public void setCustomerPricePromptContent(EnableAutomaticOrderReceivingBean customerPricePromptContent) {
        this.customerPricePromptContent = customerPricePromptContent;
    }

    /**
     * Roles are kept as one string value. Any splitting into a list is done outside this class.
     */
    private EnableAutomaticOrderReceivingBean matchInvoiceSupportOnDeliveryRoles;

    public EnableAutomaticOrderReceivingBean getMatchInvoiceSupportOnDeliveryRoles() {
        return matchInvoiceSupportOnDeliveryRoles;
    }

    public void setMatchInvoiceSupportOnDeliveryRoles(EnableAutomaticOrderReceivingBean matchInvoiceSupportOnDeliveryRoles) {
        this.matchInvoiceSupportOnDeliveryRoles = matchInvoiceSupportOnDeliveryRoles;
    }

    /**
     * This field parallels matchInvoiceSupportOnDeliveryRoles but holds its own wrapper. Setting
     * one never affects the other.
     */
    private EnableAutomaticOrderReceivingBean ntoccInvoiceSupportOnDeliveryRoles;

    public EnableAutomaticOrderReceivingBean getNtoccInvoiceSupportOnDeliveryRoles() {
        return ntoccInvoiceSupportOnDeliveryRoles;
    }

    public void setNtoccInvoiceSupportOnDeliveryRoles(EnableAutomaticOrderReceivingBean ntoccInvoiceSupportOnDeliveryRoles) {
        this.ntoccInvoiceSupportOnDeliveryRoles = ntoccInvoiceSupportOnDeliveryRoles;
    }

    /**
     * Flag entry for the fraud-prevention pair. Its content lives in
     * orderFraudPreventionReminderContent below.
     */
    private EnableAutomaticOrderReceivingBean orderFraudPreventionReminderFlag;

    public EnableAutomaticOrderReceivingBean getOrderFraudPreventionReminderFlag() {
        return orderFraudPreventionReminderFlag;
    }

    public void setOrderFraudPreventionReminderFlag(EnableAutomaticOrderReceivingBean orderFraudPreventionReminderFlag) {
        this.orderFraudPreventionReminderFlag = orderFraudPreventionReminderFlag;
    }


    /**
     * The content half of the fraud-prevention pair. Like every entry it returns null until it is
     * set.
     */
    private EnableAutomaticOrderReceivingBean orderFraudPreventionReminderContent;


    public EnableAutomaticOrderReceivingBean getOrderFraudPreventionReminderContent() {
        return orderFraudPreventionReminderContent;
    }

    public void setOrderFraudPreventionReminderContent(EnableAutomaticOrderReceivingBean orderFraudPreventionReminderContent) {
        this.orderFraudPreventionReminderContent = orderFraudPreventionReminderContent;
    }

    /**
     * The condition in the name is not evaluated here. The entry only carries strings for callers
     * to act on.
     */
    private EnableAutomaticOrderReceivingBean remind_second_time_if_driver_is_too_far;

    public EnableAutomaticOrderReceivingBean getRemind_second_time_if_driver_is_too_far() {
        return remind_second_time_if_driver_is_too_far;
    }

    public void setRemind_second_time_if_driver_is_too_far(EnableAutomaticOrderReceivingBean remind_second_time_if_driver_is_too_far) {
        this.remind_second_time_if_driver_is_too_far = remind_second_time_if_driver_is_too_far;
    }

    /**
     * This class only stores the entry. Any blocking of the order flow depends on callers reading
     * configValue.
     */
    private EnableAutomaticOrderReceivingBean block_order_process_when_driver_location_unavailable;

    public EnableAutomaticOrderReceivingBean getBlock_order_process_when_driver_location_unavailable() {
        return block_order_process_when_driver_location_unavailable;
    }

    public void setBlock_order_process_when_driver_location_unavailable(EnableAutomaticOrderReceivingBean block_order_process_when_driver_location_unavailable) {
        this.block_order_process_when_driver_location_unavailable = block_order_process_when_driver_location_unavailable;
    }

    /**
     * Statement text is stored as given, with no trimming or escaping.
     */
    private EnableAutomaticOrderReceivingBean order_detail_platform_requirements_statement;

    public EnableAutomaticOrderReceivingBean getOrder_detail_platform_requirements_statement() {
        return order_detail_platform_requirements_statement;
    }

    public void setOrder_detail_platform_requirements_statement(EnableAutomaticOrderReceivingBean order_detail_platform_requirements_statement) {
        this.order_detail_platform_requirements_statement = order_detail_platform_requirements_statement;
    }

    /**
     * This is a single entry. Its configValue string is passed through without being parsed into
     * sizes.
     */
    private EnableAutomaticOrderReceivingBean consignment_info_car_size_display_carsize;

    public EnableAutomaticOrderReceivingBean getConsignment_info_car_size_display_carsize() {
        return consignment_info_car_size_display_carsize;
    }

    public void setConsignment_info_car_size_display_carsize(EnableAutomaticOrderReceivingBean consignment_info_car_size_display_carsize) {
        this.consignment_info_car_size_display_carsize = consignment_info_car_size_display_carsize;
    }

    /**
     * The limit arrives as a string. A caller must parse it and decide what to do when the entry
     * or its value is null.
     */
    private EnableAutomaticOrderReceivingBean advance_amount_multiple_limit_config;

    public EnableAutomaticOrderReceivingBean getAdvance_amount_multiple_limit_config() {
        return advance_amount_multiple_limit_config;
    }

    public void setAdvance_amount_multiple_limit_config(EnableAutomaticOrderReceivingBean advance_amount_multiple_limit_config) {
        this.advance_amount_multiple_limit_config = advance_amount_multiple_limit_config;
    }

    /**
     * Date or time text is kept as a raw string. No date parsing or time zone handling happens in
     * this class.
     */
    private EnableAutomaticOrderReceivingBean pending_payment_timeout_order_not_payment_date;

    public EnableAutomaticOrderReceivingBean getPending_payment_timeout_order_not_payment_date() {
        return pending_payment_timeout_order_not_payment_date;
    }

    public void setPending_payment_timeout_order_not_payment_date(EnableAutomaticOrderReceivingBean pending_payment_timeout_order_not_payment_date) {
        this.pending_payment_timeout_order_not_payment_date = pending_payment_timeout_order_not_payment_date;
    }

    /**
     * This is a show or hide entry read as a string. The class does not turn it into a boolean.
     */
    private EnableAutomaticOrderReceivingBean newCustomerShowInvoiced;

    public EnableAutomaticOrderReceivingBean getNewCustomerShowInvoiced() {
        return newCustomerShowInvoiced;
    }

    public void setNewCustomerShowInvoiced(EnableAutomaticOrderReceivingBean newCustomerShowInvoiced) {
        this.newCustomerShowInvoiced = newCustomerShowInvoiced;
    }

    /**
     * Tip text for this entry lives in configValue or configTip, depending on how the caller
     * populates the wrapper.
     */
    private EnableAutomaticOrderReceivingBean bindBankCardPhoneTips;

    public EnableAutomaticOrderReceivingBean getBindBankCardPhoneTips() {
        return bindBankCardPhoneTips;
    }

    public void setBindBankCardPhoneTips(EnableAutomaticOrderReceivingBean bindBankCardPhoneTips) {
        this.bindBankCardPhoneTips = bindBankCardPhoneTips;
    }

    /**
     * This entry is unrelated in code to freightCollectRealman further down, though the two names
     * look alike.
     */
    private EnableAutomaticOrderReceivingBean releaseOrderRealman;

    public EnableAutomaticOrderReceivingBean getReleaseOrderRealman() {
        return releaseOrderRealman;
    }

    public void setReleaseOrderRealman(EnableAutomaticOrderReceivingBean releaseOrderRealman) {
        this.releaseOrderRealman = releaseOrderRealman;
    }

    /**
     * Customer side of an address-switch pair. driver_address_switch is stored separately.
     */
    private EnableAutomaticOrderReceivingBean customer_address_switch;

    public EnableAutomaticOrderReceivingBean getCustomer_address_switch() {
        return customer_address_switch;
    }

    public void setCustomer_address_switch(EnableAutomaticOrderReceivingBean customer_address_switch) {
        this.customer_address_switch = customer_address_switch;
    }

    /**
     * Driver side of the address-switch pair. Its field and accessors are packed without blank
     * lines, and they behave the same as the spaced ones.
     */
    private EnableAutomaticOrderReceivingBean driver_address_switch;
    public EnableAutomaticOrderReceivingBean getDriver_address_switch() {
        return driver_address_switch;
    }
    public void setDriver_address_switch(EnableAutomaticOrderReceivingBean driver_address_switch) {
        this.driver_address_switch = driver_address_switch;
    }

    /**
     * The list-type value is a string. Mapping it to a layout happens outside this class.
     */
    private EnableAutomaticOrderReceivingBean homeListType;

    public EnableAutomaticOrderReceivingBean getHomeListType() {
        return homeListType;
    }

    public void setHomeListType(EnableAutomaticOrderReceivingBean homeListType) {
        this.homeListType = homeListType;
    }

    /**
     * A list of cities, if any, is held in a single string. No splitting or ordering is done here.
     */
    private EnableAutomaticOrderReceivingBean customer_app_popular_city;

    public EnableAutomaticOrderReceivingBean getCustomer_app_popular_city() {
        return customer_app_popular_city;
    }

    public void setCustomer_app_popular_city(EnableAutomaticOrderReceivingBean customer_app_popular_city) {
        this.customer_app_popular_city = customer_app_popular_city;
    }

    private EnableAutomaticOrderReceivingBean freightCollectRealman;
    public EnableAutomaticOrderReceivingBean getFreightCollectRealman() {
        return freightCollectRealman;
    }
    public void setFreightCollectRealman(EnableAutomaticOrderReceivingBean freightCollectRealman) {
        this.freightCollectRealman = freightCollectRealman;
    }

    /**
     * Driver side of one of several withdraw-state pairs. The other pairs are for WeChatPay and
     * BankCard, further down.
     */
    private EnableAutomaticOrderReceivingBean driver_alipay_withdraw_state;
    public EnableAutomaticOrderReceivingBean getDriver_alipay_withdraw_state() {
        return driver_alipay_withdraw_state;
    }
    public void setDriver_alipay_withdraw_state(EnableAutomaticOrderReceivingBean driver_alipay_withdraw_state) {
        this.driver_alipay_withdraw_state = driver_alipay_withdraw_state;
    }


    /**
     * Customer counterpart of driver_alipay_withdraw_state. Each side can be set and cleared on
     * its own.
     */
    private EnableAutomaticOrderReceivingBean customer_alipay_withdraw_state;
    public EnableAutomaticOrderReceivingBean getCustomer_alipay_withdraw_state() {
        return customer_alipay_withdraw_state;
    }
    public void setCustomer_alipay_withdraw_state(EnableAutomaticOrderReceivingBean customer_alipay_withdraw_state) {
        this.customer_alipay_withdraw_state = customer_alipay_withdraw_state;
    }


    /**
     * This enable entry is not read by any other accessor. The NTOCC invoice fields are set
     * independently of it.
     */
    private EnableAutomaticOrderReceivingBean enableNTOCC;
    public EnableAutomaticOrderReceivingBean getEnableNTOCC() {
        return enableNTOCC;
    }
    public void setEnableNTOCC(EnableAutomaticOrderReceivingBean enableNTOCC) {
        this.enableNTOCC = enableNTOCC;
    }

    /**
     * The open-state value stays a string for the caller to compare.
     */
    private EnableAutomaticOrderReceivingBean handwritten_signature_open_state;
    public EnableAutomaticOrderReceivingBean getHandwritten_signature_open_state() {
        return handwritten_signature_open_state;
    }
    public void setHandwritten_signature_open_state(EnableAutomaticOrderReceivingBean handwritten_signature_open_state) {
        this.handwritten_signature_open_state = handwritten_signature_open_state;
    }

    /**
     * This switch is independent of every other entry in the class.
     */
    private EnableAutomaticOrderReceivingBean enableTencentIM;
    public EnableAutomaticOrderReceivingBean getEnableTencentIM() {
        return enableTencentIM;
    }
    public void setEnableTencentIM(EnableAutomaticOrderReceivingBean enableTencentIM) {
        this.enableTencentIM = enableTencentIM;
    }

    /**
     * This is the lower end of a min and max pair with driver_earnest_max. Both values arrive as
     * strings, and this class neither parses nor compares them.
     */
    private EnableAutomaticOrderReceivingBean driver_earnest_min;
    public EnableAutomaticOrderReceivingBean getDriver_earnest_min() {
        return driver_earnest_min;
    }
    public void setDriver_earnest_min(EnableAutomaticOrderReceivingBean driver_earnest_min) {
        this.driver_earnest_min = driver_earnest_min;
    }

    /**
     * This is the upper end of the pair with driver_earnest_min. Setting it leaves the min entry
     * untouched.
     */
    private EnableAutomaticOrderReceivingBean driver_earnest_max;
    public EnableAutomaticOrderReceivingBean getDriver_earnest_max() {
        return driver_earnest_max;
    }
    public void setDriver_earnest_max(EnableAutomaticOrderReceivingBean driver_earnest_max) {
        this.driver_earnest_max = driver_earnest_max;
    }

    /**
     * Notice content or state is carried in the wrapper's strings as supplied.
     */
    private EnableAutomaticOrderReceivingBean driver_pick_msg_notice;
    public EnableAutomaticOrderReceivingBean getDriver_pick_msg_notice() {
        return driver_pick_msg_notice;
    }
    public void setDriver_pick_msg_notice(EnableAutomaticOrderReceivingBean driver_pick_msg_notice) {
        this.driver_pick_msg_notice = driver_pick_msg_notice;
    }

    private EnableAutomaticOrderReceivingBean driverMemberBenefitsState;
    /**
     * A one-line getter that works the same as the multi-line ones: it returns the field
     * reference.
     */
    public EnableAutomaticOrderReceivingBean getDriverMemberBenefitsState(){ return driverMemberBenefitsState; }
    /**
     * A one-line setter that stores the argument without a copy.
     */
    public void setDriverMemberBenefitsState(EnableAutomaticOrderReceivingBean driverMemberBenefitsState){ this.driverMemberBenefitsState = driverMemberBenefitsState; }

    /**
     * The value is kept as the supplied strings, with no processing.
     */
    private EnableAutomaticOrderReceivingBean douyin_report;
    public EnableAutomaticOrderReceivingBean getDouyin_report() {
        return douyin_report;
    }

    public void setDouyin_report(EnableAutomaticOrderReceivingBean douyin_report) {
        this.douyin_report = douyin_report;
    }

    /**
     * Tip text is stored as given. This class holds no list contents or matching logic.
     */
    private EnableAutomaticOrderReceivingBean orderRemarkBlackListRemindTip;
    public EnableAutomaticOrderReceivingBean getOrderRemarkBlackListRemindTip() {
        return orderRemarkBlackListRemindTip;
    }
    public void setOrderRemarkBlackListRemindTip(EnableAutomaticOrderReceivingBean orderRemarkBlackListRemindTip) {
        this.orderRemarkBlackListRemindTip = orderRemarkBlackListRemindTip;
    }

    /**
     * This is the driver side of a used-car-loan visibility pair. customerUsedCarLoanShowState is
     * separate.
     */
    private EnableAutomaticOrderReceivingBean driverUsedCarLoanShowState;
    public EnableAutomaticOrderReceivingBean getDriverUsedCarLoanShowState(){
        return driverUsedCarLoanShowState;
    }
    public void setDriverUsedCarLoanShowState(EnableAutomaticOrderReceivingBean driverUsedCarLoanShowState){ this.driverUsedCarLoanShowState = driverUsedCarLoanShowState; }

    /**
     * The customer counterpart of driverUsedCarLoanShowState. Each side has its own wrapper.
     */
    private EnableAutomaticOrderReceivingBean customerUsedCarLoanShowState;
    public EnableAutomaticOrderReceivingBean getCustomerUsedCarLoanShowState(){
        return customerUsedCarLoanShowState;
    }
    public void setCustomerUsedCarLoanShowState(EnableAutomaticOrderReceivingBean customerUsedCarLoanShowState){ this.customerUsedCarLoanShowState = customerUsedCarLoanShowState; }

    /**
     * The driver side of the commerce visibility pair. customerCommerceShowState below is set
     * independently.
     */
    private EnableAutomaticOrderReceivingBean driverCommerceShowState;
    public EnableAutomaticOrderReceivingBean getDriverCommerceShowState(){
        return driverCommerceShowState;
    }
    public void setDriverCommerceShowState(EnableAutomaticOrderReceivingBean driverCommerceShowState){ this.driverCommerceShowState = driverCommerceShowState; }

    private EnableAutomaticOrderReceivingBean customerCommerceShowState;
    public EnableAutomaticOrderReceivingBean getCustomerCommerceShowState(){
        return customerCommerceShowState;
    }
    public void setCustomerCommerceShowState(EnableAutomaticOrderReceivingBean customerCommerceShowState){ this.customerCommerceShowState = customerCommerceShowState; }

   /**
    * This field is indented differently from its neighbours, but it is still a private instance
    * field like the rest. Its value is a string and is not compared with versionName.
    */
   private EnableAutomaticOrderReceivingBean automaticOrderReceivingVersion;

    public EnableAutomaticOrderReceivingBean getAutomaticOrderReceivingVersion() {
        return automaticOrderReceivingVersion;
    }

    public void setAutomaticOrderReceivingVersion(EnableAutomaticOrderReceivingBean automaticOrderReceivingVersion) {
        this.automaticOrderReceivingVersion = automaticOrderReceivingVersion;
    }

    /**
     * This switch is kept apart from the automatic order receiving entries. None of them read it.
     */
    private EnableAutomaticOrderReceivingBean smart_voice_order_switch;
    public EnableAutomaticOrderReceivingBean getSmart_voice_order_switch() {
        return smart_voice_order_switch;
    }
    public void setSmart_voice_order_switch(EnableAutomaticOrderReceivingBean smart_voice_order_switch) {
        this.smart_voice_order_switch = smart_voice_order_switch;
    }

    /**
     * This is the NTOCC invoice switch, separate from matchmaking_invoice_switch_config and
     * enterprise_customer_matchmaking_invoice_config.
     */
    private EnableAutomaticOrderReceivingBean ntocc_invoice_switch_config;
    public EnableAutomaticOrderReceivingBean getNtocc_invoice_switch_config() {
        return ntocc_invoice_switch_config;
    }
    public void setNtocc_invoice_switch_config(EnableAutomaticOrderReceivingBean ntocc_invoice_switch_config) {
        this.ntocc_invoice_switch_config = ntocc_invoice_switch_config;
    }

    /**
     * The setter for this field is declared further down, after orderPayOnDeliveryCouponUsable's
     * accessors. The split placement has no effect on behaviour.
     */
    private EnableAutomaticOrderReceivingBean couponBalancePayUsable;
    public EnableAutomaticOrderReceivingBean getCouponBalancePayUsable() {
        return couponBalancePayUsable;
    }

    /**
     * This is a coupon entry separate from couponBalancePayUsable and userPriceTypeCouponUsable.
     * Each is read on its own.
     */
    private EnableAutomaticOrderReceivingBean orderPayOnDeliveryCouponUsable;
    public EnableAutomaticOrderReceivingBean getOrderPayOnDeliveryCouponUsable() {
        return orderPayOnDeliveryCouponUsable;
    }
    public void setOrderPayOnDeliveryCouponUsable(EnableAutomaticOrderReceivingBean orderPayOnDeliveryCouponUsable) {
        this.orderPayOnDeliveryCouponUsable = orderPayOnDeliveryCouponUsable;
    }

    /**
     * The setter for couponBalancePayUsable is declared apart from its getter. It writes only that
     * field.
     */
    public void setCouponBalancePayUsable(EnableAutomaticOrderReceivingBean couponBalancePayUsable) {
        this.couponBalancePayUsable = couponBalancePayUsable;
    }

    /**
     * Tip text that goes with the pay-on-delivery coupon entry. It is stored apart from
     * orderPayOnDeliveryCouponUsable.
     */
    private EnableAutomaticOrderReceivingBean payOnDeliveryCouponUsableTip;

    public EnableAutomaticOrderReceivingBean getPayOnDeliveryCouponUsableTip() {
        return payOnDeliveryCouponUsableTip;
    }

    public void setPayOnDeliveryCouponUsableTip(EnableAutomaticOrderReceivingBean payOnDeliveryCouponUsableTip) {
        this.payOnDeliveryCouponUsableTip = payOnDeliveryCouponUsableTip;
    }


    /**
     * A coupon entry independent of the two entries above.
     */
    private EnableAutomaticOrderReceivingBean userPriceTypeCouponUsable;

    public EnableAutomaticOrderReceivingBean getUserPriceTypeCouponUsable() {
        return userPriceTypeCouponUsable;
    }

    public void setUserPriceTypeCouponUsable(EnableAutomaticOrderReceivingBean userPriceTypeCouponUsable) {
        this.userPriceTypeCouponUsable = userPriceTypeCouponUsable;
    }

    /**
     * The visibility value is held as a string and is not converted.
     */
    private EnableAutomaticOrderReceivingBean orderPriceTipsVisible;

    public EnableAutomaticOrderReceivingBean getOrderPriceTipsVisible() {
        return orderPriceTipsVisible;
    }

    public void setOrderPriceTipsVisible(EnableAutomaticOrderReceivingBean orderPriceTipsVisible) {
        this.orderPriceTipsVisible = orderPriceTipsVisible;
    }

    /**
     * The value stored here is only what the caller sets. The class supplies no default of its
     * own.
     */
    private EnableAutomaticOrderReceivingBean trailerModuleVisibleDefault;

    public EnableAutomaticOrderReceivingBean getTrailerModuleVisibleDefault() {
        return trailerModuleVisibleDefault;
    }

    public void setTrailerModuleVisibleDefault(EnableAutomaticOrderReceivingBean trailerModuleVisibleDefault) {
        this.trailerModuleVisibleDefault = trailerModuleVisibleDefault;
    }

    /**
     * This is a visibility entry, stored and returned as given.
     */
    private EnableAutomaticOrderReceivingBean vehicleValuationVisible;

    public EnableAutomaticOrderReceivingBean getVehicleValuationVisible() {
        return vehicleValuationVisible;
    }

    public void setVehicleValuationVisible(EnableAutomaticOrderReceivingBean vehicleValuationVisible) {
        this.vehicleValuationVisible = vehicleValuationVisible;
    }

    /**
     * The version name is wrapped in the same three-string record as every other entry, so callers
     * read it through getVersionName().getConfigValue() after checking both parts for null.
     */
    private EnableAutomaticOrderReceivingBean versionName;
    public EnableAutomaticOrderReceivingBean getVersionName() {
        return versionName;
    }
    public void setVersionName(EnableAutomaticOrderReceivingBean versionName) {
        this.versionName = versionName;
    }

    /**
     * The flag value is kept as a string in the wrapper.
     */
    private EnableAutomaticOrderReceivingBean appGrayIpFlag;

    public EnableAutomaticOrderReceivingBean getAppGrayIpFlag() {
        return appGrayIpFlag;
    }

    public void setAppGrayIpFlag(EnableAutomaticOrderReceivingBean appGrayIpFlag) {
        this.appGrayIpFlag = appGrayIpFlag;
    }

    /**
     * This is one of several advertising-type entries: driver and customer launch page, personal
     * center, wallet and withdrawal page, plus the plain launchPageAdvertisingType. Each holds its
     * own wrapper.
     */
    private EnableAutomaticOrderReceivingBean driverLaunchPageAdvertisingType;

    public EnableAutomaticOrderReceivingBean getDriverLaunchPageAdvertisingType() {
        return driverLaunchPageAdvertisingType;
    }

    public void setDriverLaunchPageAdvertisingType(EnableAutomaticOrderReceivingBean driverLaunchPageAdvertisingType) {
        this.driverLaunchPageAdvertisingType = driverLaunchPageAdvertisingType;
    }

    /**
     * The customer counterpart of driverLaunchPageAdvertisingType. The generic
     * launchPageAdvertisingType is a third, separate field.
     */
    private EnableAutomaticOrderReceivingBean customerLaunchPageAdvertisingType;

    public EnableAutomaticOrderReceivingBean getCustomerLaunchPageAdvertisingType() {
        return customerLaunchPageAdvertisingType;
    }

    public void setCustomerLaunchPageAdvertisingType(EnableAutomaticOrderReceivingBean customerLaunchPageAdvertisingType) {
        this.customerLaunchPageAdvertisingType = customerLaunchPageAdvertisingType;
    }

    /**
     * This payment switch is not tied to any coupon or withdraw entry in this class.
     */
    private EnableAutomaticOrderReceivingBean enabledOfflinePayment;

    public EnableAutomaticOrderReceivingBean getEnabledOfflinePayment() {
        return enabledOfflinePayment;
    }

    public void setEnabledOfflinePayment(EnableAutomaticOrderReceivingBean enabledOfflinePayment) {
        this.enabledOfflinePayment = enabledOfflinePayment;
    }

    /**
     * An advertising-time entry separate from the customer and driver open-screen times declared
     * earlier.
     */
    private EnableAutomaticOrderReceivingBean launchPageAdvertisingTime;

    public EnableAutomaticOrderReceivingBean getLaunchPageAdvertisingTime() {
        return launchPageAdvertisingTime;
    }

    public void setLaunchPageAdvertisingTime(EnableAutomaticOrderReceivingBean launchPageAdvertisingTime) {
        this.launchPageAdvertisingTime = launchPageAdvertisingTime;
    }

    /**
     * The driver personal-center entry. The customer side is
     * customerPersonalCenterBottomAdvertisingType.
     */
    private EnableAutomaticOrderReceivingBean driverPersonalCenterBottomAdvertisingType;

    public EnableAutomaticOrderReceivingBean getDriverPersonalCenterBottomAdvertisingType() {
        return driverPersonalCenterBottomAdvertisingType;
    }

    public void setDriverPersonalCenterBottomAdvertisingType(EnableAutomaticOrderReceivingBean driverPersonalCenterBottomAdvertisingType) {
        this.driverPersonalCenterBottomAdvertisingType = driverPersonalCenterBottomAdvertisingType;
    }

    /**
     * The driver wallet-page entry. The customer side is customerWalletPageBottomAdvertisingType.
     */
    private EnableAutomaticOrderReceivingBean driverWalletPageBottomAdvertisingType;

    public EnableAutomaticOrderReceivingBean getDriverWalletPageBottomAdvertisingType() {
        return driverWalletPageBottomAdvertisingType;
    }

    public void setDriverWalletPageBottomAdvertisingType(EnableAutomaticOrderReceivingBean driverWalletPageBottomAdvertisingType) {
        this.driverWalletPageBottomAdvertisingType = driverWalletPageBottomAdvertisingType;
    }

    /**
     * A withdrawal-page advertising entry, declared only for the driver side.
     */
    private EnableAutomaticOrderReceivingBean driverWithdrawalPageBottomAdvertisingType;

    public EnableAutomaticOrderReceivingBean getDriverWithdrawalPageBottomAdvertisingType() {
        return driverWithdrawalPageBottomAdvertisingType;
    }

    public void setDriverWithdrawalPageBottomAdvertisingType(EnableAutomaticOrderReceivingBean driverWithdrawalPageBottomAdvertisingType) {
        this.driverWithdrawalPageBottomAdvertisingType = driverWithdrawalPageBottomAdvertisingType;
    }

    /**
     * The customer personal-center advertising entry, stored independently of the driver one.
     */
    private EnableAutomaticOrderReceivingBean customerPersonalCenterBottomAdvertisingType;

    public EnableAutomaticOrderReceivingBean getCustomerPersonalCenterBottomAdvertisingType() {
        return customerPersonalCenterBottomAdvertisingType;
    }

    public void setCustomerPersonalCenterBottomAdvertisingType(EnableAutomaticOrderReceivingBean customerPersonalCenterBottomAdvertisingType) {
        this.customerPersonalCenterBottomAdvertisingType = customerPersonalCenterBottomAdvertisingType;
    }

    /**
     * The customer wallet-page advertising entry, stored independently of the driver one.
     */
    private EnableAutomaticOrderReceivingBean customerWalletPageBottomAdvertisingType;

    public EnableAutomaticOrderReceivingBean getCustomerWalletPageBottomAdvertisingType() {
        return customerWalletPageBottomAdvertisingType;
    }

    public void setCustomerWalletPageBottomAdvertisingType(EnableAutomaticOrderReceivingBean customerWalletPageBottomAdvertisingType) {
        this.customerWalletPageBottomAdvertisingType = customerWalletPageBottomAdvertisingType;
    }

    /**
     * The plain launch-page advertising type. The class does not fall back from the driver or
     * customer launch-page entries to this one.
     */
    private EnableAutomaticOrderReceivingBean launchPageAdvertisingType;

    public EnableAutomaticOrderReceivingBean getLaunchPageAdvertisingType() {
        return launchPageAdvertisingType;
    }

    public void setLaunchPageAdvertisingType(EnableAutomaticOrderReceivingBean launchPageAdvertisingType) {
        this.launchPageAdvertisingType = launchPageAdvertisingType;
    }

    /**
     * The shared wrapper type takes its name from this entry, but that name carries no special
     * role. This field is read and written exactly like every other one.
     */
    private EnableAutomaticOrderReceivingBean enableAutomaticOrderReceiving;

    public EnableAutomaticOrderReceivingBean getEnableAutomaticOrderReceiving() {
        return enableAutomaticOrderReceiving;
    }

    public void setEnableAutomaticOrderReceiving(EnableAutomaticOrderReceivingBean enableAutomaticOrderReceiving) {
        this.enableAutomaticOrderReceiving = enableAutomaticOrderReceiving;
    }

    /**
     * This message-type entry is separate from enableAutomaticOrderReceiving and
     * automaticOrderReceivingVersion.
     */
    private EnableAutomaticOrderReceivingBean automaticOrderReceivingDriverMsgType;
    public EnableAutomaticOrderReceivingBean getAutomaticOrderReceivingDriverMsgType() {
        return automaticOrderReceivingDriverMsgType;
    }
    public void setAutomaticOrderReceivingDriverMsgType(EnableAutomaticOrderReceivingBean automaticOrderReceivingDriverMsgType) {
        this.automaticOrderReceivingDriverMsgType = automaticOrderReceivingDriverMsgType;
    }


    /**
     * Driver WeChatPay withdraw state, alongside the Alipay and BankCard pairs.
     */
    private EnableAutomaticOrderReceivingBean driver_WeChatPay_withdraw_state;
    public EnableAutomaticOrderReceivingBean getDriver_WeChatPay_withdraw_state() {
        return driver_WeChatPay_withdraw_state;
    }
    public void setDriver_WeChatPay_withdraw_state(EnableAutomaticOrderReceivingBean driver_WeChatPay_withdraw_state) {
        this.driver_WeChatPay_withdraw_state = driver_WeChatPay_withdraw_state;
    }

    /**
     * The customer counterpart of driver_WeChatPay_withdraw_state.
     */
    private EnableAutomaticOrderReceivingBean customer_WeChatPay_withdraw_state;
    public EnableAutomaticOrderReceivingBean getCustomer_WeChatPay_withdraw_state() {
        return customer_WeChatPay_withdraw_state;
    }
    public void setCustomer_WeChatPay_withdraw_state(EnableAutomaticOrderReceivingBean customer_WeChatPay_withdraw_state) {
        this.customer_WeChatPay_withdraw_state = customer_WeChatPay_withdraw_state;
    }

    /**
     * Driver BankCard withdraw state. Its amount lives in driver_BankCard_WithdrawalAmount below.
     */
    private EnableAutomaticOrderReceivingBean driver_BankCard_withdraw_state;
    public EnableAutomaticOrderReceivingBean getDriver_BankCard_withdraw_state() {
        return driver_BankCard_withdraw_state;
    }
    public void setDriver_BankCard_withdraw_state(EnableAutomaticOrderReceivingBean driver_BankCard_withdraw_state) {
        this.driver_BankCard_withdraw_state = driver_BankCard_withdraw_state;
    }

    /**
     * The customer counterpart of driver_BankCard_withdraw_state.
     */
    private EnableAutomaticOrderReceivingBean customer_BankCard_withdraw_state;
    public EnableAutomaticOrderReceivingBean getCustomer_BankCard_withdraw_state() {
        return customer_BankCard_withdraw_state;
    }
    public void setCustomer_BankCard_withdraw_state(EnableAutomaticOrderReceivingBean customer_BankCard_withdraw_state) {
        this.customer_BankCard_withdraw_state = customer_BankCard_withdraw_state;
    }



    /**
     * The amount is held as a string. Any numeric parsing and limit comparison is done by the
     * caller.
     */
    private EnableAutomaticOrderReceivingBean driver_BankCard_WithdrawalAmount;
    public EnableAutomaticOrderReceivingBean getDriver_BankCard_WithdrawalAmount() {
        return driver_BankCard_WithdrawalAmount;
    }
    public void setDriver_BankCard_WithdrawalAmount(EnableAutomaticOrderReceivingBean driver_BankCard_WithdrawalAmount) {
        this.driver_BankCard_WithdrawalAmount = driver_BankCard_WithdrawalAmount;
    }

    /**
     * The customer counterpart of driver_BankCard_WithdrawalAmount, stored independently.
     */
    private EnableAutomaticOrderReceivingBean customer_BankCard_WithdrawalAmount;
    public EnableAutomaticOrderReceivingBean getCustomer_BankCard_WithdrawalAmount() {
        return customer_BankCard_WithdrawalAmount;
    }
    public void setCustomer_BankCard_WithdrawalAmount(EnableAutomaticOrderReceivingBean customer_BankCard_WithdrawalAmount) {
        this.customer_BankCard_WithdrawalAmount = customer_BankCard_WithdrawalAmount;
    }

    /**
     * This inner class is not static, so each instance keeps a hidden reference to an enclosing
     * AppConfigBean. Outside code must create one through an existing instance, for example
     * config.new EnableAutomaticOrderReceivingBean().
     */
    public class EnableAutomaticOrderReceivingBean {
        /**
         * The key name. Nothing here checks that it matches the outer field the wrapper is stored
         * in.
         */
        private String configName;
        /**
         * The payload of each entry, always a String. Numbers, switches and text all pass through
         * here unparsed.
         */
        private String configValue;
        /**
         * An optional extra string stored alongside the value. Nothing in the class reads it.
         */
        private String configTip;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        /**
         * Returns null when no value was set. Callers must guard against null before comparing or
         * parsing.
         */
        public String getConfigValue() {
            return configValue;
        }

        /**
         * Changes this wrapper in place. Any outer field that holds the same object sees the new
         * value at once.
         */
        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public String getConfigTip() {
            return configTip;
        }

        public void setConfigTip(String configTip) {
            this.configTip = configTip;
        }
    }
}
