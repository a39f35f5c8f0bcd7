package com.prirovik.obnoren.newly.activity.address.create;

import com.prirovik.obnoren.widget.XpoDelTipPopup;

class CreateAddressActivity$1$1 implements XpoDelTipPopup.SelectListener {
  CreateAddressActivity$1$1(CreateAddressActivity$1 listener)
  {
    this.this$1 = listener;
  }

  /**
   * Deletes by the edited bean's id. This is reachable only in edit mode, where the bean is
   * non-null.
   */
  public void selectOK()
  {
    this.this$1.this$0.delete(this.this$1.this$0.addressListBean.getId());
  }

  final CreateAddressActivity$1 this$1;
}
