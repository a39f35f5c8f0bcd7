// Stand-in for DevUtils' NotificationUtils (io.github.afkt:DevAppX): builds notifications from a few parameters.
package dev.utils.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import dev.DevUtils;

public final class NotificationUtils {
    private static final String CHANNEL_ID = "default";

    private NotificationUtils() {
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) DevUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Notification.Builder createNotificationBuilder(Context context, Params params) {
        if (context == null || params == null) return null;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getNotificationManager();
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(params.icon).setContentTitle(params.title).setContentText(params.content)
                .setAutoCancel(params.autoCancel);
    }

    public static class Params {
        private int icon;
        private String title;
        private String content;
        private boolean autoCancel = true;

        public Params setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Params setTitle(String title) {
            this.title = title;
            return this;
        }

        public Params setContent(String content) {
            this.content = content;
            return this;
        }

        public Params setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }
    }
}
