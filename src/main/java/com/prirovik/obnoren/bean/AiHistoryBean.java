/*
 * Groups history sessions by day. Each bean carries a dayGroup label and that day's sessions, and
 * each session has an id, a name and a time.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class AiHistoryBean {
    private String dayGroup;
    private List<HistorySessionListDTO> historySessionList;

    public String getDayGroup() {
        return dayGroup;
    }

    public List<HistorySessionListDTO> getHistorySessionList() {
        return historySessionList;
    }

    /**
     * sessionName is the only field that can be changed after reading, through setSessionName.
     */
    public static class HistorySessionListDTO {
        private int sessionId;
        private String sessionName;
        private String sessionTime;

        public int getSessionId() {
            return sessionId;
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
    }
}
