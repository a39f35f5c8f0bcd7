/*
 * Carries one activity's task figures as plain fields, each with a getter and setter. The amount
 * and the count each appear three ways: as a value, as a double named Process, and as a target
 * string. Nothing here computes one from another, so the sender must keep them consistent.
 */
package com.dalriza.common.bean;

public class TaskAwardShowProcessBean {
        /**
         * Ids must fit in an int.
         */
        private int activityId;
        private String activityName;
        /**
         * An int code that is not checked here; any value passes through unchanged.
         */
        private int appShowButtonType;
        /**
         * Kept as text, unlike finishNum, which is an int, so it must be parsed before any
         * arithmetic.
         */
        private String finishAmount;
        /**
         * No range is enforced, and this value is not computed from finishAmount and
         * targetFinishAmountStr.
         */
        private double finishAmountProcess;
        private int finishNum;
        private double finishNumProcess;
        private String mainTaskImage;
        private String mainTaskName;
        private String mainTaskPrizeItemName;
        /**
         * Both targets are strings, so comparing them with finishAmount or finishNum needs parsing
         * first.
         */
        private String targetFinishAmountStr;
        private String targetFinishNumStr;

        public int getActivityId() {
                return activityId;
        }

        public void setActivityId(int activityId) {
                this.activityId = activityId;
        }

        public String getActivityName() {
                return activityName;
        }

        public void setActivityName(String activityName) {
                this.activityName = activityName;
        }

        public int getAppShowButtonType() {
                return appShowButtonType;
        }

        public void setAppShowButtonType(int appShowButtonType) {
                this.appShowButtonType = appShowButtonType;
        }

        public String getFinishAmount() {
                return finishAmount;
        }

        public void setFinishAmount(String finishAmount) {
                this.finishAmount = finishAmount;
        }

        public double getFinishAmountProcess() {
                return finishAmountProcess;
        }

        public void setFinishAmountProcess(double finishAmountProcess) {
                this.finishAmountProcess = finishAmountProcess;
        }

        public int getFinishNum() {
                return finishNum;
        }

        public void setFinishNum(int finishNum) {
                this.finishNum = finishNum;
        }

        public double getFinishNumProcess() {
                return finishNumProcess;
        }

        public void setFinishNumProcess(double finishNumProcess) {
                this.finishNumProcess = finishNumProcess;
        }

        public String getMainTaskImage() {
                return mainTaskImage;
        }

        public void setMainTaskImage(String mainTaskImage) {
                this.mainTaskImage = mainTaskImage;
        }

        public String getMainTaskName() {
                return mainTaskName;
        }

        public void setMainTaskName(String mainTaskName) {
                this.mainTaskName = mainTaskName;
        }

        public String getMainTaskPrizeItemName() {
                return mainTaskPrizeItemName;
        }

        public void setMainTaskPrizeItemName(String mainTaskPrizeItemName) {
                this.mainTaskPrizeItemName = mainTaskPrizeItemName;
        }

        public String getTargetFinishAmountStr() {
                return targetFinishAmountStr;
        }

        public void setTargetFinishAmountStr(String targetFinishAmountStr) {
                this.targetFinishAmountStr = targetFinishAmountStr;
        }

        public String getTargetFinishNumStr() {
                return targetFinishNumStr;
        }

        public void setTargetFinishNumStr(String targetFinishNumStr) {
                this.targetFinishNumStr = targetFinishNumStr;
        }
}
