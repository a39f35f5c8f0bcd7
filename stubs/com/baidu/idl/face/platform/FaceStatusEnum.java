// Stand-in for Baidu's face liveness SDK (FaceSDK) (FaceStatusEnum: the outcome of a liveness check).
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_Timeout,
    Error_DetectTimeout,
    Error_LivenessTimeout
}
