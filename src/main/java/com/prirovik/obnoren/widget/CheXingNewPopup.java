/*
 * Bottom sheet where the user picks a vehicle model, a vehicle state, a garage flag, an optional
 * valuation and a plate number, then hands these choices to a SelectListener. The static getPop
 * first collects the model, state and valuation lists, either from the caller or from three GET
 * requests. It opens the sheet only after all three sources have reported and every needed list is
 * non-empty. onCreate binds each section once, and the fields it sets (current model, state,
 * garage code and adapters) are read later by the confirm handler. The plate boxes are edited
 * through a LicensePlateV2Popup, and this sheet is lifted by that popup's measured height while it
 * is open.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.LicensePlateV2Popup;
import com.prirovik.obnoren.adapter.GuZhiAdapter;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CustomizeBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.newly.adapter.CarAdapter;
import com.prirovik.obnoren.newly.adapter.CarStateAdapter;
import com.prirovik.obnoren.utils.DecimalDigitsInputFilter;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Keeps the current selections in mutable fields. The adapter listeners overwrite these fields and
 * getCarsize reads them. Once a row is tapped or restored, checkCheXing and carstate hold clones
 * of list entries, not the list elements themselves.
 */
public class CheXingNewPopup extends BottomPopupView {
    /**
     * Static, so every instance shares it. getPop sets it before showing a sheet and the dismiss
     * callback clears it. This stops a second sheet from opening while one is already on screen.
     */
    private static boolean isShowing;
    /**
     * Valuation adapter. Its current selection is what selectOK receives as the valuation, even
     * when the valuation section is hidden.
     */
    private GuZhiAdapter guZhiAdapter;
    private List<VehicleValuationBean> vehicleValuationList;
    private CarStateAdapter carStateAdapter;
    private List<CarStateBean> carStateBeanList;
    private List<RecommendBean> cheXingBeanList;
    private CarAdapter carAdapter;
    /**
     * The visibility of this row decides whether getCarsize validates, posts and stores the
     * wheelbase value.
     */
    private LinearLayout wheelBaseView;
    /**
     * Reuses GuZhiAdapter for the two fixed garage rows that setDiKu builds.
     */
    private GuZhiAdapter dikuAdapter;
    private EditText height, length, weight, wheelBase, width;
    /**
     * Label of the valuation to preselect. setGuZhi matches it against getDictLabel of each entry.
     */
    private String guzhidata;
    /**
     * When true, setCheXing fills each non-empty size field on its own. When false, it fills all
     * sizes only if the height is positive.
     */
    private boolean isFromAi;

    /**
     * Current vehicle state. Null means none is chosen, and then the plate and garage views stay
     * hidden.
     */
    CarStateBean carstate;
    /**
     * Current model selection. Its customize flag decides whether getCarsize validates and posts
     * sizes, and its min/max strings are the bounds for every size check.
     */
    RecommendBean checkCheXing;
    /**
     * Free-text model name. It is shown only for the "其他" model and is copied into cartype on
     * confirm.
     */
    EditText mingcheng;
    private SelectListener listener;
    private MagicIndicator mIndicator;
    /**
     * 1是在地库0是不在地库
     */
    String undergroundGarage;
    /**
     * Plate text from the caller. setCheLiang splits it across the boxes, and selectOK passes this
     * field back as it was received.
     */
    String carPlateNum;
    /**
     * One box per plate character. tv8 holds the optional eighth character, and llNew takes its
     * place while that character is empty.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
    
    private LinearLayout llNew;

    /**
     * Entry point: collects the three lists, reusing a non-empty caller list and fetching each
     * missing one, then shows one sheet built from the collected copies. It returns at once if the
     * loading dialog is already up, so repeated taps do not start parallel fetches.
     */
    public static void getPop(Context context, boolean isFromAi, List<RecommendBean> cheXingBeanList,
            RecommendBean checkCheXing, List<CarStateBean> carStateBeanList,
            CarStateBean carstate, List<VehicleValuationBean> vehicleValuationList, String guzhidata,
            String undergroundGarage, String carPlateNum, final SelectListener listener) {
        if (LoadingUtil.getInstance().isShow()) {
            return;
        }
        // Dismissed only inside checkAndShowPopup, once all three completion flags are set.
        LoadingUtil.getInstance().show();

        // New lists are filled from the caller's lists or from the responses, so the sheet never
        // holds the caller's list objects themselves.
        final List<RecommendBean> cheXingBeans = new ArrayList<>();
        final List<CarStateBean> carStateBeans = new ArrayList<>();
        final List<VehicleValuationBean> valuations = new ArrayList<>();
        // Read once up front, so the fetch step and the completion check agree on whether
        // valuations are required.
        final boolean vehicleValuationVisible = AppConfigUtil.getInstance().vehicleValuationVisible();

        // 管理三个接口的完成状态
        final boolean[] requestStatus = new boolean[3]; // 0:车型列表, 1:车辆状态, 2:车辆估值

        // 定义检查所有请求是否完成的函数
        Runnable checkAndShowPopup = new Runnable() {
            @Override
            public void run() {
                if (requestStatus[0] && requestStatus[1] && requestStatus[2]) {
                    // 所有请求都完成
                    LoadingUtil.getInstance().dismiss();

                    // Valuations count only when the config shows them. With
                    // vehicleValuationVisible false, an empty valuation list still passes this
                    // test.
                    if (!cheXingBeans.isEmpty() && !carStateBeans.isEmpty() && (!vehicleValuationVisible || !valuations.isEmpty())) {
                        // Static guard in case another getPop already opened a sheet that is still
                        // showing.
                        if (isShowing) {
                            return;
                        }
                        isShowing = true;
                        // 构建并显示弹窗
                        new XPopup.Builder(context)
                                .isDestroyOnDismiss(true)
                                .maxHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_600))
                                .autoOpenSoftInput(false)
                                .autoFocusEditText(false)
                                .enableDrag(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                        // Cleared here so the next getPop is allowed to show a
                                        // sheet again.
                                        isShowing = false;
                                    }
                                })
                                .asCustom(new CheXingNewPopup(context, isFromAi, cheXingBeans, checkCheXing, carStateBeans, carstate,
                                        valuations, guzhidata, undergroundGarage, carPlateNum, listener))
                                .show();
                    } else {
                        // 统一提示错误信息
                        if (cheXingBeans.isEmpty()) {
                            // Only the first empty source is reported, in the order model, state,
                            // valuation.
                            ToastUtil.show("获取车型数据失败");
                        } else if (carStateBeans.isEmpty()) {
                            ToastUtil.show("获取车辆状态数据失败");
                        } else if (vehicleValuationVisible && valuations.isEmpty()) {
                            ToastUtil.show("获取车辆估值数据失败");
                        }
                    }
                }
            }
        };

        // 请求车型列表
        if (cheXingBeanList != null && !cheXingBeanList.isEmpty()) {
            // A non-empty caller list skips the request and completes this source synchronously.
            cheXingBeans.addAll(cheXingBeanList);
            requestStatus[0] = true;
            checkAndShowPopup.run();
        } else {
            // Sent with no parameters. The response data is appended to cheXingBeans as received.
            OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<RecommendBean>> responseBean) {
                    // Only adds data. Completion is marked in onFinish.
                    cheXingBeans.addAll(responseBean.getData());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Marked in onFinish, so the check runs whenever this callback finishes. If
                    // onSuccess added nothing, the empty list then selects the toast above.
                    requestStatus[0] = true;
                    checkAndShowPopup.run();
                }
            });
        }

        // 请求车辆状态
        if (carStateBeanList != null && !carStateBeanList.isEmpty()) {
            // Same short-cut as the model list: reuse the caller's states and complete this source
            // at once.
            carStateBeans.addAll(carStateBeanList);
            requestStatus[1] = true;
            checkAndShowPopup.run();
        } else {
            // Fetches every vehicle state when the caller passed none.
            OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<CarStateBean>> responseBean) {
                    carStateBeans.addAll(responseBean.getData());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Completion for the state source. The check shows the sheet only if the other
                    // two flags are already set.
                    requestStatus[1] = true;
                    checkAndShowPopup.run();
                }
            });
        }

        // 请求车辆估值
        if (!vehicleValuationVisible) {
            requestStatus[2] = true;
            checkAndShowPopup.run();
        } else if (vehicleValuationList != null && !vehicleValuationList.isEmpty()) {
            // A non-empty caller list is reused instead of a request.
            valuations.addAll(vehicleValuationList);
            requestStatus[2] = true;
            checkAndShowPopup.run();
        } else {
            // Fetches the valuation options as dictionary entries. Their getDictLabel values are
            // what guzhidata is matched against.
            OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<VehicleValuationBean>> responseBean) {
                    valuations.addAll(responseBean.getData());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Completion for the valuation source, set in onFinish like the other two.
                    requestStatus[2] = true;
                    checkAndShowPopup.run();
                }
            });
        }
    }


    /**
     * Receives the final choices: the model (with sizes and server fields for custom models), the
     * state, the current valuation selection, the garage code as a string, and the plate text.
     */
    public interface SelectListener {
        void selectOK(RecommendBean bean, CarStateBean carstateBean, VehicleValuationBean guzhi,
                String undergroundGarage, String carPlateNum);
    }

    /**
     * Only stores references. Views are bound later in onCreate, so none of the lists is read
     * here.
     */
    public CheXingNewPopup(Context context, boolean isFromAi, List<RecommendBean> cheXingBeanList,
            RecommendBean checkCheXing, List<CarStateBean> carStateBeanList,
            CarStateBean carstate, List<VehicleValuationBean> vehicleValuationList, String guzhidata,
            String undergroundGarage, String carPlateNum, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.isFromAi = isFromAi;
        this.cheXingBeanList = cheXingBeanList;
        this.carStateBeanList = carStateBeanList;
        this.checkCheXing = checkCheXing;
        this.carstate = carstate;
        this.guzhidata = guzhidata;
        this.vehicleValuationList = vehicleValuationList;
        this.undergroundGarage = undergroundGarage;
        this.carPlateNum = carPlateNum;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cancel closes the sheet without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirm applies the garage check only when the plate and garage views are shown. Because
        // setDiKu defaults undergroundGarage to "0", this toast appears only after the garage
        // adapter reports a null bean and clears the value.
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // 如果选择的不是新车，检查是否选择地库状态
            if (shouldShowVehicleRelatedViews()) {
                if(TextUtils.isEmpty(undergroundGarage)){
                    ToastUtil.show("请选择地库状态");
                    return;
                }
            }

            getCarsize();
        });
        // setCheXing binds the size fields and mIndicator that its own listeners use. setCarState
        // then sets carstate and toggles the garage and plate rows, and setDiKu fills the garage
        // list shown in those rows.
        setCheXing();
        setCarState();
        setDiKu();
        setCheLiang();
        setGuZhi();
    }

    /**
     * 适用车型选择界面，下一步按钮点击事件，定制车型需要检查车辆长款高重信息有效性
     */
    final void getCarsize() {
        // Standard models report the same click event and tracking parameters as the "375" branch
        // below, then return the model unchanged.
        if (!"1".equals(checkCheXing.getCustomize())) {
            HashMap<String, String> hashMap = new HashMap<>();
            putMyCarTrackParams(hashMap);
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606180944442871618", hashMap);

            // guZhiAdapter.getSelectLabels() is passed even when the valuation section is hidden.
            listener.selectOK(checkCheXing, carstate, guZhiAdapter.getSelectLabels(), undergroundGarage, carPlateNum);
            dismiss();
            return;
        }
        // Each value is trimmed before the checks. The same trimmed strings are posted and stored
        // on checkCheXing.
        final String lengthstr = length.getText().toString().trim();
        if (TextUtils.isEmpty(lengthstr)) {
            length.setSelection(lengthstr.length());
            length.requestFocus();
            ToastUtil.show("请输入车长 (米)");
            return;
        } else {
            // The bounds are strings on the model and are parsed on every check. parseSize turns
            // unparseable text into positive infinity, so such text fails the max test. Example:
            // bounds "2" to "6" and input "6.5" give 6.5 > 6, so the field turns red and the range
            // toast shows. Input "abc" ends the same way.
            if (parseSize(lengthstr) > Double.parseDouble(checkCheXing.getLengthMax()) || parseSize(lengthstr) < Double.parseDouble(checkCheXing.getLengthMin())) {
                length.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车长范围" + checkCheXing.getLengthMin() + "米~" + checkCheXing.getLengthMax() + "米");
                length.setSelection(length.getText().length());
                length.requestFocus();
                return;
            }
        }
        // Width is checked only after length passes, so the user fixes one field at a time.
        final String widthstr = width.getText().toString().trim();
        if (TextUtils.isEmpty(widthstr)) {
            ToastUtil.show("请输入车宽 (米)");
            width.setSelection(width.getText().length());
            width.requestFocus();
            return;

        } else {
            if (parseSize(widthstr) > Double.parseDouble(checkCheXing.getWidthMax()) || parseSize(widthstr) < Double.parseDouble(checkCheXing.getWidthMin())) {
                width.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车宽范围" + checkCheXing.getWidthMin() + "米~" + checkCheXing.getWidthMax() + "米");
                width.setSelection(width.getText().length());
                width.requestFocus();
                return;
            }
        }
        // Height uses the same empty-then-range rule with its own bounds.
        final String heightstr = height.getText().toString().trim();
        if (TextUtils.isEmpty(heightstr)) {
            ToastUtil.show("请输入车高 (米)");
            height.setSelection(height.getText().length());
            height.requestFocus();
            return;
        } else {
            if (parseSize(heightstr) > Double.parseDouble(checkCheXing.getHeightMax()) || parseSize(heightstr) < Double.parseDouble(checkCheXing.getHeightMin())) {
                height.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车高范围" + checkCheXing.getHeightMin() + "米~" + checkCheXing.getHeightMax() + "米");
                height.setSelection(height.getText().length());
                height.requestFocus();
                return;
            }
        }
        // Read even when hidden, but checked and sent only while wheelBaseView is visible.
        // setCheXing hides that row for model code "12".
        final String wheelBasestr = wheelBase.getText().toString().trim();
        if (wheelBaseView.getVisibility() == View.VISIBLE) {
            // For the "其他" model the wheelbase is optional. An empty value passes, but a filled
            // one must be within range.
            if ("其他".equals(checkCheXing.getCarModel())) {
                if (!TextUtils.isEmpty(wheelBasestr) && (parseSize(wheelBasestr) > Double.parseDouble(checkCheXing.getWheelBaseMax()) || parseSize(wheelBasestr) < Double.parseDouble(checkCheXing.getWheelBaseMin()))) {
                    wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                    ToastUtil.show("轴距范围" + checkCheXing.getWheelBaseMin() + "米~" + checkCheXing.getWheelBaseMax() + "米");
                    wheelBase.setSelection(wheelBase.getText().length());
                    wheelBase.requestFocus();
                    return;
                }
            } else {
                // For every other custom model the wheelbase is required and range-checked.
                if (TextUtils.isEmpty(wheelBasestr)) {
                    ToastUtil.show("请输入轴距 (米)");
                    wheelBase.setSelection(wheelBase.getText().length());
                    wheelBase.requestFocus();
                    return;
                } else {
                    if (parseSize(wheelBasestr) > Double.parseDouble(checkCheXing.getWheelBaseMax()) || parseSize(wheelBasestr) < Double.parseDouble(checkCheXing.getWheelBaseMin())) {
                        wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                        ToastUtil.show("轴距范围" + checkCheXing.getWheelBaseMin() + "米~" + checkCheXing.getWheelBaseMax() + "米");
                        wheelBase.setSelection(wheelBase.getText().length());
                        wheelBase.requestFocus();
                        return;
                    }
                }
            }
        }
        // Weight is checked last, against getWeigthMin and getWeigthMax, and its toast uses tonnes
        // instead of metres.
        final String weightstr = weight.getText().toString().trim();
        if (TextUtils.isEmpty(weightstr)) {
            ToastUtil.show("请输入重量 (吨)");
            weight.setSelection(weight.getText().length());
            weight.requestFocus();
            return;
        } else {
            if (parseSize(weightstr) > Double.parseDouble(checkCheXing.getWeigthMax()) || parseSize(weightstr) < Double.parseDouble(checkCheXing.getWeigthMin())) {
                weight.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("重量范围" + checkCheXing.getWeigthMin() + "吨~" + checkCheXing.getWeigthMax() + "吨");
                weight.setSelection(weight.getText().length());
                weight.requestFocus();
                return;
            }
        }
        // Request body: the trimmed size strings plus the model code. wheelBase is left out when
        // its row is hidden.
        Map<String, String> map = new HashMap<>();
        map.put("height", heightstr);
        map.put("length", lengthstr);
        map.put("weight", weightstr);
        if (wheelBaseView.getVisibility() == View.VISIBLE) {
            map.put("wheelBase", wheelBasestr);
        }
        map.put("width", widthstr);
        map.put("code", checkCheXing.getCarModelCode());

        // The response decides the outcome. With data, the model is returned with the entered
        // sizes and the server's vehicle fields. Without data, a toast shows and the sheet stays
        // open.
        OkUtil.post("/order/vehicleCombine/customize/v2", map, new JsonCallback<ResponseBean<CustomizeBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomizeBean> responseBean) {
                if (responseBean.getData() != null) {
                    // The fields lose focus before the sheet closes. The entered strings, not
                    // parsed numbers, are stored on checkCheXing.
                    mingcheng.clearFocus();
                    length.clearFocus();
                    width.clearFocus();
                    height.clearFocus();
                    weight.clearFocus();
                    checkCheXing.setHeight(heightstr);
                    checkCheXing.setLength(lengthstr);
                    checkCheXing.setWeigth(weightstr);
                    if (wheelBaseView.getVisibility() == View.VISIBLE) {
                        checkCheXing.setWheelBase(wheelBasestr);
                        wheelBase.clearFocus();
                    }
                    checkCheXing.setWidth(widthstr);
                    // Vehicle, type and license fields come from the response and overwrite the
                    // ones cloned from the list entry.
                    checkCheXing.setVehicle(responseBean.getData().getVehicle());
                    checkCheXing.setVehicleName(responseBean.getData().getVehicleName());
                    checkCheXing.setVehicleType(responseBean.getData().getVehicleType());
                    checkCheXing.setVehicleTypeName(responseBean.getData().getVehicleTypeName());
                    checkCheXing.setLicense(responseBean.getData().getLicense());
                    checkCheXing.setLicenseName(responseBean.getData().getLicenseName());
                    // Only the "其他" model takes its type name from the free-text field.
                    if ("其他".equals(checkCheXing.getCarModel())) {
                        checkCheXing.setCartype(mingcheng.getText().toString().trim());
                    }
                    
                    listener.selectOK(checkCheXing, carstate, guZhiAdapter.getSelectLabels(), undergroundGarage, carPlateNum);
                    dismiss();
                } else {
                    // No match from the server: nothing is changed and the user can edit the sizes
                    // again.
                    ToastUtil.show("查询不到适用车型");
                }
            }

            @Override
            protected void onError(Exception error) {
                super.onError(error);
                if (error instanceof MyException) {
                    if ("375".equals(((MyException) error).getErrorBean().getStatus())) {
                        mingcheng.clearFocus();
                        length.clearFocus();
                        width.clearFocus();
                        height.clearFocus();
                        if (wheelBaseView.getVisibility() == View.VISIBLE) {
                            wheelBase.clearFocus();
                            checkCheXing.setWheelBase(wheelBasestr);
                        }
                        weight.clearFocus();
                        checkCheXing.setHeight(heightstr);
                        checkCheXing.setLength(lengthstr);
                        checkCheXing.setWeigth(weightstr);
                        checkCheXing.setWidth(widthstr);
                        if ("其他".equals(checkCheXing.getCarModel())) {
                            checkCheXing.setCartype(mingcheng.getText().toString().trim());
                        }
                        // Set to an empty string here, unlike the success path, which takes the
                        // name from the server.
                        checkCheXing.setVehicleName("");
                        // Without a vehicle state nothing is reported and the sheet stays open.
                        if(carstate == null) return;
                        HashMap<String, String> hashMap = new HashMap<>();
                        putMyCarTrackParams(hashMap);
                        TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606180944442871618", hashMap);

                        listener.selectOK(checkCheXing, carstate, guZhiAdapter.getSelectLabels(), undergroundGarage, carPlateNum);
                        dismiss();
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return getContext();
            }
        });
    }

    /**
     * Parses a size field; text that is not a number counts as out of range.
     */
    private static double parseSize(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // Infinity is larger than any parsed maximum, so the caller's "> max" branch runs and
            // shows the range toast.
            return Double.POSITIVE_INFINITY;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        dismissOrHideSoftInput();
    }

    /**
     * Fills the tracking map from the current selections. A null model, state or valuation becomes
     * an empty string, while the plate and garage values are put as they are.
     */
    private void putMyCarTrackParams(HashMap<String, String> hashMap){
        hashMap.put("carType", checkCheXing == null ? "" : checkCheXing.getCarModel());
        hashMap.put("carState", carstate == null ? "" : carstate.getName());
        hashMap.put("plateNumber", carPlateNum);
        hashMap.put("undergroundGarage", undergroundGarage);
        // Nested conditional: empty when the adapter or its selection is null, otherwise the
        // selected label.
        hashMap.put("guzhi", guZhiAdapter == null ? "" : guZhiAdapter.getSelectLabels() == null ? "" : guZhiAdapter.getSelectLabels().getDictLabel());
    }

    /**
     * Binds the valuation list and shows the section only when the app config allows it.
     */
    private void setGuZhi() {
        RecyclerView recyclerview2 = findViewById(R.id.recyclerview2);
        LinearLayout llVehicleValuation = findViewById(R.id.llVehicleValuation);

        // 使用公共方法判断是否需要显示车辆估值
        boolean shouldShowVehicleValuation = AppConfigUtil.getInstance().vehicleValuationVisible();

        llVehicleValuation.setVisibility(shouldShowVehicleValuation ? View.VISIBLE : View.GONE);

        // The adapter is built even when the section is hidden, so getCarsize can still read
        // getSelectLabels.
        guZhiAdapter = new GuZhiAdapter(getActivity(), vehicleValuationList);
        recyclerview2.setAdapter(guZhiAdapter);

        // Preselection needs a non-empty guzhidata and a visible section. An unmatched label falls
        // back to the first row. Example: labels A, B, C with guzhidata "B" select index 1, while
        // "Z" selects index 0.
        if (!TextUtils.isEmpty(guzhidata)) {
            int position = 0;
            if (llVehicleValuation.getVisibility() == View.VISIBLE) {
                // 只有需要显示车辆估值时，才设置选中状态
                for (int i = 0, j = vehicleValuationList.size(); i < j; i++) {
                    if (guzhidata.equals(vehicleValuationList.get(i).getDictLabel())) {
                        position = i;
                        break;
                    }
                }
                guZhiAdapter.setSelects(position);
            }
        }
    }

    /**
     * 根据车辆状态显示或隐藏车辆相关的UI元素（地库选择、车牌号等）
     */
    private void updateVehicleRelatedViews() {
        LinearLayout llRecyclerview3 = findViewById(R.id.llRecyclerview3);
        RecyclerView recyclerview3 = findViewById(R.id.recyclerview3);
        TextView tvLicensePlate = findViewById(R.id.tvLicensePlate);
        LinearLayout llLicensePlate = findViewById(R.id.llLicensePlate);

        boolean shouldShow = shouldShowVehicleRelatedViews();
        int visibility = shouldShow ? View.VISIBLE : View.GONE;

        llRecyclerview3.setVisibility(visibility);
        recyclerview3.setVisibility(visibility);
        tvLicensePlate.setVisibility(visibility);
        llLicensePlate.setVisibility(visibility);
    }

    /**
     * Shared by the view toggle and the confirm check, so both use one rule: true only for a
     * non-null state whose name is not "新车".
     */
    final boolean shouldShowVehicleRelatedViews() {
        // 如果没有选择车辆状态，默认不显示
        if (carstate == null) {
            return false;
        }

        // 如果选择的是新车，不显示
        if ("新车".equals(carstate.getName())) {
            return false;
        }

        // 选择的不是新车时显示
        return true;
    }

    /**
     * Binds the state list. A tapped row becomes carstate as a clone, updates the remark row,
     * sends a choice event and refreshes the plate and garage rows.
     */
    private void setCarState() {
        LinearLayout remarkview = findViewById(R.id.remarkview);
        RecyclerView recyclerview1 = findViewById(R.id.recyclerview1);
        TextView remark = findViewById(R.id.remark);


        carStateAdapter = new CarStateAdapter(getActivity(), carStateBeanList);
        carStateAdapter.setOnNoticeListener(bean -> {
            try {
                // The clone is stored instead of the list element, so later reads of carstate use
                // this copy.
                carstate = (CarStateBean) bean.clone();
                if (TextUtils.isEmpty(bean.getRemark())) {
                    remarkview.setVisibility(View.GONE);
                } else {
                    remarkview.setVisibility(View.VISIBLE);
                    remark.setText(bean.getRemark());
                }

                // Event named "car_info_choice" carrying the state's name and id.
                PushEven.getInstance().pushEvenNew("car_info_choice", carstate.getName(), carstate.getId());

                updateVehicleRelatedViews();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        });
        recyclerview1.setAdapter(carStateAdapter);


        // The initial selection runs when a state was passed in or the config asks for a default.
        // Otherwise nothing is selected and carstate stays null. A passed state is matched by
        // code, and no match selects row 0.
        if (carstate != null || AppConfigUtil.getInstance().getTrailerModuleVisibleDefault()) {
            int position = 0;
            if (carstate != null) {
                for (int i = 0, j = carStateBeanList.size(); i < j; i++) {
                    if (carstate.getCode() == carStateBeanList.get(i).getCode()) {
                        position = i;
                        break;
                    }
                }
            }
            carStateAdapter.setSelects(position);
            try {
                // carstate is replaced by a clone of the matched row, so the list entry's values
                // win over those of the bean passed in.
                carstate = (CarStateBean) carStateBeanList.get(position).clone();
                if (!TextUtils.isEmpty(carStateBeanList.get(position).getRemark())) {
                    remarkview.setVisibility(View.VISIBLE);
                    remark.setText(carStateBeanList.get(position).getRemark());
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        // Runs on every path, so the rows match carstate even when nothing was selected.
        updateVehicleRelatedViews();
    }

    /**
     * Builds a fixed two-row garage list with codes 1 and 0. The adapter listener stores the
     * tapped code as a string, or an empty string when the adapter reports null.
     */
    private void setDiKu() {
        RecyclerView recyclerview3 = findViewById(R.id.recyclerview3);
        List<VehicleValuationBean> diKuLabelList = new ArrayList<>();
        diKuLabelList.add(new VehicleValuationBean("在地库", 1));
        diKuLabelList.add(new VehicleValuationBean("不在地库", 0));
        dikuAdapter = new GuZhiAdapter(getActivity(), diKuLabelList);
        dikuAdapter.setOnNoticeListener(bean -> {
            if (bean == null) {
                undergroundGarage = "";
            } else {
                undergroundGarage = String.valueOf(bean.getDictCode());
            }
        });
        recyclerview3.setAdapter(dikuAdapter);
        // An empty value defaults to "0". Example: "1" matches row 0 (code 1), while an empty
        // value becomes "0" and selects row 1.
        if (TextUtils.isEmpty(undergroundGarage)) {
            undergroundGarage = "0";
        }
        int position = 0;
        // setSelects is called only on a match. A value other than "0" or "1" leaves no row
        // selected, and undergroundGarage keeps that value.
        for (int i = 0, j = diKuLabelList.size(); i < j; i++) {
            if (undergroundGarage.equals(String.valueOf(diKuLabelList.get(i).getDictCode()))) {
                position = i;
                dikuAdapter.setSelects(position);
                break;
            }
        }
    }

    /**
     * Binds the model list, the custom size inputs and their live checks, then restores the first
     * selection from checkCheXing or from the config default. The size fields are bound at the top
     * because the listeners and prefill below use them.
     */
    private void setCheXing() {
        height = findViewById(R.id.height);
        length = findViewById(R.id.length);
        weight = findViewById(R.id.weight);
        wheelBase = findViewById(R.id.wheelBase);
        width = findViewById(R.id.width);

        RelativeLayout mingchengview = findViewById(R.id.mingchengview);
        mingcheng = findViewById(R.id.mingcheng);

        LinearLayout customizeview = findViewById(R.id.customizeview);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);

        mIndicator = findViewById(R.id.indicator);
        wheelBaseView = findViewById(R.id.wheelBaseView);
        View wheelBaseView1 = findViewById(R.id.wheelBaseView1);
        // One filter array shared by all five size fields.
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};

        length.setFilters(filters);
        width.setFilters(filters);
        height.setFilters(filters);
        wheelBase.setFilters(filters);
        weight.setFilters(filters);
        // Trims the name to 10 characters after each edit. The delete inside afterTextChanged runs
        // the watcher again, which then finds 10 characters and stops.
        mingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {
                    if (s.length() > 10) {
                        s.delete(10, s.length());  // 截断多余部分
                        ToastUtil.show("最多输入10个汉字");
                    } else {
                        mingcheng.setEnabled(true);
                    }
                }
            }
        });
        // Live feedback while typing. Empty text resets the background, and out-of-range text
        // turns it red and shows a toast on every change. A parse failure of the text or the
        // bounds is caught and only printed. Unlike getCarsize, this check blocks nothing.
        length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    length.setBackgroundResource(R.drawable.ys_r_bai);
                } else {
                    if (checkCheXing != null) {
                        try {
                            if ((Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getLengthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getLengthMin()))) {
                                length.setBackgroundResource(R.drawable.r_baihongxian);
                                ToastUtil.show("车长范围" + checkCheXing.getLengthMin() + "米~" + checkCheXing.getLengthMax() + "米");
                            } else {
                                length.setBackgroundResource(R.drawable.ys_r_bai);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same live check as length, using the width bounds.
        width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    width.setBackgroundResource(R.drawable.ys_r_bai);
                } else {
                    if (checkCheXing != null) {
                        try {
                            if ((Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getWidthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getWidthMin()))) {
                                width.setBackgroundResource(R.drawable.r_baihongxian);
                                ToastUtil.show("车宽范围" + checkCheXing.getWidthMin() + "米~" + checkCheXing.getWidthMax() + "米");
                            } else {
                                width.setBackgroundResource(R.drawable.ys_r_bai);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same live check, using the height bounds.
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    height.setBackgroundResource(R.drawable.ys_r_bai);
                } else {
                    if (checkCheXing != null) {
                        try {
                            if ((Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getHeightMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getHeightMin()))) {
                                height.setBackgroundResource(R.drawable.r_baihongxian);
                                ToastUtil.show("车高范围" + checkCheXing.getHeightMin() + "米~" + checkCheXing.getHeightMax() + "米");
                            } else {
                                height.setBackgroundResource(R.drawable.ys_r_bai);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same live check, using the wheelbase bounds. It runs even while the wheelbase row is
        // hidden.
        wheelBase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s.toString())) {
                    wheelBase.setBackgroundResource(R.drawable.ys_r_bai);
                } else {
                    if (checkCheXing != null) {
                        try {
                            if ((Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getWheelBaseMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getWheelBaseMin()))) {
                                wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                                ToastUtil.show("轴距范围" + checkCheXing.getWheelBaseMin() + "米~" + checkCheXing.getWheelBaseMax() + "米");
                            } else {
                                wheelBase.setBackgroundResource(R.drawable.ys_r_bai);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same live check, using the weight bounds and tonnes in the toast.
        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    weight.setBackgroundResource(R.drawable.ys_r_bai);
                } else {
                    if (checkCheXing != null) {
                        try {
                            if ((Double.parseDouble(s.toString()) > Double.parseDouble(checkCheXing.getWeigthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(checkCheXing.getWeigthMin()))) {
                                weight.setBackgroundResource(R.drawable.r_baihongxian);
                                ToastUtil.show("重量范围" + checkCheXing.getWeigthMin() + "吨~" + checkCheXing.getWeigthMax() + "吨");
                            } else {
                                weight.setBackgroundResource(R.drawable.ys_r_bai);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Tapping a model clears the name and all sizes first. It then stores a clone of the row
        // as checkCheXing and sets the name row, the custom section and the wheelbase rows from
        // it.
        carAdapter = new CarAdapter(getActivity(), cheXingBeanList);
        carAdapter.setOnNoticeListener(bean -> {
            // Clearing fires the watchers with empty text, which resets each field to the normal
            // background.
            mingcheng.setText("");
            height.setText("");
            length.setText("");
            weight.setText("");
            wheelBase.setText("");
            width.setText("");

            try {
                checkCheXing = (RecommendBean) bean.clone();
                PushEven.getInstance().pushEvenNew("car_info_choice", checkCheXing.getCarModel(), checkCheXing.getCarModelCode());

            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // Reads checkCheXing. If clone threw, it still holds the previous model.
            if ("其他".equals(checkCheXing.getCarModel())) {
                mingchengview.setVisibility(View.VISIBLE);
            } else {
                mingchengview.setVisibility(View.GONE);
            }

            // Custom models show the size section. Code "12" swaps wheelBaseView for
            // wheelBaseView1, which also drops the wheelbase from getCarsize.
            if ("1".equals(checkCheXing.getCustomize())) {
                customizeview.setVisibility(View.VISIBLE);
                if ("12".equals(bean.getCarModelCode())) {
                    wheelBaseView.setVisibility(View.GONE);
                    wheelBaseView1.setVisibility(View.VISIBLE);
                } else {
                    wheelBaseView.setVisibility(View.VISIBLE);
                    wheelBaseView1.setVisibility(View.GONE);
                }
                // Rebuilds the preset tabs for the new model. They start on the trailing "其他" tab,
                // so the fields stay empty until a preset is tapped.
                setTuiJian();
                length.requestFocus();
            } else {
                customizeview.setVisibility(View.GONE);
            }

        });

        recyclerview.setAdapter(carAdapter);

        // Restores a model passed in. The name row follows the list entry at position, while the
        // custom section and prefill read the passed-in checkCheXing. Only after that is
        // checkCheXing replaced by a clone of the entry.
        if (checkCheXing != null) {
            // 未匹配到已选车型时默认选中第二项
            int position = 1;
            for (int i = 0, j = cheXingBeanList.size(); i < j; i++) {
                // A null model name matches nothing, so position stays 1.
                if (checkCheXing.getCarModel() != null) {
                    if (checkCheXing.getCarModel().equals(cheXingBeanList.get(i).getCarModel())) {
                        position = i;
                        break;
                    }
                }
            }
            if ("其他".equals(cheXingBeanList.get(position).getCarModel())) {
                mingchengview.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(checkCheXing.getCartype())){
                    mingcheng.setText(checkCheXing.getCartype());
                }
            } else {
                mingchengview.setVisibility(View.GONE);
            }
            if ("1".equals(checkCheXing.getCustomize())) {
                setTuiJian();
                customizeview.setVisibility(View.VISIBLE);
                if ("12".equals(checkCheXing.getCarModelCode())) {
                    wheelBaseView.setVisibility(View.GONE);
                    wheelBaseView1.setVisibility(View.VISIBLE);
                } else {
                    wheelBaseView.setVisibility(View.VISIBLE);
                    wheelBaseView1.setVisibility(View.GONE);
                }
                // From AI, each non-empty size is filled on its own.
                if (isFromAi) {
                    if (!TextUtils.isEmpty(checkCheXing.getHeight())) {
                        height.setText(checkCheXing.getHeight());
                    }
                    if (!TextUtils.isEmpty(checkCheXing.getWidth())) {
                        width.setText(checkCheXing.getWidth());
                    }
                    if (!TextUtils.isEmpty(checkCheXing.getLength())) {
                        length.setText(checkCheXing.getLength());
                    }
                    if (!TextUtils.isEmpty(checkCheXing.getWeigth())) {
                        weight.setText(checkCheXing.getWeigth());
                    }
                    if ((wheelBaseView.getVisibility() == View.VISIBLE) && !TextUtils.isEmpty(checkCheXing.getWheelBase())) {
                        wheelBase.setText(checkCheXing.getWheelBase());
                    }
                } else {
                    // Otherwise all sizes are filled only when the height parses to a positive
                    // number. Example: a height of "0" or an empty height leaves every field
                    // empty, while "2.1" fills all five from the bean.
                    if (!TextUtils.isEmpty(checkCheXing.getHeight()) && Double.parseDouble(checkCheXing.getHeight()) > 0) {
                        height.setText(checkCheXing.getHeight());
                        length.setText(checkCheXing.getLength());
                        weight.setText(checkCheXing.getWeigth());
                        if (wheelBaseView.getVisibility() == View.VISIBLE) {
                            wheelBase.setText(checkCheXing.getWheelBase());
                        }

                        width.setText(checkCheXing.getWidth());
                    }
                }
            } else {
                customizeview.setVisibility(View.GONE);
            }
            // Selection and the final clone happen after prefill. The setText calls above ran
            // their watchers against the passed-in model's bounds.
            carAdapter.setSelects(position);
            try {
                checkCheXing = (RecommendBean) cheXingBeanList.get(position).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

        } else {
            // With no model passed in, the config default selects the second row if the list has
            // at least two entries. Otherwise nothing is selected and checkCheXing stays null.
            if(AppConfigUtil.getInstance().getTrailerModuleVisibleDefault()){
                if (cheXingBeanList.size() > 1) {
                    carAdapter.setSelects(1);
                    try {
                        checkCheXing = (RecommendBean) cheXingBeanList.get(1).clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    // mingchengview visibility here follows the second list entry, the same
                    // entry checkCheXing is taken from.
                    if ("其他".equals(cheXingBeanList.get(1).getCarModel())) {
                        mingchengview.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(checkCheXing.getCartype())){
                            mingcheng.setText(checkCheXing.getCartype());
                        }
                    } else {
                        mingchengview.setVisibility(View.GONE);
                    }
                    // Same custom-section and prefill rules as the branch above, now reading the
                    // clone of the second entry.
                    if ("1".equals(checkCheXing.getCustomize())) {
                        setTuiJian();
                        customizeview.setVisibility(View.VISIBLE);
                        if ("12".equals(checkCheXing.getCarModelCode())) {
                            wheelBaseView.setVisibility(View.GONE);
                            wheelBaseView1.setVisibility(View.VISIBLE);
                        } else {
                            wheelBaseView.setVisibility(View.VISIBLE);
                            wheelBaseView1.setVisibility(View.GONE);
                        }
                        if (isFromAi) {
                            if (!TextUtils.isEmpty(checkCheXing.getHeight())) {
                                height.setText(checkCheXing.getHeight());
                            }
                            if (!TextUtils.isEmpty(checkCheXing.getWidth())) {
                                width.setText(checkCheXing.getWidth());
                            }
                            if (!TextUtils.isEmpty(checkCheXing.getLength())) {
                                length.setText(checkCheXing.getLength());
                            }
                            if (!TextUtils.isEmpty(checkCheXing.getWeigth())) {
                                weight.setText(checkCheXing.getWeigth());
                            }
                            if ((wheelBaseView.getVisibility() == View.VISIBLE) && !TextUtils.isEmpty(checkCheXing.getWheelBase())) {
                                wheelBase.setText(checkCheXing.getWheelBase());
                            }
                        } else {
                            if (!TextUtils.isEmpty(checkCheXing.getHeight()) && Double.parseDouble(checkCheXing.getHeight()) > 0) {
                                height.setText(checkCheXing.getHeight());
                                length.setText(checkCheXing.getLength());
                                weight.setText(checkCheXing.getWeigth());
                                if (wheelBaseView.getVisibility() == View.VISIBLE) {
                                    wheelBase.setText(checkCheXing.getWheelBase());
                                }

                                width.setText(checkCheXing.getWidth());
                            }
                        }
                    } else {
                        customizeview.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Builds one tab per preset vehicle model plus a trailing "其他" tab, and hides the indicator
     * when the model has no presets. Example: three presets give four tabs. Tabs 0 to 2 fill the
     * sizes, and tab 3 only clears them.
     */
    private void setTuiJian() {
        if (checkCheXing != null && checkCheXing.getVehicleModelList() != null && checkCheXing.getVehicleModelList().size() > 0) {
            mIndicator.setVisibility(View.VISIBLE);
            List<String> titles = new ArrayList<>();
            for (int j = 0, k = checkCheXing.getVehicleModelList().size(); j < k; j++) {
                titles.add(checkCheXing.getVehicleModelList().get(j).getModelName());
            }
            // The extra tab is always last, so index titles.size() - 1 means no preset.
            titles.add("其他");
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Counts the preset titles plus the trailing "其他" entry.
                    return titles == null ? 0 : titles.size();
                }

                @Override
                public IPagerTitleView getTitleView(final Context context, final int index) {
                    ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_3268F5));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    simplePagerTitleView.setPadding(AllUtils.dip2px(context, 8), 0, AllUtils.dip2px(context, 8), 0);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The indicator is moved by direct onPageSelected and onPageScrolled
                            // calls, since nothing else in this class drives it. All sizes are
                            // then cleared.
                            mIndicator.onPageSelected(index);
                            mIndicator.onPageScrolled(index, 0, 0);
                            height.setText("");
                            length.setText("");
                            weight.setText("");
                            wheelBase.setText("");
                            width.setText("");
                            // Preset values are copied only when non-empty and positive, so zero
                            // or blank entries leave the field empty. The wheelbase also needs its
                            // row to be visible.
                            if (titles.size() - 1 != index) {
                                if (!TextUtils.isEmpty(checkCheXing.getVehicleModelList().get(index).getVehicleHeight()) && Double.parseDouble(checkCheXing.getVehicleModelList().get(index).getVehicleHeight()) > 0) {
                                    height.setText(checkCheXing.getVehicleModelList().get(index).getVehicleHeight());
                                }
                                if (!TextUtils.isEmpty(checkCheXing.getVehicleModelList().get(index).getVehicleLength()) && Double.parseDouble(checkCheXing.getVehicleModelList().get(index).getVehicleLength()) > 0) {
                                    length.setText(checkCheXing.getVehicleModelList().get(index).getVehicleLength());
                                }
                                if (!TextUtils.isEmpty(checkCheXing.getVehicleModelList().get(index).getVehicleWeigh()) && Double.parseDouble(checkCheXing.getVehicleModelList().get(index).getVehicleWeigh()) > 0) {
                                    weight.setText(checkCheXing.getVehicleModelList().get(index).getVehicleWeigh());
                                }
                                if (wheelBaseView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkCheXing.getVehicleModelList().get(index).getVehicleWheelbase()) && Double.parseDouble(checkCheXing.getVehicleModelList().get(index).getVehicleWheelbase()) > 0) {
                                    wheelBase.setText(checkCheXing.getVehicleModelList().get(index).getVehicleWheelbase());
                                }
                                if (!TextUtils.isEmpty(checkCheXing.getVehicleModelList().get(index).getVehicleWidth()) && Double.parseDouble(checkCheXing.getVehicleModelList().get(index).getVehicleWidth()) > 0) {
                                    width.setText(checkCheXing.getVehicleModelList().get(index).getVehicleWidth());
                                }
                            }
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Fixed-width underline drawn in the selected color.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(AllUtils.dip2px(getActivity(), 2));
                    indicator.setLineWidth(AllUtils.dip2px(getActivity(), 15));
                    indicator.setRoundRadius(AllUtils.dip2px(getActivity(), 1));
                    indicator.setColors(ContextCompat.getColor(getActivity(),R.color.color_3268F5));
                    return indicator;
                }
            });
            mIndicator.setNavigator(commonNavigator);
            // Starts on the trailing tab, so no preset is applied when the tabs first appear.
            mIndicator.onPageSelected(titles.size()-1);
            mIndicator.onPageScrolled(titles.size()-1,0,0);
        } else {
            mIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup base for this sheet.
        return R.layout.view_popup_chexingnew;
    }

    
    /**
     * Binds the eight plate boxes. The first box opens the plate keyboard with isEditable false
     * and the others with true, each passing its own index.
     */
    private void setCheLiang() {
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        llNew = findViewById(R.id.llNew);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(false, 0);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 1);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 2);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 3);
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 4);
            }
        });
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 5);
            }
        });
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 6);
            }
        });
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 7);
            }
        });
        // llNew stands in for an empty eighth box. Tapping it opens index 7 and swaps itself for
        // tv8.
        llNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLicensePlateV2Popup(true, 7);

                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
            }
        });

        // Splits a given plate into one character per box. An eighth character decides whether tv8
        // or llNew is shown. Example: a seven-character plate fills tv1 to tv7 and shows llNew.
        if (!TextUtils.isEmpty(carPlateNum)) {
            tv1.setText(String.valueOf(carPlateNum.charAt(0)));
            tv2.setText(String.valueOf(carPlateNum.charAt(1)));
            tv3.setText(String.valueOf(carPlateNum.charAt(2)));
            tv4.setText(String.valueOf(carPlateNum.charAt(3)));
            tv5.setText(String.valueOf(carPlateNum.charAt(4)));
            tv6.setText(String.valueOf(carPlateNum.charAt(5)));
            tv7.setText(String.valueOf(carPlateNum.charAt(6)));
            if (carPlateNum.length() >= 8) {
                tv8.setText(String.valueOf(carPlateNum.charAt(7)));
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
            } else {
                llNew.setVisibility(View.VISIBLE);
                tv8.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The last plate keyboard that was opened, kept so the next open can dismiss it first.
     */
    private LicensePlateV2Popup licensePlateV2Popup;

    /**
     * Opens the plate keyboard for one box: highlights that box, closes any open keyboard, lifts
     * the sheet by the last measured height, and passes all eight box texts in order.
     */
    private void setLicensePlateV2Popup(boolean isEditable, int indexThis) {
        setIndexThis(indexThis);
        dismissPlatePop();
        // Uses the cached height, so the sheet moves before the new keyboard is measured. The
        // value is 0 before the first measurement.
        moveUpToPlateKeyboard(plateKeyboardHeight);
        final List<String> plateList = new ArrayList<>();
        plateList.add(tv1.getText().toString());
        plateList.add(tv2.getText().toString());
        plateList.add(tv3.getText().toString());
        plateList.add(tv4.getText().toString());
        plateList.add(tv5.getText().toString());
        plateList.add(tv6.getText().toString());
        plateList.add(tv7.getText().toString());
        plateList.add(tv8.getText().toString());
        // Not dismissed by the back key or automatically. A touch outside closes it, and its
        // onDismiss then resets the lift.
        licensePlateV2Popup = (LicensePlateV2Popup) new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoDismiss(false)
                .isLightStatusBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // Posted so the height is read after layout. The measured height is cached
                        // for later opens.
                        popupView.post(new Runnable() {
                            @Override
                            public void run() {
                                View popupImplView = popupView.getPopupImplView();
                                if (null == popupImplView) return;
                                plateKeyboardHeight = popupImplView.getHeight();
                                moveUpToPlateKeyboard(plateKeyboardHeight);
                            }
                        });
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Returns the sheet to its resting position.
                        moveUpToPlateKeyboard(0);
                    }
                })
                .asCustom(
                        new LicensePlateV2Popup(getContext(), isEditable, indexThis, plateList, new LicensePlateV2Popup.SelectListener() {
                            @Override
                            public void selectOK(List<String> licensePlateList) {

                                // Writes all eight results back. An empty eighth entry hides tv8
                                // and shows llNew again.
                                tv8.setText(licensePlateList.get(7));
                                tv7.setText(licensePlateList.get(6));
                                tv6.setText(licensePlateList.get(5));
                                tv5.setText(licensePlateList.get(4));
                                tv4.setText(licensePlateList.get(3));
                                tv3.setText(licensePlateList.get(2));
                                tv2.setText(licensePlateList.get(1));
                                tv1.setText(licensePlateList.get(0));

                                if (TextUtils.isEmpty(licensePlateList.get(7))) {
                                    llNew.setVisibility(View.VISIBLE);
                                    tv8.setVisibility(View.GONE);
                                } else {
                                    llNew.setVisibility(View.GONE);
                                    tv8.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void setIndex(int indexThis) {
                                // The keyboard reports index moves, so the highlight follows the
                                // active box.
                                setIndexThis(indexThis);
                            }
                        }

                        ));
        licensePlateV2Popup.show();
    }

    /**
     * Resets every box to the normal background, then highlights box i. An index outside 0 to 7
     * leaves no box highlighted.
     */
    private void setIndexThis(int i) {
        tv8.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv7.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv6.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv5.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv4.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv3.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv2.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv1.setBackgroundResource(R.drawable.bg_r5_f9fafb);

        switch (i) {
            case 0:
                tv1.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 1:
                tv2.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 2:
                tv3.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 3:
                tv4.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 4:
                tv5.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 5:
                tv6.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 6:
                tv7.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 7:
                tv8.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
        }
    }

    /**
     * Closes the previous plate keyboard only if it exists and is still showing.
     */
    private void dismissPlatePop() {
        if (licensePlateV2Popup != null && licensePlateV2Popup.isShow()) {
            licensePlateV2Popup.dismiss();
        }
    }

    /**
     * Last measured plate keyboard height in pixels, 0 until the first measurement.
     */
    private int plateKeyboardHeight;

    /**
     * Animates the whole content up by height over 180 ms, and a height of 0 moves it back.
     * Skipped while the content view does not exist yet.
     */
    private void moveUpToPlateKeyboard(int height) {
        if (null == getPopupContentView()) return;
        getPopupContentView().animate()
                .translationY(-height)
                .setDuration(180)
                .start();
    }
}
