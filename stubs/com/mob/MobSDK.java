// Stand-in for MobSDK / MobLink (Mob) (MobSDK: the privacy-consent report); nothing to report to here.
package com.mob;

public final class MobSDK {
    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    }
}
