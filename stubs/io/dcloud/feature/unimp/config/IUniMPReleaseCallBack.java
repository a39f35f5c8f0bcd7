// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (IUniMPReleaseCallBack: outcome of releasing a wgt package, 1 for success).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object args);
}
