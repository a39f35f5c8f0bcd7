package com.prirovik.obnoren.bean;

/**
 * What the ID-card recognition read from one side of the card: the portrait side gives name,
 * number and address, the emblem side the issuing authority and the validity (timelimit, with its
 * start and end dates).
 */
public class OCRDetailBean {
    private String name;
    private String number;
    private String address;
    private String authority;
    private String timelimit;
    private String numberValidDateStart;
    private String numberValidDateEnd;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public String getNumberValidDateStart() {
        return numberValidDateStart;
    }

    public String getNumberValidDateEnd() {
        return numberValidDateEnd;
    }
}
