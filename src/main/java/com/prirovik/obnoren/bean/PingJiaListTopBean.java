/*
 * Carries one average score, kept as a string rather than a number.
 */
package com.prirovik.obnoren.bean;

public class PingJiaListTopBean {
    private String avgScore;

    public String getAvgScore() {
        return avgScore;
    }
}
