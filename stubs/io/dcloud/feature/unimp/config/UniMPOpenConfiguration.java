// Stand-in for DCloud's uni-app mini program SDK (uniMPSDK) (UniMPOpenConfiguration: the page and data a mini program opens with).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public JSONObject extraData = new JSONObject();
    public String path;
}
