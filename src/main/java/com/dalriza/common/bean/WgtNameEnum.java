/*
 * Pairs each package name with an integer index and offers lookups both ways by scanning values()
 * in declaration order.
 */
package com.dalriza.common.bean;

public enum WgtNameEnum {

    LOCAL_CHETIE_WGT("__UNI__AC682F0",1), //车贴
    LOCAL_NEWRULE_WGT("__UNI__B1157B1", 2),//新规则下单
    LOCAL_BAOZHANG_WGT("__UNI__346E914",3), //现场专员
    LOCAL_ACTIVITY_MGT_WGT("__UNI__CD876A0" ,4),//活动管理
    LOCAL_BUYGPS_WGT("__UNI__938D100" ,5),//买GPS
    LOCAL_ServiceCenter_WGT("__UNI__C6F6500", 6),//附加服务咨询
    LOCAL_DABANZHAUNXIAN_WGT("__UNI__699B940", 7),//现金大板转现
    LOCAL_NEW_VIP_WGT("__UNI__0F9D8A7", 9),//新会员
    ;


    private String name;//wgt包名
    private int index;//对应的索引

    WgtNameEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns null for an index no constant has, such as 0 or 8.
     */
    public static String getName(int index) {
        for (WgtNameEnum wne : values()) {
            if (wne.getIndex() ==index) {
                return wne.name;
            }
        }
        return null;
    }
    /**
     * Compares with the stored name's equals, so a null argument matches nothing; 0 is returned
     * when nothing matches, and no constant uses 0.
     */
    public static int getIndex(String name) {
        for (WgtNameEnum wne : values()) {
            if (wne.getName().equals(name) ) {
                return wne.index;
            }
        }
        return 0;
    }
    public String getName() {
        return name;
    }

    /**
     * Enum constants exist once per class loader, so these setters change the value seen by every
     * caller and by both static lookups.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
