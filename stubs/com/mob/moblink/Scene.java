// Stand-in for MobSDK / MobLink (Mob) (Scene: the path and parameters of a deep link).
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    private String path;
    private HashMap<String, Object> params = new HashMap<>();

    public String getPath() {
        return path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
