/*
 * Two ranked route lists, fineLineRankList and discountLineRankList, share one shape: a line label
 * code and a list of lines, each with origin and destination city, distance, transport fee and
 * line id. Readers go from the outer bean to RankListDTO to DabanLineDTO, and any level can be
 * null because no constructor fills it.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class DabanLineBean {
    private RankListDTO fineLineRankList;
    private RankListDTO discountLineRankList;

    public RankListDTO getFineLineRankList() {
        return fineLineRankList;
    }

    public RankListDTO getDiscountLineRankList() {
        return discountLineRankList;
    }

    /**
     * One ranked list, with the label code tagging the list as a whole.
     */
    public static class RankListDTO {
        private String lineLabelCode;
        /**
         * May be null or empty, so iterate only after checking.
         */
        private List<DabanLineDTO> dataList;

        public String getLineLabelCode() {
            return lineLabelCode;
        }

        public List<DabanLineDTO> getDataList() {
            return dataList;
        }

        /**
         * One route entry; distance and fee are strings and need parsing before any calculation.
         */
        public static class DabanLineDTO {
            private String originCity;
            private String destCity;
            private String distance;
            private String transportFee;
            private String lineId;

            public String getOriginCity() {
                return originCity;
            }

            public String getDestCity() {
                return destCity;
            }

            public String getDistance() {
                return distance;
            }

            public String getTransportFee() {
                return transportFee;
            }

            public String getLineId() {
                return lineId;
            }
        }
    }
}
