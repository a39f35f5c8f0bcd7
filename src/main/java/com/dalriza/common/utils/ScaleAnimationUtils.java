package com.dalriza.common.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Scale animations for calling attention to a view.
 */
public class ScaleAnimationUtils {
    /**
     * Makes the view grow and shrink around its centre, over and over.
     */
    public static void pulse(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
