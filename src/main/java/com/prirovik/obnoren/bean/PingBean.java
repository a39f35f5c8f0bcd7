/*
 * Read-only label and id pair, both kept as strings.
 */
package com.prirovik.obnoren.bean;

public class PingBean {
    private String label;
    private String id;

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }
}
