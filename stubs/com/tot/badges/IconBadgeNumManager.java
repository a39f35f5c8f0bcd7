// Stand-in for BadgeForAppIcon (com.tot.badges): launcher badges follow notifications here, so the count goes on the
// notification given (none: nothing to badge).
package com.tot.badges;

import android.app.Application;
import android.app.Notification;

public class IconBadgeNumManager {
    public void setIconBadgeNum(Application context, Notification notification, int count) throws Exception {
        if (notification != null) notification.number = count;
    }
}
