// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (AudioRecordDataSource: the microphone as the audio source).
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {
    private final boolean keepAudio;

    public AudioRecordDataSource(boolean keepAudio) {
        this.keepAudio = keepAudio;
    }
}
