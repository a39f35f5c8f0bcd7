/*
 * Wraps one private SharedPreferences file, sp_data, behind a lazily built process-wide instance.
 * Each setter writes one key through its own editor with apply. Each getter reads with a fixed
 * fallback. removeValue drops several keys in one batch of edits.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalriza.common.CommonApp;

/**
 * The app's key-value preferences, in one SharedPreferences file.
 */
public class SpUtil {
    private static final String NAME = "sp_data";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile SpUtil instance;
    private final SharedPreferences sharedPreferences;

    private SpUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    // Uses CommonApp.mInstance as the Context, so that field must be set before
                    // the first call.
                    instance = new SpUtil(CommonApp.mInstance);
                }
            }
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void setStringValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        // Falls back to the empty string, so a missing key and a stored "" read the same; the int,
        // long and boolean getters likewise fall back to 0, 0L and false.
        return sharedPreferences.getString(key, "");
    }

    public void setBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setIntValue(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getIntValue(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setLongValue(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLongValue(String key) {
        return sharedPreferences.getLong(key, 0L);
    }

    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
