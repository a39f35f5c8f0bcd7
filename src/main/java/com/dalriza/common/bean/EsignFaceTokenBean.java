package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Face-check start: the face token for the SDK and the flow id to report back with.
 */
public class EsignFaceTokenBean implements Serializable {
    private String faceToken;
    private String flowId;

    public String getFaceToken() {
        return faceToken;
    }

    public void setFaceToken(String faceToken) {
        this.faceToken = faceToken;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
