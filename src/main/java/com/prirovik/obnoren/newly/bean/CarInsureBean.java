/*
 * Wraps one list of CarInsureChildBean that is stored and returned by reference and is null until
 * set.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class CarInsureBean {

    private List<CarInsureChildBean> list;

    public List<CarInsureChildBean> getList() {
        return list;
    }

    public void setList(List<CarInsureChildBean> list) {
        this.list = list;
    }
}
