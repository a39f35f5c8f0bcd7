/*
 * Public-field order record; vehicleName and vehicleTypeName start as empty strings instead of
 * null, unlike the other reference fields.
 */
package com.prirovik.obnoren.bean;

public class BlackBean {
    public int bizType;//订单业务类型
    public String code;//	订单编号
    public String createTime;//订单创建时间
    public int id;//订单id
    public String plateNumber;//车牌号码
    public String vehicleName = "";//	车辆所有人
    public String vehicleTypeName = "";//车辆种类名称
    public int userId;
    public String phone;
    public String pic;
    public String name;
}
