/*
 * Confirm callback for the delete popup: when the user confirms, it calls the activity's delete
 * with the id of the address being edited.
 */
package com.prirovik.obnoren.newly.activity.address.create;

import com.prirovik.obnoren.widget.XpoDelTipPopup;

class CreateAddressActivity$1$1 implements XpoDelTipPopup.SelectListener {
  CreateAddressActivity$1$1(CreateAddressActivity$1 listener)
  {
    this.clickListener = listener;
  }

  public void selectOK()
  {
    this.clickListener.activity.delete(this.clickListener.activity.addressListBean.getId());
  }

  final CreateAddressActivity$1 clickListener;
}
