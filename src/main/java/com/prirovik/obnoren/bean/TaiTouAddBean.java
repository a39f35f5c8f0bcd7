/*
 * Carries a single rise_id string, null until setRise_id is called.
 */
package com.prirovik.obnoren.bean;

public class TaiTouAddBean {
    private String rise_id;

    public String getRise_id() {
        return rise_id;
    }

    public void setRise_id(String rise_id) {
        this.rise_id = rise_id;
    }
}
