/*
 * Click handler for the ok_bt view. Each click passes through a lazily built android_aop join
 * point matched by TrackOnClickMatch. The wrapped body shows a DescRadiusPopup asking the user to
 * confirm refunding the deposit to the driver's account. Confirming runs DingJinTipPopup$2$1,
 * which sends the request.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;

class DingJinTipPopup$2 implements android.view.View.OnClickListener{

    DingJinTipPopup$2(DingJinTipPopup popup){
        this.popup = popup;
    }    final DingJinTipPopup popup;

    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick")
    public void onClick(android.view.View v) {
      try {
      // The first click builds the join point under a lock, and the second null check stops a
      // racing thread from building it twice. Later clicks skip the lock entirely.
      if(onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOPField==null){
          synchronized (this) {
              if(onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOPField==null){
                  com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint androidAopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_obnoren_widget_DingJinTipPopup$2$Invoked25314431a25a9fa66239502a3c45d3c",com.prirovik.obnoren.widget.DingJinTipPopup$2.class,"onClick","onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOP",false,this);
                  androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                  androidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                  androidAopJoinPoint.setParamNames(new String[]{"v"});
                  androidAopJoinPoint.setReturnClass(void.class);
                  // This Invoke instance is how the join point reaches
                  // onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOP.
                  androidAopJoinPoint.setInvokeMethod(new com.prirovik.obnoren.widget.DingJinTipPopup$2$Invoked25314431a25a9fa66239502a3c45d3c(), false);
                  onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOPField = androidAopJoinPoint;
              }
          }
      }
      onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
      } catch (Throwable ex) {
          // Any Throwable, checked or not, is rethrown unchanged. The generic cast erases to
          // Throwable, so nothing is wrapped.
          throw rethrow(ex);
      }
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOP")
    public final void onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOP(android.view.View v) {
        new XPopup.Builder(popup.context).asCustom(new DescRadiusPopup(popup.context, "退还订金", "订金将退还至司机账户", "取消",
                "确认", new DingJinTipPopup$2$1(this))).show();
    }

    private volatile  com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$17b8deee8175af84431d9d68f2ac1820$$AndroidAOPField;

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }
}
