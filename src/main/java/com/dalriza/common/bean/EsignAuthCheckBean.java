package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Result of the e-sign authorisation check: valid when the authorisation stands.
 */
public class EsignAuthCheckBean implements Serializable {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
