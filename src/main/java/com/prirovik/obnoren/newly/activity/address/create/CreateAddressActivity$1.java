/*
 * Click listener for the delete action in CreateAddressActivity's title bar. onClick does not run
 * the body directly. It lazily builds one AndroidAopJoinPoint, configured with the
 * TrackOnClickMatch cut class, the View argument and the Invoke adapter, and executes it, which
 * ends in the renamed method that shows an XpoDelTipPopup. Confirming that popup runs
 * CreateAddressActivity$1$1, which deletes the address.
 */
package com.prirovik.obnoren.newly.activity.address.create;

import android.view.View;

class CreateAddressActivity$1 implements android.view.View.OnClickListener {
  CreateAddressActivity$1(CreateAddressActivity activity)
  {
    this.activity = activity;
  }

  
  /**
   * Holds the actual click behavior. Its name matches the string handed to the join point, which
   * reaches it through the Invoke adapter.
   */
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOP")
  public final void onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOP(View view)
  {
    (new com.lxj.xpopup.XPopup.Builder(this.activity.mContext)).asCustom((new com.prirovik.obnoren.widget.XpoDelTipPopup(this.activity.mContext, "确定要删除该地址吗？", "取消", "删除", new com.prirovik.obnoren.newly.activity.address.create.CreateAddressActivity$1$1(this)))).show();
  }

  @Override
  @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick")
  
  public void onClick(View view)
  {
      try {
          // Double-checked locking on a volatile field builds the join point once per listener,
          // even if clicks arrive on several threads. Volatile makes other threads see only the
          // fully configured object.
          if (onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOPField == null) {
              synchronized (this) {
                  if (onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOPField == null) {
                      com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint joinPoint = new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_address_create_CreateAddressActivity$1$Invoke8c5b3c25b5d19746f54c358992daae5a", com.prirovik.obnoren.newly.activity.address.create.CreateAddressActivity$1.class, "onClick", "onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOP", false, this);
                      joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                      joinPoint.setArgClasses(new Class[]{android.view.View.class});
                      joinPoint.setParamNames(new String[]{"view"});
                      joinPoint.setReturnClass(Void.TYPE);
                      joinPoint.setInvokeMethod(new com.prirovik.obnoren.newly.activity.address.create.CreateAddressActivity$1$Invoke8c5b3c25b5d19746f54c358992daae5a(), false);
                      onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOPField = joinPoint;
                  }
              }
          }

          // The argument array carries the clicked view, which the Invoke adapter reads back as
          // args[0].
          onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
          return;
      } catch (Throwable throwable) {
          throw CreateAddressActivity$1.rethrow(throwable);
      }
  }


  private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOPField;
  // Rethrows any throwable unchecked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
      // The cast to T is unchecked and erased, so the original throwable, checked or not,
      // propagates unchanged. The RuntimeException return type only lets callers write throw.
      throw (T) thrown;
  }
  /**
   * Used for its mContext when building the popup and for its delete method.
   */
  final CreateAddressActivity activity;
}
