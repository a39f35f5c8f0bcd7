/*
 * Wraps a single int registration indicator, which reads 0 until it is set.
 */
package com.prirovik.obnoren.bean;

public class RegisterBean {

    private int is_registered;

    public int getIs_registered() {
        return is_registered;
    }

    public void setIs_registered(int is_registered) {
        this.is_registered = is_registered;
    }
}
