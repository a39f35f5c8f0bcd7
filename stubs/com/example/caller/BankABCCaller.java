// Stand-in for the Agricultural Bank of China app-pay caller: the bank app is never available here.
package com.example.caller;

import android.app.Activity;
import android.content.Context;

public final class BankABCCaller {
    private BankABCCaller() {
    }

    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    public static void startBankABC(Activity activity, String callerPackage, String tokenId, String method, String title) {
    }
}
