/*
 * Holds the detail of one invoice query in three parts: the invoice's own data, a list of file
 * entries and a list of orders. Every class here implements Serializable so the whole object graph
 * can go through Java serialization. The Lists inside must then hold serializable implementations
 * too.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import java.io.Serializable;
import java.util.List;

public class QueryInvoiceDetailBean implements Serializable {
    /**
     * The lists and the invoice object are never created here and stay null until filled from
     * outside, so callers should check for null before iterating.
     */
    private List<InvoiceFilesDTO> invoiceFiles;
    private List<OrderListDTO> orderList;
    private InvoiceDTO invoice;

    public List<InvoiceFilesDTO> getInvoiceFiles() {
        return invoiceFiles;
    }

    public List<OrderListDTO> getOrderList() {
        return orderList;
    }

    public InvoiceDTO getInvoice() {
        return invoice;
    }

    /**
     * Has no setters, so its private fields can be filled only by reflection or deserialization.
     * An unset type reads 0 and unset Strings read null.
     */
    public static class InvoiceDTO implements Serializable {
        private int type;
        private String number;
        private String personname;
        private String taxpayerno;
        private String businessPhone;
        private String businessAddress;
        private String bankDeposit;
        private String bankAccount;
        private String risename;
        /**
         * Held as a String, so callers must parse it before arithmetic and handle null or
         * non-numeric text.
         */
        private String sumTotal;
        private String email;

        public int getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public String getPersonname() {
            return personname;
        }

        public String getTaxpayerno() {
            return taxpayerno;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBankDeposit() {
            return bankDeposit;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getRisename() {
            return risename;
        }

        public String getSumTotal() {
            return sumTotal;
        }

        public String getEmail() {
            return email;
        }
    }

    /**
     * The only nested class with setters, so its entries can also be built or changed in code.
     */
    public static class InvoiceFilesDTO implements Serializable {
        private int invoiceType;
        private String pdfUrl;

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }

    public static class OrderListDTO implements Serializable {
        private String otherSignVerifyUrl;
        /**
         * A primitive long, so a missing value reads 0 rather than null.
         */
        private long ctime;
        private String originCity;
        private String originProvince;
        private String distance;
        private String destinationCity;
        private String destinationProvince;
        private String cartype;
        private String total;
        private int invoice;
        /**
         * A boxed Integer, unlike invoice above, so it can be null when absent; unboxing
         * getOtherSignStatus() into an int then throws NullPointerException.
         */
        private Integer otherSignStatus;
        private String otherSignerName;

        public String getOtherSignVerifyUrl() {
            return otherSignVerifyUrl;
        }

        public long getCtime() {
            return ctime;
        }

        public String getOriginCity() {
            return originCity;
        }

        public String getOriginProvince() {
            return originProvince;
        }

        public String getDistance() {
            return distance;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public String getDestinationProvince() {
            return destinationProvince;
        }

        public String getCartype() {
            return cartype;
        }

        public String getTotal() {
            return total;
        }

        public int getInvoice() {
            return invoice;
        }

        public Integer getOtherSignStatus() {
            return otherSignStatus;
        }

        public String getOtherSignerName() {
            return otherSignerName;
        }
    }
}
