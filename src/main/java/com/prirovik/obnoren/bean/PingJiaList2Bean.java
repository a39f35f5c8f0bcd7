/*
 * A score summary plus a page of evaluation rows. The summary holds an overall double and three
 * float sub-scores. Each RecordsDTO row carries its score, time and satisfaction as strings, so
 * comparing a row with the summary needs parsing first.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class PingJiaList2Bean {
    /**
     * This is a double here, while each row's evaluateScore is a String.
     */
    private double evaluateScore;
    private float serviceScore;
    private float deliveryScore;
    private float safetyScore;
    private List<RecordsDTO> records;

    public double getEvaluateScore() {
        return evaluateScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public float getDeliveryScore() {
        return deliveryScore;
    }

    public float getSafetyScore() {
        return safetyScore;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One evaluation row. anonStatus is its only numeric field; the rest are strings.
     */
    public static class RecordsDTO {
        private int anonStatus;
        private String evalPic;
        private String evalName;
        private String origin;
        private String destination;
        private String evaluateScore;
        private String content;
        private String occurTime;
        private String satisfaction;

        public int getAnonStatus() {
            return anonStatus;
        }

        public String getEvalPic() {
            return evalPic;
        }

        public String getEvalName() {
            return evalName;
        }

        public String getOrigin() {
            return origin;
        }

        public String getDestination() {
            return destination;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public String getContent() {
            return content;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        /**
         * Nested in RecordsDTO, but no field of RecordsDTO or of the outer class has this type.
         */
        public static class TagListDTO {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
