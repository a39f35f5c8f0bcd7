// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (IOnUniMPEventCallBack: events sent by a mini program).
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
