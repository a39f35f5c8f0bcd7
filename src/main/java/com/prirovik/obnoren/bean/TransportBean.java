package com.prirovik.obnoren.bean;

/**
 * One entry of an order's transport log (TransportResp.order_log; nothing reads its fields).
 */
public class TransportBean {
}
