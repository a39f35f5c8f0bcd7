/*
 * Holds a company id with its enterprise name and legal name; nothing here assigns them, so they
 * stay null unless filled from outside these methods.
 */
package com.prirovik.obnoren.bean;

public class CompanyNameBean {
    private String companyId;
    private String enterpriseName;
    private String legalName;

    public String getCompanyId() {
        return companyId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getLegalName() {
        return legalName;
    }
}
