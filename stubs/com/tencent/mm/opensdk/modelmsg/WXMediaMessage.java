// Stand-in for the WeChat OpenSDK (WXMediaMessage: a message shared with WeChat).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String messageExt;
}
