/*
 * Serializable tree node whose childrenModels list nests more nodes; the only constructor sets
 * just id and name.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigModelListBean implements Serializable {

    public String id;
    public String name;//名称
    public String level;//层级
    public String isDelete;//状态
    public String sort;// 用来排序
    public String type;
    public List<ConfigModelListBean> childrenModels;

    /**
     * Every new node starts unselected.
     */
    public boolean check = false;//是否选中

    public ConfigModelListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
