/*
 * Implements InvokeMethod by casting the target to InviteNewDriverFinishListFragment$2 and calling
 * its onClick$$87aa9ac06e6b92ab25516628f5d3d600$$AndroidAOP method with the first argument as a
 * View.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverFinishListFragment$2$Invokef6139afb943be3758d444151c71e8fac implements InvokeMethod {
  public InviteNewDriverFinishListFragment$2$Invokef6139afb943be3758d444151c71e8fac() {
  }

  public Object invoke(Object target, Object[] args) {
    ((InviteNewDriverFinishListFragment$2)target).onClick$$87aa9ac06e6b92ab25516628f5d3d600$$AndroidAOP((View)args[0]);
    // Nothing is passed back to the caller.
    return null;
  }
}
