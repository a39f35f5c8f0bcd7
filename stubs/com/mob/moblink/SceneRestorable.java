// Stand-in for MobSDK / MobLink (Mob) (SceneRestorable: an activity that takes a restored deep link).
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
