/*
 * Carries the data gathered for one order as public fields that callers read and assign directly,
 * with no accessors or checks. Because it is Serializable, an instance can be written whole, but
 * that works only if every non-null object it references is serializable too; otherwise writing
 * throws NotSerializableException.
 */
package com.prirovik.obnoren.newly.bean;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.CustomizeMyBean;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it, and an instance written earlier can then no longer be read back.
 */
public class MyOrderBean implements Serializable{


    public LocationNewBean fromBean;
    public LocationNewBean toBean;

    public String vehicle;
    public String vehicle_type;
    public String vehicle_type_name;
    public String vehicle_name;
    public String startphone;
    public String startman;
    public String useVehicleType;
    public String license_plate;
    public String license_plate_name;


    /**
     * isAuthorized starts at 1 and otherSignFlag at 0, so a fresh bean already counts as signed
     * for the first check but not for the second.
     */
    public int isAuthorized = 1;// 免责协议授权检测(0没签法定免责协议,1已签法定免责协议)
    public int otherSignFlag = 0;// 免责协议授权检测(0没签其他定免责协议,1已签其他免责协议)
    public String carload_time_name;
    public String carload_time_start;
    public String carload_time_end;

    public String carPlateNum;// 车牌号

    //修改微信下单 签名后数据
    public String orderAgain;
    public CouponBean couponBean;

    //发票信息
    public OptionInvoiceBean.InvoiceTypeConfigRespList invoice = new OptionInvoiceBean.InvoiceTypeConfigRespList();
    /**
     * invoice above is created at declaration and is never null on a new bean, but
     * orderInvoiceHeader, orderFee and the other object fields stay null until they are assigned.
     */
    public OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader;

    //订单费用
    public OrderFeeBean orderFee;
    public RescueVehicleBean chexing;
    public CarStateBean carstate;

    public JiuYuanKeHuBean jiuyuankehubean;

    //个性化内容需要带的参数,如果带上 以下属性 去后台创建订单后需要回传给后台
    public CustomizeMyBean customizeBean;//个性化内容 需要的bean
    /**
     * The size, weight and wheelbase values are Strings, so any numeric use needs parsing and must
     * cope with null.
     */
    public String length;
    public String width;
    public String height;
    public String weight;
    public String wheelBase;//轴距(米)
    public String vehicleValuation;//车辆价值
    public String recommendVehicleCombine;//个性化待选车型
    public String cartypeCode;
    public String cartype;//车辆类型

    public int productIsGift;//产品是否赠送
    public String productId;//产品Id
    public String baseFee;//除去folk之外的基础运费
    public boolean isXiaoBan;
    public String undergroundGarage;//小板地库
    public String carsize;//车长(米)
    public String fixedPriceFlag;
    public String remark;
    public String remarkImage;
    public String driver_id;
    public String needInvoice;
    public String carryNum;
}
