// Stand-in for MobSDK / MobLink (Mob) (RestoreSceneListener: where a deep link is restored to).
package com.mob.moblink;

import android.app.Activity;

public interface RestoreSceneListener {
    Class<? extends Activity> willRestoreScene(Scene scene);

    void completeRestore(Scene scene);

    void notFoundScene(Scene scene);
}
