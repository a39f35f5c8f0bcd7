// Stand-in for the 7moor visitor customer-service SDK (IMChatManager): keeps the order card; there is no chat to send it to.
package com.moor.imkf;

import com.moor.imkf.model.entity.CardInfo;

public final class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private static boolean useForegroundService;

    private CardInfo cardInfo;

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public static void setUSE_ForegroundService(boolean use) {
        useForegroundService = use;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
