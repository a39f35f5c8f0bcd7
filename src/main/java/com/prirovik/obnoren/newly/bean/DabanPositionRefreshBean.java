/*
 * One position update: its operator time and description, both read-only strings.
 */
package com.prirovik.obnoren.newly.bean;

public class DabanPositionRefreshBean {
    private String operatorTime;
    private String operatorDesc;

    public String getOperatorTime() {
        return operatorTime;
    }

    public String getOperatorDesc() {
        return operatorDesc;
    }
}
