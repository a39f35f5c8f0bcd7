/*
 * Collects a vehicle's length, width, height, wheelbase and weight in a centered popup, plus a
 * free name when the model is "其他". It checks each value against the min/max bounds in the
 * RescueVehicleBean, then posts the values to the customize endpoint. onCreate binds the views,
 * attaches live range watchers and input filters, restores any earlier CustomizeMyBean, and can
 * build a tab strip of preset models whose taps fill the fields. The confirm button runs
 * checkZiDingYi through OkClickListener, and then getCarsizeBt, either directly or after
 * WordCheckCallback passes the name. getCarsizeBt turns the reply into a CustomizeMyBean for
 * SelectListener and closes the popup. mEntity drives every bound and mode switch, so it must be
 * non-null before onCreate or onShow runs.
 */
package com.prirovik.obnoren.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CustomizeBean;
import com.prirovik.obnoren.bean.CustomizeMyBean;
import com.prirovik.obnoren.newly.bean.RescueVehicleBean;
import com.prirovik.obnoren.utils.DecimalDigitsInputFilter;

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

public class CustomizeJiuYuanPopup extends CenterPopupView {

    /**
     * Receives the popup's outcome; it may be null, so every call through it is guarded.
     */
    SelectListener listener;

    @BindView(R.id.length)
    EditText length;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.width)
    EditText width;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.wheelBase)
    EditText wheelBase;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mingcheng)
    EditText mingcheng;
    @BindView(R.id.mingchengclear)
    ImageView mingchengclear;
    @BindView(R.id.mingchengview)
    LinearLayout mingchengview;
    @BindView(R.id.wheelBaseView)
    LinearLayout wheelBaseView;
    @BindView(R.id.wheelBaseView1)
    View wheelBaseView1;

    /**
     * Kept for WordCheckUtil, which needs a Context; OkClickListener reads it directly, as it does
     * the package-private views and mEntity.
     */
    Context context;
    /**
     * Supplies everything the checks depend on: the model name compared with "其他", the model code,
     * the customize flag, every min/max bound as a string parsed with Double.parseDouble, and the
     * preset model list.
     */
    RescueVehicleBean mEntity;

    /**
     * Puts the cursor where input starts: on the name field when the model is "其他", since that row
     * is only shown then, and otherwise on the length field.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if ("其他".equals(mEntity.getCarModel())) {
            mingcheng.requestFocus();
        } else {
            length.requestFocus();
        }
    }


    /**
     * Only stores its arguments; views are not bound until onCreate, so nothing here may touch
     * them. customizeBean may be null when there is nothing to restore.
     */
    public CustomizeJiuYuanPopup(Context context, RescueVehicleBean entity, CustomizeMyBean customizeBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.mEntity = entity;
        this.customizeBean = customizeBean;
    }

    /**
     * An earlier result whose values onCreate copies into the fields; it is not read afterwards.
     */
    public CustomizeMyBean customizeBean;

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_customizejiuyuan;
    }

    /**
     * Wires the popup once. The order matters: watchers are attached, then filters are set, then
     * saved values are restored, so restored text passes through the filters and is range-checked
     * by the watchers at once.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields from the popup's content view; it must come before any use of
        // those fields, or they stay null.
        ButterKnife.bind(this, centerPopupContainer.getChildAt(0));
        // Clear reports clearOK with null and closes without running any check.
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clearOK(null);
                }
                dismiss();
            }
        });
        findViewById(R.id.mingchengclear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mingcheng.setText("");
            }
        });
        // Confirm is handled by OkClickListener, which validates, word-checks the name when needed
        // and then calls getCarsizeBt.
        findViewById(R.id.tv_ok).setOnClickListener(new OkClickListener(this));
        // When the name field loses focus under model "其他", its trimmed text is sent to
        // WordCheckUtil; a flagged result toasts the word and pulls focus back. OkClickListener's
        // clearFocus on this field also fires this check, alongside its own word check.
        mingcheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if ("其他".equals(mEntity.getCarModel())) {
                        new WordCheckUtil(context, new WordCheckUtil.CallBack() {
                            @Override
                            public void onSuccess(WordCheckBean data) {
                                if (!data.isJudgeOk()) {
                                    ToastUtil.show("含有敏感词汇[" + data.getSensitiveWord() + "]");
                                    mingcheng.setSelection(mingcheng.getText().length());
                                    mingcheng.requestFocus();
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        }).wordCheck(true,mingcheng.getText().toString().trim());
                    }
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
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while the
                // field is empty.
                if (TextUtils.isEmpty(editable.toString())) {
                    mingchengclear.setVisibility(View.INVISIBLE);
                } else {
                    mingchengclear.setVisibility(View.VISIBLE);
                }
            }
        });

        // r_hui is the normal (in-range) input background drawable
        length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so an out-of-range value toasts on each keystroke while it
                // stays out of range; empty text goes back to the normal background.
                if (TextUtils.isEmpty(s.toString())) {
                    length.setBackgroundResource(R.drawable.r_hui);
                } else {
                    try {
                        // Both bounds are inclusive. With min "2" and max "20", typing "15" first
                        // passes through "1", which is under min and gets r_baihongxian plus a
                        // toast; the second keystroke brings it in range and restores r_hui.
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getLengthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getLengthMin())) {
                            length.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车长范围"+ mEntity.getLengthMin() +"米~" + mEntity.getLengthMax()+"米");
                        } else {
                            length.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        // Text that Double cannot parse, such as a lone ".", or a non-numeric
                        // bound lands here and leaves the background as it was.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same live check as length, against getWidthMin and getWidthMax.
        width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    width.setBackgroundResource(R.drawable.r_hui);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getWidthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getWidthMin())) {
                            width.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车宽范围"+ mEntity.getWidthMin() +"米~" + mEntity.getWidthMax()+"米");
                        } else {
                            width.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same live check as length, against getHeightMin and getHeightMax.
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    height.setBackgroundResource(R.drawable.r_hui);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getHeightMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getHeightMin())) {
                            height.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("车高范围"+ mEntity.getHeightMin() +"米~" + mEntity.getHeightMax()+"米");
                        } else {
                            height.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same live check as length, against getWheelBaseMin and getWheelBaseMax.
        wheelBase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    wheelBase.setBackgroundResource(R.drawable.r_hui);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getWheelBaseMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                            wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("轴距范围"+ mEntity.getWheelBaseMin() +"米~" + mEntity.getWheelBaseMax()+"米");
                        } else {
                            wheelBase.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same live check as length, against getWeigthMin and getWeigthMax.
        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    weight.setBackgroundResource(R.drawable.r_hui);
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(mEntity.getWeigthMax()) || Double.parseDouble(s.toString()) < Double.parseDouble(mEntity.getWeigthMin())) {
                            weight.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("重量范围"+ mEntity.getWeigthMin() +"吨~" + mEntity.getWeigthMax()+"吨");
                        } else {
                            weight.setBackgroundResource(R.drawable.r_hui);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // One DecimalDigitsInputFilter(2) array is shared by all five numeric fields. It is set
        // before the restore below, so restored text is filtered too, since TextView.setText
        // applies its filters.
        InputFilter[] filters = new InputFilter[]{
                new DecimalDigitsInputFilter(2)
        };
        length.setFilters(filters);
        width.setFilters(filters);
        height.setFilters(filters);
        wheelBase.setFilters(filters);
        weight.setFilters(filters);

        name.setText(mEntity.getCarModel());

        // Restoring after the watchers are attached makes each restored value go through the live
        // range check straight away, toast included.
        if (customizeBean != null) {
            height.setText(customizeBean.height);
            length.setText(customizeBean.length);
            weight.setText(customizeBean.weight);
            wheelBase.setText(customizeBean.wheelBase);
            width.setText(customizeBean.width);

            mingcheng.setText(customizeBean.cartype);
            // After setText the caret sits at the start; moving it to the end lets the user keep
            // typing after a restored name.
            mingcheng.setSelection(mingcheng.getText().length());
        }

        // The name row is shown only for model "其他"; checkZiDingYi and the focus check test the
        // same model name, so the row and the name checks stay in step.
        if ("其他".equals(mEntity.getCarModel())) {
            if (mingchengview.getVisibility() != View.VISIBLE) {
                mingchengview.setVisibility(View.VISIBLE);
            }
        } else {
            if (View.GONE != mingchengview.getVisibility()) {
                mingchengview.setVisibility(View.GONE);
            }
        }

        // Preset tab strip, built only when there is at least one preset; otherwise mIndicator
        // keeps its layout visibility.
        if (mEntity.getVehicleModelList() != null && mEntity.getVehicleModelList().size() > 0) {
            mIndicator.setVisibility(View.VISIBLE);
            List<String> titles = new ArrayList<>();
            for (int i = 0, size = mEntity.getVehicleModelList().size(); i < size; i++) {
                titles.add(mEntity.getVehicleModelList().get(i).getModelName());
            }
            // "其他" is always the last tab. With three presets, titles has four entries, and index
            // 3 is the tab that empties the fields.
            titles.add("其他");
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles == null ? 0 : titles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text));
                    colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_3268F5));
                    colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    colorTransitionPagerTitleView.setPadding(AllUtils.dip2px(context, 8), 0, AllUtils.dip2px(context, 8), 0);
                    colorTransitionPagerTitleView.setText(titles.get(index));
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // No ViewPager drives this indicator, so a tap moves it by hand:
                            // onPageSelected switches the title colours and onPageScrolled with
                            // offset 0 puts the line under that tab.
                            mIndicator.onPageSelected(index);
                            mIndicator.onPageScrolled(index, 0, 0);
                            // The last tab empties all five fields; each setText("") resets that
                            // field's background through its watcher.
                            if (titles.size() - 1 == index) {
                                height.setText("");
                                length.setText("");
                                weight.setText("");
                                wheelBase.setText("");
                                width.setText("");
                            } else {
                                // A preset value is copied only when it is non-empty and above 0,
                                // so "" or "0" leaves the field's current text in place. For
                                // example, height "0" and length "4.5" update only length. Each
                                // copied value then passes the field's live range check.
                                if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleHeight()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleHeight()) > 0) {
                                    height.setText(mEntity.getVehicleModelList().get(index).getVehicleHeight());
                                }
                                if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleLength()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleLength()) > 0) {
                                    length.setText(mEntity.getVehicleModelList().get(index).getVehicleLength());
                                }
                                if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleWeigh()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleWeigh()) > 0) {
                                    weight.setText(mEntity.getVehicleModelList().get(index).getVehicleWeigh());
                                }
                                if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleWheelbase()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleWheelbase()) > 0) {
                                    wheelBase.setText(mEntity.getVehicleModelList().get(index).getVehicleWheelbase());
                                }
                                if (!TextUtils.isEmpty(mEntity.getVehicleModelList().get(index).getVehicleWidth()) && Double.parseDouble(mEntity.getVehicleModelList().get(index).getVehicleWidth()) > 0) {
                                    width.setText(mEntity.getVehicleModelList().get(index).getVehicleWidth());
                                }
                            }
                        }
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws a line of the fixed 15dp width set below instead of
                    // matching the title width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(AllUtils.dip2px(getActivity(), 2));
                    indicator.setLineWidth(AllUtils.dip2px(getActivity(), 15));
                    indicator.setRoundRadius(AllUtils.dip2px(getActivity(), 1));
                    indicator.setColors(ContextCompat.getColor(getActivity(), R.color.color_3268F5));
                    return indicator;
                }
            });
            mIndicator.setNavigator(commonNavigator);
            // Starts with the last tab selected. This only moves the indicator; no click runs, so
            // restored values are not cleared.
            mIndicator.onPageSelected(titles.size() - 1);
            mIndicator.onPageScrolled(titles.size() - 1, 0, 0);
        }
        // Model code "12" hides wheelBaseView and shows wheelBaseView1 instead. The wheelbase
        // checks, the request field and the saved wheelbase all key off wheelBaseView being
        // visible, so this code skips them all.
        if ("12".equals(mEntity.getCarModelCode())) {
            wheelBaseView.setVisibility(View.GONE);
            wheelBaseView1.setVisibility(View.VISIBLE);
        } else {
            wheelBaseView.setVisibility(View.VISIBLE);
            wheelBaseView1.setVisibility(View.GONE);
        }

    }

    /**
     * Validates the form for the confirm button and stops at the first failure, which gets a
     * toast, the caret at its end and focus. The name is checked only for "其他". Sizes are checked
     * only when getCustomize() is "1", in the order length, width, height, wheelbase, weight.
     * Returns true when everything checked passes.
     */
    final boolean checkZiDingYi() {
        if ("其他".equals(mEntity.getCarModel())) {
            if (TextUtils.isEmpty(mingcheng.getText().toString().trim())) {
                mingcheng.setSelection(mingcheng.getText().length());
                mingcheng.requestFocus();
                ToastUtil.show("请输入货物名称");
                return false;
            }
        }
        if ("其他".equals(mEntity.getCarModel())) {
            // The limit is on the trimmed String.length(), counted in UTF-16 units: 10 passes, 11
            // fails.
            if (mingcheng.getText().toString().trim().length() > 10) {
                mingcheng.setSelection(mingcheng.getText().length());
                mingcheng.requestFocus();
                ToastUtil.show("货物名称不能大于10字符");
                return false;
            }
        }
        if ("1".equals(mEntity.getCustomize())) {
            String s_length = length.getText().toString().trim();
            if (TextUtils.isEmpty(s_length)) {
                ToastUtil.show("请输入车长 (米)");
                length.setSelection(length.getText().length());
                length.requestFocus();
                return false;
            }
            // For example, with bounds "2" and "6", "5.5" passes, while "6.01" is marked with
            // r_baihongxian, toasted and focused.
            if (parseSize(s_length) > Double.parseDouble(mEntity.getLengthMax()) || parseSize(s_length) < Double.parseDouble(mEntity.getLengthMin())) {
                length.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车长范围"+ mEntity.getLengthMin() +"米~" + mEntity.getLengthMax()+"米");
                length.setSelection(length.getText().length());
                length.requestFocus();
                return false;
            }

            String s_width = width.getText().toString().trim();
            if (TextUtils.isEmpty(s_width)) {
                ToastUtil.show("请输入车宽 (米)");
                width.setSelection(width.getText().length());
                width.requestFocus();
                return false;
            }
            if (parseSize(s_width) > Double.parseDouble(mEntity.getWidthMax()) || parseSize(s_width) < Double.parseDouble(mEntity.getWidthMin())) {
                width.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车宽范围"+ mEntity.getWidthMin() +"米~" + mEntity.getWidthMax()+"米");
                width.setSelection(width.getText().length());
                width.requestFocus();
                return false;
            }

            String s_height = height.getText().toString().trim();
            if (TextUtils.isEmpty(s_height)) {
                ToastUtil.show("请输入车高 (米)");
                height.setSelection(height.getText().length());
                height.requestFocus();
                return false;
            }
            if (parseSize(s_height) > Double.parseDouble(mEntity.getHeightMax()) || parseSize(s_height) < Double.parseDouble(mEntity.getHeightMin())) {
                height.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("车高范围"+ mEntity.getHeightMin() +"米~" + mEntity.getHeightMax()+"米");
                height.setSelection(height.getText().length());
                height.requestFocus();
                return false;
            }
            // Wheelbase is checked only while its row is visible.
            if (wheelBaseView.getVisibility() == View.VISIBLE) {
                String s_wheelBase = wheelBase.getText().toString().trim();
                // For codes "15" and "12" wheelbase is optional: empty passes, but a given value
                // must still be in range. Every other code requires it.
                if ("15".equals(mEntity.getCarModelCode()) || "12".equals(mEntity.getCarModelCode())) {
                    if (!TextUtils.isEmpty(s_wheelBase)) {
                        if (parseSize(s_wheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || parseSize(s_wheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                            wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                            ToastUtil.show("轴距范围"+ mEntity.getWheelBaseMin() +"米~" + mEntity.getWheelBaseMax()+"米");
                            wheelBase.setSelection(wheelBase.getText().length());
                            wheelBase.requestFocus();
                            return false;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(s_wheelBase)) {
                        ToastUtil.show("请输入轴距 (米)");
                        wheelBase.setSelection(wheelBase.getText().length());
                        wheelBase.requestFocus();
                        return false;
                    }
                    if (parseSize(s_wheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || parseSize(s_wheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                        wheelBase.setBackgroundResource(R.drawable.r_baihongxian);
                        ToastUtil.show("轴距范围"+ mEntity.getWheelBaseMin() +"米~" + mEntity.getWheelBaseMax()+"米");
                        wheelBase.setSelection(wheelBase.getText().length());
                        wheelBase.requestFocus();
                        return false;
                    }
                }
            }
            String s_weigth = weight.getText().toString().trim();
            if (TextUtils.isEmpty(s_weigth)) {
                ToastUtil.show("请输入重量 (吨)");
                weight.setSelection(weight.getText().length());
                weight.requestFocus();
                return false;
            }
            if (parseSize(s_weigth) > Double.parseDouble(mEntity.getWeigthMax()) || parseSize(s_weigth) < Double.parseDouble(mEntity.getWeigthMin())) {
                weight.setBackgroundResource(R.drawable.r_baihongxian);
                ToastUtil.show("重量范围"+ mEntity.getWeigthMin() +"吨~" + mEntity.getWeigthMax()+"吨");
                weight.setSelection(weight.getText().length());
                weight.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the sizes to the customize endpoint. It first repeats the size checks of checkZiDingYi
     * whatever getCustomize() returns, but without toasts or focus changes, and returns without a
     * request at the first empty or out-of-range field. On a reply it builds a CustomizeMyBean
     * from the current field text for the listener.
     */
    final void getCarsizeBt() {
        String s_length = length.getText().toString().trim();
        if (TextUtils.isEmpty(s_length)) {
            return;
        }
        // Of these guards, only the length guard marks its field with r_baihongxian; the rest
        // return without any visible change.
        if (parseSize(s_length) > Double.parseDouble(mEntity.getLengthMax()) || parseSize(s_length) < Double.parseDouble(mEntity.getLengthMin())) {
            length.setBackgroundResource(R.drawable.r_baihongxian);
            return;
        }

        String s_width = width.getText().toString().trim();
        if (TextUtils.isEmpty(s_width)) {
            return;
        }
        if (parseSize(s_width) > Double.parseDouble(mEntity.getWidthMax()) || parseSize(s_width) < Double.parseDouble(mEntity.getWidthMin())) {
            return;
        }

        String s_height = height.getText().toString().trim();
        if (TextUtils.isEmpty(s_height)) {
            return;
        }
        if (parseSize(s_height) > Double.parseDouble(mEntity.getHeightMax()) || parseSize(s_height) < Double.parseDouble(mEntity.getHeightMin())) {
            return;
        }
        if (wheelBaseView.getVisibility() == View.VISIBLE) {
            String s_wheelBase = wheelBase.getText().toString().trim();
            if ("15".equals(mEntity.getCarModelCode()) || "12".equals(mEntity.getCarModelCode())) {
                if (!TextUtils.isEmpty(s_wheelBase)) {
                    if (parseSize(s_wheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || parseSize(s_wheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                        return;
                    }
                }
            } else {
                if (TextUtils.isEmpty(s_wheelBase)) {
                    return;
                }
                if (parseSize(s_wheelBase) > Double.parseDouble(mEntity.getWheelBaseMax()) || parseSize(s_wheelBase) < Double.parseDouble(mEntity.getWheelBaseMin())) {
                    return;
                }
            }
        }
        String s_weigth = weight.getText().toString().trim();
        if (TextUtils.isEmpty(s_weigth)) {
            return;
        }
        if (parseSize(s_weigth) > Double.parseDouble(mEntity.getWeigthMax()) || parseSize(s_weigth) < Double.parseDouble(mEntity.getWeigthMin())) {
            return;
        }
        // The request carries the trimmed field text as strings, not parsed numbers. wheelBase is
        // sent only while its row is visible, matching the guard above.
        Map<String, String> params = new HashMap<>();
        params.put("height", height.getText().toString().trim());
        params.put("length", length.getText().toString().trim());
        params.put("weight", weight.getText().toString().trim());
        if (wheelBaseView.getVisibility() == View.VISIBLE) {
            params.put("wheelBase", wheelBase.getText().toString().trim());
        }
        params.put("width", width.getText().toString().trim());
        OkUtil.post("/order/vehicleCombine/rescue/customize", params, new JsonCallback<ResponseBean<CustomizeBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomizeBean> data) {

                // A reply with no data counts as no match: a toast is shown and the popup stays
                // open.
                if (data.getData() != null) {
                    CustomizeMyBean customizeMyBean = new CustomizeMyBean();
                    if ("其他".equals(mEntity.getCarModel())) {
                        // The name is stored untrimmed here, though the checks used its trimmed
                        // form; other models store the model name itself.
                        customizeMyBean.cartype = mingcheng.getText().toString();
                    } else {
                        customizeMyBean.cartype = mEntity.getCarModel();
                    }
                    customizeMyBean.height = height.getText().toString().trim();
                    customizeMyBean.length = length.getText().toString().trim();
                    customizeMyBean.weight = weight.getText().toString().trim();
                    customizeMyBean.width = width.getText().toString().trim();
                    if (wheelBaseView.getVisibility() == View.VISIBLE) {
                        customizeMyBean.wheelBase = wheelBase.getText().toString().trim();

                        // searchdesc joins the sizes with their units. For example, length 5.2,
                        // width 2.1, height 2.5, weight 3 and wheelbase 3.2 give
                        // "长5.2米·宽2.1米·高2.5米·重量3吨·轴距3.2米"; without the wheelbase row the last
                        // segment is left off.
                        customizeMyBean.searchdesc = "长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨·轴距" + wheelBase.getText().toString().trim() + "米";
                    } else {
                        customizeMyBean.searchdesc = "长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨";
                    }

                    // Only this success path attaches the server data; the status "398" path below
                    // sends its bean without it.
                    customizeMyBean.data = data.getData();
                    if (listener != null) {
                        listener.selectOK(customizeMyBean);
                    }
                    dismiss();
                } else {
                    ToastUtil.show("查询不到适用车型");
                }
            }

            // super.onError runs first for the callback's default handling. Beyond that, only a
            // MyException whose error status is "398" is acted on; any other failure leaves the
            // popup open.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException && "398".equals(((MyException) e).getErrorBean().getStatus())) {
                    CustomizeMyBean customizeMyBean = new CustomizeMyBean();
                    if ("其他".equals(mEntity.getCarModel())) {
                        customizeMyBean.cartype = mingcheng.getText().toString();
                    } else {
                        customizeMyBean.cartype = mEntity.getCarModel();
                    }
                    customizeMyBean.height = height.getText().toString().trim();
                    customizeMyBean.length = length.getText().toString().trim();
                    customizeMyBean.weight = weight.getText().toString().trim();
                    customizeMyBean.width = width.getText().toString().trim();
                    if (wheelBaseView.getVisibility() == View.VISIBLE) {
                        customizeMyBean.wheelBase = wheelBase.getText().toString().trim();

                        customizeMyBean.searchdesc = "长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨·轴距" + wheelBase.getText().toString().trim() + "米";
                    } else {
                        customizeMyBean.searchdesc = "长" + length.getText().toString().trim() + "米·宽" + width.getText().toString().trim() + "米·高" + height.getText().toString().trim() + "米·重量" + weight.getText().toString().trim() + "吨";
                    }
                    if (listener != null) {
                        // This path reports through clearOK with a bean holding the entered sizes
                        // but no data, then closes.
                        listener.clearOK(customizeMyBean);
                    }
                    dismiss();
                }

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
            // For example, "1.2.3" yields infinity, which is greater than any finite maximum, so
            // the caller's over-max branch fires.
            return Double.POSITIVE_INFINITY;
        }
    }

    /**
     * Outcome callbacks. selectOK gets a bean with server data after a successful query. clearOK
     * gets null from the clear button, or a bean with the sizes and no data when the status is
     * "398".
     */
    public interface SelectListener {
        void selectOK(CustomizeMyBean customizeMyBean);

        void clearOK(CustomizeMyBean customizeMyBean);
    }
}
