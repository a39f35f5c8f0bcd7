/*
 * Fixed integer ids, 0 to 6, for seven names, with _all taking zero.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int checked = 2;
  public static final int key = 3;
  public static final int model = 4;
  public static final int value = 5;
  public static final int viewModel = 6;
}
