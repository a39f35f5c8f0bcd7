package com.prirovik.obnoren.utils;

import android.content.Context;

/**
 * The push set-up as the old main screen (MainActivity) names it; the work is done by
 * com.prirovik.obnoren.jpush.PushUtil.
 */
public class PushUtil {
    private static final PushUtil INSTANCE = new PushUtil();

    public static PushUtil getInstance() {
        return INSTANCE;
    }

    private PushUtil() {
    }

    public void init(Context context) {
        com.prirovik.obnoren.jpush.PushUtil.getInstance().init(context);
    }

    /** Registers the user's alias and tags again, e.g. after the tags changed. */
    public void initTags() {
        com.prirovik.obnoren.jpush.PushUtil.getInstance().setAliasAndTags();
    }
}
