/*
 * Handles the confirm button of DingJinEditPopup. onClick builds one AndroidAopJoinPoint on first
 * use and sends every click through it. The join point reaches the body through
 * DingJinEditPopup$5$Invoke298f7b107a583e4dd42579ceab4ca289. The body reads the popup's two
 * adapters, the amount field and orderFee. On any failed check it shows a toast and leaves the
 * popup open. Otherwise it reports a flag and an amount to popup.listener, then dismisses.
 */
package com.prirovik.obnoren.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;

class DingJinEditPopup$5
implements View.OnClickListener
{
	/**
	 * Holds the join point, built on the first click and reused. Because the field is volatile and
	 * checked again inside synchronized, only one instance is built.
	 */
	private volatile AndroidAopJoinPoint onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOPField;
	final DingJinEditPopup popup;

	DingJinEditPopup$5(DingJinEditPopup popup)
	{
		this.popup = popup;
	}

	@AopKeep(keepName = "onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOP")
	public final void onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOP(View view) {
		// A null selection means neither "需要" nor "不需要" has been picked.
		if (this.popup.dingJinAdapter.getSelectLabels() == null)
		{
			ToastUtil.show("请选择是否需要订金");
			return;
		}
		// Id 1 is the "需要" entry that setData adds to the first list.
		if (1 == this.popup.dingJinAdapter.getSelectLabels().getId())
		{
			// While isTip is true, choosing a deposit only opens an explanatory dialog. The
			// listener is not called and the popup is not dismissed.
			if (this.popup.isTip)
			{
				new XPopup.Builder(this.popup.getContext())
						.asCustom(new DescNewPopup(this.popup.getContext(), "提示", "该订单需要订金，不可指派救援司机和公司", "", "知道了", true, new DingJinEditPopup$5$1(this)))
						.show();
				return;
			}
			if (this.popup.dingJinAdapter1.getSelectLabels() == null)
			{
				ToastUtil.show("请选择是否退还订金");
				return;
			}
			if (TextUtils.isEmpty(this.popup.editmoney.getText().toString()))
			{
				ToastUtil.show("请输入订金");
				return;
			}
			// The amount must be a multiple of ten. For example, 125 % 10 = 5 is rejected and 120
			// passes.
			if (Integer.parseInt(this.popup.editmoney.getText().toString()) % 10 > 0)
			{
				ToastUtil.show("只能输入整十数(个位数必须为0)");
				return;
			}
			// The int amount is compared with the minimum string parsed as a double. With a
			// minimum of "50", an input of 40 is rejected.
			if (Integer.parseInt(this.popup.editmoney.getText().toString()) < Double.parseDouble(this.popup.orderFee.getDriverEarnestMin()))
			{
				ToastUtil.show("订金最低下限" + this.popup.orderFee.getDriverEarnestMin() + "元");
				return;
			}
			// The upper limit depends on the refund choice: refund uses getDriverEarnestRefundMax
			// and no refund uses getDriverEarnestNotRefundMax.
			if (1 == this.popup.dingJinAdapter1.getSelectLabels().getId())
			{
				if (Integer.parseInt(this.popup.editmoney.getText().toString()) > Double.parseDouble(this.popup.orderFee.getDriverEarnestRefundMax()))
				{
					ToastUtil.show("订金最高上限" + PriceUtil.getPrice(this.popup.orderFee.getDriverEarnestRefundMax()) + "元");
					return;
				}
			}
			else if (Integer.parseInt(this.popup.editmoney.getText().toString()) > Double.parseDouble(this.popup.orderFee.getDriverEarnestNotRefundMax()))
			{
				ToastUtil.show("订金最高上限" + this.popup.orderFee.getDriverEarnestNotRefundMax() + "元");
				return;
			}
			// Sends flag "1" for refund or "2" for no refund, with the amount as the raw field
			// text.
			this.popup.listener.selectOK(1 == this.popup.dingJinAdapter1.getSelectLabels().getId() ? "1" : "2", this.popup.editmoney.getText().toString());
		}
		else
		{
			// Without a deposit, "0","0" is reported and the amount field is not checked.
			this.popup.listener.selectOK("0", "0");
		}
		this.popup.dismiss();
	}

	@Override
	@AopKeep(keepName = "onClick")
	public void onClick(View v) {
		try {
			if (onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOPField == null) {
				synchronized (this) {
					if (onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOPField == null) {
						AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DingJinEditPopup$5$Invoke298f7b107a583e4dd42579ceab4ca289", DingJinEditPopup$5.class, "onClick", "onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOP", false, this);
						point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
						point.setArgClasses(new Class[]{View.class});
						point.setParamNames(new String[]{"v"});
						point.setReturnClass(void.class);
						point.setInvokeMethod(new DingJinEditPopup$5$Invoke298f7b107a583e4dd42579ceab4ca289(), false);
						onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOPField = point;
					}
				}
			}
			// Each click is passed to the join point with the clicked view as its only argument.
			onClick$$01bc172a0b44a7bf2c22d05442fc81bd$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
		} catch (Throwable undeclared$) {
			// Rethrows whatever the join point throws, unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable leave onClick without a throws clause. The
	 * RuntimeException return type exists only so callers can write "throw".
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
