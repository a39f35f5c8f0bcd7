/*
 * Pairs a name with a list of PickBean entries held in the field named value.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class ProvinceBean {
    private String name;
    private List<PickBean> value;

    public String getName() {
        return name;
    }

    public List<PickBean> getValue() {
        return value;
    }
}
