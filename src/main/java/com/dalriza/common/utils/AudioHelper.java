/*
 * Reads the music stream's volume and the ringer mode from AudioManager, and opens system sound
 * settings. isNormalVolume needs both a media volume above zero and a normal ringer mode, so
 * silent or vibrate mode fails even at full volume. Each volume query fetches AudioManager again;
 * nothing is cached.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

/**
 * @desc : 音频助手
 */
public class AudioHelper {

    /**
     * 是否为正常音量（媒体音量不为 0 且处于响铃模式）
     */
    public static boolean isNormalVolume(Context context) {
        return !isAudioMuted(context) && isRingingMode(context);
    }

    /**
     * 获取最大音量
     */
    public static int getAudioMaxVolume(Context context) {
        // Top of the STREAM_MUSIC scale that getAudioCurrentVolume reports on, so a current volume
        // of 5 with a max of 15 is one third.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取当前音量
     */
    public static int getAudioCurrentVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 媒体音量是否为 0
     */
    public static boolean isAudioMuted(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return volume == 0;
    }

    /**
     * 当前模式是否是正常模式
     * 静音模式不算正常模式
     * 震动模式不算正常模式
     */
    public static boolean isRingingMode(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only this method checks for a null AudioManager; the other queries use it directly.
        if (mAudioManager != null) {
            if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                /* 普通模式(正常模式)
                 * 其它：
                 *   {@link AudioManager.RINGER_MODE_SILENT}  静音模式
                 *   {@link AudioManager.RINGER_MODE_VIBRATE} 震动模式
                 */
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 去设置系统声音管理页面
     */
    public static void toAudioManagerPage(Context context) {
        // Android 10 (API 29) and later get the floating volume panel; older versions open the
        // full sound settings page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent panelIntent = new Intent(android.provider.Settings.Panel.ACTION_VOLUME);
            context.startActivity(panelIntent);
        } else {
            Intent soundIntent = new Intent(android.provider.Settings.ACTION_SOUND_SETTINGS);
            context.startActivity(soundIntent);
        }
    }
}
