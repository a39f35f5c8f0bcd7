/*
 * A bottom sheet lets the user pick a vehicle model from one label row and a vehicle state from a
 * second row, then reports the pair through SelectListener. onCreate binds the views, adds decimal
 * filters and live range watchers to five dimension fields, calls setTags to preselect labels, and
 * logs a behaviour event. When the model is "其他", the popup also asks for a cargo name, which must
 * pass a remote word check before anything else runs. When the model's customize flag is "1",
 * getCarsize checks five dimensions in order and posts them to the server before filling the bean
 * and calling selectOK. checkCheXing and carstate are mutable state shared by label clicks,
 * watchers, the OK path and the network callbacks.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CustomizeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.utils.DecimalDigitsInputFilter;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheXingPopup extends BottomPopupView {
    private Context context;
    /**
     * Callback that receives the final model and state. It is invoked just before the popup
     * dismisses itself.
     */
    SelectListener listener;
    /**
     * Source rows for the model labels. Label positions index straight into this list.
     */
    List<RecommendBean> cheXingBeanList;
    /**
     * Source rows for the state labels, matched against carstate by code rather than by name.
     */
    List<CarStateBean> carStateBeanList;
    LabelsView labels1;
    LabelsView labels2;
    RecommendBean checkCheXing;//选中的车型
    /**
     * Currently selected vehicle state. setTags replaces it with a clone of a list entry, and the
     * "其他" path may later overwrite its name and code.
     */
    CarStateBean carstate;
    LinearLayout zhuangtaiview;
    RelativeLayout mingchengview;
    EditText mingcheng;
    LinearLayout customizeview;
    /**
     * Custom dimension inputs. Each one is filtered to two decimal places and range-checked
     * against the limits on checkCheXing.
     */
    EditText height, length, weight, wheelBase, width;

    /**
     * checkCheXing and carstate may be null here. setTags then falls back to default label
     * positions and assigns both fields from the lists.
     */
    public CheXingPopup(Context context, List<RecommendBean> cheXingBeanList, List<CarStateBean> carStateBeanList, RecommendBean checkCheXing, CarStateBean carstate, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.cheXingBeanList = cheXingBeanList;
        this.carStateBeanList = carStateBeanList;
        this.checkCheXing = checkCheXing;
        this.carstate = carstate;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        labels1 = (LabelsView) findViewById(R.id.labels1);
        labels2 = (LabelsView) findViewById(R.id.labels2);
        customizeview = findViewById(R.id.customizeview);
        height = findViewById(R.id.height);
        length = findViewById(R.id.length);
        weight = findViewById(R.id.weight);
        wheelBase = findViewById(R.id.wheelBase);
        width = findViewById(R.id.width);
        //小数位限制
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        length.setFilters(filters);
        width.setFilters(filters);
        height.setFilters(filters);
        wheelBase.setFilters(filters);
        weight.setFilters(filters);
        mingchengview = findViewById(R.id.mingchengview);
        mingcheng = findViewById(R.id.mingcheng);
        zhuangtaiview = findViewById(R.id.zhuangtaiview);
        mingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field needs no length check, and returning here also avoids reacting to
                // the clear done on label clicks.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // Text longer than 10 characters is cut back to 10. For example, a 12-character
                // paste deletes positions 10 to 12. The delete fires this watcher again, and the
                // text then falls into the else branch. The count is in Java chars, not characters
                // of any particular script.
                if (s.length() > 10) {
                    s.delete(10, s.length());
                    ToastUtil.show("最多输入10个汉字");
                } else {
                    mingcheng.setEnabled(true);
                }
            }
        });
        setTextChangedListener();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cargo name is required only for the "其他" model, and the name is trimmed
                // before the emptiness test.
                if ("其他".equals(checkCheXing.getCarModel()) && TextUtils.isEmpty(mingcheng.getText().toString().trim())) {
                    mingcheng.setSelection(mingcheng.getText().length());
                    mingcheng.requestFocus();
                    ToastUtil.show("请输入货物名称");
                    return;
                }
                // This guards against names over 10 characters after trimming, for example text
                // set programmatically that the watcher did not cut.
                if ("其他".equals(checkCheXing.getCarModel()) && mingcheng.getText().toString().trim().length()>10) {
                    mingcheng.setSelection(mingcheng.getText().length());
                    mingcheng.requestFocus();
                    ToastUtil.show("货物名称不能大于10字符");
                    return;
                }
                // For "其他", getCarsize runs only from the asynchronous word-check success with
                // isJudgeOk true. The return below stops the synchronous path from running it as
                // well. If the check errors out, nothing happens and the popup stays open.
                if("其他".equals(checkCheXing.getCarModel())){
                    new WordCheckUtil(context, new WordCheckUtil.CallBack() {
                        @Override
                        public void onError() {

                        }
                        @Override
                        public void onSuccess(WordCheckBean bean) {
                            if (bean.isJudgeOk()){
                                //验证通过
                                getCarsize();
                            }else {
                                // The rejected word comes back from the check service and is shown
                                // in the toast. Focus returns to the name field so the user can
                                // edit it.
                                ToastUtil.show("含有敏感词汇["+bean.getSensitiveWord()+"]");
                                mingcheng.setSelection(mingcheng.getText().length());
                                mingcheng.requestFocus();
                            }

                        }
                    }).wordCheck(mingcheng.getText().toString().trim());
                        return;
                }
                // Models other than "其他" skip the word check and go straight to the dimension
                // step.
                getCarsize();
            }
        });
        setTags();
        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Clearing the fields first fires every watcher with empty text. That resets each
                // border to the neutral drawable before checkCheXing changes to the newly tapped
                // model.
                mingcheng.setText("");
                height.setText("");
                length.setText("");
                weight.setText("");
                wheelBase.setText("");
                width.setText("");
                try {
                    // The popup works on the object returned by clone() rather than the list entry
                    // itself. Later setters in getCarsize act on that object. If clone throws, the
                    // previous selection is kept.
                    checkCheXing = (RecommendBean) cheXingBeanList.get(position).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // The cargo-name row and the state row are mutually exclusive: "其他" shows the name
                // row and hides the state row.
                if ("其他".equals(checkCheXing.getCarModel())) {
                    mingchengview.setVisibility(View.VISIBLE);
                    zhuangtaiview.setVisibility(View.GONE);
                } else {
                    mingchengview.setVisibility(View.GONE);
                    zhuangtaiview.setVisibility(View.VISIBLE);
                }
                // Only a customize flag of "1" shows the dimension inputs, and focus then jumps to
                // length, the first field checked in getCarsize.
                if ("1".equals(checkCheXing.getCustomize())) {
                    customizeview.setVisibility(View.VISIBLE);
                    length.requestFocus();
                } else {
                    customizeview.setVisibility(View.GONE);
                }
            }
        });
        maiDian();
    }

    /**
     * 用户行为埋点
     */
    private void maiDian() {
        // Builds a behaviour event holding the model name and a numeric state code, then sends it
        // under the event key "easy_customer_choose_car".
        CustomDataBean bean=new CustomDataBean();
        bean.setCarType(checkCheXing.getCarModel());
        String carState="1";
        // The state name maps to a code string: 新车 gives "3", 故障车 gives "2", 二手车 gives "4", 私家车
        // gives "5", and any other name gives "1". carstate must be non-null here, which setTags
        // ensures when the list has the matched entry.
        switch (carstate.getName()){
            case "新车":
                carState="3";
                break;
            case "故障车":
                carState="2";
                break;
            case "二手车":
                carState="4";
                break;
            case "私家车":
                carState="5";
                break;
            default:
                carState="1";
                break;
        }
        bean.setCarState(carState);
        PushEvenUtil.userBehaviorCollectionAll(context,"easy_customer_choose_car",bean);
    }

    /**
     * 监听定制尺寸输入
     */
    private void setTextChangedListener() {
        // Five nearly identical watchers follow. Each checks a value on every keystroke against
        // the min and max strings of the current checkCheXing. An out-of-range value gets a
        // red-bordered drawable and a toast showing the allowed range; an in-range or empty value
        // gets the neutral drawable.
        length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    length.setBackgroundResource(R.drawable.r_hui);
                    return;
                }
                if (checkCheXing != null) {
                    try {
                        // Example: with min "4.2" and max "9.6", typing "1" gives 1 < 4.2, which
                        // is out of range. Typing "12" gives 12 > 9.6, also out. "7.5" is in
                        // range. Partial input such as "." fails to parse. The catch block
                        // swallows that case, along with null limits, and leaves the border
                        // unchanged.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getLengthMax())
                                || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getLengthMin())) {
                            length.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车长范围" + checkCheXing.getLengthMin() + "米~" + checkCheXing.getLengthMax() + "米");
                        } else {
                            length.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    width.setBackgroundResource(R.drawable.r_hui);
                    return;
                }
                if (checkCheXing != null) {
                    try {
                        // This is the same check as for length, against the width limits in
                        // metres.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getWidthMax())
                                || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getWidthMin())) {
                            width.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车宽范围" + checkCheXing.getWidthMin() + "米~" + checkCheXing.getWidthMax() + "米");
                        } else {
                            width.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    height.setBackgroundResource(R.drawable.r_hui);
                    return;
                }
                if (checkCheXing != null) {
                    try {
                        // This is the same check as for length, against the height limits in
                        // metres.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getHeightMax())
                                || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getHeightMin())) {
                            height.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车高范围" + checkCheXing.getHeightMin() + "米~" + checkCheXing.getHeightMax() + "米");
                        } else {
                            height.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        wheelBase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    wheelBase.setBackgroundResource(R.drawable.r_hui);
                    return;
                }
                if (checkCheXing != null) {
                    try {
                        // This is the same check as for length, against the wheelbase limits in
                        // metres.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getWheelBaseMax())
                                || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getWheelBaseMin())) {
                            wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("轴距范围" + checkCheXing.getWheelBaseMin() + "米~" + checkCheXing.getWheelBaseMax() + "米");
                        } else {
                            wheelBase.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    weight.setBackgroundResource(R.drawable.r_hui);
                    return;
                }
                if (checkCheXing != null) {
                    try {
                        // Weight is checked against the Weigth limits, which are shown in tonnes
                        // rather than metres. The getter names are used as they stand.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getWeigthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getWeigthMin())) {
                            weight.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("重量范围" + checkCheXing.getWeigthMin() + "吨~" + checkCheXing.getWeigthMax() + "吨");
                        } else {
                            weight.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Final step of the OK flow. A model with a customize flag other than "1" is returned at once
     * with no network call. Otherwise each dimension is checked in the order length, width,
     * height, wheelBase, weight. The first empty or out-of-range field stops the flow, marks the
     * field, focuses it and shows a toast.
     */
    private void getCarsize() {
        //是否定制
        if ("1".equals(checkCheXing.getCustomize())) {
            String lengthstr = length.getText().toString().trim();
            if (TextUtils.isEmpty(lengthstr)) {
                // For an empty field the selection index is 0, which puts the cursor at the start
                // before focusing.
                length.setSelection(lengthstr.length());
                length.requestFocus();
                ToastUtil.show("请输入车长 (米)");
                return;
            }
            // outOfRange also counts unparsable text as out of range, so a value like "." is
            // rejected here even though the live watcher stayed silent on it.
            if (outOfRange(lengthstr, checkCheXing.getLengthMin(), checkCheXing.getLengthMax())) {
                length.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车长范围" + checkCheXing.getLengthMin() + "米~" + checkCheXing.getLengthMax() + "米");
                length.setSelection(length.getText().length());
                length.requestFocus();
                return;
            }
            String widthstr = width.getText().toString().trim();
            if (TextUtils.isEmpty(widthstr)) {
                ToastUtil.show("请输入车宽 (米)");
                width.setSelection(width.getText().length());
                width.requestFocus();
                return;
            }
            if (outOfRange(widthstr, checkCheXing.getWidthMin(), checkCheXing.getWidthMax())) {
                width.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车宽范围" + checkCheXing.getWidthMin() + "米~" + checkCheXing.getWidthMax() + "米");
                width.setSelection(width.getText().length());
                width.requestFocus();
                return;
            }
            String heightstr = height.getText().toString().trim();
            if (TextUtils.isEmpty(heightstr)) {
                ToastUtil.show("请输入车高 (米)");
                height.setSelection(height.getText().length());
                height.requestFocus();
                return;
            }
            if (outOfRange(heightstr, checkCheXing.getHeightMin(), checkCheXing.getHeightMax())) {
                height.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车高范围" + checkCheXing.getHeightMin() + "米~" + checkCheXing.getHeightMax() + "米");
                height.setSelection(height.getText().length());
                height.requestFocus();
                return;
            }
            String wheelBasestr = wheelBase.getText().toString().trim();
            if (TextUtils.isEmpty(wheelBasestr)) {
                ToastUtil.show("请输入轴距 (米)");
                wheelBase.setSelection(wheelBase.getText().length());
                wheelBase.requestFocus();
                return;
            }
            if (outOfRange(wheelBasestr, checkCheXing.getWheelBaseMin(), checkCheXing.getWheelBaseMax())) {
                wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("轴距范围" + checkCheXing.getWheelBaseMin() + "米~" + checkCheXing.getWheelBaseMax() + "米");
                wheelBase.setSelection(wheelBase.getText().length());
                wheelBase.requestFocus();
                return;
            }
            String weightstr = weight.getText().toString().trim();
            if (TextUtils.isEmpty(weightstr)) {
                ToastUtil.show("请输入重量 (吨)");
                weight.setSelection(weight.getText().length());
                weight.requestFocus();
                return;
            }
            if (outOfRange(weightstr, checkCheXing.getWeigthMin(), checkCheXing.getWeigthMax())) {
                weight.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("重量范围" + checkCheXing.getWeigthMin() + "吨~" + checkCheXing.getWeigthMax() + "吨");
                weight.setSelection(weight.getText().length());
                weight.requestFocus();
                return;
            }
            //先验证车辆尺寸
            Map<String, String> map = new HashMap<>();
            map.put("height", heightstr);
            map.put("length", lengthstr);
            map.put("weight", weightstr);
            map.put("wheelBase", wheelBasestr);
            map.put("width", widthstr);
            OkUtil.post("/order/vehicleCombine/customize", map, new JsonCallback<ResponseBean<CustomizeBean>>() {
                @Override
                public Context showLoadingDialog() {
                    // Returning the popup's context lets the callback show its loading dialog
                    // while the request runs.
                    return context;
                }


                @Override
                public void onSuccess(ResponseBean<CustomizeBean> data) {
                    // A response without data means no vehicle matched. The popup stays open and
                    // the user can adjust the dimensions.
                    if (data.getData() != null) {
                        mingcheng.clearFocus();
                        length.clearFocus();
                        width.clearFocus();
                        height.clearFocus();
                        wheelBase.clearFocus();
                        weight.clearFocus();
                        // The bean returned to the caller carries the entered dimensions plus the
                        // vehicle, vehicle type and license codes and names from the response.
                        checkCheXing.setHeight(heightstr);
                        checkCheXing.setLength(lengthstr);
                        checkCheXing.setWeigth(weightstr);
                        checkCheXing.setWheelBase(wheelBasestr);
                        checkCheXing.setWidth(widthstr);
                        checkCheXing.setVehicle(data.getData().getVehicle());
                        checkCheXing.setVehicleName(data.getData().getVehicleName());
                        checkCheXing.setVehicleType(data.getData().getVehicleType());
                        checkCheXing.setVehicleTypeName(data.getData().getVehicleTypeName());
                        checkCheXing.setLicense(data.getData().getLicense());
                        checkCheXing.setLicenseName(data.getData().getLicenseName());

                        // For "其他", the typed cargo name goes into cartype, and carstate is forced
                        // to name "其他" with code 1, whatever state label was selected.
                        if ("其他".equals(checkCheXing.getCarModel())) {
                            checkCheXing.setCartype(mingcheng.getText().toString().trim());
                            carstate.setName("其他");
                            carstate.setCode(1);
                        }
                        listener.selectOK(checkCheXing, carstate);
                        dismiss();
                    } else {
                        ToastUtil.show("查询不到适用车型");
                    }
                }

                @Override
                protected void onError(Exception e) {
                    // Only errors carrying status "375" still complete the selection. Any other
                    // error goes only to the base handler and leaves the popup open.
                    super.onError(e);
                    if (e instanceof MyException) {
                        MyException exception = (MyException) e;
                        if ("375".equals(exception.getErrorBean().getStatus())) {
                            mingcheng.clearFocus();
                            length.clearFocus();
                            width.clearFocus();
                            height.clearFocus();
                            wheelBase.clearFocus();
                            weight.clearFocus();
                            // This path mirrors onSuccess but takes no vehicle or license data
                            // from the server. vehicleName is set to an empty string, and the
                            // other vehicle fields keep whatever the cloned bean already held.
                            checkCheXing.setHeight(heightstr);
                            checkCheXing.setLength(lengthstr);
                            checkCheXing.setWeigth(weightstr);
                            checkCheXing.setWheelBase(wheelBasestr);
                            checkCheXing.setWidth(widthstr);
                            if ("其他".equals(checkCheXing.getCarModel())) {
                                checkCheXing.setCartype(mingcheng.getText().toString().trim());
                                carstate.setName("其他");
                                carstate.setCode(1);
                            }
                            checkCheXing.setVehicleName("");
                            listener.selectOK(checkCheXing, carstate);
                            dismiss();
                        }
                    }
                }
            });
        } else {
            // Non-custom models return the current clone of the model and state without touching
            // the dimension fields.
            listener.selectOK(checkCheXing, carstate);
            dismiss();
        }
    }

    /**
     * Returns true when value lies outside the closed range from min to max, or when value, min or
     * max cannot be parsed as a number. Example: value "3", min "2", max "4.5" gives false. Value
     * "5" gives true.
     */
    private boolean outOfRange(String value, String min, String max) {
        try {
            double v = Double.parseDouble(value);
            return v > Double.parseDouble(max) || v < Double.parseDouble(min);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    protected void onDismiss() {
        // Once the popup is dismissed, any open soft keyboard is hidden or dismissed so it does
        // not stay on screen.
        super.onDismiss();
        dismissOrHideSoftInput();
    }

    /**
     * Resolves the initial selections. The model is matched by carModel name and defaults to
     * position 1, so when nothing matches or checkCheXing is null, the list must have at least two
     * entries. The state is matched by code and defaults to position 0.
     */
    private void setTags() {
        int index = 1;//未匹配时默认选中第二项
        if (checkCheXing != null) {
            int size = cheXingBeanList.size();
            for (int i = 0; i < size; i++) {
                if (checkCheXing.getCarModel().equals(cheXingBeanList.get(i).getCarModel())) {
                    index = i;
                    break;
                }
            }
        }
        // Visibility follows the resolved list entry, but the name and dimension prefill below
        // read the bean passed to the constructor, because checkCheXing is replaced only after
        // this block.
        if ("其他".equals(cheXingBeanList.get(index).getCarModel())) {
            mingchengview.setVisibility(View.VISIBLE);
            if (checkCheXing != null && !TextUtils.isEmpty(checkCheXing.getCartype())) {
                mingcheng.setText(checkCheXing.getCartype());
            }
            zhuangtaiview.setVisibility(View.GONE);
        } else {
            mingchengview.setVisibility(View.GONE);
            zhuangtaiview.setVisibility(View.VISIBLE);
        }
        if (checkCheXing != null && "1".equals(checkCheXing.getCustomize())) {
            customizeview.setVisibility(View.VISIBLE);
            // Dimensions are restored only when the passed-in height is non-empty and parses to a
            // value above 0. Each setText then fires a range watcher that still checks against the
            // passed-in bean's limits.
            if (!TextUtils.isEmpty(checkCheXing.getHeight()) && Double.parseDouble(checkCheXing.getHeight()) > 0) {
                height.setText(checkCheXing.getHeight());
                length.setText(checkCheXing.getLength());
                weight.setText(checkCheXing.getWeigth());
                wheelBase.setText(checkCheXing.getWheelBase());
                width.setText(checkCheXing.getWidth());
            }
        } else {
            customizeview.setVisibility(View.GONE);
        }
        labels1.setLabels(cheXingBeanList, new LabelsView.LabelTextProvider<RecommendBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, RecommendBean data) {
                return data.getCarModel();
            }
        });
        // The label row is highlighted first, then checkCheXing is switched to a clone of the same
        // entry, so the visible selection and the working bean agree.
        labels1.setSelects(index);
        try {
            checkCheXing = (RecommendBean) cheXingBeanList.get(index).clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        int index2 = 0; //车辆状态
        if (carstate != null) {
            int size = carStateBeanList.size();
            for (int i = 0; i < size; i++) {
                // States are compared by their code with ==, so a matching name with a different
                // code does not count as a match.
                if (carstate.getCode() == carStateBeanList.get(i).getCode()) {
                    index2 = i;
                    break;
                }
            }
        }
        labels2.setLabels(carStateBeanList, new LabelsView.LabelTextProvider<CarStateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CarStateBean data) {
                return data.getName();
            }
        });
        labels2.setSelects(index2);
        try {
            // carstate is now always an object taken from the list by clone(), unless clone
            // throws, in which case it keeps the constructor value.
            carstate = (CarStateBean) carStateBeanList.get(index2).clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        labels2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                try {
                    carstate = (CarStateBean) carStateBeanList.get(position).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout, and onCreate looks up every view by id inside it.
        return R.layout.view_popup_chexing;
    }

    /**
     * Receives the model bean, possibly filled with dimensions and server vehicle data, and the
     * state bean, which is rewritten to "其他" with code 1 for the "其他" model on the customize path.
     */
    public interface SelectListener {
        void selectOK(RecommendBean cheXingBean, CarStateBean carstateBean);
    }
}
