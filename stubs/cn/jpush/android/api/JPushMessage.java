// Stand-in for JPush (Jiguang push) (JPushMessage: the outcome of a tag or alias operation).
package cn.jpush.android.api;

public class JPushMessage {
    private int sequence;
    private int errorCode;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
