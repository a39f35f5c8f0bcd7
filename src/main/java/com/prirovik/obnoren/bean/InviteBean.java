/*
 * Holds invitation data: a qrcode string, an invite_url, two int counts and two award strings,
 * each with a plain getter and setter.
 */
package com.prirovik.obnoren.bean;

public class InviteBean {
    private String qrcode;
    private String award_set;
    private String invite_url;
    /**
     * invite_sum and invite_success are primitive ints, so a missing value reads 0, while the
     * string fields read null.
     */
    private int invite_sum;
    private int invite_success;
    /**
     * award_total and award_set are strings rather than numbers, so any sum or comparison must
     * parse them first.
     */
    private String award_total;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getAward_set() {
        return award_set;
    }

    public void setAward_set(String award_set) {
        this.award_set = award_set;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public int getInvite_sum() {
        return invite_sum;
    }

    public void setInvite_sum(int invite_sum) {
        this.invite_sum = invite_sum;
    }

    public int getInvite_success() {
        return invite_success;
    }

    public void setInvite_success(int invite_success) {
        this.invite_success = invite_success;
    }

    public String getAward_total() {
        return award_total;
    }

    public void setAward_total(String award_total) {
        this.award_total = award_total;
    }
}
