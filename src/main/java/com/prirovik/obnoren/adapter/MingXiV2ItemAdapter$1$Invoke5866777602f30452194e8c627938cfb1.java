/*
 * Lets a join point run the click body of the anonymous row listener in MingXiV2ItemAdapter,
 * passing the first argument as a View and returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2ItemAdapter$1$Invoke5866777602f30452194e8c627938cfb1 implements InvokeMethod {

   @Override
   public Object invoke(Object $this, Object[] args) {
     ((MingXiV2ItemAdapter$1)$this).onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOP((View) args[0]);
     return null;
   }
}
