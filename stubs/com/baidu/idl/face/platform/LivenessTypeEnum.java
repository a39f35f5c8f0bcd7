// Stand-in for Baidu's face liveness SDK (FaceSDK) (LivenessTypeEnum: the liveness actions asked for).
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth
}
