/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.dalriza.common.bean;

public class ParamsDTO {
}
