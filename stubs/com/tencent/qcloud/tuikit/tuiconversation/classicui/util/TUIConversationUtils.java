// Stand-in for Tencent TUIKit (TUIConversation TUIConversationUtils): no IM service, so no chat opens.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public final class TUIConversationUtils {
    private TUIConversationUtils() {
    }

    public static void startChatActivity(ConversationInfo conversationInfo) {
    }
}
