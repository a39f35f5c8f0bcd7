/*
 * Holds the detail of one chat session. sessionDetails and the message list are both typed as
 * AiChatMultiBean, so each message can serve directly as a chat list entry. Two nested static
 * classes hold related shapes: SessionDetailsDTO has a session id, order info and order number,
 * and SessionMessageDetailsListDTO has one message's ask, answer, state, tips, order snapshot and
 * creation time. None of these classes checks or converts its values.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class AiHistoryDetailBean {

    private AiChatMultiBean sessionDetails;
    private List<AiChatMultiBean> sessionMessageDetailsList;

    public AiChatMultiBean getSessionDetails() {
        return sessionDetails;
    }

    public void setSessionDetails(AiChatMultiBean sessionDetails) {
        this.sessionDetails = sessionDetails;
    }

    /**
     * Returns the stored list, or null when it was never set; there is no empty-list fallback
     * here.
     */
    public List<AiChatMultiBean> getSessionMessageDetailsList() {
        return sessionMessageDetailsList;
    }

    public void setSessionMessageDetailsList(List<AiChatMultiBean> sessionMessageDetailsList) {
        this.sessionMessageDetailsList = sessionMessageDetailsList;
    }

    public static class SessionDetailsDTO {

        /**
         * Kept as an int, whereas AiChatMultiBean holds its sessionId as a String.
         */
        private int sessionId;
        private SessionOrderInfo sessionOrder;
        /**
         * Typed as Object, so its runtime type depends on what was stored. A caller must check it
         * with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object orderNo;

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public SessionOrderInfo getSessionOrder() {
            return sessionOrder;
        }

        public void setSessionOrder(SessionOrderInfo sessionOrder) {
            this.sessionOrder = sessionOrder;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }


    }

    public static class SessionMessageDetailsListDTO {

        private int sessionId;
        private int sessionMessageId;
        private int msgType;
        /**
         * fileId and fileUrl are also Objects and need the same type check before casting, while
         * AiChatMultiBean keeps both as Strings.
         */
        private Object fileId;
        private Object fileUrl;
        private String ask;
        /**
         * Unlike AiChatMultiBean, this type keeps the reply text in its own field next to the ask.
         */
        private String answer;
        private int state;
        /**
         * tipMessageStr holds a single tip, while tipMessageInfoList below holds several; the two
         * are set independently and neither is derived from the other.
         */
        private String tipMessageStr;
        private SessionOrderInfo sessionOrderSnapshot;
        private String createTime;
        private List<String> tipMessageInfoList;

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionMessageId() {
            return sessionMessageId;
        }

        public void setSessionMessageId(int sessionMessageId) {
            this.sessionMessageId = sessionMessageId;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public Object getFileId() {
            return fileId;
        }

        public void setFileId(Object fileId) {
            this.fileId = fileId;
        }

        public Object getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTipMessageStr() {
            return tipMessageStr;
        }

        public void setTipMessageStr(String tipMessageStr) {
            this.tipMessageStr = tipMessageStr;
        }

        public SessionOrderInfo getSessionOrderSnapshot() {
            return sessionOrderSnapshot;
        }

        public void setSessionOrderSnapshot(SessionOrderInfo sessionOrderSnapshot) {
            this.sessionOrderSnapshot = sessionOrderSnapshot;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getTipMessageInfoList() {
            return tipMessageInfoList;
        }

        public void setTipMessageInfoList(List<String> tipMessageInfoList) {
            this.tipMessageInfoList = tipMessageInfoList;
        }
    }
}
