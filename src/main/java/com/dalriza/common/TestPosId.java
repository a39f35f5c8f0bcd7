package com.dalriza.common;

/**
 * Ad placement ids used by the ad screens.
 */
public enum TestPosId {
    POSID_FEED("feed");

    public final String value;

    TestPosId(String value) {
        this.value = value;
    }
}
