// Stand-in for Aliyun's phone-number one-click login SDK (gatewayauth) (CustomInterface: a click on a view added to the login page).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
