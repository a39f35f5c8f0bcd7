/*
 * An enterprise customer: its name and integer id, readable only through getters.
 */
package com.prirovik.obnoren.bean;

public class EnterpriseCustomerBean {
    private String enterpriseName;
    private int id;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public int getId() {
        return id;
    }
}
