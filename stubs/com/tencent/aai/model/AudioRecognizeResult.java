// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (AudioRecognizeResult: recognised text).
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private String text;

    public String getText() {
        return text;
    }
}
