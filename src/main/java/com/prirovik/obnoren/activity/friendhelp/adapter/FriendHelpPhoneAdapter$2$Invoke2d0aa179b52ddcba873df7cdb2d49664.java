/*
 * Forwards an InvokeMethod call to FriendHelpPhoneAdapter$2 by casting the receiver and passing
 * the first argument as a View; it always returns null.
 */
package com.prirovik.obnoren.activity.friendhelp.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class FriendHelpPhoneAdapter$2$Invoke2d0aa179b52ddcba873df7cdb2d49664 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] pas) {
        ((FriendHelpPhoneAdapter$2) obj).onClick$$934c61003497c9d5fcddc775dfe547ca$$AndroidAOP((View) pas[0]);
        return null;
    }
}
