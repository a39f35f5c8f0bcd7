/*
 * Holds chat session history in two shapes: a flat list of session summaries, and a list of groups
 * where each group carries a titleKey, a localDate and its own list of summaries. Nothing here
 * builds the groups from the flat list or keeps the two lists in step.
 */
package com.prirovik.obnoren.bean;

import java.util.ArrayList;
import java.util.List;

public class AiChatHistoryBean {
    private List<SessionTitleGroupListDTO> sessionTitleGroupList;
    private List<SessionSimpleInfoListDTO> sessionSimpleInfoList;

    public List<SessionTitleGroupListDTO> getSessionTitleGroupList() {
        return sessionTitleGroupList;
    }

    public void setSessionTitleGroupList(List<SessionTitleGroupListDTO> sessionTitleGroupList) {
        this.sessionTitleGroupList = sessionTitleGroupList;
    }

    /**
     * The outer lists have no lazy creation, so these getters return null until their setters run.
     */
    public List<SessionSimpleInfoListDTO> getSessionSimpleInfoList() {
        return sessionSimpleInfoList;
    }

    public void setSessionSimpleInfoList(List<SessionSimpleInfoListDTO> sessionSimpleInfoList) {
        this.sessionSimpleInfoList = sessionSimpleInfoList;
    }

    /**
     * Groups relate to summaries only through their data: both types carry a titleKey, but no code
     * here compares the two.
     */
    public static class SessionTitleGroupListDTO {
        private String titleKey;
        private String localDate;
        private List<SessionSimpleInfoListDTO> sessionSimpleInfoList;

        public String getTitleKey() {
            return titleKey;
        }

        public void setTitleKey(String titleKey) {
            this.titleKey = titleKey;
        }

        public String getLocalDate() {
            return localDate;
        }

        public void setLocalDate(String localDate) {
            this.localDate = localDate;
        }

        /**
         * If the list was never set, or was set to null, the first read creates and stores an
         * empty ArrayList, and later calls return that same list. Adding to the returned list
         * therefore changes the group itself.
         */
        public List<SessionSimpleInfoListDTO> getSessionSimpleInfoList() {
            if (sessionSimpleInfoList == null) {
                sessionSimpleInfoList = new ArrayList<>();
            }
            return sessionSimpleInfoList;
        }

        public void setSessionSimpleInfoList(List<SessionSimpleInfoListDTO> sessionSimpleInfoList) {
            this.sessionSimpleInfoList = sessionSimpleInfoList;
        }
    }

    public static class SessionSimpleInfoListDTO {
        /**
         * An int here, while AiChatMultiBean keeps sessionId as a String, so moving an id between
         * the two needs a conversion.
         */
        private int sessionId;
        private String sessionName;
        private String sessionTime;
        private String dateTime;
        private String titleKey;

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getSessionTime() {
            return sessionTime;
        }

        public void setSessionTime(String sessionTime) {
            this.sessionTime = sessionTime;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getTitleKey() {
            return titleKey;
        }

        public void setTitleKey(String titleKey) {
            this.titleKey = titleKey;
        }
    }
}
