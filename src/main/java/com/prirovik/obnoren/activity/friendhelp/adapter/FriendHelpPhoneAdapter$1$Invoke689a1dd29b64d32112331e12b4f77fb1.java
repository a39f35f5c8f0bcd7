/*
 * Forwards an InvokeMethod call to FriendHelpPhoneAdapter$1 by casting the receiver and passing
 * the first argument as a View; it always returns null.
 */
package com.prirovik.obnoren.activity.friendhelp.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class FriendHelpPhoneAdapter$1$Invoke689a1dd29b64d32112331e12b4f77fb1 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] pas) {
        ((FriendHelpPhoneAdapter$1) obj).onClick$$f11cbb1c2df3c613c44438ddab52a8a0$$AndroidAOP((View) pas[0]);
        return null;
    }
}
