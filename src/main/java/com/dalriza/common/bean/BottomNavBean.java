package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * A bottom navigation tab from the server: its menu code and the icon URLs when selected and not.
 */
public class BottomNavBean implements Serializable {
    private String menuCode;
    public String selected;
    public String notSelected;

    public String getMenuCode() {
        return menuCode;
    }

    public String getSelected() {
        return selected;
    }

    public String getNotSelected() {
        return notSelected;
    }
}
