// Stand-in for the Tencent IM SDK (V2TIMManager): there is no IM service here, so the app stays logged out.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public int getLoginStatus() {
        return V2TIM_STATUS_LOGOUT;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
