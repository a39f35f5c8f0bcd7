/*
 * Handles the download button on the agreement screen by sending each click through an AndroidAOP
 * join point before the real click body runs. The join point is built lazily, once per listener,
 * under double-checked locking on a volatile field. Its invoke object calls back into the renamed
 * body method. That method asks for the all-files storage permission and hands the result to
 * DownloadPermissionListener, which either starts the activity's download or closes the activity.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DownloadClickListener implements View.OnClickListener {
    /**
     * Volatile so a thread passing the unlocked null check sees a fully configured join point, not
     * one still being set up.
     */
    private volatile AndroidAopJoinPoint onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOPField;
    final HtmlTextActivity activity;

    DownloadClickListener(HtmlTextActivity activity) {
        this.activity = activity;
    }

    @AopKeep(keepName = "onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOP")
    public final void onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOP(View v) {
        // The activity is both the permission context and the later download target, so the
        // listener must not outlive it.
        MyXXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .title("1.申请文件权限用于储存文件")
                .request(new DownloadPermissionListener(this));
    }

    // Routes the click through the AOP join point so the click-tracking aspect runs
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_HtmlTextActivity$2$Invokec4457818293d4ca1312b70436f82db83",
                                DownloadClickListener.class, "onClick",
                                "onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOP", false, this);
                        // Only the click-tracking matcher is listed, so only aspects selected
                        // through it run around this click.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DownloadClickInvoke(), false);
                        onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$d23150105d74588df7b353b5cf8a5063$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ relies on generic erasure to throw any Throwable, checked ones included,
            // unchanged and unwrapped from a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
