/*
 * Holds two default settings, pickupDefault and pureValetDefault, and each one is a Data record of
 * seven string fields with a plain getter and setter. The sample in the class comment shows every
 * field as an empty string. Callers should therefore expect empty strings, and also null before
 * any setter runs. The outer class is not Serializable but the nested Data is, so only a Data
 * record can go through Java serialization on its own.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class DefaultConfigBean {


    /**
     * pickupDefault : {"carTypeIdOne":"","carTypeIdThree":"","carTypeIdTwo":"","carTypeOne":"","carTypeStr":"","carTypeThree":"","carTypeTwo":""}
     * pureValetDefault : {"carTypeIdOne":"","carTypeIdThree":"","carTypeIdTwo":"","carTypeOne":"","carTypeStr":"","carTypeThree":"","carTypeTwo":""}
     */

    private Data pickupDefault;
    private Data pureValetDefault;

    public Data getPickupDefault() {
        return pickupDefault;
    }

    public void setPickupDefault(Data pickupDefault) {
        this.pickupDefault = pickupDefault;
    }

    public Data getPureValetDefault() {
        return pureValetDefault;
    }

    public void setPureValetDefault(Data pureValetDefault) {
        this.pureValetDefault = pureValetDefault;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from
     * the class shape. Adding, removing or renaming a field changes that value, and objects
     * serialized under the old shape can then no longer be read back.
     */
    public static class Data implements Serializable {
        /**
         * carTypeIdOne :
         * carTypeIdThree :
         * carTypeIdTwo :
         * carTypeOne :
         * carTypeStr :
         * carTypeThree :
         * carTypeTwo :
         */

        private String carTypeIdOne;
        private String carTypeIdThree;
        private String carTypeIdTwo;
        private String carTypeOne;
        private String carTypeStr;
        private String carTypeThree;
        private String carTypeTwo;

        public String getCarTypeOne() {
            return carTypeOne;
        }

        public void setCarTypeOne(String carTypeOne) {
            this.carTypeOne = carTypeOne;
        }

        public String getCarTypeIdOne() {
            return carTypeIdOne;
        }

        public void setCarTypeIdOne(String carTypeIdOne) {
            this.carTypeIdOne = carTypeIdOne;
        }

        public String getCarTypeTwo() {
            return carTypeTwo;
        }

        public void setCarTypeTwo(String carTypeTwo) {
            this.carTypeTwo = carTypeTwo;
        }

        public String getCarTypeIdTwo() {
            return carTypeIdTwo;
        }

        public void setCarTypeIdTwo(String carTypeIdTwo) {
            this.carTypeIdTwo = carTypeIdTwo;
        }

        public String getCarTypeThree() {
            return carTypeThree;
        }

        public void setCarTypeThree(String carTypeThree) {
            this.carTypeThree = carTypeThree;
        }

        public String getCarTypeIdThree() {
            return carTypeIdThree;
        }

        public void setCarTypeIdThree(String carTypeIdThree) {
            this.carTypeIdThree = carTypeIdThree;
        }

        /**
         * carTypeStr is the only field of the seven with no One, Two or Three suffix, and it has
         * no matching id field.
         */
        public String getCarTypeStr() {
            return carTypeStr;
        }

        public void setCarTypeStr(String carTypeStr) {
            this.carTypeStr = carTypeStr;
        }
    }
}
