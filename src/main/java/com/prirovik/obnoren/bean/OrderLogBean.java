/*
 * Holds one order log entry: time, type, order number, driver ids, three flag strings, the content
 * text and an optional set of picture URLs. isBlack is the only field with a setter.
 */
package com.prirovik.obnoren.bean;

public class OrderLogBean {
    private String ctime;
    private String type;
    private String operationDriverId;
    /**
     * isBlack, isEvaluated and isComplained are Strings rather than booleans, so callers must
     * compare text. Only isBlack can be changed after the object is filled.
     */
    private String isBlack;
    private String isEvaluated;
    private String orderno;
    private String driver;
    private String isComplained;
    /**
     * Stays null unless it is filled, so callers must check for null before reading the picture
     * URLs.
     */
    private CtcOrderNodePicBean ctcOrderNodePic;
    private String content;

    public String getCtime() {
        return ctime;
    }

    public String getType() {
        return type;
    }

    public String getOperationDriverId() {
        return operationDriverId;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getIsEvaluated() {
        return isEvaluated;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getDriver() {
        return driver;
    }

    public String getIsComplained() {
        return isComplained;
    }

    public CtcOrderNodePicBean getCtcOrderNodePic() {
        return ctcOrderNodePic;
    }

    public String getContent() {
        return content;
    }

    /**
     * Holds four picture URLs as plain Strings, any of which may be null, with no setters.
     */
    public static class CtcOrderNodePicBean {
        private String carPictureUrl;
        private String goodsPictureUrl;
        private String platePictureUrl;
        private String vinPictureUrl;

        public String getCarPictureUrl() {
            return carPictureUrl;
        }

        public String getGoodsPictureUrl() {
            return goodsPictureUrl;
        }

        public String getPlatePictureUrl() {
            return platePictureUrl;
        }

        public String getVinPictureUrl() {
            return vinPictureUrl;
        }
    }
}
