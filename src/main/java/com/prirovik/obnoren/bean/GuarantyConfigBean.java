/*
 * Guarantee purchase configuration: a show flag, a list of products, a guide text and a list of
 * window texts. Each product carries a select flag with a setter, the only mutable field here, so
 * a chooser can mark the picked product while everything else stays read-only.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class GuarantyConfigBean {
    private int isShow;
    private List<ProductListBean> productList;
    private String guideBuyText;
    private List<WindowTextListBean> windowTextList;

    public int getIsShow() {
        return isShow;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getGuideBuyText() {
        return guideBuyText;
    }

    public List<WindowTextListBean> getWindowTextList() {
        return windowTextList;
    }

    /**
     * One product; premium and maximum insured amount are strings, and isGive is an int flag.
     */
    public static class ProductListBean {
        private boolean select;
        private String productTitle;
        private String productId;
        private String minPremium;
        private String maxInsuredAmount;
        private String insureType;
        private int isGive;

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this product, so clearing the other products' flags for a single choice is
         * left to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getProductId() {
            return productId;
        }

        public String getMinPremium() {
            return minPremium;
        }

        public String getMaxInsuredAmount() {
            return maxInsuredAmount;
        }

        public String getInsureType() {
            return insureType;
        }

        public int getIsGive() {
            return isGive;
        }
    }

    /**
     * A window text item holding only a title.
     */
    public static class WindowTextListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
