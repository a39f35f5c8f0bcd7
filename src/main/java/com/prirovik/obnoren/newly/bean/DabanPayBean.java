/*
 * Payment request data: a price string, a payNo and the channels a user can pay with.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class DabanPayBean {
    private String price;
    private String payNo;
    private List<PayChannelListDTO> payChannelList;

    public String getPrice() {
        return price;
    }

    public String getPayNo() {
        return payNo;
    }

    public List<PayChannelListDTO> getPayChannelList() {
        return payChannelList;
    }

    /**
     * One pay channel with a display name, a channel code and an available amount as strings.
     * defaultChannel marks a preselected channel, and nothing here limits how many entries set it.
     */
    public static class PayChannelListDTO {
        private String payChannelName;
        private String availableAmount;
        private String payChannel;
        private boolean defaultChannel;

        public String getPayChannelName() {
            return payChannelName;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public boolean isDefaultChannel() {
            return defaultChannel;
        }
    }
}
