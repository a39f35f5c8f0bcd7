/*
 * A question and answer pair. It is Serializable, so it can be put whole into a Bundle or an
 * Intent extra.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class ServiceQuestionListBean implements Serializable {
    private String answer;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
