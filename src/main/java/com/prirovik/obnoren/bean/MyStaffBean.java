/*
 * Holds a staff member's name, profile and phone as read-only strings.
 */
package com.prirovik.obnoren.bean;

public class MyStaffBean {
    private String name;
    private String profile;
    private String phone;

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getPhone() {
        return phone;
    }
}
