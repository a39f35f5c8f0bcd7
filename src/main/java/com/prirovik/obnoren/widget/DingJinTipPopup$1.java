/*
 * Click handler for the tv_cancel view of DingJinTipPopup. onClick routes each click through an
 * android_aop join point carrying the TrackOnClickMatch cut. The wrapped body opens a
 * DescRadiusContentPopup that asks the user to confirm refusing the deposit refund. Confirming
 * hands the typed reason to DingJinTipPopup$1$1, which posts it.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.widget.DescRadiusContentPopup;
import com.lxj.xpopup.XPopup;

class DingJinTipPopup$1 implements android.view.View.OnClickListener{

    DingJinTipPopup$1(DingJinTipPopup popup){
        this.popup = popup;
    }    final DingJinTipPopup popup;

    @Override
    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick")
    public void onClick(android.view.View v) {
      try {
      // The join point is built once per listener, on the first click, under double-checked
      // locking. The volatile field lets other threads see the fully set-up instance.
      if(onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOPField==null){
          synchronized (this) {
              if(onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOPField==null){
                  com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint androidAopJoinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_obnoren_widget_DingJinTipPopup$1$Invoke5ba40784b1c5982aa8ff846a55e29f3b",com.prirovik.obnoren.widget.DingJinTipPopup$1.class,"onClick","onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOP",false,this);
                  androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                  androidAopJoinPoint.setArgClasses(new Class[]{android.view.View.class});
                  androidAopJoinPoint.setParamNames(new String[]{"v"});
                  androidAopJoinPoint.setReturnClass(void.class);
                  androidAopJoinPoint.setInvokeMethod(new com.prirovik.obnoren.widget.DingJinTipPopup$1$Invoke5ba40784b1c5982aa8ff846a55e29f3b(), false);
                  onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOPField = androidAopJoinPoint;
              }
          }
      }
      // The join point gets the view as its single argument and, through the Invoke class, ends in
      // the method below.
      onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
      } catch (Throwable ex) {
          // rethrow lets a checked Throwable escape a method that declares none, by casting it to
          // an inferred unchecked type.
          throw rethrow(ex);
      }
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOP")
    public final void onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOP(android.view.View v) {
        new XPopup.Builder(popup.context).asCustom(new DescRadiusContentPopup(popup.context, "拒绝退订金", "确认拒绝后，客服将主动介入处理，请您耐心等候！", "取消",
                "确认", new DingJinTipPopup$1$1(this))).show();
    }

    private volatile  com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$e28ef783c6f1a61ed6a65ef40df4e5d9$$AndroidAOPField;

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }
}
