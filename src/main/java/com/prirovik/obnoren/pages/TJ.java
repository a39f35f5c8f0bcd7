/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirovik.obnoren.pages;

public class TJ {
}
