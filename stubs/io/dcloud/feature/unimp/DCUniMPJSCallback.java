// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (DCUniMPJSCallback: the answer to a mini program's event).
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
