/*
 * One named fee line: a name and its value as text, Serializable so it can be passed on whole.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class FeeBean implements Serializable {
    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }
}
