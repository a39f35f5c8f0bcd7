package com.dalriza.common.utils;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities (those that register themselves), newest on top.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public static Stack<Activity> getActivitys() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest registered activity, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * The newest open activity of the class, or null.
     */
    public static Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every open activity of the class that is not already finishing.
     */
    public void finishActivitySafe(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Keeps at most max activities of the class open, finishing the oldest ones.
     */
    public void limitActivityCount(Class<?> cls, int max) {
        List<Activity> same = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                same.add(activity);
            }
        }
        for (int i = 0; i < same.size() - max; i++) {
            Activity activity = same.get(i);
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Closes every activity and ends the process.
     */
    public void AppExit() {
        try {
            finishAllActivity();
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
