/*
 * Holds dispatch-order settings: a countdown, flags for whether city, date and time conditions
 * hold, order-reminder switches, and a list of start/end time windows. The flags are stored
 * independently, so nothing here computes inTimeRange from the time list. Each TimeDTO window is a
 * pair of Strings held in the list returned by getTime.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class DispatchOrderBean {
    /**
     * countdown and reminderAgainSet are long, so they can hold values beyond the int range. This
     * class does not fix their unit.
     */
    private long countdown;
    private boolean inCityArea;
    private boolean inDateRange;
    private boolean inTimeRange;
    /**
     * Stored as text, unlike the long fields, so it is neither parsed nor compared here.
     */
    private String lastOrderReminderTime;
    private boolean orderReminder;
    private long reminderAgainSet;
    private boolean secondOrderReminder;
    private List<TimeDTO> time;

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public boolean isInCityArea() {
        return inCityArea;
    }

    public void setInCityArea(boolean inCityArea) {
        this.inCityArea = inCityArea;
    }

    public boolean isInDateRange() {
        return inDateRange;
    }

    public void setInDateRange(boolean inDateRange) {
        this.inDateRange = inDateRange;
    }

    public boolean isInTimeRange() {
        return inTimeRange;
    }

    public void setInTimeRange(boolean inTimeRange) {
        this.inTimeRange = inTimeRange;
    }

    public String getLastOrderReminderTime() {
        return lastOrderReminderTime;
    }

    public void setLastOrderReminderTime(String lastOrderReminderTime) {
        this.lastOrderReminderTime = lastOrderReminderTime;
    }

    public boolean isOrderReminder() {
        return orderReminder;
    }

    public void setOrderReminder(boolean orderReminder) {
        this.orderReminder = orderReminder;
    }

    public long getReminderAgainSet() {
        return reminderAgainSet;
    }

    public void setReminderAgainSet(long reminderAgainSet) {
        this.reminderAgainSet = reminderAgainSet;
    }

    public boolean isSecondOrderReminder() {
        return secondOrderReminder;
    }

    public void setSecondOrderReminder(boolean secondOrderReminder) {
        this.secondOrderReminder = secondOrderReminder;
    }

    /**
     * Returns the stored list itself. It is null until setTime is called, and callers who edit it
     * change this bean.
     */
    public List<TimeDTO> getTime() {
        return time;
    }

    public void setTime(List<TimeDTO> time) {
        this.time = time;
    }

    public static class TimeDTO {
        /**
         * endTime : 00:00:00
         * startTime : 00:00:00
         */

        private String endTime;
        /**
         * Both times are Strings, so ordering two windows or checking that startTime comes before
         * endTime needs the caller to parse them.
         */
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
