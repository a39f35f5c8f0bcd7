/*
 * Liveness screen that returns a face image to its caller. When the superclass reports a completed
 * OK check, the best image's base64 string goes back as the "image" extra with RESULT_OK; timeouts
 * toast the message and close the screen.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;

import java.util.HashMap;

public class FaceLiveActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        LogUtils.d("status: " + status + "\nmessage: " + message);
        // Both the OK status and the superclass's completion flag must hold; any other non-timeout
        // status leaves the screen open.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            Intent intent = getIntent();
            // The base64 string stored under "bestImage0" is put on the same intent that started
            // this activity and returned with it.
            String imgQid = base64ImageMap.get("bestImage0");
            intent.putExtra("image", imgQid);
            setResult(RESULT_OK,intent);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            ToastUtil.show(message);
            // Closes the screen without calling setResult, so the caller receives the default
            // cancelled result.
            finish();
        }
    }
}
