// Stand-in for the Tencent IM SDK (V2TIMSDKListener: connection and login events).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
