/*
 * Fixed integer ids keyed by names, with _all at 0 and the other six numbered 1 to 6
 * alphabetically.
 */
package com.dalriza.common;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int checked = 2;
    public static final int key = 3;
    public static final int model = 4;
    public static final int value = 5;
    public static final int viewModel = 6;
}
