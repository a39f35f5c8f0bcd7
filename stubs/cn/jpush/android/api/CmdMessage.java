// Stand-in for JPush (Jiguang push) (CmdMessage: the outcome of an SDK command).
package cn.jpush.android.api;

public class CmdMessage {
}
