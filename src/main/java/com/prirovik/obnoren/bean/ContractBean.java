/*
 * Holds one carriage contract String, returned exactly as set.
 */
package com.prirovik.obnoren.bean;

public class ContractBean {

    private String carriageContract;

    public String getCarriageContract() {
        return carriageContract;
    }

    public void setCarriageContract(String carriageContract) {
        this.carriageContract = carriageContract;
    }
}
