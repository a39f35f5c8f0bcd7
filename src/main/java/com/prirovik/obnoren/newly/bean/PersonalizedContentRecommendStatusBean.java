package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class PersonalizedContentRecommendStatusBean implements Serializable {
    /**
     * A boxed Integer, so it is null when absent. Unboxing it to int in that case throws
     * NullPointerException.
     */
    private Integer recommendStatus;

    public Integer getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(Integer recommendStatus) {
        this.recommendStatus = recommendStatus;
    }
}
