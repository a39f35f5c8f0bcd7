/*
 * Holds a join status: five info slots typed as plain Object, two booleans, a line count and a
 * wildcard networkList, all with plain accessors. The sample in the class comment shows every info
 * slot as null and networkList as empty, so callers must check for null before using a slot.
 * Because the slots are Object and the list is List<?>, what they hold has no compile-time shape.
 * A caller has to test the type and cast before reading any detail.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class JoinStatusBean {
    /**
     * applyingBusinessNetworkStationInfo : null
     * applyingPersonalNetworkStationInfo : null
     * latestSpecialLineInfo : null
     * latestBusinessNetworkStationInfo : null
     * latestPersonalNetworkStationInfo : null
     * alreadyJoinSuccess : false
     * hasJoinRecord : false
     * networkList : []
     */

    private Object applyingBusinessNetworkStationInfo;
    private Object applyingPersonalNetworkStationInfo;
    private Object latestSpecialLineInfo;
    private Object latestBusinessNetworkStationInfo;
    private Object latestPersonalNetworkStationInfo;
    /**
     * As primitives, alreadyJoinSuccess and hasJoinRecord read false when absent, which looks the
     * same as an explicit false.
     */
    private boolean alreadyJoinSuccess;
    private boolean hasJoinRecord;
    /**
     * myLineCount does not appear in the class-comment sample. As an int, it reads 0 when absent.
     */
    private int myLineCount;
    /**
     * With the wildcard type, elements can only be read as Object, and only null can be added
     * through this reference.
     */
    private List<?> networkList;

    public int getMyLineCount() {
        return myLineCount;
    }

    public void setMyLineCount(int myLineCount) {
        this.myLineCount = myLineCount;
    }

    public Object getLatestSpecialLineInfo() {
        return latestSpecialLineInfo;
    }

    public void setLatestSpecialLineInfo(Object latestSpecialLineInfo) {
        this.latestSpecialLineInfo = latestSpecialLineInfo;
    }

    public Object getLatestBusinessNetworkStationInfo() {
        return latestBusinessNetworkStationInfo;
    }

    public void setLatestBusinessNetworkStationInfo(Object latestBusinessNetworkStationInfo) {
        this.latestBusinessNetworkStationInfo = latestBusinessNetworkStationInfo;
    }

    public Object getLatestPersonalNetworkStationInfo() {
        return latestPersonalNetworkStationInfo;
    }

    public void setLatestPersonalNetworkStationInfo(Object latestPersonalNetworkStationInfo) {
        this.latestPersonalNetworkStationInfo = latestPersonalNetworkStationInfo;
    }

    public Object getApplyingBusinessNetworkStationInfo() {
        return applyingBusinessNetworkStationInfo;
    }

    public void setApplyingBusinessNetworkStationInfo(Object applyingBusinessNetworkStationInfo) {
        this.applyingBusinessNetworkStationInfo = applyingBusinessNetworkStationInfo;
    }

    public Object getApplyingPersonalNetworkStationInfo() {
        return applyingPersonalNetworkStationInfo;
    }

    public void setApplyingPersonalNetworkStationInfo(Object applyingPersonalNetworkStationInfo) {
        this.applyingPersonalNetworkStationInfo = applyingPersonalNetworkStationInfo;
    }

    public boolean isAlreadyJoinSuccess() {
        return alreadyJoinSuccess;
    }

    public void setAlreadyJoinSuccess(boolean alreadyJoinSuccess) {
        this.alreadyJoinSuccess = alreadyJoinSuccess;
    }

    public boolean isHasJoinRecord() {
        return hasJoinRecord;
    }

    public void setHasJoinRecord(boolean hasJoinRecord) {
        this.hasJoinRecord = hasJoinRecord;
    }

    public List<?> getNetworkList() {
        return networkList;
    }

    public void setNetworkList(List<?> networkList) {
        this.networkList = networkList;
    }
}
