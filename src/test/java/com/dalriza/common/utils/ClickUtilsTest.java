package com.dalriza.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Click debouncing: a second click within the delay is dropped, a later one goes ahead. */
public class ClickUtilsTest {

    @Test
    public void aSecondClickWithinTheDelayIsDropped() throws InterruptedException {
        Thread.sleep(600);
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        Thread.sleep(600);
        assertTrue(ClickUtils.isFastClick());
    }
}
