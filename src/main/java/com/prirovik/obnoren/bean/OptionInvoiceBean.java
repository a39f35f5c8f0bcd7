/*
 * Holds the invoice options for an order: a list of invoice type configs, two support switches
 * with current and before tax points, a header-select code and the enterprise the invoice is made
 * out to. The outer class and both nested classes implement Serializable, so the whole graph can
 * be written with Java serialization. The nested classes have setters for some fields, so parts
 * can be edited after filling, and InvoiceTypeConfigRespList.clear() resets a single config.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;
import java.util.List;

public class OptionInvoiceBean implements Serializable {
    /**
     * Written by default Java serialization together with the bean. An element that is not
     * Serializable would make writing throw NotSerializableException, so InvoiceTypeConfigRespList
     * has to keep implementing Serializable.
     */
    private List<InvoiceTypeConfigRespList> invoiceTypeConfigRespList;
    /**
     * The support switches are strings, not booleans, so callers compare text. A null value
     * matches neither a yes nor a no string.
     */
    private String isSupportInvoiceMatching;
    private String matchedInvoiceTaxPoint;
    /**
     * Each tax point has a Before counterpart stored beside it. The class keeps both as text and
     * never computes one from the other.
     */
    private String matchedInvoiceTaxPointBefore;
    private String isSupportInvoiceNtocc;
    private String ntoccInvoiceTaxPoint;
    private String ntoccInvoiceTaxPointBefore;
    /**
     * An int code; an unfilled value reads as 0.
     */
    private int matchedInvoiceSelectHeader;
    private InvoiceEnterprise invoiceEnterprise;

    public List<InvoiceTypeConfigRespList> getInvoiceTypeConfigRespList() {
        return invoiceTypeConfigRespList;
    }

    public String getIsSupportInvoiceMatching() {
        return isSupportInvoiceMatching;
    }

    public String getMatchedInvoiceTaxPoint() {
        return matchedInvoiceTaxPoint;
    }

    public String getMatchedInvoiceTaxPointBefore() {
        return matchedInvoiceTaxPointBefore;
    }

    public String getIsSupportInvoiceNtocc() {
        return isSupportInvoiceNtocc;
    }

    public String getNtoccInvoiceTaxPoint() {
        return ntoccInvoiceTaxPoint;
    }

    public String getNtoccInvoiceTaxPointBefore() {
        return ntoccInvoiceTaxPointBefore;
    }

    public int getMatchedInvoiceSelectHeader() {
        return matchedInvoiceSelectHeader;
    }

    public InvoiceEnterprise getInvoiceEnterprise() {
        return invoiceEnterprise;
    }

    /**
     * Only part of the enterprise is editable. Setters exist for id, name, defaultState, phone,
     * credit code, address detail, bank deposit, bank account and show. Email, legal person,
     * province, city, district, esignAuthStatus and authUrl are read-only.
     */
    public static class InvoiceEnterprise implements Serializable {
        private int id;
        private String enterpriseName;
        /**
         * Text rather than a boolean, so the default flag is read by comparing strings.
         */
        private String defaultState;
        private String email;
        private String enterprisePhone;
        private String creditCode;
        private String legalPerson;
        private String enterpriseProvince;
        private String enterpriseCity;
        private String enterpriseDistrict;
        private String enterpriseAddressDetail;
        private String bankDeposit;
        private String bankAccount;
        /**
         * Defaults to false and changes only through setShow.
         */
        private boolean show;
        /**
         * A boxed Integer, so it may be null; unboxing a null value into an int throws
         * NullPointerException.
         */
        private Integer esignAuthStatus;
        private String authUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getDefaultState() {
            return defaultState;
        }

        public void setDefaultState(String defaultState) {
            this.defaultState = defaultState;
        }

        public String getEmail() {
            return email;
        }

        public String getEnterprisePhone() {
            return enterprisePhone;
        }

        public void setEnterprisePhone(String enterprisePhone) {
            this.enterprisePhone = enterprisePhone;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getEnterpriseProvince() {
            return enterpriseProvince;
        }

        public String getEnterpriseCity() {
            return enterpriseCity;
        }

        public String getEnterpriseDistrict() {
            return enterpriseDistrict;
        }

        public String getEnterpriseAddressDetail() {
            return enterpriseAddressDetail;
        }

        public void setEnterpriseAddressDetail(String enterpriseAddressDetail) {
            this.enterpriseAddressDetail = enterpriseAddressDetail;
        }

        public String getBankDeposit() {
            return bankDeposit;
        }

        public void setBankDeposit(String bankDeposit) {
            this.bankDeposit = bankDeposit;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public Integer getEsignAuthStatus() {
            return esignAuthStatus;
        }

        public String getAuthUrl() {
            return authUrl;
        }
    }

    /**
     * One selectable invoice type: an id, a tax point, and separate name and content texts for app
     * and web. Every field has a setter, and clear() empties all of them at once.
     */
    public static class InvoiceTypeConfigRespList implements Serializable {
        private int id;
        private String invoiceTaxPoint;
        private String appName;
        private String appContent;
        private String webName;
        private String webContent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInvoiceTaxPoint() {
            return invoiceTaxPoint;
        }

        public void setInvoiceTaxPoint(String invoiceTaxPoint) {
            this.invoiceTaxPoint = invoiceTaxPoint;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppContent() {
            return appContent;
        }

        public void setAppContent(String appContent) {
            this.appContent = appContent;
        }

        public String getWebName() {
            return webName;
        }

        public void setWebName(String webName) {
            this.webName = webName;
        }

        public String getWebContent() {
            return webContent;
        }

        public void setWebContent(String webContent) {
            this.webContent = webContent;
        }

        /** Back to no invoice type chosen (id 0, the state a new order starts in). */
        public void clear() {
            // Afterwards every field equals its Java default, so a cleared config cannot be told
            // apart from a freshly constructed one. Calling it twice has the same effect as
            // calling it once.
            id = 0;
            invoiceTaxPoint = null;
            appName = null;
            appContent = null;
            webName = null;
            webContent = null;
        }
    }
}
