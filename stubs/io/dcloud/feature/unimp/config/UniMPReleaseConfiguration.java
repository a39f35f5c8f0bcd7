// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (UniMPReleaseConfiguration: the wgt package to release and its password).
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
    public String password;
}
