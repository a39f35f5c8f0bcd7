package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Result of the sensitive-word check: judgeOk true when the text passes, else the word found.
 */
public class WordCheckBean implements Serializable {
    private boolean judgeOk;
    private String sensitiveWord;

    public boolean isJudgeOk() {
        return judgeOk;
    }

    public void setJudgeOk(boolean judgeOk) {
        this.judgeOk = judgeOk;
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }
}
