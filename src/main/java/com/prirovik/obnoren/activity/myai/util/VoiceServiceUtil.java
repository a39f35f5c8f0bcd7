/*
 * Records speech from the microphone through a speech-recognition client held in a singleton, and
 * sends interim and final text to an OnNoticeListener on the UI thread. When
 * isSaveAudioRecordFiles is set, it also saves the audio as PCM and converts it to WAV. init
 * builds the client, request and configuration once. startAudioRecognize sets the session id and
 * listener, then starts recognition on a new thread, calling init again so a released client is
 * rebuilt. Record start opens a PCM stream, each audio chunk queues a write, and record stop
 * queues close and conversion on the same single-thread executor, so they run after every earlier
 * write.
 */
package com.prirovik.obnoren.activity.myai.util;

import android.content.Context;

import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.audio.utils.WavCache;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.io.DataOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class VoiceServiceUtil {
    //需要填入申请到的相关账号信息
    int appId = 0;
    String secretId = "YOUR_SECRET_ID";
    String secretKey = "YOUR_SECRET_KEY";

    AAIClient aaiClient;

    //定义识别请求及相关参数
    AudioRecognizeRequest audioRecognizeRequest;

    //自定义录音状态回调
    final AudioRecognizeStateListener audioRecognizeStateListener;

    AudioRecognizeConfiguration audioRecognizeConfiguration;
    private static VoiceServiceUtil sInstance;

    //是否将录音数据输出到文件中
    boolean isSaveAudioRecordFiles = true;
    private String filePath;
    /**
     * Gates PCM writes. It is set once the output stream exists at record start, and cleared at
     * record stop before the close of that stream is queued.
     */
    private AtomicBoolean isWriteFilePrepare = new AtomicBoolean(false);
    /**
     * Slice and segment results both go to setShow as interim text; the final onSuccess text goes
     * to setSend. Each hop runs through ThreadUtils.runOnUiThread.
     */
    final AudioRecognizeResultListener audioRecognizeResultlistener = new AudioRecognizeResultListener() {
        @Override
        public void onSliceSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onNoticeListener.setShow(result.getText());
                }
            });
            LogUtils.i("zmh", "语音分片result = " + result.getText());
        }

        @Override
        public void onSegmentSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
            LogUtils.i("zmh", "语音流result = " + result.getText());
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onNoticeListener.setShow(result.getText());
                }
            });
        }

        @Override
        public void onSuccess(AudioRecognizeRequest request, final String result) {
            LogUtils.i("zmh", "结束回调 = " + result);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onNoticeListener.setSend(result);
                }
            });
        }

        @Override
        public void onFailure(AudioRecognizeRequest request, final ClientException clientException, final ServerException serverException, final String response) {
            // Only a client error with code -106 reaches the UI, as a toast plus onStopRecord with
            // an empty path; every other failure is only passed over.
            if (clientException != null) {
                //-106 表示网络连接失败
                if (clientException.getCode() == -106) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("网络连接失败");
                            onNoticeListener.onStopRecord("");
                        }
                    });
                }
            }
        }
    };

    {
        // These fields belong to the listener instance and keep the current recording's stream and
        // names; this filePath shadows the outer field.
        audioRecognizeStateListener = new AudioRecognizeStateListener() {
            DataOutputStream dataOutputStream;
            ExecutorService mExecutorService;
            String fileName = "";
            String filePath = null;
            String mFileName = "";
            float minVoiceDb = Float.MAX_VALUE;
            float maxVoiceDb = Float.MIN_VALUE;
            @Override
            public void onStartRecord(AudioRecognizeRequest request) {
                //录音开始时，可以通知界面显示录音动画
                LogUtils.i("zmh", "onStartRecord");
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onNoticeListener.onStartRecord();
                    }
                });
                if (isSaveAudioRecordFiles) {
                    // Created lazily and reused across recordings, so file tasks from consecutive
                    // recordings run in submission order.
                    if (mExecutorService == null) {
                        mExecutorService = Executors.newSingleThreadExecutor();
                    }
                    filePath = context.getExternalCacheDir().getPath() + "/tencent_audio_sdk_cache";

                    // For example, timestamp 123 and session id "42android" give
                    // "12342android.pcm".
                    fileName = System.currentTimeMillis()+sessionId+".pcm";
                    LogUtils.i("zmh", "onStartRecord: " + filePath);
                    dataOutputStream = WavCache.creatPmcFileByPath(filePath, fileName);
                    // Set only after the stream exists, so onNextAudioData never queues a write
                    // before it.
                    isWriteFilePrepare.set(true);
                }
            }

            @Override
            public void onStopRecord(AudioRecognizeRequest request) {
                //录音结束时，修改界面状态
                LogUtils.i("zmh", "onStopRecord filePath:" + filePath);
                if (isSaveAudioRecordFiles) {
                    if (mExecutorService == null) {
                        mExecutorService = Executors.newSingleThreadExecutor();
                    }
                    // Cleared before the close is queued, so chunks that arrive afterwards are not
                    // written to a stream being closed; chunks already queued still run first on
                    // the single thread.
                    isWriteFilePrepare.set(false);
                    // Snapshots are taken because a following onStartRecord may replace these
                    // fields before the queued task runs.
                    final DataOutputStream stopStream = dataOutputStream;
                    final String stopPath = filePath;
                    final String stopName = fileName;
                    mExecutorService.execute(() -> {
                        WavCache.closeDataOutputStream(stopStream);
                        WavCache.makePCMFileToWAVFile(stopPath, stopName);
                    });

                }
                // "12342android.pcm" becomes filePath + "/12342android.wav". The path is reported
                // right away, so the queued conversion may not have finished when the listener
                // receives it.
                final String reportPath = filePath + "/" + fileName.replace(".pcm", ".wav");
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onNoticeListener.onStopRecord(reportPath);
                    }
                });
                
            }

            @Override
            public void onVoiceDb(float db) {
            }

            @Override
            public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
            }

            @Override
            public void onNextAudioData(final short[] data, final int readBufferLength) {
                //录音中返回的PCM格式的音频数据
                LogUtils.e("onNextAudioData:" + readBufferLength);
                if (isSaveAudioRecordFiles && isWriteFilePrepare.get()) {
                    if (mExecutorService == null) {
                        mExecutorService = Executors.newSingleThreadExecutor();
                    }
                    // Bound to this chunk's stream so a later reassignment of dataOutputStream
                    // cannot redirect the write.
                    final DataOutputStream chunkStream = dataOutputStream;
                    mExecutorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            WavCache.savePcmData(chunkStream, data, readBufferLength);
                        }
                    });
                }
            }

            @Override
            public void onSilentDetectTimeOut() {
            }

        };
    }

    /**
     * Kept for the singleton's lifetime. It is used to build the client and to find the external
     * cache directory.
     */
    Context context;

    private String sessionId = "";

    /**
     * Only the first call's context is stored; contexts passed later are ignored.
     */
    public static VoiceServiceUtil getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VoiceServiceUtil.class) {
                if (sInstance == null) {
                    sInstance = new VoiceServiceUtil(context);
                }
            }
        }
        return sInstance;
    }

    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private VoiceServiceUtil(Context context) {
        this.context = context;
        init();
    }

    /**
     * Returns at once while a client exists, so repeated calls reuse the same client, request and
     * configuration.
     */
    private void init() {
        if (aaiClient != null) {
            return;
        }
        aaiClient = new AAIClient(context, appId,
                0, secretId, new LocalCredentialProvider(secretKey));
        // Model and filter settings are fixed here and shared by every recognition the singleton
        // starts.
        audioRecognizeRequest = new AudioRecognizeRequest.Builder()
                .pcmAudioDataSource(new AudioRecordDataSource(isSaveAudioRecordFiles))
                .setEngineModelType("16k_zh")
                .setFilterDirty(1)
                .setFilterModal(2)
                .setFilterPunc(0)
                .setConvert_num_mode(1)
                .setNeedvad(0)//语音断句检测：1 ：需要； 0：不需要
                .build();
        audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                .setSilentDetectTimeOut(true)
                .audioFlowSilenceTimeOut(8000)
                .minVolumeCallbackTime(80)
                .build();
    }

    /**
     * Afterwards stop and cancel do nothing until startAudioRecognize rebuilds the client through
     * init.
     */
    public void release() {
        if (aaiClient != null) {
            aaiClient.release();
            aaiClient = null;
        }
    }

    /**
     * The suffix is appended to the id, so "42" becomes "42android", which then appears in saved
     * file names. Work runs on a new thread so the caller is not blocked.
     */
    public void startAudioRecognize(final String id, OnNoticeListener onNoticeListener) {
        sessionId = id+"android";
        this.onNoticeListener = onNoticeListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                init();
                aaiClient.startAudioRecognize(audioRecognizeRequest, audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeConfiguration);
            }
        }).start();
    }

    /**
     * aaiClient is checked on the caller's thread but read again on the new thread.
     */
    public void stopAudioRecognize() {
        if(aaiClient == null){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                aaiClient.stopAudioRecognize();
            }
        }).start();

    }

    public void cancelAudioRecognize() {
        if(aaiClient == null){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                aaiClient.cancelAudioRecognize();
            }
        }).start();

    }

    /**
     * onStartRecord and onStopRecord bracket a recording; onStopRecord also receives "" after a
     * network failure.
     */
    public interface OnNoticeListener {
        void onStopRecord(String path);

        void setSend(String text);

        void setShow(String text);

        void onStartRecord();
    }

}
