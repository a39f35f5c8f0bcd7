// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (IUniMPOnCloseCallBack).
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
