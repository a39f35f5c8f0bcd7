/*
 * A mutable award summary for a time window, with both money amounts and the invite count held as
 * ready-to-show strings.
 */
package com.prirovik.obnoren.newly.bean;

public class AwardReportBeanDriver {
    private String endTime;
    /**
     * The amount and count fields start as "0.00" and "0" instead of null, so a fresh instance
     * reads as zero without null checks. startTime and endTime still start as null.
     */
    private String finishAwardMoney = "0.00";
    private String inviteCount = "0";
    private String startTime;
    private String totalAwardMoney = "0.00";

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFinishAwardMoney() {
        return finishAwardMoney;
    }

    public void setFinishAwardMoney(String finishAwardMoney) {
        this.finishAwardMoney = finishAwardMoney;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTotalAwardMoney() {
        return totalAwardMoney;
    }

    /**
     * Passing null replaces the "0.00" default with null. No setter guards against this or
     * restores the default.
     */
    public void setTotalAwardMoney(String totalAwardMoney) {
        this.totalAwardMoney = totalAwardMoney;
    }
}
