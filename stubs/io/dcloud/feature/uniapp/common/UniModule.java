// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (UniModule: the base of native modules a mini program calls); never instantiated by a runtime here.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    protected UniSDKInstance mUniSDKInstance;
}
