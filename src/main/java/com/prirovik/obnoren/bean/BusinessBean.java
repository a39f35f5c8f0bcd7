package com.prirovik.obnoren.bean;

/**
 * The enterprise certification as submitted: company name and address, the licence picture and
 * whether the applicant is the legal person (1) or not (0).
 */
public class BusinessBean {
    private String enterprise_name;
    private String enterprise_address;
    private String enterprise_pic;
    private int is_legal_person;

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public String getEnterprise_address() {
        return enterprise_address;
    }

    public String getEnterprise_pic() {
        return enterprise_pic;
    }

    public int getIs_legal_person() {
        return is_legal_person;
    }
}
