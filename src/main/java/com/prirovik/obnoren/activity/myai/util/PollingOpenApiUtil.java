/*
 * Polls a server endpoint every two seconds for the answer to one message, identified by a session
 * id and a message id, using a process-wide singleton. Each scheduled tick posts the two ids
 * through OkUtil. A success stops polling and hands the data to the listener. An error also stops
 * polling, unless it is a MyException with status "12001", in which case ticks keep going. Both
 * callbacks check the executor captured when their request was sent, so a reply that arrives after
 * the run is stopped or replaced changes nothing.
 */
package com.prirovik.obnoren.activity.myai.util;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.prirovik.obnoren.bean.AiChatMultiBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PollingOpenApiUtil {
    /**
     * Non-null only while a polling run is active. The instance also serves as that run's identity
     * for the stale-reply checks in getData.
     */
    private ScheduledExecutorService scheduledExecutor5;
    private String sessionId;
    private String sessionMsgId;

    private static PollingOpenApiUtil sInstance;
    private OnNoticeListener onNoticeListener;

    /**
     * All callers share this one instance, and with it its ids, listener and running executor.
     */
    public static PollingOpenApiUtil getInstance() {
        if (sInstance == null) {
            synchronized (PollingOpenApiUtil.class) {
                if (sInstance == null) {
                    sInstance = new PollingOpenApiUtil();
                }
            }
        }
        return sInstance;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private PollingOpenApiUtil() {

    }

    /**
     * shutdownNow interrupts a running tick. Nulling the field lets startMethod5 begin a new run
     * and makes replies still in flight fail their executor check.
     */
    public void stopMethod5() {
        if (scheduledExecutor5 != null) {
            scheduledExecutor5.shutdownNow();
            scheduledExecutor5 = null;
        }
    }

    /**
     * A call made while a run is active returns at once and drops its ids and listener. Call
     * stopMethod5 first to poll for another message.
     */
    public void startMethod5(String sessionId, String sessionMsgId, OnNoticeListener onNoticeListener) {
        if (scheduledExecutor5 != null) {
            return;
        }
        this.sessionId = sessionId;
        this.sessionMsgId = sessionMsgId;
        this.onNoticeListener = onNoticeListener;
        // The first tick runs immediately. Because the post is asynchronous, ticks keep firing
        // every two seconds even while earlier requests are still pending.
        scheduledExecutor5 = Executors.newSingleThreadScheduledExecutor();
        // 定义定时任务的执行逻辑
        Runnable collectDataTask = new Runnable() {
            @Override
            public void run() {
                getData();
            }
        };

        // 在启动时立即执行一次任务，然后每隔一定时间执行一次
        scheduledExecutor5.scheduleAtFixedRate(collectDataTask, 0, 2, TimeUnit.SECONDS);
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("sessionMsgId", sessionMsgId);
        // Captured per request so its callbacks can tell whether the run that sent it is still the
        // current one.
        final ScheduledExecutorService executor = scheduledExecutor5;

        OkUtil.post("/smart/Order/queryMessageAnswer", params, new JsonCallback<ResponseBean<AiChatMultiBean>>() {
            @Override
            public void onSuccess(ResponseBean<AiChatMultiBean> res) {
                if (executor == null || executor != scheduledExecutor5) {
                    return;
                }
                stopMethod5();
                onNoticeListener.setNewMsg(res.getData());
            }

            @Override
            protected void onError(Exception e) {
                if (executor == null || executor != scheduledExecutor5) {
                    return;
                }
                if(e instanceof MyException){
                    // Only this status keeps the run alive; any other error ends it.
                    if("12001".equals(((MyException) e).getErrorBean().getStatus())){
                        return;
                    }
                }
                stopMethod5();
            }
        });
    }

    public interface OnNoticeListener {
        void setNewMsg(AiChatMultiBean data);
    }
}
