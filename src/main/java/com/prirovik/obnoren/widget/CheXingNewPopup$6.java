/*
 * Validates the popup's selections before going on to popup.getCarsize(): vehicle type, vehicle
 * state and, when vehicle views are shown, garage choice and plate number. For the model "其他" the
 * trimmed cargo name must be non-empty and at most 10 characters, then passes a sensitive-word
 * check whose callback (CheXingNewPopup$6$1) resumes the flow. onClick does not run the body
 * directly; it lazily builds one AndroidAopJoinPoint per listener and executes it with the click's
 * View, which reaches the body through the Invoke class.
 */
package com.prirovik.obnoren.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.utils.CarPlateUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CheXingNewPopup$6 implements View.OnClickListener {
    /**
     * Cached join point, built once on first click; volatile so the double-checked locking in
     * onClick publishes a fully set-up object.
     */
    private volatile AndroidAopJoinPoint onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOPField;
    final CheXingNewPopup popup;

    CheXingNewPopup$6(CheXingNewPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOP")
    public final void onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOP(View v) {
        // Checks run in a fixed order; the first failure shows a toast and returns, so later
        // checks and getCarsize never run for that click.
        if (this.popup.checkCheXing == null) {
            ToastUtil.show("请选择托运车型");
            return;
        } else if (this.popup.carstate == null) {
            ToastUtil.show("请选择车辆状态");
            return;
        } else if (this.popup.shouldShowVehicleRelatedViews()) {
            if (TextUtils.isEmpty(this.popup.undergroundGarage)) {
                ToastUtil.show("请选择是否在地库");
                return;
            }
            // Plate is the concatenation of the eight text views; if all are empty the result is
            // "" and the format check below is skipped.
            this.popup.carPlateNum = this.popup.tv1.getText().toString() + this.popup.tv2.getText().toString() + this.popup.tv3.getText().toString() + this.popup.tv4.getText().toString() + this.popup.tv5.getText().toString() + this.popup.tv6.getText().toString() + this.popup.tv7.getText().toString() + this.popup.tv8.getText().toString();
            // An empty plate is accepted; only a non-empty one must pass CarPlateUtil.isCarPlate.
            // A rejected plate still stays stored in carPlateNum.
            if (!TextUtils.isEmpty(this.popup.carPlateNum) && !CarPlateUtil.isCarPlate(this.popup.carPlateNum)) {
                ToastUtil.show("车牌号格式不正确");
                return;
            }
        } else {
            // With vehicle views hidden, garage and plate are reset to "" so values from an
            // earlier selection are not kept.
            this.popup.undergroundGarage = "";
            this.popup.carPlateNum = "";
        }
        // The cargo name is checked only for model "其他"; other models go straight to getCarsize.
        if ("其他".equals(this.popup.checkCheXing.getCarModel()) && TextUtils.isEmpty(this.popup.mingcheng.getText().toString().trim())) {
            this.popup.mingcheng.setSelection(this.popup.mingcheng.getText().length());
            this.popup.mingcheng.requestFocus();
            ToastUtil.show("请输入货物名称");
        } else if ("其他".equals(this.popup.checkCheXing.getCarModel()) && this.popup.mingcheng.getText().toString().trim().length() > 10) {
            this.popup.mingcheng.setSelection(this.popup.mingcheng.getText().length());
            this.popup.mingcheng.requestFocus();
            ToastUtil.show("货物名称不能大于10字符");
        } else if ("其他".equals(this.popup.checkCheXing.getCarModel())) {
            // getCarsize is not called here; the callback calls it only if the check reports the
            // word as acceptable.
            WordCheckUtil wordCheckUtil = new WordCheckUtil(this.popup.getContext(), new CheXingNewPopup$6$1(this));
            wordCheckUtil.wordCheck(this.popup.mingcheng.getText().toString().trim());
        } else {
            this.popup.getCarsize();
        }
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // Double-checked locking: the lock is taken only while the field is still null, and
            // the re-check stops two threads from both building a join point.
            if (onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOPField == null) {
                        // The join point names the listener class, the public method onClick, the
                        // renamed body and this instance, so execution can reach the body on this
                        // object.
                        AndroidAopJoinPoint getPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_CheXingNewPopup$6$Invokec2e7085eaf872ff9b932edd33774bc32", CheXingNewPopup$6.class, "onClick", "onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOP", false, this);
                        getPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        getPoint.setArgClasses(new Class[]{View.class});
                        getPoint.setParamNames(new String[]{"v"});
                        getPoint.setReturnClass(Void.TYPE);
                        // The field is assigned only after every setter has run, so no thread sees
                        // a half-configured join point.
                        getPoint.setInvokeMethod(new CheXingNewPopup$6$Invokec2e7085eaf872ff9b932edd33774bc32(), false);
                        onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOPField = getPoint;
                    }
                }
            }
            // The View is wrapped in a one-element array; the Invoke class reads it back as
            // args[0].
            onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable th) {
            // Any throwable, checked ones included, reaches the caller as thrown rather than
            // wrapped.
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable unchecked, so onClick needs no throws clause
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
