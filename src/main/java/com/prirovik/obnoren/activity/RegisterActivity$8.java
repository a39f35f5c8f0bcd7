/*
 * Agreement-popup listener that, when the user accepts, marks the terms as accepted on the given
 * RegisterActivity, shows the ticked checkbox icon, and then runs its login validation.
 */
package com.prirovik.obnoren.activity;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.LoginXieYiPopup;

class RegisterActivity$8 implements LoginXieYiPopup.SelectListener {
    final RegisterActivity activity;
     RegisterActivity$8(RegisterActivity activity) { this.activity=activity;}
    @Override
    public void selectOK() {
        this.activity.isSelected = true;
        activity.ivSelect.setImageResource(R.mipmap.ic_address_checked);
        activity.login();
    }
}
