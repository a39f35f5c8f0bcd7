// Stand-in for the Tencent IM SDK (V2TIMConversation: one chat and its unread count).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String userID;
    private int unreadCount;

    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
