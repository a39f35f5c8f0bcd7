/*
 * Holds one boxed Integer switch status, serializable, where null stays distinct from any number.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class ActivityNoticeSwitchBean implements Serializable {

    private Integer switchStatus;

    public Integer getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(Integer switchStatus) {
        this.switchStatus = switchStatus;
    }
}
