/*
 * Result of an account cancellation check: a type string and a userDataSummaryList. Each summary
 * entry holds ptype, type, an integer toLink, a data value, a warning and a tip. Everything is
 * read-only except each entry's ptype.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class CancelAccountCheckBean {
    private String type;
    private List<UserDataSummaryListDTO> userDataSummaryList;

    public String getType() {
        return type;
    }

    public List<UserDataSummaryListDTO> getUserDataSummaryList() {
        return userDataSummaryList;
    }

    public static class UserDataSummaryListDTO {
        private String ptype;
        private String type;
        /**
         * An integer flag that reads 0 when unset.
         */
        private int toLink;
        private String data;
        private String warning;
        private String tip;

        public String getPtype() {
            return ptype;
        }

        /**
         * The only setter in the class, so ptype can be overwritten after reading.
         */
        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getType() {
            return type;
        }

        public int getToLink() {
            return toLink;
        }

        public String getData() {
            return data;
        }

        public String getWarning() {
            return warning;
        }

        public String getTip() {
            return tip;
        }
    }
}
