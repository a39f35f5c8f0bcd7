/*
 * A city node whose value list holds child CityBean entries, so levels can nest; only name has a
 * getter.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class CityBean {
    private String name;

    private boolean selected;
    private List<CityBean> value;
    private int code;

    public CityBean(boolean selected, String name, List<CityBean> value, int code) {
        this.selected = selected;
        this.name = name;
        this.value = value;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
