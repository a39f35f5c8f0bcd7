/*
 * Carries one int feedback-progress red-state value, which reads 0 until it is set.
 */
package com.prirovik.obnoren.bean;

public class RedStateBean {
    private int feedbackProgressRedState;

    public int getFeedbackProgressRedState() {
        return feedbackProgressRedState;
    }

    public void setFeedbackProgressRedState(int feedbackProgressRedState) {
        this.feedbackProgressRedState = feedbackProgressRedState;
    }
}
