/*
 * Holds a money statement: overall income and expense as text, a flat recordList, and
 * dateSummaryRespList, whose entries each carry their own date, title, income, expense and
 * records. Both lists use the same RecordList type, and all access goes through getters.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class MoneyDetailsBean {
    private List<RecordList> recordList;
    private List<DateSummaryRespList> dateSummaryRespList;
    private String expense;
    private String income;

    public List<RecordList> getRecordList() {
        return recordList;
    }

    public List<DateSummaryRespList> getDateSummaryRespList() {
        return dateSummaryRespList;
    }

    public String getExpense() {
        return expense;
    }

    public String getIncome() {
        return income;
    }

    public static class DateSummaryRespList {
        private String recordDate;
        private String dateTitle;
        private String expense;
        private String income;
        /**
         * Nothing here ties a record's recordDate to the recordDate of the summary that holds it;
         * any match depends on whoever fills the objects.
         */
        private List<RecordList> recordList;

        public String getRecordDate() {
            return recordDate;
        }

        public String getDateTitle() {
            return dateTitle;
        }

        public String getExpense() {
            return expense;
        }

        public String getIncome() {
            return income;
        }

        public List<RecordList> getRecordList() {
            return recordList;
        }
    }

    public static class RecordList {
        private String name;
        private String time;
        private String icon;
        /**
         * Free text, like money, so telling income from expense depends on this string's content
         * and not on the sign of an amount.
         */
        private String revenueExpenditure;
        private String money;
        private String id;
        private String recordDate;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getIcon() {
            return icon;
        }

        public String getRevenueExpenditure() {
            return revenueExpenditure;
        }

        public String getMoney() {
            return money;
        }

        public String getId() {
            return id;
        }

        public String getRecordDate() {
            return recordDate;
        }
    }
}
