/*
 * Holds a batch result made of four counts (signing, skipped, total, triggered) and a list of
 * per-order rows, each with an order number, a sign status and a fail reason.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class SelfSignPreSubmitBean {

    private List<DetailsDTO> details;
    /**
     * The counts are boxed Integers, so an absent value stays null rather than 0, and unboxing it
     * into an int throws NullPointerException. The four are stored independently, with no check
     * that they agree with each other or with the size of details.
     */
    private Integer signing;
    private Integer skipped;
    private Integer total;
    private Integer triggered;

    public List<DetailsDTO> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public Integer getSigning() {
        return signing;
    }

    public void setSigning(Integer signing) {
        this.signing = signing;
    }

    public Integer getSkipped() {
        return skipped;
    }

    public void setSkipped(Integer skipped) {
        this.skipped = skipped;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTriggered() {
        return triggered;
    }

    public void setTriggered(Integer triggered) {
        this.triggered = triggered;
    }

    /**
     * Static nested class, so rows can be created without an enclosing bean; signStatus is also an
     * Integer and may be null.
     */
    public static class DetailsDTO {
        private String failReason;
        private String orderno;
        private Integer signStatus;

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public Integer getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(Integer signStatus) {
            this.signStatus = signStatus;
        }
    }
}
