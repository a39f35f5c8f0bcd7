/*
 * Collects a custom vehicle size in a centered popup: five dimension fields, a cargo name shown
 * only for the "其他" model, and a car state picked from a list. onCreate binds the views, adds live
 * range checks, pre-fills earlier values, builds model tabs whose clicks copy preset sizes, and
 * shows the wheel base row according to the model code. A confirm tap goes through
 * ConfirmClickListener to checkZiDingYi and then getCarsizeBt. getCarsizeBt posts the sizes and
 * hands a CustomizeMyBean to SelectListener.selectOK, or to clearOK on status "375".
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.ktx.ListKtxKt;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CustomizeBean;
import com.prirovik.obnoren.bean.CustomizeMyBean;
import com.prirovik.obnoren.bean.RecommendBean;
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

public class CustomizePopup extends CenterPopupView {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.length)
    EditText length;
    @BindView(R.id.width)
    EditText width;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.wheelBase)
    EditText wheelBase;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mingcheng)
    EditText mingcheng;
    @BindView(R.id.mingchengview)
    LinearLayout mingchengview;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remarkview)
    LinearLayout remarkview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mingchengclear)
    ImageView mingchengclear;
    @BindView(R.id.wheelBaseView)
    LinearLayout wheelBaseView;
    @BindView(R.id.wheelBaseView1)
    View wheelBaseView1;

    /**
     * Holds the car state list and the current selection. When getSelectLabels() returns null no
     * state is chosen, and that blocks both checkZiDingYi and getCarsizeBt.
     */
    CarStateAdapter carStateAdapter;
    List<CarStateBean> carStateBeanList;
    /**
     * The state to preselect, matched against carStateBeanList by code. When it is null, the
     * adapter keeps its default selection and the remark row is left as laid out.
     */
    CarStateBean carstate;
    /**
     * May be null. In that case a successful query still reports tracking and dismisses, but
     * nothing receives the result.
     */
    SelectListener listener;
    /**
     * Supplies the model name and code, the customize flag, the min/max bound strings and the
     * preset model list. It is package-private so ConfirmClickListener and its callback can read
     * it.
     */
    RecommendBean mEntity;
    /**
     * Values from an earlier entry. When non-null they pre-fill every field in onCreate; when null
     * the fields start empty.
     */
    private CustomizeMyBean customizeBean;

    public CustomizePopup(Context context, RecommendBean entity, CustomizeMyBean customize, List<CarStateBean> carStateBeanList, CarStateBean carstate, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.mEntity = entity;
        this.customizeBean = customize;
        this.carStateBeanList = carStateBeanList;
        this.carstate = carstate;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // mingchengview is visible only for "其他", so focus goes to the name there and otherwise to
        // length, the first dimension that is checked.
        if ("其他".equals(mEntity.getCarModel())) {
            mingcheng.requestFocus();
        } else {
            length.requestFocus();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the @BindView fields to the root of the getImplLayoutId layout, which is the
        // container's first child. Every view access below depends on this running first.
        ButterKnife.bind(this, centerPopupContainer.getChildAt(0));
        // Cancel only dismisses, so the listener gets no callback.
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Emptying the name also hides this icon through the text watcher below.
        findViewById(R.id.mingchengclear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mingcheng.setText("");
            }
        });
        // The confirm flow lives in ConfirmClickListener, which calls back into checkZiDingYi and
        // getCarsizeBt.
        findViewById(R.id.tv_ok).setOnClickListener(new ConfirmClickListener(CustomizePopup.this));
        mingcheng.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // For "其他" the name is checked each time it loses focus, including when
                // ConfirmClickListener clears focus. On a failed check the text stays, the cursor
                // moves to its end and focus returns. Check errors are ignored.
                if (!hasFocus && "其他".equals(mEntity.getCarModel())) {
                    new WordCheckUtil(getContext(), new WordCheckUtil.CallBack() {
                        @Override
                        public void onSuccess(WordCheckBean bean) {
                            if (!bean.isJudgeOk()) {
                                ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
                                mingcheng.setSelection(mingcheng.getText().length());
                                mingcheng.requestFocus();
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    }).wordCheck(true, mingcheng.getText().toString().trim());
                }
            }
        });
        mingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the name has text. INVISIBLE rather than GONE
                // keeps its space in the row.
                if (TextUtils.isEmpty(s.toString())) {
                    mingchengclear.setVisibility(View.INVISIBLE);
                } else {
                    mingchengclear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Gives live feedback on each edit: a red border and a range toast outside the bounds, and
        // the normal border inside them or when emptied. With bounds "4.2" and "17.5", typing "18"
        // passes through "1" (below) and then "18" (above), so a toast can appear on each
        // keystroke.
        length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    length.setBackgroundResource(R.drawable.r_f2_5);
                } else {
                    // Parse failures are swallowed and leave the border as it was. These include a
                    // lone ".", a missing bound or an empty bound. "9." parses as 9.0 and is
                    // checked.
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getLengthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getLengthMin())) {
                            length.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车长范围" + mEntity.getLengthMin() + "米~" + mEntity.getLengthMax() + "米");
                        } else {
                            length.setBackgroundResource(R.drawable.r_f2_5);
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
        // Same live check as length, against the width bounds.
        width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    width.setBackgroundResource(R.drawable.r_f2_5);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getWidthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getWidthMin())) {
                            width.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车宽范围" + mEntity.getWidthMin() + "米~" + mEntity.getWidthMax() + "米");
                        } else {
                            width.setBackgroundResource(R.drawable.r_f2_5);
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
        // Same live check as length, against the height bounds.
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    height.setBackgroundResource(R.drawable.r_f2_5);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getHeightMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getHeightMin())) {
                            height.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车高范围" + mEntity.getHeightMin() + "米~" + mEntity.getHeightMax() + "米");
                        } else {
                            height.setBackgroundResource(R.drawable.r_f2_5);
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
        // Same live check, against the wheel base bounds. It runs even while the wheel base row is
        // hidden.
        wheelBase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    wheelBase.setBackgroundResource(R.drawable.r_f2_5);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getWheelBaseMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                            wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("轴距范围" + mEntity.getWheelBaseMin() + "米~" + mEntity.getWheelBaseMax() + "米");
                        } else {
                            wheelBase.setBackgroundResource(R.drawable.r_f2_5);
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
        // Same live check, against the bounds read through getWeigthMin and getWeigthMax, with 吨
        // as the unit in the toast.
        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    weight.setBackgroundResource(R.drawable.r_f2_5);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getWeigthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getWeigthMin())) {
                            weight.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("重量范围" + mEntity.getWeigthMin() + "吨~" + mEntity.getWeigthMax() + "吨");
                        } else {
                            weight.setBackgroundResource(R.drawable.r_f2_5);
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
        // One filter instance is shared by all five numeric fields. setFilters replaces any
        // filters they had, including a maxLength set in the layout.
        DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter(2);
        InputFilter[] filters = {filter};
        length.setFilters(filters);
        width.setFilters(filters);
        height.setFilters(filters);
        wheelBase.setFilters(filters);
        weight.setFilters(filters);
        name.setText(mEntity.getCarModel());
        //初始化数据
        if (customizeBean != null) {
            // The watchers are already attached, so pre-filled values are range-checked at once,
            // and an out-of-range value is marked red with a toast.
            height.setText(customizeBean.height);
            length.setText(customizeBean.length);
            weight.setText(customizeBean.weight);
            wheelBase.setText(customizeBean.wheelBase);
            width.setText(customizeBean.width);
            mingcheng.setText(customizeBean.cartype);
            // Puts the cursor after the pre-filled name.
            mingcheng.setSelection(mingcheng.getText().length());
        }

        // The name row only appears for "其他", the same model for which checkZiDingYi and the focus
        // listener check the name.
        if ("其他".equals(mEntity.getCarModel())) {
            if (mingchengview.getVisibility() != View.VISIBLE) {
                mingchengview.setVisibility(View.VISIBLE);
            }
        } else {
            if (View.GONE != mingchengview.getVisibility()) {
                mingchengview.setVisibility(View.GONE);
            }
        }
        // Tabs are built only when presets exist; otherwise mIndicator keeps its layout
        // visibility.
        if (mEntity.getVehicleModelList() != null && mEntity.getVehicleModelList().size() > 0) {
            mIndicator.setVisibility(View.VISIBLE);
            final List<String> titles = new ArrayList<>();
            int size = mEntity.getVehicleModelList().size();
            for (int i = 0; i < size; i++) {
                titles.add(mEntity.getVehicleModelList().get(i).getModelName());
            }
            // A trailing "其他" tab is added, so the last index never maps into
            // getVehicleModelList(). With presets A and B the titles are [A, B, 其他], and index 2
            // is the free-entry tab.
            titles.add("其他");
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles == null ? 0 : titles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // index is final so the click listener below knows which tab it belongs to.
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text));
                    colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_3268F5));
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    colorTransitionPagerTitleView.setPadding(AllUtils.dip2px(context, 8), 0, AllUtils.dip2px(context, 8), 0);
                    colorTransitionPagerTitleView.setText(titles.get(index));

                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Selecting the page and scrolling with offset 0 places the indicator
                            // line fully under the tapped tab.
                            mIndicator.onPageSelected(index);
                            mIndicator.onPageScrolled(index, 0.0f, 0);
                            // All five fields are cleared first, which also resets their borders
                            // through the watchers, so no value from the previous tab survives.
                            height.setText("");
                            length.setText("");
                            weight.setText("");
                            wheelBase.setText("");
                            width.setText("");
                            // The trailing "其他" tab leaves the fields empty for free entry.
                            if (titles.size() - 1 == index) {
                                return;
                            }
                            // Only positive presets are copied, so a preset of "0" or an empty one
                            // leaves its field empty. Non-empty presets go straight to
                            // Double.parseDouble, so they must be numeric.
                            if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleHeight()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleHeight()) > 0) {
                                height.setText(mEntity.getVehicleModelList().get(index).getVehicleHeight());
                            }
                            if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleLength()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleLength()) > 0) {
                                length.setText(mEntity.getVehicleModelList().get(index).getVehicleLength());
                            }
                            if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleWeigh()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleWeigh()) > 0) {
                                weight.setText(mEntity.getVehicleModelList().get(index).getVehicleWeigh());
                            }
                            // The wheel base preset is copied only while its row is visible. This
                            // matches the checks and the request, which also skip a hidden wheel
                            // base.
                            if (wheelBaseView.getVisibility() == View.VISIBLE) {
                                if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleWheelbase()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleWheelbase()) > 0) {
                                    wheelBase.setText(mEntity.getVehicleModelList().get(index).getVehicleWheelbase());
                                }
                            }
                            if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleWidth()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleWidth()) > 0) {
                                width.setText(mEntity.getVehicleModelList().get(index).getVehicleWidth());
                            }
                        }
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // A fixed 15dp by 2dp line with a 1dp radius, in the selected title colour.
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setLineHeight(AllUtils.dip2px(getActivity(), 2));
                    linePagerIndicator.setLineWidth(AllUtils.dip2px(getActivity(), 15));
                    linePagerIndicator.setRoundRadius(AllUtils.dip2px(getActivity(), 1));
                    linePagerIndicator.setColors(ContextCompat.getColor(getActivity(), R.color.color_3268F5));
                    return linePagerIndicator;
                }
            });
            mIndicator.setNavigator(commonNavigator);
            // Opens on the last tab, "其他", so no preset overwrites pre-filled values.
            mIndicator.onPageSelected(titles.size() - 1);
            mIndicator.onPageScrolled(titles.size() - 1, 0.0f, 0);
        }
        carStateAdapter = new CarStateAdapter(getActivity(), carStateBeanList);
        // Each state tap reports a "car_info_choice" event with the state's name and id. It then
        // shows the state's remark, or hides the remark row when there is none.
        carStateAdapter.setOnNoticeListener(new CarStateAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(CarStateBean carstate) {
                PushEven.getInstance().pushEvenNew("car_info_choice", carstate.getName(), carstate.getId());
                if (TextUtils.isEmpty(carstate.getRemark())) {
                    remarkview.setVisibility(View.GONE);
                } else {
                    remarkview.setVisibility(View.VISIBLE);
                    remark.setText(carstate.getRemark());
                }
            }
        });
        recyclerview.setAdapter(carStateAdapter);
        if (carstate != null) {
            // Finds the index of the preset state by code, stopping at the first match. With no
            // match j stays 0 and the first state is selected. For example, codes [1, 2, 3] with
            // carstate code 2 give j = 1.
            int j = 0;
            int size = carStateBeanList.size();
            for (int i = 0; i < size; i++) {
                if (carstate.getCode() == carStateBeanList.get(i).getCode()) {
                    j = i;
                    break;
                }
            }
            carStateAdapter.setSelects(j);
            // isIndexValid covers an empty list, where j = 0 has no item; the remark row is then
            // hidden.
            if (!ListKtxKt.isIndexValid(carStateBeanList, j) || TextUtils.isEmpty(carStateBeanList.get(j).getRemark())) {
                remarkview.setVisibility(View.GONE);
            } else {
                remarkview.setVisibility(View.VISIBLE);
                remark.setText(carStateBeanList.get(j).getRemark());
            }
        }
        // Model code "12" swaps the wheel base row for wheelBaseView1. Every wheel base check, and
        // the request key, tests wheelBaseView's visibility, so for this code the wheel base is
        // neither required nor sent.
        if ("12".equals(mEntity.getCarModelCode())) {
            wheelBaseView.setVisibility(View.GONE);
            wheelBaseView1.setVisibility(View.VISIBLE);
        } else {
            wheelBaseView.setVisibility(View.VISIBLE);
            wheelBaseView1.setVisibility(View.GONE);
        }
    }

    /**
     * True when Double.parseDouble accepts s: "9." and "1e1" count as numbers, and "." does not.
     * Callers pass trimmed, non-null field text.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_customize;
    }

    /**
     * Validates with user feedback and stops at the first failure, showing a toast and moving
     * focus and cursor to the field at fault. The order is name present, name length, dimensions,
     * then car state. Returns true only when every check that applies passes.
     */
    final boolean checkZiDingYi() {
        if ("其他".equals(mEntity.getCarModel())) {
            // The text is trimmed, so a name of spaces alone counts as empty.
            if (TextUtils.isEmpty(mingcheng.getText().toString().trim())) {
                mingcheng.setSelection(mingcheng.getText().length());
                mingcheng.requestFocus();
                ToastUtil.show("请输入货物名称");
                return false;
            }
        }
        if ("其他".equals(mEntity.getCarModel())) {
            // Length counts the UTF-16 chars of the trimmed name, so ten Chinese characters pass
            // and eleven fail.
            if (mingcheng.getText().toString().trim().length() > 10) {
                mingcheng.setSelection(mingcheng.getText().length());
                mingcheng.requestFocus();
                ToastUtil.show("货物名称不能大于10字符");
                return false;
            }
        }
        // Dimensions are checked only when getCustomize() is "1". The order is length, width,
        // height, wheelBase, weight, and each bound is inclusive. A range check is skipped when
        // either bound is empty. Text that is not a number, such as a lone ".", is out of range.
        if ("1".equals(mEntity.getCustomize())) {//可定制
            String dLength = length.getText().toString().trim();
            if (TextUtils.isEmpty(dLength)) {
                ToastUtil.show("请输入车长 (米)");
                length.setSelection(length.getText().length());
                length.requestFocus();
                return false;
            }
            if (!TextUtils.isEmpty(mEntity.getLengthMax()) && !TextUtils.isEmpty(mEntity.getLengthMin())) {
                // isNumber is tested first, so the entered text reaches Double.parseDouble only
                // when it parses. Bound strings, once non-empty, must be numeric. The red border
                // stays until the watcher sees the next edit.
                if (!isNumber(dLength) || Double.parseDouble(dLength) > Double.parseDouble(mEntity.getLengthMax()) || Double.parseDouble(dLength) < Double.parseDouble(mEntity.getLengthMin())) {
                    length.setBackgroundResource(R.drawable.r_baihongxian);
                    ToastUtil.show("车长范围" + mEntity.getLengthMin() + "米~" + mEntity.getLengthMax() + "米");
                    length.setSelection(length.getText().length());
                    length.requestFocus();
                    return false;
                }
            }
            String dWidth = width.getText().toString().trim();
            if (TextUtils.isEmpty(dWidth)) {
                ToastUtil.show("请输入车宽 (米)");
                width.setSelection(width.getText().length());
                width.requestFocus();
                return false;
            }
            if (!TextUtils.isEmpty(mEntity.getWidthMax()) && !TextUtils.isEmpty(mEntity.getWidthMin())) {
                if (!isNumber(dWidth) || Double.parseDouble(dWidth) > Double.parseDouble(mEntity.getWidthMax()) || Double.parseDouble(dWidth) < Double.parseDouble(mEntity.getWidthMin())) {
                    width.setBackgroundResource(R.drawable.r_baihongxian);
                    ToastUtil.show("车宽范围" + mEntity.getWidthMin() + "米~" + mEntity.getWidthMax() + "米");
                    width.setSelection(width.getText().length());
                    width.requestFocus();
                    return false;
                }
            }
            String dHeight = height.getText().toString().trim();
            if (TextUtils.isEmpty(dHeight)) {
                ToastUtil.show("请输入车高 (米)");
                height.setSelection(height.getText().length());
                height.requestFocus();
                return false;
            }
            if (!TextUtils.isEmpty(mEntity.getHeightMax()) && !TextUtils.isEmpty(mEntity.getHeightMin())) {
                if (!isNumber(dHeight) || Double.parseDouble(dHeight) > Double.parseDouble(mEntity.getHeightMax()) || Double.parseDouble(dHeight) < Double.parseDouble(mEntity.getHeightMin())) {
                    height.setBackgroundResource(R.drawable.r_baihongxian);
                    ToastUtil.show("车高范围" + mEntity.getHeightMin() + "米~" + mEntity.getHeightMax() + "米");
                    height.setSelection(height.getText().length());
                    height.requestFocus();
                    return false;
                }
            }
            // Skipped while the row is hidden, which is the case for model code "12".
            if (wheelBaseView.getVisibility() == View.VISIBLE) {
                String dWheelBase = wheelBase.getText().toString().trim();
                if ("其他".equals(mEntity.getCarModel())) {//其他可以不输入
                    // For "其他" an empty wheel base is accepted, but a filled one is still
                    // range-checked when both bounds exist.
                    if (!TextUtils.isEmpty(dWheelBase) && !TextUtils.isEmpty(mEntity.getWheelBaseMax()) && !TextUtils.isEmpty(mEntity.getWheelBaseMin())) {
                        if (!isNumber(dWheelBase) || Double.parseDouble(dWheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || Double.parseDouble(dWheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                            wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("轴距范围" + mEntity.getWheelBaseMin() + "米~" + mEntity.getWheelBaseMax() + "米");
                            wheelBase.setSelection(wheelBase.getText().length());
                            wheelBase.requestFocus();
                            return false;
                        }
                    }
                } else {
                    // For every other model the wheel base is required.
                    if (TextUtils.isEmpty(dWheelBase)) {
                        ToastUtil.show("请输入轴距 (米)");
                        wheelBase.setSelection(wheelBase.getText().length());
                        wheelBase.requestFocus();
                        return false;
                    }
                    if (!TextUtils.isEmpty(mEntity.getWheelBaseMax()) && !TextUtils.isEmpty(mEntity.getWheelBaseMin())) {
                        if (!isNumber(dWheelBase) || Double.parseDouble(dWheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || Double.parseDouble(dWheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                            wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("轴距范围" + mEntity.getWheelBaseMin() + "米~" + mEntity.getWheelBaseMax() + "米");
                            wheelBase.setSelection(wheelBase.getText().length());
                            wheelBase.requestFocus();
                            return false;
                        }
                    }
                }
            }
            // Weight is checked last, after the wheel base.
            String dWeight = weight.getText().toString().trim();
            if (TextUtils.isEmpty(dWeight)) {
                ToastUtil.show("请输入重量 (吨)");
                weight.setSelection(weight.getText().length());
                weight.requestFocus();
                return false;
            }
            if (!TextUtils.isEmpty(mEntity.getWeigthMax()) && !TextUtils.isEmpty(mEntity.getWeigthMin())) {
                if (!isNumber(dWeight) || Double.parseDouble(dWeight) > Double.parseDouble(mEntity.getWeigthMax()) || Double.parseDouble(dWeight) < Double.parseDouble(mEntity.getWeigthMin())) {
                    weight.setBackgroundResource(R.drawable.r_baihongxian);
                    ToastUtil.show("重量范围" + mEntity.getWeigthMin() + "吨~" + mEntity.getWeigthMax() + "吨");
                    weight.setSelection(weight.getText().length());
                    weight.requestFocus();
                    return false;
                }
            }
        }
        // A car state is required even when getCustomize() is not "1" and the dimensions go
        // unchecked.
        if (carStateAdapter.getSelectLabels() == null) {
            ToastUtil.show("请选择车辆状态");
            return false;
        }
        return true;
    }

    /**
     * Repeats the checkZiDingYi checks without toasts, returns silently on any failure, then posts
     * the sizes. It takes as given values that checkZiDingYi has accepted. When getCustomize() is
     * not "1", checkZiDingYi skips the dimensions but this method still needs every field, so an
     * empty field makes confirm do nothing.
     */
    final void getCarsizeBt() {
        if (carStateAdapter.getSelectLabels() == null) {
            return;
        }
        String dLength = length.getText().toString().trim();
        if (TextUtils.isEmpty(dLength)) {
            return;
        }
        if (!TextUtils.isEmpty(mEntity.getLengthMax()) && !TextUtils.isEmpty(mEntity.getLengthMin())) {
            if (Double.parseDouble(dLength) > Double.parseDouble(mEntity.getLengthMax()) || Double.parseDouble(dLength) < Double.parseDouble(mEntity.getLengthMin())) {
                // Only a length failure marks its border red again; the other failures return with
                // no visible sign.
                length.setBackgroundResource(R.drawable.r_baihongxian);
                return;
            }
        }
        String dWidth = width.getText().toString().trim();
        if (TextUtils.isEmpty(dWidth)) {
            return;
        }
        if (!TextUtils.isEmpty(mEntity.getWidthMax()) && !TextUtils.isEmpty(mEntity.getWidthMin())) {
            if (Double.parseDouble(dWidth) > Double.parseDouble(mEntity.getWidthMax()) || Double.parseDouble(dWidth) < Double.parseDouble(mEntity.getWidthMin())) {
                return;
            }
        }
        String dHeight = height.getText().toString().trim();
        if (TextUtils.isEmpty(dHeight)) {
            return;
        }
        if (!TextUtils.isEmpty(mEntity.getHeightMax()) && !TextUtils.isEmpty(mEntity.getHeightMin())) {
            if (Double.parseDouble(dHeight) > Double.parseDouble(mEntity.getHeightMax()) || Double.parseDouble(dHeight) < Double.parseDouble(mEntity.getHeightMin())) {
                return;
            }
        }
        if (wheelBaseView.getVisibility() == View.VISIBLE) {
            String dWheelBase = wheelBase.getText().toString().trim();
            if ("其他".equals(mEntity.getCarModel())) {//其他可以不输入
                if (!TextUtils.isEmpty(dWheelBase) && !TextUtils.isEmpty(mEntity.getWheelBaseMax()) && !TextUtils.isEmpty(mEntity.getWheelBaseMin())) {
                    if (Double.parseDouble(dWheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || Double.parseDouble(dWheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                        return;
                    }
                }
            } else {
                if (TextUtils.isEmpty(dWheelBase)) {
                    return;
                }
                if (!TextUtils.isEmpty(mEntity.getWheelBaseMax()) && !TextUtils.isEmpty(mEntity.getWheelBaseMin())) {
                    if (Double.parseDouble(dWheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || Double.parseDouble(dWheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                        return;
                    }
                }
            }
        }
        String dWeight = weight.getText().toString().trim();
        if (TextUtils.isEmpty(dWeight)) {
            return;
        }
        if (!TextUtils.isEmpty(mEntity.getWeigthMax()) && !TextUtils.isEmpty(mEntity.getWeigthMin())) {
            if (Double.parseDouble(dWeight) > Double.parseDouble(mEntity.getWeigthMax()) || Double.parseDouble(dWeight) < Double.parseDouble(mEntity.getWeigthMin())) {
                return;
            }
        }
        // Values are sent as trimmed field text, not as parsed numbers, and code is the model
        // code.
        Map<String, String> map = new HashMap<>();
        map.put("height", height.getText().toString().trim());
        map.put("length", length.getText().toString().trim());
        map.put("weight", weight.getText().toString().trim());
        // wheelBase is sent only while its row is visible.
        if (wheelBaseView.getVisibility() == View.VISIBLE) {
            map.put("wheelBase", wheelBase.getText().toString().trim());
        }
        map.put("width", width.getText().toString().trim());
        map.put("code", mEntity.getCarModelCode());
        // The callbacks read the fields again rather than reusing the values sent, so any edit
        // made during the request shows up in the result.
        OkUtil.post("/order/vehicleCombine/customize/v2", map, new JsonCallback<ResponseBean<CustomizeBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomizeBean> result) {
                // Null data means no vehicle fits, so the popup stays open with a toast.
                if (result.getData() != null) {
                    CustomizeMyBean bean = new CustomizeMyBean();
                    if ("其他".equals(mEntity.getCarModel())) {
                        // For "其他", cartype is the typed name as it is, without the trim applied
                        // to the dimensions.
                        bean.cartype = mingcheng.getText().toString();
                    } else {
                        bean.cartype = mEntity.getCarModel();
                    }
                    bean.height = height.getText().toString().trim();
                    bean.length = length.getText().toString().trim();
                    bean.weight = weight.getText().toString().trim();
                    bean.width = width.getText().toString().trim();
                    if (wheelBaseView.getVisibility() == View.VISIBLE) {
                        bean.wheelBase = wheelBase.getText().toString().trim();
                        // searchdesc joins the sizes with units. Length 4.2, width 2, height 1.9,
                        // weight 1.5 and wheel base 3.3 give "·长4.2米·宽2米·高1.9米·重量1.5吨·轴距3.3米". The
                        // 轴距 part is left out when the row is hidden.
                        bean.searchdesc = "·长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨·轴距" + wheelBase.getText().toString().trim() + "米";
                    } else {
                        bean.searchdesc = "·长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨";
                    }
                    bean.data = result.getData();
                    if (listener != null) {
                        listener.selectOK(bean, carStateAdapter.getSelectLabels());
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("carModel", mEntity.getCarModel());
                    // The state code tracked comes from the same selection just passed to
                    // selectOK.
                    map.put("carState", carStateAdapter.getSelectLabels().getCode());
                    TrackHelper.INSTANCE.reportClick(
                            getContext(),
                            "XB_1_202606161608587851787",
                            map
                    );
                    // Dismisses only after the listener and tracking have run.
                    dismiss();
                } else {
                    ToastUtil.show("查询不到适用车型");
                }
            }

            @Override
            protected void onError(Exception e) {
                // The base handling runs first. Only a MyException with status "375" becomes a
                // result, and any other error leaves the popup open.
                super.onError(e);
                if (e instanceof MyException) {
                    if ("375".equals(((MyException) e).getErrorBean().getStatus())) {
                        CustomizeMyBean bean = new CustomizeMyBean();
                        // Unlike the success path, data is a new empty CustomizeBean and the
                        // result goes to clearOK. The other fields are built the same way.
                        bean.data = new CustomizeBean();
                        if ("其他".equals(mEntity.getCarModel())) {
                            bean.cartype = mingcheng.getText().toString();
                        } else {
                            bean.cartype = mEntity.getCarModel();
                        }
                        bean.height = height.getText().toString().trim();
                        bean.length = length.getText().toString().trim();
                        bean.weight = weight.getText().toString().trim();
                        bean.width = width.getText().toString().trim();
                        if (wheelBaseView.getVisibility() == View.VISIBLE) {
                            bean.wheelBase = wheelBase.getText().toString().trim();
                            bean.searchdesc = "·长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨·轴距" + wheelBase.getText().toString().trim() + "米";
                        } else {
                            bean.searchdesc = "·长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨";
                        }
                        if (listener != null) {
                            listener.clearOK(bean, carStateAdapter.getSelectLabels());
                        }
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Receives the outcome of getCarsizeBt: selectOK gets the server data on success, and clearOK
     * gets an empty CustomizeBean on status "375". Both also receive the selected car state.
     * Neither is called on cancel or on other errors.
     */
    public interface SelectListener {
        void selectOK(CustomizeMyBean bean, CarStateBean carstate);

        void clearOK(CustomizeMyBean bean, CarStateBean carstate);
    }
}
