// Stand-in for JPush (Jiguang push) (CustomMessage: an in-app message).
package cn.jpush.android.api;

public class CustomMessage {
}
