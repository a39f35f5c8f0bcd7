/*
 * Records a driver invitation activity as Strings with plain accessors: its name, id, start and
 * end times, invite count, and finished and total award amounts.
 */
package com.prirovik.obnoren.newly.bean;

public class HistoryAwardBeanDriver {
    private String driverActiveName;
    private String driverActiveId;
    /**
     * finishAwardMoney and totalAwardMoney are independent, and the class does not enforce that
     * the finished amount stays at or below the total.
     */
    private String finishAwardMoney;
    private String totalAwardMoney;
    /**
     * Times are plain text, so ordering startTime against endTime needs parsing. Unset values read
     * null.
     */
    private String startTime;
    private String endTime;
    /**
     * A count kept as a String. It is null if never set, and parsing it can fail on non-numeric
     * text.
     */
    private String inviteCount;

    public String getDriverActiveName() {
        return driverActiveName;
    }

    public void setDriverActiveName(String driverActiveName) {
        this.driverActiveName = driverActiveName;
    }

    public String getDriverActiveId() {
        return driverActiveId;
    }

    public void setDriverActiveId(String driverActiveId) {
        this.driverActiveId = driverActiveId;
    }

    public String getFinishAwardMoney() {
        return finishAwardMoney;
    }

    public void setFinishAwardMoney(String finishAwardMoney) {
        this.finishAwardMoney = finishAwardMoney;
    }

    public String getTotalAwardMoney() {
        return totalAwardMoney;
    }

    public void setTotalAwardMoney(String totalAwardMoney) {
        this.totalAwardMoney = totalAwardMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }
}
