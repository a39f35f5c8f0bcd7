// Stand-in for DevUtils' ActivityUtils (io.github.afkt:DevAppX): the app's own stack of open activities.
package dev.utils.app;

import android.app.Activity;

import java.util.Stack;

public final class ActivityUtils {
    private static final ActivityUtils MANAGER = new ActivityUtils();
    private final Stack<Activity> activityStacks = new Stack<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getManager() {
        return MANAGER;
    }

    public Stack<Activity> getActivityStacks() {
        return activityStacks;
    }

    public ActivityUtils addActivity(Activity activity) {
        if (activity != null && !activityStacks.contains(activity)) activityStacks.add(activity);
        return this;
    }

    public ActivityUtils removeActivity(Activity activity) {
        activityStacks.remove(activity);
        return this;
    }
}
