// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (AudioRecognizeConfiguration: silence detection and volume callbacks).
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    private boolean silentDetectTimeOut;
    private int audioFlowSilenceTimeOut;
    private int minVolumeCallbackTime;

    private AudioRecognizeConfiguration() {
    }

    public static class Builder {
        private final AudioRecognizeConfiguration configuration = new AudioRecognizeConfiguration();

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            configuration.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int millis) {
            configuration.audioFlowSilenceTimeOut = millis;
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            configuration.minVolumeCallbackTime = millis;
            return this;
        }

        /**
         * The stored settings are never read: AAIClient in these stubs reports a network failure
         * for every recognition before any silence or volume rule could apply.
         */
        public AudioRecognizeConfiguration build() {
            return configuration;
        }
    }
}
