// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (AudioRecognizeStateListener).
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceDb(float db);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onNextAudioData(short[] data, int readBufferLength);

    void onSilentDetectTimeOut();
}
