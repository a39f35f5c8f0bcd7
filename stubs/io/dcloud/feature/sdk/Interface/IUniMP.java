// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (IUniMP: a running mini program).
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean sendUniMPEvent(String event, Object data);

    boolean closeUniMP();
}
