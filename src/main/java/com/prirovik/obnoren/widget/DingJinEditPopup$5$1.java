/*
 * Receives the callbacks of the tip dialog opened by the confirm handler when isTip is set. All
 * three methods are empty, so closing the tip leaves the deposit popup open.
 */
package com.prirovik.obnoren.widget;

import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;

class DingJinEditPopup$5$1 implements DescNewPopup.SelectListener
{
	final DingJinEditPopup$5 clickListener;

	DingJinEditPopup$5$1(DingJinEditPopup$5 clickListener)
	{
		this.clickListener = clickListener;
	}

	public void selectOK()
	{
	}

	public void clearOK()
	{
	}

	public void close()
	{
	}
}
