package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

/**
 * The ad's management settings: whether the user may close it and how often.
 */
public class AdManageDTO implements Serializable {
    private int userCloseFlag;
    private int userCloseCount;

    public int getUserCloseFlag() {
        return userCloseFlag;
    }

    public int getUserCloseCount() {
        return userCloseCount;
    }
}
