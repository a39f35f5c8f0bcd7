/*
 * Carries an award result as a mutable record: two award amounts as strings, an active id in two
 * forms, and two award indicators, all with plain accessors and no logic.
 */
package com.prirovik.obnoren.newly.bean;

public class AwardReportBean {
    private String currentInviteAward;
    private String inviteAwardAll;
    /**
     * The boolean's accessors are isAward() and setAward(), so JavaBeans introspection names this
     * property award, not isAward. It defaults to false.
     */
    private boolean isAward;
    /**
     * activeId is a String while driverActiveId is an int, and nothing here links or converts
     * between them.
     */
    private String activeId;
    private int driverActiveId;
    /**
     * awardFlag is an int kept apart from the boolean isAward. No accessor keeps the two
     * consistent.
     */
    private int awardFlag;

    public int getDriverActiveId() {
        return driverActiveId;
    }

    public void setDriverActiveId(int driverActiveId) {
        this.driverActiveId = driverActiveId;
    }

    public boolean isAward() {
        return isAward;
    }

    public void setAward(boolean award) {
        isAward = award;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public int getAwardFlag() {
        return awardFlag;
    }

    public void setAwardFlag(int awardFlag) {
        this.awardFlag = awardFlag;
    }

    public String getCurrentInviteAward() {
        return currentInviteAward;
    }

    public void setCurrentInviteAward(String currentInviteAward) {
        this.currentInviteAward = currentInviteAward;
    }

    public String getInviteAwardAll() {
        return inviteAwardAll;
    }

    public void setInviteAwardAll(String inviteAwardAll) {
        this.inviteAwardAll = inviteAwardAll;
    }
}
