// Stand-in for Baidu's face liveness SDK (FaceSDK) (FaceLivenessActivity): there is no camera face engine here, so the check ends at once in a liveness timeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    /** Set once a check has completed. */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().post(() ->
                onLivenessCompletion(FaceStatusEnum.Error_LivenessTimeout, "活体检测不可用", new HashMap<>()));
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = true;
    }
}
