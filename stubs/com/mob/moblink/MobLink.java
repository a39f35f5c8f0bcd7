// Stand-in for MobSDK / MobLink (Mob) (MobLink): no deep-link service here, so no scene is ever restored.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

public final class MobLink {
    private MobLink() {
    }

    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
