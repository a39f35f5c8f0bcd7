/*
 * Read-only record of one pay option. Alias and title identify and label it, two flags mark it as
 * default and enabled, and balance and the personal and corporate wallet states are plain strings.
 * The class has only getters, so nothing in it sets these fields, and each boolean reads false
 * until something else sets it.
 */
package com.prirovik.obnoren.bean;

public class PayBean {
    private String alias;
    private String title;
    private boolean defaultChannel;
    private boolean enabled;
    private String walletStatus;
    private String balance;
    private String corporateWalletStatus;
    private String corporateWalletStatusUnblockTime;

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefaultChannel() {
        return defaultChannel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getWalletStatus() {
        return walletStatus;
    }

    public String getBalance() {
        return balance;
    }

    public String getCorporateWalletStatus() {
        return corporateWalletStatus;
    }

    public String getCorporateWalletStatusUnblockTime() {
        return corporateWalletStatusUnblockTime;
    }
}
