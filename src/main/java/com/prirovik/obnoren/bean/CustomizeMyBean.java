package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class CustomizeMyBean implements Serializable {

    public String weight;//整备质量
    public String searchdesc;//自动查询描述
    public String length;//长度
    public String height;//高度
    public String wheelBase;//轴距
    public String width;//宽度
    public String cartype;//车类型

    /**
     * A non-null data value must also be Serializable for this bean to serialize.
     */
    public CustomizeBean data;

}
