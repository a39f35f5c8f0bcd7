/*
 * Holds a contact's name and phone, Serializable so the whole object can be passed on; id has only
 * a getter.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String name;
    private String phone;
    private String id;

    /**
     * Leaves every field null, for code that fills the object afterwards.
     */
    public ContactBean() {
    }

    /**
     * Sets name and phone only; id stays null.
     */
    public ContactBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }
}
