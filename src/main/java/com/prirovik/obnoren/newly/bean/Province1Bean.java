/*
 * The constructor sets all four fields at once. Getters expose the name and the CityBean list,
 * which is the very list the caller passed in, held by reference rather than copied.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class Province1Bean {
    private String name;
    private List<CityBean> value;

    private boolean selected;
    private int code;

    public Province1Bean(boolean selected, String name, List<CityBean> value, int code) {
        this.selected = selected;
        this.name = name;
        this.value = value;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getValue() {
        return value;
    }
}
