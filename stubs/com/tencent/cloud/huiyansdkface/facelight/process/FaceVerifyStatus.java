// Stand-in for Tencent Cloud's face verification SDK (FaceVerifyStatus.Mode).
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {
    private FaceVerifyStatus() {
    }

    public enum Mode {
        GRADE
    }
}
