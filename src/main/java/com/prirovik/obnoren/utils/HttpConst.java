/*
 * Holds the app's server addresses as string constants: one base host (HOST), two HTML hosts
 * derived from it, a shared prefix (DD_PREFIX), several hundred relative endpoint paths, a few
 * page routes with queries or fragments, one absolute address and some guide label keys. There are
 * no methods and no instance state, and every field is public static final. HtmlHOST and
 * HtmlHOSTNew are computed from HOST when the class initializes. DD_PREFIX is copied from
 * HttpConstHost and joined onto part of the paths. Paths carry no scheme or host. Some end in '/',
 * so text concatenated after them becomes a new path segment.
 */
package com.prirovik.obnoren.utils;

import com.dalriza.common.HttpConstHost;

/**
 * No instance fields or methods are declared, so the class works as a namespace and every value is
 * read as HttpConst.NAME. Fields set from plain literals are compile-time constants, and Java
 * copies their text into each class that reads them, so an edit here reaches those readers only
 * after they are rebuilt. Fields that call into HttpConstHost are set once, when the JVM
 * initializes this class. That happens on first access to such a field, not on access to a literal
 * one.
 */
public class HttpConst {


    /**
     * A plain identifier value rather than a path: it has no leading slash, and nothing in this
     * class joins it to HOST or to DD_PREFIX.
     */
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    /**
     * HOST is the only base address here with a scheme and host. Because it is a literal, it is a
     * constant variable, so its text is already fixed when the initializers of HtmlHOST and
     * HtmlHOSTNew run. A change to it also changes both derived HTML hosts, because both are
     * computed from it at class initialization.
     */
    public static final String HOST = "https://api.app-host.example";
    /**
     * Not a compile-time constant: the value comes from calling HttpConstHost.getHtmlHost with
     * HOST while the class initializes, and it stays fixed while the class is loaded. If that call
     * throws, initialization of HttpConst fails. Every later access to the class then fails too,
     * including access to unrelated paths that need initialization.
     */
    public static final String HtmlHOST = HttpConstHost.getHtmlHost(HOST);
    /**
     * Derived from HOST by a second HttpConstHost method and kept in its own field, so the two
     * HTML hosts are independent values. Code reading one or the other gets that method's result,
     * and nothing in this class relates the two.
     */
    public static final String HtmlHOSTNew = HttpConstHost.getHtmlHostNew(HOST);
    /**
     * DD_PREFIX is joined onto every path below that is written as DD_PREFIX + "...". It must stay
     * declared above those fields. Java rejects an initializer that reads a static field by simple
     * name before that field's declaration, so moving it lower breaks the build. The joined paths
     * are compile-time constants only if HttpConstHost.DD_PREFIX is one.
     */
    public static final String DD_PREFIX = HttpConstHost.DD_PREFIX;
    /**
     * A literal false, so it is a compile-time constant copied into every class that reads it;
     * flipping it reaches those readers only once they are rebuilt.
     */
    public static final boolean isAlwaysShow = false;
    //配置
    public static final String SEND_YZM = "/api/user/sendYzm";  //发送验证码
    /**
     * SEND_YZM2 and SEND_YZM3 are versioned siblings of SEND_YZM that differ only in the last
     * segment (sendYzm, sendYzmV2, sendYzmV3). Each version is a separate field, and nothing in
     * this class chooses between them.
     */
    public static final String SEND_YZM2 = "/api/user/sendYzmV2";
    public static final String SEND_YZM3 = "/api/user/sendYzmV3";
    /**
     * Separate from both the SEND_YZM family and the /captcha group further down (sendSmsCode,
     * sendSmsCodeV2), which are other SMS-code paths.
     */
    public static final String SEND_YZM_LOGINED_V2 = "/api/user/sendSmsCodeAfterLoginV2";
    public static final String REGISTER = "/api/user/register";  //注册
    public static final String CHECK_PHONE_REGISTER = "/api/user/checkPhoneInfo";  //注册验证手机号是否已存在
    public static final String SJMM_LOGIN = "/api/user/sjmmLogin";  //手机密码登录
    public static final String SJYZM_LOGIN = "/api/user/sjyzmLogin";  //手机验证码登录
    /**
     * SJYZM_LOGIN_V2 has the same trailing comment as SJYZM_LOGIN but points at a different path,
     * the same base name with a V2 suffix. Only the literal tells the two apart.
     */
    public static final String SJYZM_LOGIN_V2 = "/api/user/sjyzmLoginV2";  //手机验证码登录
    public static final String oneClickLogin = "/api/user/oneClickLogin";  //一键登录

    public static final String INVITE_INFO = "/api/invite/inviteInfo";  //邀请信息
    /**
     * Holds the awardDetails path under /api/invite. The invite fields under /api/invite/customer
     * further down are a separate family of endpoints.
     */
    public static final String INVITE_LIST = "/api/invite/awardDetails";  //邀请明细


    //主页
    public static final String WALLET_INFO = "/api/customer/walletInfo"; //钱包信息
    public static final String DRIVER_SEARCH = "/api/search/driver";
    public static final String HOME_AD = "/api/ad/adInfo"; //广告
    //我的订单
    public static final String PAY_INFO = "/api/order/orderPayInfo";  //确认支付信息
    public static final String ORDER_PAY_SUBMIT = "/api/order/orderPaySubmit"; //支付保存
    public static final String ORDER_PAY_MODE = "/api/order/orderPaymode"; //支付方式
    /**
     * Versioned location path. driverPositionDetail further down uses the same /api/location/V2
     * group but ends with '/', so anything appended to it becomes its next segment.
     */
    public static final String DRIVER_LOCATION = "/api/location/V2/driverPosition"; //车辆位置
    public static final String AUTH_INFO = "/api/auth/customerInfo";//个人信息
    public static final String RECEIVED = "/api/orderTrans/received"; //确认收车
    public static final String ORDER_INFO = "/api/order/customerOrderInfo"; //订单详情
    public static final String ORDER_CHANGE = "/api/order/orderEdit"; //修改订单
    public static final String ORDER_FEE = "/api/order/orderFee";  //订单运价查询
    /**
     * Here the version is its own trailing segment (.../orderTipSave/v2), not a suffix on the
     * name. orderTipSavePreValidationv2 below uses the same form.
     */
    public static final String ADD_FEEv2 = "/api/order/orderTipSave/v2";  //添加附加费
    /**
     * Customer order list under /api/order. myOrderList and customerOrdermyOrderList below are
     * different paths, and the latter is a DD_PREFIX path.
     */
    public static final String MY_ORDER = "/api/order/customerOrderList";
    public static final String EVENTSUBMIT = "/api/eventBurialPoint/submit";
    public static final String DRIVER_HISTORY = "/api/driver/info"; //合作司机

    /**
     * Cancellation under /api/orderTrans. ORDERCANCEL (/api/coupon), dabanOrderCancel
     * (/order/vehicleOrder) and cancelOrder (DD_PREFIX + /valet) each point at a different route.
     * Names that differ only by an underscore here lead to different endpoints.
     */
    public static final String ORDER_CANCEL = "/api/orderTrans/customerCancel";
    public static final String INVOICE_HISTORY = "/api/invoice/history";//历史开票
    public static final String INVOICE_ORDER = "/api/invoice/details";//开票订单信息
    //个人中心
    public static final String BANK_INFO = "/api/customer/customerBankInfo"; //获取银行卡信息
    public static final String USER_INFO = "/api/user/profileCustomer"; //用户信息
    public static final String NICKNAME = "/api/user/nicknameSubmit"; //修改昵称
    public static final String PIC_SUBMIT = "/api/user/picSubmit"; //修改头像
    public static final String CHANGE_PASSWORD = "/api/user/changePassword"; //修改密码
    /**
     * The last segment is customerHideOrder, whatever the field name says. dabanOrderDelete and
     * customerOrderdelete below use delete segments in other groups.
     */
    public static final String DELETE_ORDER = "/api/order/customerHideOrder"; //删除订单
    public static final String PHONE_SUBMIT = "/api/user/phoneSubmit"; //修改手机号
    /**
     * cancelAccountCheck further down sits in the same /api/user group as this account-closing
     * path.
     */
    public static final String ACANCELACCOUNT = "/api/user/cancelAccount"; //销户
    public static final String TAI_TOU_LIST = "/api/invoice/riseList";//抬头列表
    public static final String TAI_TOU_DEL = "/api/invoice/riseDelete";//删除抬头
    public static final String TAI_TOU_ADD = "/api/invoice/riseAdd";//新增抬头
    public static final String TAI_TOU_EDIT = "/api/invoice/riseEditSubmit";//编辑抬头
    public static final String TAI_TOU_DEFAULT = "/api/invoice/riseDefault";//设置默认抬头
    public static final String SERVICE_INFO = "/api/service/serviceInfo";//客服信息
    //发布运单
    public static final String orderSetPrice = "/api/order/orderSetPrice";//中位数运费
    /**
     * From this block on, field names are in lower camel case. Only the naming style changes: the
     * values are still plain path literals.
     */
    public static final String orderUpdate = "/api/order/orderUpdate";//运单修改
    /**
     * The field name and the last segment differ (checkDriverReplaceable against
     * changeDriverValidate), so search by the path text when tracing a request.
     * customerReplaceDriver further down targets the sibling changeDriver path.
     */
    public static final String checkDriverReplaceable = "/api/order/changeDriverValidate";//司机更换可行性检查
    //注册登录
    public static final String FORGET_PASSWORD_V2 = "/api/user/forgetPasswordV2"; //忘记密码重置
    public static final String FORGET_OLD_PASSWORDV2 = "/api/user/forgetOldPasswordV2"; //忘记老版本密码重置
    /**
     * The V2 suffix is part of the final segment, and no unversioned register-coupon field is
     * declared in this class.
     */
    public static final String NEW_COUPON = "/api/coupon/newRegisterCouponV2"; //领取注册券
    public static final String GETCOMMENTORDERINFO = "/api/order/getCommentOrderInfo";//获取评价订单
    public static final String INVOICE_SUBMIT = "/api/invoice/applyInvoiceSubmit";//申请开票信息
    public static final String MY_COUPON = "/api/coupon/myCouponInfo";//我的优惠券
    public static final String COUPON_SELECT = "/api/coupon/couponInfo";//我的买券info
    public static final String ORDERPAYINFO = "/api/coupon/orderPayInfo";//我的买券pay_info
    public static final String SAVEORDERINFO = "/api/coupon/saveOrderInfo";//我的买券pay_save
    public static final String GETORDERSTATE = "/api/coupon/getOrderState";//查询订单状态
    public static final String ORDERPAY = "/api/coupon/orderPay";  //买券确认支付
    public static final String BUYRECORDS = "/api/coupon/buyRecords";  //我的套餐
    /**
     * This path is in the /api/coupon group, not /api/orderTrans. ORDER_CANCEL above has a name
     * that differs only by an underscore but a different path.
     */
    public static final String ORDERCANCEL = "/api/coupon/orderCancel";  //取消订单
    public static final String COUPONSELLLIST = "/api/coupon/couponSellList";  //可购买的套餐
    public static final String agreement = "/api/agreement/info";  //协议列表

    //银行卡信息
    public static final String INVOICE_INFO = "/api/invoice/applyInvoiceInfo";//默认开票信息
    public static final String INVOICE_ORDER_SELECT = "/api/invoice/orderSelect";//可开票订单
    public static final String BUSINESS_INFO = "/api/auth/enterpriseInfo";//企业信息
    /**
     * The trailing comment reads like a yes/no question, but the value is just the
     * listEnterpriseCustomer path.
     */
    public static final String listEnterpriseCustomer = "/api/user/listEnterpriseCustomer";//是否有关联客户号
    public static final String customerV3Submit = "/api/auth/customerV3Submit";//实名认证-个人认证请求ocr
    public static final String BUSINESS_SUBMIT = "/api/auth/enterpriseSubmit";//企业信息提交
    public static final String customerBankSave = "/api/customer/customerBankSave";//银行卡信息提交
    /**
     * Holds the same path as bankCardUnbind further down. The two are independent literals, so
     * editing one leaves the other unchanged.
     */
    public static final String customerBankClear = "/api/customer/customerBankClear";//删除银行卡信息
    public static final String CUSTOMERTAGS = "/api/accountTag/customerTags"; /*用户账号标签*/
    public static final String DRIVERCOMMENTSCORE = "/api/user/driverCommentScore"; /*我的评价信息*/
    /**
     * Has the same comment as evaluateDriverList below, but the paths differ:
     * /api/user/driverCommentList against /api/evaluate/driver/list.
     */
    public static final String DRIVERCOMMENTLIST = "/api/user/driverCommentList"; /*司机评价列表*/
    /**
     * Same text as messageInfo below but without the trailing '/'. Appending "12" here gives
     * .../messageInfo12, while on messageInfo it gives .../messageInfo/12.
     */
    public static final String SYSTEM_MESSAGE = "/api/message/messageInfo"; /*系统消息*/
    public static final String recordModule = "/api/customer/recordModule"; /*司机钱包模块使用埋点*/
    /**
     * Ends with '/', like several fields below, so whatever is concatenated after it becomes a
     * further path segment.
     */
    public static final String ActivityInfo = "/active/active/get/";
    /**
     * Wrapped in slashes with no /api group. It has the same shape as third_order_pool_h5 and the
     * page-style routes such as complain and costdetail further down.
     */
    public static final String coupon_manage_h5 = "/coupon-manage-h5/";
    /**
     * Ends with '/', unlike agreementAgreeAll on the next line, which takes nothing after it as a
     * segment.
     */
    public static final String agreementAgree = "/api/agreement/agreementAgree/";
    public static final String agreementAgreeAll = "/api/agreement/agreementAgreeAll";
    public static final String agreementDetail = "/api/agreement/detail/";
    public static final String agreementTitleList = "/api/agreement/title/list";
    public static final String agreementLatestJudgment = "/api/agreement/agreementLatestJudgment";
    public static final String third_order_pool_h5 = "/third-order-pool/";
    public static final String postList = "/api/invite/customer/config/postList"; /*邀请岗位列表*/
    public static final String inviteQrCode = "/api/invite/customer/config/inviteQrCode"; /*邀请分享*/
    public static final String activeInfo = "/api/invite/customer/config/activeInfo"; /*活动信息*/
    public static final String customerList = "/api/invite/customer/list"; /*我的邀请*/
    /**
     * Its trailing '/' sets it apart from the neighbouring invite paths. It has the same comment
     * as customerList but a different path under /order/historyAward.
     */
    public static final String historyAward = "/api/invite/customer/order/historyAward/"; /*我的邀请*/
    public static final String awardLog = "/api/invite/customer/order/awardLog"; /*奖励记录*/
    public static final String awardReport = "/api/invite/customer/order/awardReport"; /*邀请详情*/
    public static final String inviteReport = "/api/invite/customer/inviteReport"; /*邀请简报*/
    public static final String myStaff = "/api/invite/myStaff"; /*我的下属*/
    public static final String existAward = "/api/invite/customer/existAward"; /*确认结算*/
    public static final String defaultPost = "/api/invite/customer/config/defaultPost"; /*默认岗位*/

    public static final String FEEDBACK = "/api/feedback/feedbackSubmit"; /*意见反馈*/
    public static final String bankOcr = "/api/ocr/bankOcr"; /*银行卡信息*/
    /**
     * Under /biz rather than /api, like the question and complaint paths further down; the prefix
     * is part of the literal.
     */
    public static final String questionTypeList = "/biz/question/type/list"; /*常见问题类型*/
    public static final String questionList = "/biz/question/questionList"; /*常见问题列表*/

    public static final String getChetieWgt = "/wgtVersion/getLatestVersion";
    /**
     * The get and set paths differ only in the first word of the last segment.
     * unbindCustomerWxOpenid has no "App" in its segment, so it does not follow the same pattern.
     */
    public static final String getCustomerWxAppOpenid = "/wechat/getCustomerWxAppOpenid";
    public static final String setCustomerWxAppOpenid = "/wechat/setCustomerWxAppOpenid";
    public static final String unbindCustomerWxOpenid = "/wechat/unbindCustomerWxOpenid";

    public static final String getHandwriteSignature = "/api/auth/getHandwriteSignature";/*获取手持发票签名*/

    /**
     * Differs from invoicedetail further down only in the case of one letter. invoicedetail is a
     * DD_PREFIX path ending in '/', so mixing the two up sends a request to a different group.
     */
    public static final String invoiceDetail = "/order/vehicleOrder/invoice/detail";//开票详情
    /**
     * Ends with '/', so a key concatenated after it becomes the final segment. getByKey and
     * getByKey2 below are keyed lookups in other groups.
     */
    public static final String selectConfigBykey = "/api/appConfig/selectConfigBykey/"; /*配置中心*/

    public static final String recordInfo = "/api/customer/recordInfo/";
    public static final String driverDetail = "/api/favorite/users/driverDetail"; /*收藏司机详情*/

    /**
     * sysDicttype and sysDictType differ only in the case of one letter. The first ends with '/'
     * and the second does not, so appending "x" gives /api/sysDict/type/x on the first and
     * /api/sysDict/typex on the second.
     */
    public static final String sysDicttype = "/api/sysDict/type/";
    public static final String sysDictType = "/api/sysDict/type";
    /**
     * Ends with '/', unlike setAllMessageTypeRead on the next line.
     */
    public static final String setMessageTypeRead = "/api/message/setMessageTypeRead/";
    public static final String setAllMessageTypeRead = "/api/message/setAllMessageTypeRead";
    public static final String messageTypeListReadStatus = "/api/message/messageTypeListReadStatus";



    /**
     * Same path as SYSTEM_MESSAGE plus a trailing '/'.
     */
    public static final String messageInfo = "/api/message/messageInfo/";
    public static final String moneyDetailsV2 = "/api/customer/moneyDetailsV2/";
    /**
     * The field name says v2, but the path ends in v3. Matching by name alone leads to the wrong
     * version.
     */
    public static final String messageListv2 = "/api/message/messageList/v3/";
    public static final String popupPromptclick = "/api/popupPrompt/click/";
    public static final String messageclick = "/api/message/click/";
    public static final String serviceMessageClick = "/api/message/serviceMessageClick/";

    /**
     * Ends with '/', while driverList further down has the same route without it. The same split
     * holds for usersallDriverList and allDriverList.
     */
    public static final String usersdriverList = "/api/favorite/users/driverList/";
    public static final String myOrderList = "/api/order/myOrderList/";
    public static final String usersallDriverList =  "/api/favorite/users/allDriverList/";
    /**
     * Under /order rather than /api/order, like the vehicleCombine paths below.
     */
    public static final String routesget = "/order/routes/get/";

    public static final String customizev2 = "/order/vehicleCombine/customize/v2";

    public static final String evaluateDriverList = "/api/evaluate/driver/list"; /*司机评价列表*/
    /**
     * Submits an evaluation under /api/order. evaluateDriverList on the previous line is in a
     * different group (/api/evaluate) despite the shared driver wording.
     */
    public static final String evaluate_driver = "/api/order/evaluate/driver"; /*提交评价*/

    public static final String largeHandcartCalculatePrice = "/order/vehicleOrder/largeHandcartCalculatePrice";  /*总运费*/
    public static final String verifyInviteCode = "/order/vehicleOrder/verifyInviteCode";  /*验证邀请码*/
    public static final String wechatQrUrl = "/order/vehicleOrder/wechatQrUrl";  /*二维码*/
    /**
     * checkNumber further down holds the same path. Both are independent literals, so a change to
     * one does not carry over to the other.
     */
    public static final String CHECK_NUMBER = "/api/auth/checkNumber";  /*已登录不需要验证码检测*/
    public static final String fastAdd = "/order/vehicleOrder/fastAdd";  /*订单提交*/
    /**
     * One of several order operations under /order/vehicleOrder (fastAdd, cancel, orderList,
     * detail, pay). It is distinct from ORDER_CANCEL and cancelOrder.
     */
    public static final String dabanOrderCancel = "/order/vehicleOrder/cancel";  /*取消订单*/
    public static final String invoiceDabanOrderList = "/order/vehicleOrder/orderList/invoice";  /*开票订单列表需要登陆*/
    public static final String invoiceDabanPrecheck = "/order/vehicleOrder/invoice/precheck";  /*开票订单前端校验*/
    public static final String invoiceDabanSubmit = "/order/vehicleOrder/invoice/submit";  /*开票订单提交*/

    /**
     * daBanOrderList and invoiceDabanOrderList share /order/vehicleOrder/orderList; the invoice
     * variant adds one more segment.
     */
    public static final String daBanOrderList = "/order/vehicleOrder/orderList";  /*订单列表*/
    public static final String daBanOrderDetail = "/order/vehicleOrder/detail";  /*订单详情2.0*/
    public static final String dabanContact = "/order/vehicleOrder/distributor/contact";  /*拨打电话*/
    public static final String dabanOrderDelete = "/order/vehicleOrder/order/delete";  /*订单删除*/
    /**
     * Under /order/guarantyOrder. guarantyConfiggetWindow below is in the sibling
     * /order/guarantyConfig group.
     */
    public static final String guarantyPay = "/order/guarantyOrder/guarantyPay";  /*保证金支付*/
    public static final String guarantyPayInfo = "/order/guarantyOrder/guarantyPayInfo";  /*保证金支付信息*/
    /**
     * Of the four route fields here, only this one ends with '/'. isCommonRoute below also ends
     * with one.
     */
    public static final String routeList = "/api/customer/common/route/list/"; //常用收货地址
    public static final String routeDel = "/api/customer/common/route/delete"; //常用收货地址删除
    public static final String routeEdit = "/api/customer/common/route/edit"; //常用收货地址编辑
    public static final String routeAdd = "/api/customer/common/route/add"; //常用收货地址添加


    public static final String isCommonRoute = "/api/customer/common/route/isCommonRoute/";
    public static final String ocrVin = "/api/ocr/vin";

    public static final String getBottomNav = "/api/navigationConfiguration/getBottomNav";  // 底部导航栏数据

    // Type 	触发时机类型 1:APP启动 2:登录成功 3:领券成功 4:页面切换 5:退出登录 6:接单成功 7:订单取消 8:支付成功 9:订单运送完成 10:订单签收完成 11: APP保活  12:首页广告轮播
    public static final String getByType = "/api/popupPrompt/getByType/";// 提示弹窗类型列表  付款后弹窗type=8

    /**
     * Slash-wrapped and without /api, like the routes just below it. The COMPLAIN_ fields further
     * down are DD_PREFIX paths, not this one.
     */
    public static final String complain = "/complain/";
    public static final String emergency_contact = "/emergency-contact/";  // 新紧急联系人
    /**
     * Same string as emergency_contact on the previous line; the names differ only by the
     * underscore. emergencyContact further down is a different DD_PREFIX path.
     */
    public static final String emergencycontact = "/emergency-contact/";  // 紧急呼叫-紧急联系人
    public static final String inout_analyze = "/inout-analyze/";
    public static final String costdetail = "/cost-detail/";  // 费用明细
    public static final String feequestions = "/fee-questions/"; // 常见费用问题
    public static final String emergencycall = "/emergency-call/";  // 紧急呼叫
    public static final String driverhomepage = "/driver-homepage/";  // 司机主页
    public static final String logistics = "/logistics/";





    /**
     * cityList (/api/region/address/city) and regionCity (/api/region/city) further down are
     * distinct paths for city data.
     */
    public static final String cityList = "/api/region/address/city";  //市级
    public static final String regionInfo = "/api/region/regionInfo";  //区域组件数据

    /**
     * These four fields have the same trailing comment, but each points at its own path under
     * /order/vehicleCombine.
     */
    public static final String listTreev2 = "/order/vehicleCombine/listTree/v2";  //组合查询
    public static final String rescuecustomize = "/order/vehicleCombine/rescue/customize";  //组合查询
    public static final String listRecommend = "/order/vehicleCombine/listRecommend";  //组合查询
    public static final String listRecommendvehicle = "/order/vehicleCombine/listRecommend/vehicle";  //组合查询
    /**
     * The literal already carries a query string, so any further parameter must start with '&',
     * not '?'. thirdparty on the next line has the same form.
     */
    public static final String pics = "/pics/?appType=1";
    public static final String thirdparty = "/pics/pages/index/thirdparty?appType=1";
    /**
     * Everything after '#' is a URL fragment, and the URL standard keeps a fragment out of the
     * request sent to the server. The dict, company, source and version parameters therefore sit
     * inside the fragment, not in a server query. agreement2 differs only in its dict value.
     */
    public static final String agreement1 = "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1";  //用户协议
    public static final String agreement2 = "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1";  //隐私协议
    public static final String quote = "/quote";
    /**
     * A hash route under /punter like the agreement pages above. The part before '#' is the same
     * for all of them, and only the fragment differs.
     */
    public static final String userAgreement = "/punter/#/pages/agree/userAgreement";  //协议
    public static final String standard = "/punter/#/pages/standard/standard";
    public static final String service = "/punter/#/pages/service/service";
    public static final String share = "/punter/#/pages/share/share";
    public static final String loanDetail = "/punter/#/pages/loan/loanDetail";
    public static final String business = "/punter/#/pages/business/business";
    /**
     * Starts directly at /pages with no /punter segment, unlike the hash routes above.
     */
    public static final String svipAgreement = "/pages/equity/svipAgreement";
    public static final String svipContract = "/pages/equity/svipContract";
    public static final String agreementindex = "/drive-valet-agreement/pages/index/index/";

    /**
     * The name says Get, but the last segment is showPop.
     */
    public static final String couponActivityGet = "/couponActivity/showPop";
    /**
     * Ends with "?id=", so text concatenated after it becomes the id query value: appending "42"
     * gives .../packageInfo?id=42.
     */
    public static final String couponPackageInfo = "/coupon-package/pages/index/packageInfo?id=";
    public static final String couponActivityJoin = "/couponActivity/join";
    public static final String autoJoin = "/couponActivity/autoJoin";


    public static final String pricesummary = "/price-summary/";  //价格总结
    /**
     * cancelAssignCompany further down is the matching cancel path in the same /api/rescue/order
     * group.
     */
    public static final String assignCompany = "/api/rescue/order/assignCompany";  //支援


    public static final String welcomePageItemConfig = "/api/welcomePageItemConfig/list";
    public static final String getProvince = "/api/mall/getProvince";
    public static final String getHasAcceptedOrderDriverList = "/api/order/getHasAcceptedOrderDriverList";
    public static final String getCustomerPendingOrderStatistic = "/api/order/getCustomerPendingOrderStatistic";


    public static final String rescueOrderFee = "/api/rescue/order/rescueOrderFee";
    public static final String getInvoiceInfo = "/api/rescue/order/getInvoiceInfo";
    public static final String getRescueMatchmakingOrderContractTemplate = "/api/order/getRescueMatchmakingOrderContractTemplate";
    public static final String rescueOrderSave = "/api/rescue/order/rescueOrderSaveAndPay";
    public static final String rescuedetail = "/rescue-cost-detail/";

    /**
     * The first field built on DD_PREFIX. From here on, DD_PREFIX + "..." paths take whatever
     * prefix HttpConstHost supplies, while the bare literals around them carry none.
     */
    public static final String assignDriverList = DD_PREFIX + "/valet/customerOrder/assignDriverList";
    public static final String cancelReason = "/order/cancelReason/config/list";//取消原因


    public static final String bizPopupList = "/biz/popup/list";//弹窗列表
    public static final String bizFlowList = "/biz/flow/list";//奖励流程
    public static final String personalizedContentRecommendSwitch = "/api/user/personalizedContentRecommend/switch";//个性化内容推荐是否开启
    public static final String personalizedContentRecommendStatus = "/api/user/personalizedContentRecommend/status";//获取个性化内容推荐状态
    public static final String cancelInvoice = "/api/order/cancelInvoice";//修改取消原因
    public static final String cancelInvoicePopup = "/api/order/cancelInvoicePopup";//取消原因弹窗
    /**
     * Built on DD_PREFIX and ending in '/', unlike getByKey2 further down, which is a bare
     * /api/homePageConfig path.
     */
    public static final String getByKey = DD_PREFIX + "/valetAppConfig/getByKey/";// 获取配置文件
    public static final String reportInformationVerification = "/api/customerInvoiceEnterprise/reportInformationVerification";//发票抬头认证

    /**
     * In this favorite-address set, list and delete end with '/' and add and edit do not. Of the
     * historical-address set below, only delete ends with '/'.
     */
    public static final String customerAddressList = "/api/customer/favorite/address/list/";//收藏列表接口
    public static final String customerAddressDel = "/api/customer/favorite/address/delete/";//删除收藏列表接口
    public static final String customerAddressAdd = "/api/customer/favorite/address/add";//添加收藏列表接口
    public static final String customerAddressEdit = "/api/customer/favorite/address/edit";//编辑收藏列表接口

    public static final String historicalAddressList = "/api/customer/historical/address/list";//历史列表编辑接口
    public static final String oftenUseList = "/api/customer/historical/address/oftenUseList";//常用地址编辑接口
    public static final String historicalAddressEdit = "/api/customer/historical/address/edit";//编辑历史列表接口
    public static final String historicalAddressDel = "/api/customer/historical/address/delete/";//删除历史列表接口
    /**
     * Despite its historical name, this path is in the favorite-address group
     * (/api/customer/favorite/address/add/batch), beside customerAddressAdd.
     */
    public static final String historicalAddressAdd = "/api/customer/favorite/address/add/batch";//批量添加历史列表接口
    public static final String pushMsgNoticeClick = "/tuLargeHandcartOrderToReachRecord/pushClick";
    public static final String getConfigModelList = DD_PREFIX + "/vehicleModelPriceAdjustmentConfig/getConfigModelList/";//车型调增车型
    public static final String getDefaultConfig = DD_PREFIX + "/vehicleModelPriceAdjustmentConfig/getDefaultConfig";//车型默认调增价格
    public static final String getTaxFeeDescription = "/api/order/getTaxFeeDescription";//税费描述
    public static final String getByKey2 = "/api/homePageConfig/getByKey/";

    public static final String needInsurancePlaceOrderCheck = "/api/needInsurance/placeOrder/check";

    /**
     * BAN_ROUTES and BAN_ROUTES_COLLECT further down share the /api/largeBoardLogisticsLine group
     * with the line add, edit, list and delete fields below.
     */
    public static final String BAN_ROUTES = "/api/largeBoardLogisticsLine/staffList";

    public static final String joinStatus = "/api/largeBoardLogisticsLine/joinStatus";

    public static final String chooseCouponPackage = "/api/coupon/package/chooseCouponPackage";

    public static final String getMatchmakingOrderContractTemplate = "/api/order/getMatchmakingOrderContractTemplate";//合同模板
    public static final String largeBoardLogisticsLineAdd = "/api/largeBoardLogisticsLine/add";//添加班线
    public static final String largeBoardLogisticsLineEdit = "/api/largeBoardLogisticsLine/edit";//编辑班线
    public static final String largeBoardLogisticsInfoAdd = "/api/largeBoardLogisticsInfo/add";//添加信息人
    public static final String largeBoardLogisticsInfoEdit = "/api/largeBoardLogisticsInfo/edit";//班公司信息编辑
    public static final String largeBoardLogisticsInfoGetInfo = "/api/largeBoardLogisticsInfo/getInfo";//班公司信息编辑获取信息
    public static final String largeBoardLogisticsLineList = "/api/largeBoardLogisticsLine/list";//班线编辑信息
    public static final String largeBoardLogisticsLineGet = "/api/largeBoardLogisticsLine/get";//班线信息详情
    public static final String largeBoardLogisticsLineDelete = "/api/largeBoardLogisticsLine/delete";//班线信息删除
    public static final String getAllBankName = "/api/bankcard/getAllBankName";//银行卡列表

    public static final String bizAddressList = "/biz/address/list";//地址列表
    public static final String bizAddressDelete = "/biz/address/delete";//地址删除
    public static final String bizAddressAdd = "/biz/address/add";//地址添加

    public static final String bizAddressEdit = "/biz/address/edit";//地址编辑


    public static final String getCouponMoney = "/api/order/getCouponMoney"; //代驾二次下单优惠金额

    /**
     * The version is a trailing segment (v4), not a suffix on the name.
     */
    public static final String guarantyConfiggetWindow = "/order/guarantyConfig/getWindow/v4";//保证金弹窗
    public static final String customerExpirationReminder = "/api/auth/customerExpirationReminder";//判断用户是否查看实名认证过期保证金提示

    public static final String touchReachPopupMsgGetOptimalMsg = "/touchReachPopupMsg/getOptimalMsg"; // 获取私信小弹窗
    public static final String touchReachPopupMsgClick = "/touchReachPopupMsg/click"; // 点击小弹窗统计接口

    public static final String getOrderInvoiceHeader = "/api/order/getOrderInvoiceHeaderByOrderNos";

    /**
     * The account paths around here share the /alipay group. withdrawRecordList, placed between
     * them, points into /api/customer instead.
     */
    public static final String getCustomerAliInfo = "/alipay/getCustomerAliInfo";
    public static final String getAuthorization = "/alipay/getAuthorization";
    public static final String bindCustomerAlipay = "/alipay/bindCustomerAlipay";
    public static final String withdrawRecordList = "/api/customer/withdrawHistory";
    public static final String unbindCustomerAlipay = "/alipay/unbindCustomerAlipay";
    public static final String bindingStatus = "/api/user/bindingStatus";

    /**
     * Pairs by name with customerV3Submit above; both sit under /api/auth.
     */
    public static final String customerV3SubmitGetToken = "/api/auth/customerV3SubmitGetToken";
    public static final String customerWithdraw = "/api/customer/customerWithdraw";

    public static final String phoneSubmitValidate = "/api/user/phoneSubmitValidate";
    public static final String getTencentIMUsersig = "/api/user/getTencentIMUsersig";
    public static final String allTypeFee = DD_PREFIX + "/valet/customerOrderFee/allTypeFee";

    public static final String OCR_v3 = "/api/auth/idCard/v3";
    public static final String rescueBinding = "/api/message/rescueBinding";
    public static final String rescueBindOrUnBindJudge = "/api/message/rescueBindOrUnBindJudge";
    public static final String rescueUnBind = "/api/message/rescueUnBind";

    public static final String dabanCarStates = "/order/vehicleOrder/carStates"; // 再下一单接口
    public static final String getCustomerOrderContract = "/api/order/getCustomerOrderContract/";
    public static final String listAll = "/api/carState/listAll";
    public static final String chooseCoupon = "/api/coupon/chooseCoupon";//大板优惠券
    /**
     * getMatchmakingOrderContractTemplate, getRescueMatchmakingOrderContractTemplate and
     * getCustomerOrderContractTemplate are sibling template paths. All are in /api/order and
     * differ only in the last segment.
     */
    public static final String getNtoccCustomerOrderContractTemplate = "/api/order/getNtoccCustomerOrderContractTemplate"; // 拖车签署合同（点击）
    public static final String getOrderRescueRecommendStatus = "/api/rescueRegionRecommendConfig/getOrderRescueRecommendStatus"; // 接口判断是否推荐给时效产品抢修服务（支援手）

    public static final String bindingPopups = "/api/message/bindingPopups";

    /**
     * The quote fields here, together with getPaymentQuoteDifferenceInfo and
     * paymentQuoteDifferenceSubmit below, share the /api/orderQuote group.
     */
    public static final String refuseAllQuote = "/api/orderQuote/refuseAllQuote"; // 拒绝全部补差价（点击）
    public static final String orderQuoteagreeQuote = "/api/orderQuote/agreeQuote"; // 同意补差价（点击）
    public static final String orderQuoterefuseQuote = "/api/orderQuote/refuseQuote"; // 拒绝某一单补差价（点击）
    public static final String agreeQuoteVerify = "/api/orderQuote/agreeQuoteVerify"; // 补差价消息体（点击）

    public static final String orderNotice = "/order/notice/get/V2";
    public static final String orderTipAmountCalculation = "/api/order/orderTipAmountCalculation";
    /**
     * A V3 suffix on the same base as ORDER_PAY_MODE, which is a separate field with its own path.
     */
    public static final String orderPaymodeV3 = "/api/order/orderPaymodeV3";
    public static final String payInfoV3 = "/api/order/payInfoV3";
    public static final String orderFeeV4 = "/api/order/orderFeeV4";
    public static final String getCouponAfterAmount = "/order/vehicleOrder/getCouponAfterAmount";
    public static final String orderTipSavePreValidationv2 = "/api/order/orderTipSavePreValidation/v2";//下单前端校验
    public static final String orderSaveAndPayv2 = "/api/order/orderSaveAndPay/v2";//下单
    public static final String checkPublishBiddingOrderAvailable = "/api/order/checkPublishBiddingOrderAvailable";//人驾虚拟下单
    public static final String getDabanLocation = "/order/vehicleOrder/getLocation";
    public static final String getOptionInvoiceInfo = "/api/order/getOptionInvoiceInfo";


    /**
     * orderpayInfo, orderpayInfoV2, payInfoV3 and PAY_INFO are four distinct payment-info paths,
     * and each version has its own field.
     */
    public static final String orderpayInfo = "/api/order/payInfo";
    public static final String orderpayInfoV2 = "/api/order/payInfoV2";
    public static final String orderInitializationMessage = "/api/order/orderInitializationMessage";
    /**
     * The DD_PREFIX cancel route. ORDER_CANCEL and dabanOrderCancel are bare paths in other
     * groups.
     */
    public static final String cancelOrder = DD_PREFIX + "/valet/customerOrder/cancelOrder";
    public static final String getPaymentQuoteDifferenceInfo = "/api/orderQuote/getPaymentQuoteDifferenceInfo";
    public static final String paymentQuoteDifferenceSubmit = "/api/orderQuote/paymentQuoteDifferenceSubmit";
    /**
     * valetcancelprompt further down ends in the same cancel/prompt segments but is joined onto
     * DD_PREFIX.
     */
    public static final String cancelprompt = "/api/orderTrans/cancel/prompt";
    public static final String orderTransTransferCheck = "/api/orderTrans/transferCheck"; // 可转单订单
    public static final String saveDetailRemarkImage = "/api/order/saveDetailRemarkImage";
    public static final String driverEarnestListWaitRefund = "/api/driverEarnest/driverEarnestListWaitRefund";
    public static final String getAwardLogs = "/inviteDriverActive/getAwardLogs";
    public static final String getQrCode = "/inviteDriverActive/getQrCode";
    public static final String getActiveReport = "/inviteDriverActive/getActiveReport";
    public static final String getActiveAwardReport = "/inviteDriverActive/getActiveAwardReport";
    public static final String getHistoryActiveAwardReport = "/inviteDriverActive/getHistoryActiveAwardReport";
    public static final String isAward = "/inviteDriverActive/isAward";
    public static final String bind = "/api/accountBind/customer/bind";
    public static final String bindInfo = "/api/accountBind/customer/bindInfo";
    /**
     * The name is unbind, but the last segment is unBindInfo, next to bindInfo on the previous
     * line.
     */
    public static final String unbind = "/api/accountBind/customer/unBindInfo";
    public static final String getCustomerOrderContractTemplate = "/api/order/getCustomerOrderContractTemplate";
    public static final String inviteOrderList = "/api/invite/customer/order/list";
    /**
     * Same path as customerBankClear above.
     */
    public static final String bankCardUnbind = "/api/customer/customerBankClear";
    public static final String personAuthStart = "/api/esign/personAuth/start";
    /**
     * Ends with '/'. It is in the /smart/Order group, which the session and AI history fields
     * below also use.
     */
    public static final String audioFileUpload = "/smart/Order/upload/";
    public static final String complaintsSuggestionsListByType = "/biz/complaintsSuggestions/listByType";
    public static final String complaintsSuggestionsType = "/biz/complaintsSuggestions/type/list";
    public static final String complaintsSuggestionsSubmit = "/biz/complaintsSuggestions/submit";
    public static final String orderLog = "/api/order/orderLog/";
    public static final String complaintsSuggestionsList = "/biz/complaintsSuggestions/list";
    public static final String complaintsSuggestionsappeal = "/biz/complaintsSuggestions/appeal";
    public static final String complaintsSuggestionsGet = "/biz/complaintsSuggestions/get";
    public static final String driverEarnestList = "/api/driverEarnest/driverEarnestList";
    public static final String driverEarnestRefund = "/api/driverEarnest/driverEarnestRefund/";
    public static final String driverEarnestReport = "/api/driverEarnest/driverEarnestReport";
    /**
     * Holds exactly the BANK_INFO path; the two are independent literals.
     */
    public static final String driverBankInfo = "/api/customer/customerBankInfo";
    public static final String cancelAssignCompany = "/api/rescue/order/cancelAssignCompany";
    /**
     * Two fields for one route, the first with a trailing '/' and the second without. Appending
     * "7" gives .../driverEarnestRefuseRefund/7 on the first and .../driverEarnestRefuseRefund7 on
     * the second.
     */
    public static final String driverEarnestRefuseRefund = "/api/driverEarnest/driverEarnestRefuseRefund/";
    public static final String driverEarnestRefuseRefund1 = "/api/driverEarnest/driverEarnestRefuseRefund";
    public static final String earnestConfig = "/api/driverEarnest/earnestConfig";
    public static final String orderComplaintVerification = "/biz/complaintsSuggestions/orderComplaintVerification/";
    public static final String complaintList = "/biz/complaintsSuggestions/complaintList";
    public static final String satisfactionEvaluation = "/biz/complaintsSuggestions/satisfactionEvaluation";
    public static final String getComplaintInfoByOrdernoAndDriver = "/biz/complaintsSuggestions/getComplaintInfoByOrdernoAndDriver/";
    public static final String updateOrder = "/smart/Order/updateOrder";
    public static final String aiHistory = "/smart/Order/session/history/list";
    public static final String aiHistoryDelete = "/smart/Order/session/delete";
    /**
     * The only session history path here that ends with '/'.
     */
    public static final String aiHistoryDetail = "/smart/Order/session/history/details/";
    public static final String queryMessageAnswer = "/smart/Order/queryMessageAnswer";
    public static final String aiHistoryUpdate = "/smart/Order/session/update";
    public static final String sessionOrderSubmit = "/smart/Order/sessionOrderSubmit";
    public static final String listByCustomer = "/user/contacts/listByCustomer";
    /**
     * A DD_PREFIX customer-address path. queryDDUserAddress and addOrUpdateDDUserAddress below
     * share this group.
     */
    public static final String deleteDDUserAddress = DD_PREFIX + "/valet/customer-address/delete";
    public static final String customerReplaceDriver = "/api/order/changeDriver";//更换司机
    public static final String notesBlackList = "/api/order/remark/blackList/isBlack";//黑名单
    public static final String tuGuideEvaluationRecordSaveClick = "/tuGuideEvaluationRecord/saveClick";
    public static final String tuGuideEvaluationRecordCheckPopup = "/tuGuideEvaluationRecord/checkPopup";//评价弹窗
    public static final String tuGuideEvaluationRecordCheckStoreGroup = "/tuGuideEvaluationRecord/checkStoreGroup";//评价漏斗弹窗
    public static final String getOrderNotificationConfig = "/order/vehicleOrder/getOrderNotificationConfig";
    public static final String getCustomerCouponBubble = "/active/customerCoupon/getCustomerCouponBubble";//查询气泡
    public static final String getRollNoticeList = "/api/notice/getRollNoticeList/V2";//滚动通知
    public static final String getOptimalCoupon = "/api/order/getOptimalCoupon/";
    public static final String getComplaint = "/biz/complaintsSuggestions/getComplaint";
    public static final String getRedState = "/biz/complaintsSuggestions/getRedState";
    public static final String largeHandcart = "/api/welcomePageItemConfig/largeHandcart";

    //城际请求接口
    public static final String DD_FEE_DETAILS = DD_PREFIX + "/valet/customerOrderFee/detail";
    /**
     * In this block, every field except contactPhoneSubmit, contactsadd, vehicleOrderadd,
     * contactsdelete, dabanCouponRecommendList and getLargeCanCouponNum is DD_PREFIX joined with a
     * /valet path.
     */
    public static final String customerOrderFeeaddFee = DD_PREFIX + "/valet/customerOrderFee/addFee/v2";
    public static final String DD_PAY_RENDERING = DD_PREFIX + "/valet/orderPay/customer/show";
    public static final String DD_PAY_CONFIRM = DD_PREFIX + "/valet/orderPay/customer/commit";
    public static final String DD_SURCHARGE_APPEAL = DD_PREFIX + "/valet/customerOrderFee/noPay/surcharge/reason";
    public static final String DD_SURCHARGE_CHECK = DD_PREFIX + "/valet/customerOrderFee/surcharge/check";
    public static final String DD_COUPON_CHECK = DD_PREFIX + "/valet/customerCoupon/choose/list";
    public static final String queryDDUserAddress = DD_PREFIX + "/valet/customer-address/list";
    public static final String addOrUpdateDDUserAddress = DD_PREFIX + "/valet/customer-address/addOrUpdate";
    public static final String confirmDelivery=DD_PREFIX+"/valet/customerOrder/confirmDelivery";
    public static final String contactPhoneSubmit = "/api/user/contactPhoneSubmit";
    public static final String invoicedetail = DD_PREFIX + "/valet/invoice/detail/";
    /**
     * Different from invoiceSendEmail further down, which is a bare /api/invoice path without
     * DD_PREFIX.
     */
    public static final String invoiceSendEmailValet = DD_PREFIX + "/valet/invoice/invoiceSendEmail";
    public static final String complaintexist = DD_PREFIX + "/valet/complaint/exist";
    public static final String invoiceadd = DD_PREFIX + "/valet/invoice/add";
    public static final String contactsadd = "/user/contacts/add";
    public static final String vehicleOrderadd = "/order/vehicleOrder/add";
    public static final String contactsdelete = "/user/contacts/delete";
    public static final String dabanCouponRecommendList = "/api/coupon/largeHandcart/couponRecommendList";
    public static final String getLargeCanCouponNum = "/api/coupon/largeHandcart/getCanCouponNum";

    public static final String choosemax = DD_PREFIX + "/valet/customerCoupon/choose/max";
    public static final String temporaryShowPay = DD_PREFIX + "/valet/orderPay/customer/temporaryShowPay";
    public static final String traceSearch = DD_PREFIX + "/valet/order/traceSearch";
    public static final String queryPaymentStatus = "/api/adapay/queryPaymentStatus";
    public static final String adManageColumnsList = "/biz/adManageColumns/list";
    public static final String COMPLAIN_DETAILS = DD_PREFIX + "/valet/complaint/detail";
    public static final String saveUserOpenAppLog = "/api/user/saveUserOpenAppLog"; // 用户拉起APP打印
    public static final String createDeepLink = "/api/appMarket/createDeepLink"; // 创建深度链接
    /**
     * customerBehaviorDataAllcollection, noLoginCollection and userBehaviorCollectionAll further
     * down are three separate /event paths.
     */
    public static final String customerBehaviorDataAllcollection = "/event/customerBehaviorDataAll/collection"; // 用户行为埋点接口
    public static final String payCheck = "/order/vehicleOrder/payCheck";
    public static final String listCustomerMenuV2 = "/biz/serviceMenu/listCustomerMenuV2"; // 获取用户V2权限列表
    /**
     * Differs from listCustomerMenuV2 only by a noAuth segment before the last one.
     */
    public static final String listCustomerMenuV2NoAuth = "/biz/serviceMenu/noAuth/listCustomerMenuV2"; // 获取游客V2权限列表

    public static final String bizIconList = "/biz/icon/list"; // 获取icon列表
    public static final String getRescueVehicleList = "/api/rescue/order/getRescueVehicleList";
    public static final String invoiceGetRescueCustomerList = "/api/invoice/getRescueCustomerList";
    public static final String getRescueCustomerList = "/api/rescue/order/getRescueCustomerList";
    public static final String invoiceSendEmail = "/api/invoice/invoiceSendEmail";

    /**
     * Pairs with temporaryShowPay above; both are under DD_PREFIX + /valet/orderPay/customer.
     */
    public static final String temporaryCommitPay = DD_PREFIX + "/valet/orderPay/customer/temporaryCommitPay";

    public static final String feeRange = DD_PREFIX + "/valet/customerOrderFee/feeRange"; // 查询

    public static final String orderAssignDriverVerification = "/api/order/orderAssignDriverVerification"; // 预约人驾/派单校验
    public static final String dispatchDriver = "/api/order/dispatchDriver"; // 预约人驾手动确认接单
    public static final String dispatchDrivercancel = "/api/order/dispatchDriver/cancel"; // 客户取消预约人驾司机台请求
    /**
     * The dispatchDriver base path, its /cancel child and this /preCheck child are three separate
     * fields.
     */
    public static final String preCheck = "/api/order/dispatchDriver/preCheck"; // 发单前值班司机车台校验请求
    public static final String addShareRecord = "/active/active/addShareRecordV2";

    public static final String setAliasTags = "/captcha/setAliasTags/";  // 腾讯推送更换标签

    /**
     * commitPay and confirmPay have the same comment. confirmPay is .../vehicleOrder/pay, and
     * commitPay adds a /commit segment.
     */
    public static final String commitPay = "/order/vehicleOrder/pay/commit";//拖车支付
    public static final String confirmPay = "/order/vehicleOrder/pay";//拖车支付

    public static final String addAppraise = DD_PREFIX + "/valet/appraise/addAppraise";
    public static final String appraisedetail = DD_PREFIX + "/valet/appraise/detail";
    /**
     * orderFee and confirmFee each have a show and a commit path under DD_PREFIX +
     * /valet/orderPay/customer.
     */
    public static final String orderFeeShowPay = DD_PREFIX + "/valet/orderPay/customer/orderFeeShowPay";
    public static final String confirmFeeShowPay = DD_PREFIX + "/valet/orderPay/customer/confirmFeeShowPay";
    public static final String orderFeeCommitPay = DD_PREFIX + "/valet/orderPay/customer/orderFeeCommitPay";
    public static final String confirmFeeCommitPay = DD_PREFIX + "/valet/orderPay/customer/confirmFeeCommitPay";
    public static final String listReason = DD_PREFIX+ "/valet/orderCancelReason/listReason";
    public static final String drivingLicense = DD_PREFIX + "/valet/customerOrder/drivingLicense";

    public static final String valetcancelprompt = DD_PREFIX + "/valet/customerOrder/cancel/prompt";
    public static final String byLola = DD_PREFIX + "/valet/customerOrderFee/byLola";
    public static final String remarkTag = DD_PREFIX + "/valet/customerOrder/remarkTag";
    public static final String placeOrder = DD_PREFIX + "/valet/customerOrder/placeOrderV2";
    public static final String placeOrderAndPay = DD_PREFIX + "/valet/customerOrder/placeOrderAndPay";
    public static final String customerOrdermyOrderList = DD_PREFIX + "/valet/customerOrder/myOrderList";
    /**
     * Ends with '/', unlike customerOrdermyOrderList above it.
     */
    public static final String customerOrderdetail = DD_PREFIX + "/valet/customerOrder/detail/";
    public static final String addFeeCheck = DD_PREFIX + "/valet/customerOrderFee/addFeeCheck/";
    public static final String recentHelpCallcontact = DD_PREFIX + "/valet/customerOrder/recentHelpCall/contact";
    public static final String callphone = DD_PREFIX + "/valet/virtual-number/call-phone";
    public static final String valetlistTree = DD_PREFIX + "/valet/orderCancelReason/listTree";
    public static final String cancelOrderCheck = DD_PREFIX + "/valet/customerOrder/cancelOrderCheck/";
    public static final String appraiselabels = DD_PREFIX + "/valet/appraise/labels";
    public static final String lastLocation = DD_PREFIX + "/valet/customerOrder/driver/lastLocation/";
    public static final String invoicelist = DD_PREFIX + "/valet/invoice/order-list/";
    public static final String changeDestination = DD_PREFIX + "/valet/customerOrder/changeDestination/v2";
    public static final String invoicehistorylist = DD_PREFIX + "/valet/invoice/history-list/";
    public static final String checkAssignDriver = DD_PREFIX + "/valet/customerOrder/checkAssignDriver";
    public static final String checkAssignDriverLicense = DD_PREFIX + "/valet/customerOrder/checkAssignDriverLicense";
    public static final String confirmFee = DD_PREFIX + "/valet/customerOrderFee/confirmFee";
    /**
     * Same string as emergencyContactdetail a few lines down. Both are DD_PREFIX paths ending in
     * '/'.
     */
    public static final String emergencyContact = DD_PREFIX + "/valet/emergencyContact/detail/";
    public static final String customerOrderdelete = DD_PREFIX + "/valet/customerOrder/delete/";
    public static final String reportcustomerList = DD_PREFIX + "/driverAbnormal/report/customerList";
    public static final String customerOrderFeebyOrder = DD_PREFIX + "/valet/customerOrderFee/byOrder";
    public static final String existOrder = DD_PREFIX + "/valet/customerOrder/existOrder";
    public static final String emergencyContactdetail = DD_PREFIX + "/valet/emergencyContact/detail/";
    public static final String changeDestinationCheck = DD_PREFIX + "/valet/customerOrder/changeDestinationCheck";
    public static final String feeQuestionadd = DD_PREFIX + "/valet/feeQuestion/add";
    /**
     * The COMPLAIN_ fields, plus COMPLAIN_DETAILS and complaintexist above, use DD_PREFIX +
     * /valet/complaint. The bare complaint paths under /biz are a separate group.
     */
    public static final String COMPLAIN_ADD = DD_PREFIX + "/valet/complaint/submit";
    public static final String COMPLAIN_LIST = DD_PREFIX + "/valet/complaint/list";
    public static final String COMPLAIN_EVALUATION = DD_PREFIX + "/valet/complaint/satisfactionEvaluation";
    public static final String COMPLAIN_APPEAL = DD_PREFIX + "/valet/complaint/appeal";
    public static final String COMPLAIN_JUDGE_ORDER = DD_PREFIX + "/valet/complaint/orderComplaintVerification";
    public static final String COMPLAIN_GET_ORDER_PERSON = DD_PREFIX + "/valet/complaint/getOrderRespondent";
    public static final String DAIJIA_BILL_ORDER = DD_PREFIX + "/valet/customerCoupon/availableCouponCountAndMoneyV2";
    public static final String staffPhone = DD_PREFIX + "/valet/order/staffPhone";

    public static final String BAN_ROUTES_COLLECT = "/api/largeBoardLogisticsLine/collected";
    public static final String RECHARGE_DONATE = "/api/customer/rechargeDonate";
    public static final String RECHARGE_INFO = "/api/customer/rechargeInfo";
    public static final String RECHARGE_PAY_INFO = "/api/customer/rechargePayInfo";
    public static final String RECHARGE_PAY_SUBMIT = "/api/customer/rechargePaySubmit";
    public static final String RECHARGE_SAVE = "/api/customer/rechargeSave";
    public static final String abbreviationMap = "/api/mch/info/abbreviationMap";
    public static final String abcQuery = "/abcPay/abcQuery/";
    public static final String activityNoticeSwitch = "/api/message/activityNoticeSwitch";
    public static final String updateActivityNoticeSwitch = "/api/message/updateActivityNoticeSwitch";
    public static final String addBlack = "/api/blacklist/add";
    public static final String removeBlack = "/api/blacklist/remove";
    /**
     * Ends with '/'. notesBlackList further up is a separate /api/order/remark path.
     */
    public static final String isBlack = "/api/blacklist/isBlack/";
    public static final String blacklistlistV2 = "/api/blacklist/listV2";
    public static final String addDispatchOrder = "/api/dispatch/order/add";
    /**
     * The generic name hides the group: the value is /api/dispatch/order/check.
     */
    public static final String check = "/api/dispatch/order/check";
    public static final String addFavorite = "/api/favorite/users/addFavorite";
    public static final String cancelFavorite = "/api/favorite/users/cancelFavorite";
    public static final String allDriverList = "/api/favorite/users/allDriverList";
    public static final String driverList = "/api/favorite/users/driverList";
    public static final String driverStatus = "/api/favorite/users/driverStatus";
    public static final String addclickStatistic = "/event/userBehaviorData/clickStatistic/add";
    /**
     * Apart from HOST, the only field holding an absolute address with scheme and host instead of
     * a path. Joining it onto HOST would put two hosts in one address.
     */
    public static final String appdetail = "https://sj.qq.com/appdetail/com.prirovik.obnoren";
    public static final String areaInfo = "/api/region/areaInfo";
    public static final String regionCity = "/api/region/city";
    public static final String blurSearchAllCity = "/api/region/blurSearchAllCity";
    public static final String provinceList = "/api/region/address/province";
    public static final String districtList = "/api/region/address/district";
    public static final String streetList = "/api/region/address/street";
    public static final String authCancel = "/api/esign/auth/cancel";
    public static final String esignAuthCheck = "/api/esign/auth/check";
    public static final String cancelOtherSign = "/api/esign/otherSign/cancel";
    public static final String companyAuthSendUrl = "/api/esign/companyAuth/sendUrl";
    public static final String companyAuthStart = "/api/esign/companyAuth/start";
    public static final String bizBannerList = "/biz/banner/list";
    public static final String bizRecordAdd = "/biz/record/add";
    public static final String businessRecommendation = "/businessRecommendation/recommend";
    public static final String cancelAccountCheck = "/api/user/cancelAccountCheck";
    public static final String passwordIsSet = "/api/user/passwordIsSet";
    public static final String setPassword = "/api/user/setPassword";
    public static final String isFunctionWhiteUser = "/api/user/isFunctionWhiteUser";
    /**
     * Ends with '/', like the cancelDefault, delete, get and setDefault enterprise paths below.
     */
    public static final String cancelEsignAuth = "/api/customerInvoiceEnterprise/cancelEsignAuth/";
    public static final String cancelQrCodeLogin = "/api/qrCode/cancelQrCodeLogin";
    public static final String confirmQrCodeLogin = "/api/qrCode/confirmQrCodeLogin";
    public static final String checkCodeStatus = "/api/qrCode/checkCodeStatus";
    public static final String parseQrCode = "/api/qrCode/parse";
    public static final String checkCustomerIsInBlack = "/api/auth/checkCustomerIsInBlack";
    /**
     * Same path as CHECK_NUMBER; the two are independent literals.
     */
    public static final String checkNumber = "/api/auth/checkNumber";
    public static final String userIdCardExpireUpdateState = "/api/auth/userIdCardExpireUpdateState";
    public static final String confirmValuation = "/order/vehicleOrder/confirmValuation";
    public static final String customers = "/order/vehicleOrder/customers";
    public static final String custInfo = "/wechat/custInfo";
    public static final String customerEvaluateInfo = "/api/order/evaluate/customerEvaluateInfo";
    public static final String customerInvoiceEnterpriseadd = "/api/customerInvoiceEnterprise/add";
    public static final String customerInvoiceEnterprisecancelDefault = "/api/customerInvoiceEnterprise/cancelDefault/";
    public static final String customerInvoiceEnterprisedelete = "/api/customerInvoiceEnterprise/delete/";
    public static final String customerInvoiceEnterpriseedit = "/api/customerInvoiceEnterprise/edit";
    public static final String customerInvoiceEnterpriseget = "/api/customerInvoiceEnterprise/get/";
    public static final String customerInvoiceEnterpriselistByCustomer = "/api/customerInvoiceEnterprise/listByCustomer";
    public static final String customerInvoiceEnterprisesetDefault = "/api/customerInvoiceEnterprise/setDefault/";
    /**
     * Slash-wrapped, page-style route. It differs by one letter from customerOrderdetail, which is
     * a DD_PREFIX path.
     */
    public static final String customerOrderdetails = "/customerOrder-details/";
    public static final String driverPositionDetail = "/api/location/V2/driverPositionDetail/";
    public static final String enterpriseSearchByName = "/api/yonyoucloud/enterpriseTicketQuery/enterpriseSearchByName";
    public static final String enterpriseTicketInfo = "/api/yonyoucloud/enterpriseTicketQuery/enterpriseTicketInfo/";
    public static final String getBiddingOrderFee = "/api/order/getBiddingOrderFee/";
    public static final String getRescueCompanyList = "/api/rescue/order/getRescueCompanyList";
    public static final String getRescueCustomerAddressList = "/api/invoice/getRescueCustomerAddressList";
    public static final String historyByType = "/api/invoice/historyByType";
    public static final String lastUsedEmail = "/api/invoice/lastUsedEmail";
    public static final String newOrderSelect = "/api/invoice/newOrderSelect";
    public static final String oldOrderCanBeInvoiceCount = "/api/invoice/oldOrderCanBeInvoiceCount";
    public static final String oldOrderSelect = "/api/invoice/oldOrderSelect";
    public static final String otherSignPreSubmit = "/api/invoice/otherSignPreSubmit";
    public static final String selfSignPreSubmit = "/api/invoice/selfSignPreSubmit";
    public static final String queryInvoiceDetail = "/api/invoice/queryInvoiceDetail";
    public static final String showAttachment = "/api/invoice/showAttachment";
    public static final String inviteDriverActiveGet = "/inviteDriverActive/get";
    public static final String inviteDriverOrder = "/inviteDriverOrder/search";
    public static final String inviteDriverPost = "/inviteDriverPost/list";
    public static final String inviteDriverPostGet = "/inviteDriverPost/get";
    /**
     * The generic name maps to /inviteDriver/search, which is distinct from inviteDriverOrder's
     * /inviteDriverOrder/search.
     */
    public static final String search = "/inviteDriver/search";
    public static final String invoiceOrderCustomerPreValidation = "/api/order/invoiceOrderCustomerPreValidation";
    public static final String ntoccDriverIsReportSuccess = "/api/order/ntoccDriverIsReportSuccess/";
    public static final String orderCancelReasonlistReason = "/api/orderCancelReason/listReason";
    public static final String orderCancelReasonlistTree = "/api/orderCancelReason/listTree";
    /**
     * Both fields here end in noLoginCollection. userBehaviorCollectionAll differs only by a
     * /valet segment inserted after /event.
     */
    public static final String noLoginCollection = "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection";
    public static final String userBehaviorCollectionAll = "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection";
    public static final String sendSessionMessage = "/smart/Order/sendSessionMessage";
    public static final String startSession = "/smart/Order/create/session";
    /**
     * sendSmsCode ends with '/', while sendSmsCodeV2 does not.
     */
    public static final String sendSmsCode = "/captcha/sendSmsCode/";
    public static final String sendSmsCodeV2 = "/captcha/sendSmsCodeV2";
    public static final String validaSms = "/captcha/validaSms";
    public static final String setMessageRead = "/api/message/setMessageRead/";
    public static final String specialLineRank = "/api/largeHandcart/specialLine/rankList";
    public static final String specialLineRankV2 = "/api/largeHandcart/specialLine/rankListV2";
    public static final String staffLineTips = "/api/largeBoardLogisticsLine/staffLineTips";
    public static final String userLabel = "/user-label/";
    public static final String viewCheck = "/api/external/order/viewCheck";

    // 引导标签
    public static final String label_dj_b_dj = "guide_dj_b_dj";
    /**
     * The guide label fields hold key strings, not paths, and nothing joins them to a host. The dj
     * and jy ones start with "guide_", while each label_xb value repeats its own field name.
     */
    public static final String label_dj_b_dj1 = "guide_dj_b_dj1";
    public static final String label_dj_b_dj2 = "guide_dj_b_dj2";
    public static final String label_dj_b_dj3 = "guide_dj_b_dj3";
    public static final String label_jy_b_bs = "guide_jy_b_bs";
    public static final String label_xb = "label_xb";
    public static final String label_xb1 = "label_xb1";
    public static final String label_xb2 = "label_xb2";
    public static final String label_xb3 = "label_xb3";
    public static final String label_xb4 = "label_xb4";
    public static final String label_xb5 = "label_xb5";
    public static final String label_xb6 = "label_xb6";
    public static final String label_xb7 = "label_xb7";



}
