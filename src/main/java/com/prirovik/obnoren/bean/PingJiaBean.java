/*
 * Groups an order's route summary with a list of rated categories, and declares a selectable tag
 * type next to them. OrderInfoBean is read-only. CategoryInfoBean and TagInfoBean have setters, so
 * a category's title and score and a tag's selection can change after loading. No field of the
 * outer class has type TagInfoBean; it is built on its own.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class PingJiaBean {
    private OrderInfoBean orderInfo;
    private List<CategoryInfoBean> categoryInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<CategoryInfoBean> getCategoryInfo() {
        return categoryInfo;
    }

    public static class CategoryInfoBean {
        private String title;
        /**
         * The score is held as a string, so code doing arithmetic with it must parse it first.
         */
        private String pingfen;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPingfen() {
            return pingfen;
        }

        public void setPingfen(String pingfen) {
            this.pingfen = pingfen;
        }
    }

    public static class OrderInfoBean {
        private String origin;
        private String originAddress;
        private String destination;
        private String destinationAddress;
        private String distance;

        public String getOrigin() {
            return origin;
        }

        public String getOriginAddress() {
            return originAddress;
        }

        public String getDestination() {
            return destination;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public String getDistance() {
            return distance;
        }
    }

    /**
     * The no-argument constructor leaves select false and id and title null; the other constructor
     * sets all three.
     */
    public static class TagInfoBean {
        private boolean select;
        private String id;
        private String title;

        public TagInfoBean() {
        }

        public TagInfoBean(boolean select, String id, String title) {
            this.select = select;
            this.id = id;
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Selection is the only part of a tag that can change; id and title are fixed once it is
         * built.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
