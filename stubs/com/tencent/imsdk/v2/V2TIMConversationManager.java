// Stand-in for the Tencent IM SDK (V2TIMConversationManager): there is no IM service, so there are no conversations and nothing unread.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    /** The error for a conversation that does not exist. */
    private static final int ERR_NO_CONVERSATION = 6013;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (callback != null) {
            callback.onError(ERR_NO_CONVERSATION, "not logged in to IM");
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (callback != null) {
            callback.onSuccess(0L);
        }
    }
}
