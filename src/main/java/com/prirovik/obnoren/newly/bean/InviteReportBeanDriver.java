/*
 * Holds three counts for registrations, orders and finished orders. They are strings rather than
 * numbers, so callers must parse them before doing any arithmetic.
 */
package com.prirovik.obnoren.newly.bean;

public class InviteReportBeanDriver {
    private String registerCount;
    private String orderCount;
    private String finishOrderCount;

    public String getRegisterCount() {
        return registerCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getFinishOrderCount() {
        return finishOrderCount;
    }
}
