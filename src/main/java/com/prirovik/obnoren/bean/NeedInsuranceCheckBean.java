/*
 * Holds the result of an insurance-button check: whether the button is needed, its name and
 * description, the reason it is disabled, and a result code. The class is Serializable without a
 * declared serialVersionUID, so changing its fields breaks reading back objects serialized
 * earlier.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class NeedInsuranceCheckBean implements Serializable {
    /**
     * buttonDesc : 当前有上单呼页面
     * buttonName : 购买保险
     * code : 400008
     * disableReason : 当前有上单呼页面
     * needInsuranceButton : false
     */

    private String buttonDesc;
    private String buttonName;
    /**
     * code is a string even though the sample holds only digits, so compare it as text.
     */
    private String code;
    private String disableReason;
    /**
     * As a primitive boolean, needInsuranceButton reads false when absent, the same value the
     * sample shows.
     */
    private boolean needInsuranceButton;

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisableReason() {
        return disableReason;
    }

    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    public boolean isNeedInsuranceButton() {
        return needInsuranceButton;
    }

    public void setNeedInsuranceButton(boolean needInsuranceButton) {
        this.needInsuranceButton = needInsuranceButton;
    }
}
