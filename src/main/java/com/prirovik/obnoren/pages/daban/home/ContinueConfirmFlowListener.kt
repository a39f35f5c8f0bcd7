/*
 * Supplies the tip popup's select listener with OK and cancel callbacks that take no action.
 */
package com.prirovik.obnoren.pages.daban.home

import com.prirovik.obnoren.widget.XTipPopup

private class ContinueConfirmFlowListener : XTipPopup.SelectListener {
    override fun selectOK() {
    }

    override fun cancel() {
    }
}
