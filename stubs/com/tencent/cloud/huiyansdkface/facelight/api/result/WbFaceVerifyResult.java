// Stand-in for Tencent Cloud's face verification SDK (WbFaceVerifyResult: the outcome of one verification).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
}
