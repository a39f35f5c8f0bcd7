/*
 * Maps tracked screen views, card and popup exposures and button taps to fixed event code strings,
 * grouped by screen: home, order center, order detail, the XB, DJ and DABAN order flows, coupon
 * popups and the brand-upgrade guide. Everything sits in one object of const val strings with no
 * methods and no mutable state, so there is no call order to keep. A const val is inlined into the
 * calling code at compile time, so a changed value reaches a caller only after that caller is
 * recompiled. Every value begins with XB_1_, DJ_9_ or DB_7_, followed by a run of digits.
 */
package com.prirovik.obnoren.constant

/**
 * 埋点流水号 - 应用端页面曝光、按钮点击
 */
object TrackEventConstant {
    // 首页
    const val PAGE_HOME_NORMAL = "XB_1_202601071154101556859" // 页面曝光-首页-常规
    /**
     * The normal and fast home variants hold different strings, so their exposures stay separable
     * wherever events are keyed by code. Keep every value here distinct, because two constants
     * sharing a string could not be told apart by the code alone.
     */
    const val PAGE_HOME_FAST = "XB_1_202601071154241219059" // 页面曝光-首页-快抢

    // Tab页
    const val PAGE_ORDER_CENTER = "XB_1_202603181737019541391" // 页面曝光-我的订单

    // 订单中心列表卡片曝光
    const val EXPOSURE_ORDER_CENTER_XB = "XB_1_202603201213291514194" // XB
    /**
     * The DJ, DABAN and rescue order-center cards use the XB_1_ prefix, like the XB card. The
     * prefix therefore does not follow the business line. DJ_9_ appears only in the DJ home and DJ
     * confirm sections, and DB_7_ only in the DABAN form section.
     */
    const val EXPOSURE_ORDER_CENTER_DJ = "XB_1_202603181737137872950" // 代驾
    const val EXPOSURE_ORDER_CENTER_DABAN = "XB_1_202603200845399414517" // 大班
    const val EXPOSURE_ORDER_CENTER_RESCUE = "XB_1_202603181737154956148" // 救援

    // 首页卡片曝光
    const val EXPOSURE_HOME_TOWING = "XB_1_202603181735292865843" // 曝光-首页-拖车
    const val EXPOSURE_HOME_XB_EXPRESS = "XB_1_202603201216503988009" // 曝光-首页-XB速送
    const val EXPOSURE_HOME_DABAN = "XB_1_202603200843287918100" // 曝光-首页-大班

    // 订单中心
    const val PAGE_XB_ORDER_DETAIL = "XB_1_202603181738167850837" // 页面曝光-订单中心-XB订单详情
    /**
     * Detail-page codes exist for XB, DJ and DABAN. The order-center card set also includes
     * rescue, which has no detail-page code in this object.
     */
    const val PAGE_DJ_ORDER_DETAIL = "XB_1_202603181738227711656" // 页面曝光-订单中心-代驾订单详情
    const val PAGE_DABAN_ORDER_DETAIL = "XB_1_202603200846147231255" // 页面曝光-订单中心-大班订单详情

    /** 弹窗曝光-车辆照片上传提醒，Desc：XB订单详情 */
    const val EXPOSURE_ORDER_DETAIL_VEHICLE_PHOTO_UPLOAD_POPUP = "XB_1_202607091959241062630"

    // 确认订单
    const val PAGE_CONFIRM_ORDER = "XB_1_202602131114526147396" // 页面曝光-确认订单

    // AI报单页面
    const val PAGE_AI_CREATE_ORDER = "XB_1_202603201334057362141" // 页面曝光-AI报单

    // QSC确认订单页面
    const val PAGE_QSC_CONFIRM_ORDER = "XB_1_202603181734019109631" // 页面曝光-QSC确认订单

    // 拖车确认订单页面
    const val PAGE_TOWING_CONFIRM_ORDER = "XB_1_202603181736396459883" // 页面曝光-拖车确认订单

    // 邀请司机页面
    const val PAGE_INVITE_DRIVER = "XB_1_202603201804249354681" // 页面曝光-邀请司机

    // 邀请客户页面
    const val PAGE_INVITE_CUSTOMER = "XB_1_202603201625427099957" // 页面曝光-邀请客户

    // 弹窗曝光 & 按钮点击

    const val CLICK_XB_CAR_STATE_POPUP_CONFIRM = "XB_1_202604090936457539887" // 弹窗点击-车辆状态提醒点击确认，Desc：XB订单详情

    // 代驾首页
    const val EXPOSURE_DJ_CREATE_ORDER = "DJ_9_202606161608570853392" // 页面曝光-代驾首页
    /**
     * The section's first constant, EXPOSURE_DJ_CREATE_ORDER, is described as a page exposure but
     * is named EXPOSURE_ rather than PAGE_. The same holds for EXPOSURE_XB_CREATE_ORDER_SIMPLE,
     * EXPOSURE_XB_CREATE_ORDER_NORMAL and EXPOSURE_DABAN_CREATE_ORDER, so a name's prefix does not
     * reliably separate page exposures from element exposures.
     */
    const val CLICK_DJ_CREATE_ORDER_FEATURE_COLUMN = "DJ_9_202606161608580258394" // 代驾首页-点击功能专栏功能
    const val CLICK_DJ_CREATE_ORDER_SCHEDULE_CALL = "DJ_9_202606161608572810123" // 代驾首页-点击预约叫代驾
    const val CLICK_DJ_CREATE_ORDER_CALL_NOW = "DJ_9_202606161608574355018" // 代驾首页-点击立即叫代驾
    /**
     * The _1 suffix marks the quote display on DJ home. The quote display on the DJ confirm page
     * is EXPOSURE_DJ_CONFIRM_ORDER_QUOTE_2, a different string, so the two displays are counted
     * separately.
     */
    const val EXPOSURE_DJ_CREATE_ORDER_QUOTE_1 = "DJ_9_202606161608570985645" // 代驾首页-报价展示
    const val CLICK_DJ_CREATE_ORDER_PICKUP_ADDRESS = "DJ_9_202606161608571004009" // 代驾首页-出发位置
    const val CLICK_DJ_CREATE_ORDER_DELIVER_ADDRESS = "DJ_9_202606161608578171135" // 代驾首页-目的地位置
    /**
     * Each address field and its address-book entry get separate codes, one pair for pickup and
     * one for destination. The XB sections repeat this split for load and unload addresses, and
     * the DABAN form repeats it for start and end addresses.
     */
    const val CLICK_DJ_CREATE_ORDER_PICKUP_ADDRESS_BOOK = "DJ_9_202606161608571145716" // 代驾首页-出发位置地址簿
    const val CLICK_DJ_CREATE_ORDER_DELIVER_ADDRESS_BOOK = "DJ_9_202606161608572719262" // 代驾首页-目的地位置地址簿
    /**
     * Diversion taps from DJ home cover XB express and DABAN. XB normal home diverts to DABAN, QSC
     * and CDJ, and the DABAN form diverts to QSC, CDJ and XB express, so each creation screen has
     * its own target set and its own values.
     */
    const val CLICK_DJ_CREATE_ORDER_DIVERSION_XB_EXPRESS = "DJ_9_202606161608573162167" // 代驾首页-分流XB速送
    const val CLICK_DJ_CREATE_ORDER_DIVERSION_DABAN = "DJ_9_202606161608586435131" // 代驾首页-分流大班
    const val CLICK_DJ_CREATE_ORDER_QSC_BUSINESS_TYPE = "DJ_9_202606161608576642869" // 代驾首页-QSC业务类型

    /**
     * QSC and CDJ appear here as business-type taps on DJ home. These are not the QSC and CDJ
     * diversion codes in the XB and DABAN sections, which hold different strings.
     */
    const val CLICK_DJ_CREATE_ORDER_CDJ_BUSINESS_TYPE = "DJ_9_202606161608576135018" // 代驾首页-CDJ业务类型

    // 代驾确认订单页面
    const val EXPOSURE_DJ_CONFIRM_ORDER_QUOTE_2 = "DJ_9_202606161608583139773" // 代驾确认订单-报价展示（2）

    const val CLICK_DJ_CONFIRM_ORDER_CAR_INFO = "DJ_9_202606161608582873323" // 代驾确认订单-点击车辆信息
    const val CLICK_DJ_CONFIRM_ORDER_REMARK = "DJ_9_202606161608588520225" // 代驾确认订单-订单备注填写
    /**
     * DJ confirm uses a designated-driver code, while the XB confirm and fast-home sections use
     * designated-carrier codes with their own values.
     */
    const val CLICK_DJ_CONFIRM_ORDER_DESIGNATED_DRIVER = "DJ_9_202606161608584091481" // 代驾确认订单-是否指定司机
    /**
     * DJ has a single fee-detail code. The XB normal confirm and fast-home sections split fee
     * detail into a price tap and a text tap, each with its own code.
     */
    const val CLICK_DJ_CONFIRM_ORDER_FEE_DETAIL = "DJ_9_202606161608583928879" // 代驾确认订单-费用明细
    const val CLICK_DJ_CONFIRM_ORDER_COUPON = "DJ_9_202606161608584518254" // 代驾确认订单-优惠券
    const val CLICK_DJ_CONFIRM_ORDER_PAYMENT_METHOD = "DJ_9_202606161608589381598" // 代驾确认订单-支付方式
    const val CLICK_DJ_CONFIRM_ORDER_CALL_MULTIPLE = "DJ_9_202606161608582545145" // 代驾确认订单-修改叫车数量
    const val CLICK_DJ_CONFIRM_ORDER_SUBMIT_ORDER = "DJ_9_202606161608584083683" // 代驾确认订单-立即下单
    const val CLICK_DJ_CONFIRM_ORDER_USER_BID_PRICE = "DJ_9_202606161608589496979" // 代驾确认订单-用户出价
    /**
     * The VIN switch is separate from CLICK_DJ_CONFIRM_ORDER_CAR_INFO, so opening car info and
     * switching the VIN are reported as two different events.
     */
    const val CLICK_DJ_CONFIRM_ORDER_CAR_INFO_SWITCH_VIN = "DJ_9_202606161608582411580" // 代驾确认订单-车辆信息-切换VIN

    const val CLICK_DJ_CONFIRM_ORDER_CAR_TYPE = "DJ_9_202606161608582394724" // 代驾确认订单-车辆类型
    const val CLICK_DJ_CONFIRM_ORDER_HIGHWAY_REQUIRED = "DJ_9_202606161608585761584" // 代驾确认订单-是否要求走高速
    const val CLICK_DJ_CONFIRM_ORDER_DRIVER_LICENSE_REQUIREMENT = "DJ_9_202606161608585540107" // 代驾确认订单-驾照要求
    const val CLICK_DJ_CONFIRM_ORDER_AGREEMENT = "DJ_9_202606161608582604257" // 代驾确认订单-代驾协议

    // XB首页-快抢
    const val EXPOSURE_XB_CREATE_ORDER_SIMPLE = "XB_1_202606180944442195835" // 页面曝光-XB首页-快抢
    /**
     * Fast-home (SIMPLE) codes mirror many normal-home and XB confirm actions, but each mirrored
     * action holds a different string. For example, CLICK_XB_CREATE_ORDER_SIMPLE_LOAD_ADDRESS and
     * CLICK_XB_CREATE_ORDER_NORMAL_LOAD_ADDRESS differ, so the two variants never merge.
     */
    const val EXPOSURE_XB_CREATE_ORDER_SIMPLE_QUOTE = "XB_1_202606180944446493937" // XB首页-快抢-报价展示
    const val CLICK_XB_CREATE_ORDER_SIMPLE_LOAD_ADDRESS = "XB_1_202606180944444456070" // XB首页-快抢-装车地点
    const val CLICK_XB_CREATE_ORDER_SIMPLE_UNLOAD_ADDRESS = "XB_1_202606180944446278878" // XB首页-快抢-卸车地点
    const val CLICK_XB_CREATE_ORDER_SIMPLE_FEATURE_COLUMN = "XB_1_202606180944446458895" // XB首页-快抢-功能专栏
    const val CLICK_XB_CREATE_ORDER_SIMPLE_SELECT_TRUCK = "XB_1_202606180944443537960" // XB首页-快抢-选择货车
    const val CLICK_XB_CREATE_ORDER_SIMPLE_LOAD_TIME = "XB_1_202606180944440167550" // XB首页-快抢-装车时间

    const val CLICK_XB_CREATE_ORDER_SIMPLE_LOAD_ADDRESS_BOOK = "XB_1_202606180944446667647" // XB首页-快抢-装车地点地址簿
    const val CLICK_XB_CREATE_ORDER_SIMPLE_UNLOAD_ADDRESS_BOOK = "XB_1_202606180944443263177" // XB首页-快抢-卸车地点地址簿

    /**
     * The pricing taps for XB express and rescue exist on both fast home and normal home, and each
     * of the four has its own value.
     */
    const val CLICK_XB_CREATE_ORDER_SIMPLE_XB_EXPRESS_CHANGE_PRICE = "XB_1_202606180944447489840" // XB首页-快抢-XB速送定价
    const val CLICK_XB_CREATE_ORDER_SIMPLE_RESCUE_CHANGE_PRICE = "XB_1_202606180944446011818" // XB首页-快抢-道路救援定价

    // XB确认订单
    const val EXPOSURE_XB_CONFIRM_ORDER_NORMAL_QUOTE_2 =
        "XB_1_202606161608589956492" // XB确认订单-报价展示（2）

    // XB首页-常规
    const val EXPOSURE_XB_CREATE_ORDER_NORMAL = "XB_1_202606161608581900676" // 页面曝光-XB首页-常规
    /**
     * This pairs with EXPOSURE_XB_CONFIRM_ORDER_NORMAL_QUOTE_2, which is declared just above it
     * and records the quote on the XB confirm page. Declaration order inside the object carries no
     * meaning for const values.
     */
    const val EXPOSURE_XB_CREATE_ORDER_NORMAL_QUOTE_1 = "XB_1_202606161608580142335" // XB首页-常规-报价展示
    const val CLICK_XB_CREATE_ORDER_NORMAL_LOAD_ADDRESS =
        "XB_1_202606161608582525977" // XB首页-常规-装车地点

    const val CLICK_XB_CREATE_ORDER_NORMAL_UNLOAD_ADDRESS =
        "XB_1_202606161608583810533" // XB首页-常规-卸车地点

    const val CLICK_XB_CREATE_ORDER_NORMAL_FEATURE_COLUMN =
        "XB_1_202606161608587445540" // XB首页-常规-功能专栏

    /**
     * The common-route tap has no fast-home counterpart in this object.
     */
    const val CLICK_XB_CREATE_ORDER_NORMAL_COMMON_ROUTE =
        "XB_1_202606161608584852001" // XB首页-常规-常用路线

    const val CLICK_XB_CREATE_ORDER_NORMAL_SHIPPING_CAR_TYPE =
        "XB_1_202606161608587851787" // XB首页-常规-运货车型

    const val CLICK_XB_CREATE_ORDER_NORMAL_TRUCK_TYPE =
        "XB_1_202606161608580986650" // XB首页-常规-货车车型

    /**
     * Scheduled use and immediate use on XB normal home parallel DJ home's SCHEDULE_CALL and
     * CALL_NOW, with separate values for each line.
     */
    const val CLICK_XB_CREATE_ORDER_NORMAL_SCHEDULE_USE_CAR =
        "XB_1_202606161608582151728" // XB首页-常规-预约用车

    const val CLICK_XB_CREATE_ORDER_NORMAL_USE_CAR_NOW =
        "XB_1_202606161608585366692" // XB首页-常规-立即用车

    const val CLICK_XB_CREATE_ORDER_NORMAL_LOAD_ADDRESS_BOOK =
        "XB_1_202606161608580036624" // XB首页-常规-装车地点地址簿

    const val CLICK_XB_CREATE_ORDER_NORMAL_UNLOAD_ADDRESS_BOOK =
        "XB_1_202606161608584757020" // XB首页-常规-卸车地点地址簿

    const val CLICK_XB_CREATE_ORDER_NORMAL_DIVERSION_DABAN =
        "XB_1_202606161608585778647" // XB首页-常规-分流大班

    const val CLICK_XB_CREATE_ORDER_NORMAL_DIVERSION_QSC =
        "XB_1_202606161608580208607" // XB首页-常规-分流qsc

    const val CLICK_XB_CREATE_ORDER_NORMAL_DIVERSION_CDJ =
        "XB_1_202606161608587601680" // XB首页-常规-分流cdj

    /**
     * This remark code is for the ongoing-order remark on home. The order remark entered on the XB
     * confirm page is CLICK_XB_CONFIRM_ORDER_NORMAL_REMARK, a distinct string.
     */
    const val CLICK_XB_CREATE_ORDER_NORMAL_ONGOING_ORDER_REMARK =
        "XB_1_202606161608580209138" // XB首页-常规-进行中订单备注填写

    const val CLICK_XB_CREATE_ORDER_NORMAL_XB_EXPRESS_BUSINESS_TYPE =
        "XB_1_202606161608580117175" // XB首页-常规-XB速送业务

    const val CLICK_XB_CREATE_ORDER_NORMAL_RESCUE_BUSINESS_TYPE =
        "XB_1_202606161608588933900" // XB首页-常规-道路救援

    const val CLICK_XB_CREATE_ORDER_NORMAL_QUICK_ORDER =
        "XB_1_202606161608580518053" // XB首页-常规-快速下单

    const val CLICK_XB_CREATE_ORDER_NORMAL_XB_EXPRESS_CHANGE_PRICE =
        "XB_1_202606161608589027282" // XB首页-常规-XB速送定价

    const val CLICK_XB_CREATE_ORDER_NORMAL_RESCUE_CHANGE_PRICE =
        "XB_1_202606161608580207578" // XB首页-常规-道路救援定价

    // XB确认订单页
    const val CLICK_XB_CONFIRM_ORDER_NORMAL_CAR_INFO =
        "XB_1_202606161608585941471" // XB确认订单-点击车辆信息

    /**
     * Invoice taps come in three codes: this one on XB confirm,
     * CLICK_XB_CREATE_ORDER_SIMPLE_INVOICE on fast home, and
     * CLICK_CONFIRM_ORDER_INVOICE_TYPE_CONFIRM for confirming the chosen invoice type.
     */
    const val CLICK_XB_CONFIRM_ORDER_NORMAL_INVOICE =
        "XB_1_202606161608586639519" // XB确认订单-发票

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_REMARK =
        "XB_1_202606161608585529176" // XB确认订单-订单备注填写

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_DESIGNATED_CARRIER =
        "XB_1_202606161608584690019" // XB确认订单-是否指定承运车

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_FEE_DETAIL_PRICE =
        "XB_1_202606161608587144863" // XB确认订单-费用明细-价格

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_FEE_DETAIL_TEXT =
        "XB_1_202606161608597111282" // XB确认订单-费用明细-文字说明

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_COUPON =
        "XB_1_202606161608580832376" // XB确认订单-优惠券

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_PAYMENT_METHOD =
        "XB_1_202606161608589429917" // XB确认订单-支付方式

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_DEPOSIT =
        "XB_1_202606161608581094282" // XB确认订单-定金

    /**
     * Guarantee exists only for XB confirm. Fast home has a deposit code but no guarantee code.
     */
    const val CLICK_XB_CONFIRM_ORDER_NORMAL_GUARANTEE =
        "XB_1_202606161608583614643" // XB确认订单-担保

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_AGREEMENT =
        "XB_1_202606161608589995646" // XB确认订单-点击协议

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_SUBMIT_ORDER =
        "XB_1_202606161608598236979" // XB确认订单-立即下单

    /**
     * Bargain and fixed-price are separate taps. Fast home repeats both,
     * CLICK_XB_CREATE_ORDER_SIMPLE_BARGAIN_ORDER and
     * CLICK_XB_CREATE_ORDER_SIMPLE_FIXED_PRICE_ORDER, with their own values.
     */
    const val CLICK_XB_CONFIRM_ORDER_NORMAL_BARGAIN_ORDER =
        "XB_1_202606161608596175051" // XB确认订单-我要砍价

    const val CLICK_XB_CONFIRM_ORDER_NORMAL_FIXED_PRICE_ORDER =
        "XB_1_202606161608594465357" // XB确认订单-我要定价

    /** XB首页 - 快抢单 - 我的车辆 */
    const val CLICK_XB_CREATE_ORDER_SIMPLE_MY_CAR = "XB_1_202606180944442871618"
    /**
     * Fast home carries actions that the normal flow splits between home and confirm: business
     * type, designated carrier, payment, fee detail, coupon, deposit, invoice and submit. All of
     * them are named under CREATE_ORDER_SIMPLE rather than under a confirm-order section.
     */
    const val CLICK_XB_CREATE_ORDER_SIMPLE_XB_EXPRESS_BUSINESS_TYPE = "XB_1_202606180944448660397" // XB首页-快抢-XB速送业务
    const val CLICK_XB_CREATE_ORDER_SIMPLE_DESIGNATED_CARRIER = "XB_1_202606180944441860718" // XB首页-快抢-指定承运车
    const val CLICK_XB_CREATE_ORDER_SIMPLE_RESCUE_BUSINESS_TYPE = "XB_1_202606180944447771632" // XB首页-快抢-道路救援业务
    const val CLICK_XB_CREATE_ORDER_SIMPLE_BARGAIN_ORDER = "XB_1_202606180944441822123" // XB首页-快抢-我要砍价
    const val CLICK_XB_CREATE_ORDER_SIMPLE_ONGOING_ORDER_REMARK = "XB_1_202606180944449724693" // XB首页-快抢-进行中订单备注填写
    const val CLICK_XB_CREATE_ORDER_SIMPLE_FIXED_PRICE_ORDER = "XB_1_202606180944444872687" // XB首页-快抢-我要定价
    const val CLICK_XB_CREATE_ORDER_SIMPLE_PAYMENT_METHOD = "XB_1_202606180944440040369" // XB首页-快抢-支付方式
    const val CLICK_XB_CREATE_ORDER_SIMPLE_FEE_DETAIL_PRICE = "XB_1_202606180944440933626" // XB首页-快抢-费用明细-价格
    const val CLICK_XB_CREATE_ORDER_SIMPLE_FEE_DETAIL_TEXT = "XB_1_202606180944443687332" // XB首页-快抢-费用明细-文字说明
    const val CLICK_XB_CREATE_ORDER_SIMPLE_REMARK = "XB_1_202606180944447249991" // XB首页-快抢-订单备注填写
    const val CLICK_XB_CREATE_ORDER_SIMPLE_COUPON = "XB_1_202606180944442572577" // XB首页-快抢-优惠券
    const val CLICK_XB_CREATE_ORDER_SIMPLE_DEPOSIT = "XB_1_202606180944446197387" // XB首页-快抢-定金
    const val CLICK_XB_CREATE_ORDER_SIMPLE_INVOICE = "XB_1_202606180944446872355" // XB首页-快抢-开票信息
    /**
     * Submit has three codes in this object, one each for fast home, XB confirm and DJ confirm, so
     * a submission is attributed to the screen whose code the caller passes.
     */
    const val CLICK_XB_CREATE_ORDER_SIMPLE_SUBMIT_ORDER = "XB_1_202606180944444872220" // XB首页-快抢-立即下单

    // 大班报单
    const val CLICK_DABAN_CREATE_ORDER_START_ADDRESS_BOOK = "DB_7_202606161608571680542" // 大班常规报单-出发地址地址簿
    /**
     * DABAN names its addresses START and END rather than pickup/deliver or load/unload, but it
     * keeps the same split between the address-book tap and the address tap.
     */
    const val CLICK_DABAN_CREATE_ORDER_END_ADDRESS_BOOK = "DB_7_202606161608575102619" // 大班常规报单-到达地址地址簿

    const val CLICK_DABAN_CREATE_ORDER_START_ADDRESS = "DB_7_202606161608574624335" // 大班常规报单-出发地址

    const val CLICK_DABAN_CREATE_ORDER_END_ADDRESS = "DB_7_202606161608578331679" // 大班常规报单-到达地址

    const val CLICK_DABAN_CREATE_ORDER_OUTLET_SETTLE = "DB_7_202606161608570423127" // 大班常规报单-网点零担
    const val CLICK_DABAN_CREATE_ORDER_SPECIAL_LINE = "DB_7_202606161608579253009" // 大班常规报单-专线
    const val CLICK_DABAN_CREATE_ORDER_CAR_TYPE = "DB_7_202606161608570853357" // 大班常规报单-货车类型
    const val CLICK_DABAN_CREATE_ORDER_REMARK = "DB_7_202606161608574921029" // 大班常规报单-订单备注

    const val CLICK_DABAN_CREATE_ORDER_SPECIAL_OFFER_MORE = "DB_7_202606161608570038133" // 大班常规报单-专享优惠-更多
    /**
     * DABAN has a get-quote tap but no quote-exposure code, unlike the _1 and _2 quote exposures
     * of the DJ and XB flows.
     */
    const val CLICK_DABAN_CREATE_ORDER_GET_QUOTE = "DB_7_202606161608570217100" // 大班常规报单-获取报价
    const val EXPOSURE_DABAN_CREATE_ORDER = "DB_7_202606161608577690443" // 页面曝光-大班常规报单

    const val CLICK_DABAN_CREATE_ORDER_DIVERSION_QSC = "DB_7_202606161608570100366" // 大班常规报单-分流qsc

    const val CLICK_DABAN_CREATE_ORDER_DIVERSION_CDJ = "DB_7_202606161608572850234" // 大班常规报单-分流cdj

    const val CLICK_DABAN_CREATE_ORDER_DIVERSION_XB_EXPRESS = "DB_7_202606161608579976217" // 大班常规报单-分流XB速送

    const val CLICK_DABAN_CREATE_ORDER_DISPATCH_INVITE_CODE = "DB_7_202606161608575697129" // 大班常规报单-调度邀请码

    // 优惠券
    // 新人优惠券
    const val EXPOSURE_NEW_COUPON_SHOW = "XB_1_202605271337555043952" // 新人优惠券弹窗展示
    /**
     * The new-coupon popup has four codes: show, accept, claim and dismiss. The new-register popup
     * below has only show and close, so the two popups are tracked independently.
     */
    const val CLICK_NEW_COUPON_ACCEPT = "XB_1_202605271339115842286" // 新人优惠券-点击接受
    const val CLICK_NEW_COUPON_CLAIM = "XB_1_202605271340262522003" // 新人优惠券-点击立即领取
    const val CLICK_NEW_COUPON_DISMISS = "XB_1_202606111421395288019" // 新人优惠券-点击不需要
    // 新用户优惠券
    const val EXPOSURE_NEW_REGISTER_COUPON_SHOW = "XB_1_202605261503350519642" // 新用户优惠券弹窗展示
    const val CLICK_NEW_REGISTER_COUPON_CLOSE = "XB_1_202605261531490557951" // 新用户优惠券-点击关闭按钮

    /** 品牌升级 */
    // 品牌升级引导
    const val EXPOSURE_BRAND_UPGRADE_GUIDE_FIRST = "XB_1_202607101400112644859" // 品牌升级引导-曝光_第一个页面
    const val EXPOSURE_BRAND_UPGRADE_GUIDE_SECOND = "XB_1_202607101401159826064" // 品牌升级引导-曝光_第二个页面
    const val EXPOSURE_BRAND_UPGRADE_GUIDE_THIRD = "XB_1_202607101401330975009" // 品牌升级引导-曝光_第三个页面
    const val EXPOSURE_BRAND_UPGRADE_GUIDE_FOURTH = "XB_1_202607101401535782751" // 品牌升级引导-曝光_第四个页面
    const val EXPOSURE_BRAND_UPGRADE_GUIDE_FIFTH = "XB_1_202607101402160872409" // 品牌升级引导-曝光_第五个页面
    const val EXPOSURE_BRAND_UPGRADE_GUIDE_SIXTH = "XB_1_202607101402434234663" // 品牌升级引导-曝光_第六个页面
    /**
     * The guide has exposure codes for six pages, FIRST through SIXTH, but skip codes only for the
     * first five pages.
     */
    const val CLICK_BRAND_UPGRADE_GUIDE_SKIP_FIRST = "XB_1_202607101410510811600" // 品牌升级引导-点击_第一个页面_跳过
    const val CLICK_BRAND_UPGRADE_GUIDE_SKIP_SECOND = "XB_1_202607101411599949433" // 品牌升级引导-点击_第二个页面_跳过
    const val CLICK_BRAND_UPGRADE_GUIDE_SKIP_THIRD = "XB_1_202607101412212142155" // 品牌升级引导-点击_第三个页面_跳过
    const val CLICK_BRAND_UPGRADE_GUIDE_SKIP_FOURTH = "XB_1_202607101412395575813" // 品牌升级引导-点击_第四个页面_跳过
    const val CLICK_BRAND_UPGRADE_GUIDE_SKIP_FIFTH = "XB_1_202607101412596235536" // 品牌升级引导-点击_第五个页面_跳过
    /**
     * This is the only guide click code without a page ordinal, so no skip code exists for the
     * sixth page.
     */
    const val CLICK_BRAND_UPGRADE_GUIDE_ENTER_HOME = "XB_1_202607101413204296996" // 品牌升级引导-点击_进入首页

    // 公共
    const val CLICK_CONFIRM_ORDER_INVOICE_TYPE_CONFIRM = "XB_1_202602131117280470679" // 确认订单-点击开票类型-点击确定
}
