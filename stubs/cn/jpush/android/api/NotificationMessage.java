// Stand-in for JPush (Jiguang push) (NotificationMessage: a notification and its extras, as JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
