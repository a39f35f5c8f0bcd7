/*
 * A card record that also builds display text for its number. getDesc gives the bank name with the
 * last four characters of the number. getNumberDesc exposes an observable number text for data
 * binding, masked or shown in full depending on the see flag, and onSeeClick flips that flag and
 * rebuilds the text.
 */
package com.dalriza.common.bean;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    private String authorizeProxyLetter;
    private String bankname;
    private String handAuthorizeProxyLetter;
    private String id;
    private String idCard;
    private int isOther;
    private String name;
    private String number;
    private String reviewStatus;
    private String subbranch;
    private String phone;
    private String logo;
    private String color;

    private ObservableField<String> numberDesc = new ObservableField<>();

    /**
     * Returns empty text when the number or the bank name is null. Example: bank name X with
     * number 1234567890 gives X（7890）, and a number of four or fewer characters is shown whole.
     */
    public String getDesc() {
        if (number == null || bankname == null) {
            return "";
        }
        if (number.length() > 4) {
            return bankname + "（" + number.substring(number.length() - 4) + "）";
        }
        return bankname + "（" + number + "）";
    }

    /**
     * The text is built on first read and after that changes only through onSeeClick, so a later
     * setNumber leaves the shown text as it was until the next toggle.
     */
    public ObservableField<String> getNumberDesc() {
        if (TextUtils.isEmpty(numberDesc.get())) {
            setNumberDescVisible();
        }
        return numberDesc;
    }

    public ObservableBoolean show = new ObservableBoolean(true);
    /**
     * Starts false, so the number is first shown masked.
     */
    public ObservableBoolean see = new ObservableBoolean(false);

    public void onSeeClick() {
        see.set(!see.get());
        setNumberDescVisible();
    }

    /**
     * Keeps the last four characters and, unless see is set, replaces each earlier character with
     * one asterisk, joined to the last four by a space. Example: 123456789 gives ***** 6789 masked
     * and 12345 6789 shown; a null or empty number gives empty text.
     */
    private void setNumberDescVisible() {
        if (TextUtils.isEmpty(number)) {
            numberDesc.set("");
        } else {
            if (number.length() > 4) {
                String s1 = number.substring(number.length() - 4);
                StringBuilder s2 = new StringBuilder();
                if (see.get()) {
                    s2.append(number.substring(0, number.length() - 4));
                } else {
                    for (int i = 0; i < number.length() - 4; i++) {
                        s2.append("*");
                    }
                }
                s2.append(" ").append(s1);
                numberDesc.set(s2.toString());
            } else {
                numberDesc.set(number);
            }
        }
    }
    public String getColor() {
        // Falls back to a fixed default color when none is set, so callers never receive null or
        // empty text.
        if(TextUtils.isEmpty(color)){
            return "#FFA03A";
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthorizeProxyLetter() {
        return authorizeProxyLetter;
    }

    public void setAuthorizeProxyLetter(String authorizeProxyLetter) {
        this.authorizeProxyLetter = authorizeProxyLetter;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getHandAuthorizeProxyLetter() {
        return handAuthorizeProxyLetter;
    }

    public void setHandAuthorizeProxyLetter(String handAuthorizeProxyLetter) {
        this.handAuthorizeProxyLetter = handAuthorizeProxyLetter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getIsOther() {
        return isOther;
    }

    public void setIsOther(int isOther) {
        this.isOther = isOther;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }
}
