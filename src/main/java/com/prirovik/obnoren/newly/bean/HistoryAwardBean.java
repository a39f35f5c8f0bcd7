/*
 * Records one invitation activity: its name and id, start and end times, invite totals, an
 * inviting user id and an int award flag. All values are set and read directly, with no checks
 * between them.
 */
package com.prirovik.obnoren.newly.bean;

public class HistoryAwardBean {

    /**
     * The only numeric field, reading 0 until set, while the other seven are Strings that read
     * null.
     */
    private int awardFlag;
    private String activeName;
    private String activeId;
    private String endTime;
    /**
     * Sums and counts are kept as text, so totalling several records means parsing each one first.
     */
    private String inviteAwardSum;
    private String inviteCustomerNum;
    private String startTime;
    private String useridInvite;

    public int getAwardFlag() {
        return awardFlag;
    }

    public void setAwardFlag(int awardFlag) {
        this.awardFlag = awardFlag;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInviteAwardSum() {
        return inviteAwardSum;
    }

    public void setInviteAwardSum(String inviteAwardSum) {
        this.inviteAwardSum = inviteAwardSum;
    }

    public String getInviteCustomerNum() {
        return inviteCustomerNum;
    }

    public void setInviteCustomerNum(String inviteCustomerNum) {
        this.inviteCustomerNum = inviteCustomerNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUseridInvite() {
        return useridInvite;
    }

    public void setUseridInvite(String useridInvite) {
        this.useridInvite = useridInvite;
    }
}
