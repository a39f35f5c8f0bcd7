/*
 * Bottom popup for changing a bid price, with an EditText and a SeekBar kept in step. onCreate
 * wires the handlers and calls getData, which posts map to the fee-range endpoint and, on success,
 * stores feeRangeBean and sizes the slider and input bound from it. Until that bean arrives, the
 * slider and text handlers do nothing, and OK refetches instead of submitting. Slider progress is
 * an offset above slidewayMinPrice, and ishuadong separates user drags from programmatic changes
 * so the two widgets don't feed back into each other. Confirming or restoring sends a tracking
 * click and a price event through setEven, then calls the listener and dismisses.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.FeeRangeBean;
import com.prirovik.obnoren.activity.confirmorderDaiJia.util.EditInputFilter;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditDaiJiaPopup extends BottomPopupView {

    EditText editmoney;
    SeekBar progress;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; slider changes are applied
     * to the text only while set, and the text watcher is skipped while set.
     */
    boolean ishuadong = false;
    SelectListener listener;
    /**
     * Null until getData succeeds; every handler that reads it checks for null first.
     */
    FeeRangeBean feeRangeBean;
    TextView customerPriceMin,customerPriceMax;
    private Context context;
    Map<String,Object> map;
    /**
     * Starting price passed in; presets the slider and is the base that setEven compares the new
     * price against.
     */
    double chujia;
    String type = "0";//0=输入，1=滑动
    /**
     * Bids must be a whole multiple of this; set from callCount, and at its default of 1 every
     * multiple check has no effect.
     */
    int default_unit = 1;
    public EditDaiJiaPopup(Context context, Map<String,Object> map,double chujia,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.map = map;
        this.chujia = chujia;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // callCount must be a String holding an integer, or the cast or parseInt throws here.
        String callCount = (String) map.get("callCount");
        if (!TextUtils.isEmpty(callCount)) {
            default_unit = Integer.parseInt(callCount);
        }

        findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap map = new HashMap();
                map.put("customerBidPrice", "");
                TrackHelper.INSTANCE.reportClick(getContext(), "DJ_9_202606161608589496979", map);
                // Passing 0 makes setEven tag the event as a return to the platform price.
                setEven(0);
                listener.selectHuiFu();
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        TextView ok_bt = findViewById(R.id.ok_bt);
        editmoney = findViewById(R.id.editmoney);
        ImageView descimg = findViewById(R.id.descimg);
        progress = findViewById(R.id.progress);
        customerPriceMin = findViewById(R.id.customerPriceMin);
        customerPriceMax = findViewById(R.id.customerPriceMax);

        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresss, boolean b) {
                if (feeRangeBean == null)
                    return;

                if (!ishuadong) {
                    return; // 非主动操作不处理，防止被程序触发
                }
                // Progress is an offset, e.g. progress 30 with slidewayMinPrice 50 puts "80" in
                // the text.
                int m = (int) (progresss + feeRangeBean.getSlidewayMinPrice());
                editmoney.setText(String.valueOf(m));
                editmoney.setSelection(String.valueOf(m).length());
                type = "1";
                // The hint image appears when the slider is at its top but inputMaxPrice still
                // allows a higher typed price. The visibility check keeps repeated events from
                // posting more hide timers; the image hides after 2 seconds.
                if (m == ((int) feeRangeBean.getSlidewayMaxPrice()) && m<(int)feeRangeBean.getInputMaxPrice()){
                    if (descimg.getVisibility() == View.INVISIBLE) {
                        descimg.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                descimg.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);
                    }
                }else {
                    descimg.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.i("zmh", "开始滑动！");
                ishuadong = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i("zmh", "停止滑动！");
                ishuadong = false;
                // After a drag ends, the value is snapped to a valid multiple.
                setProgress();
            }
        });

        editmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.i("zmh", "afterTextChanged");
                if (feeRangeBean == null)
                    return;

                // While dragging, the slider listener is the one writing the text, so mirroring it
                // back would loop.
                if (ishuadong)
                    return;

                if (TextUtils.isEmpty(s.toString())) {
                    ok_bt.setEnabled(false);
                    progress.setProgress(0);
                    descimg.setVisibility(View.INVISIBLE);
                } else {
                    double m = Double.parseDouble(s.toString());
                    // Inverse of the slider mapping, e.g. text 120 with min 50 gives progress 70;
                    // SeekBar clamps values outside 0..max.
                    progress.setProgress((int) (m - feeRangeBean.getSlidewayMinPrice()));
                    ok_bt.setEnabled(true);
                    type = "0";
                }
            }
        });

        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no range loaded yet, this tap only retries the fetch.
                if (feeRangeBean == null){
                    getData();
                    return;
                }
                if (TextUtils.isEmpty(editmoney.getText().toString())) {
                    ToastUtil.show("请输入运费价格");
                    return;
                }
                // Accepted prices run from slidewayMinPrice up to inputMaxPrice, which can be
                // above the slider's top.
                if (Double.parseDouble(editmoney.getText().toString()) > feeRangeBean.getInputMaxPrice()) {
                    ToastUtil.show("运费出价过高，请核对是否有误");
                    return;
                }
                if (Double.parseDouble(editmoney.getText().toString()) < feeRangeBean.getSlidewayMinPrice()) {
                    ToastUtil.show("运费出价过低，请酌情加价");
                    return;
                }

                if (default_unit > 1) {
                    double yushu = Double.parseDouble(editmoney.getText().toString());
                   // E.g. with 2 drivers a bid of 101 leaves remainder 1, so it is rejected and
                   // setProgress rounds the value up.
                   if (yushu % default_unit > 0) {
                       ToastUtil.show("叫" + default_unit + "名司机时，出价金额应为" + default_unit +"的整倍数");
                       setProgress();
                       return;
                   }
                }

                // Sends the difference from the starting price, e.g. 120 against 100 gives +20. A
                // price equal to chujia gives 0 and is tagged like a restore.
                setEven(Double.parseDouble(editmoney.getText().toString()) - chujia);
                listener.selectOK(editmoney.getText().toString());
                HashMap map = new HashMap();
                map.put("customerBidPrice", editmoney.getText().toString());
                TrackHelper.INSTANCE.reportClick(getContext(), "DJ_9_202606161608589496979", map);
                dismiss();
            }
        });
        getData();
        if ("3".equals(map.get("bizType"))) {
            PushEven.getInstance().pushEvenDaiJia("pd_daijia_homepage_update_price_button", null);
        }else{
            PushEven.getInstance().pushEvenDaiJia("pd_qusong_fonfirm_order_page_update_price_button", null);
        }
    }

    /**
     * Snaps the current value to a multiple of default_unit. It starts from the slider position,
     * but a typed value above the slider's top is used instead.
     */
    private void setProgress() {
        if (feeRangeBean == null)
            return;

        int pro = (int) (progress.getProgress() + feeRangeBean.getSlidewayMinPrice());

        if (!TextUtils.isEmpty(editmoney.getText().toString()) && Integer.parseInt(editmoney.getText().toString()) > feeRangeBean.getSlidewayMaxPrice()){
            pro = Integer.parseInt(editmoney.getText().toString());
        }

        // Rounds up, e.g. 101 with unit 2 becomes 102; a result above inputMaxPrice is floored to
        // a multiple, e.g. max 199 with unit 2 gives 198.
        int yushu = pro % default_unit;
        if (yushu > 0)
            pro = pro - yushu + default_unit;
        if (pro > feeRangeBean.getInputMaxPrice())
            pro = (int) feeRangeBean.getInputMaxPrice() / default_unit * default_unit;
        this.progress.setProgress(pro);
        // setText runs the text watcher, which sets type to "0"; saving and restoring it keeps the
        // "1" from a drag.
        String lastType = type;
        editmoney.setText(String.valueOf(pro));
        type = lastType;
        editmoney.setSelection(String.valueOf(pro).length());
    }

    /**
     * Builds a one-element JSON array holding the current text, the input type and a direction
     * label. Zero gets the restore label; otherwise the difference is formatted to 2 decimals and
     * labelled up if positive, down if negative.
     */
    private void setEven(double updatePrice) {
        JSONArray ja = new JSONArray();
        Map jo = new HashMap();
        jo.put("price", editmoney.getText().toString());
        jo.put("type", type);
        if (0 == updatePrice) {
            jo.put("ripple", "恢复平台价");
        } else {
            jo.put("updatePrice", NumUtil.numFormat(String.valueOf(updatePrice), 2));
            if (updatePrice > 0)
                jo.put("ripple", "上调");
            else
                jo.put("ripple", "下调");
        }
        ja.put(new JSONObject(jo));
        // bizType "3" selects the homepage event name; any other value selects the confirm-order
        // one.
        if ("3".equals(map.get("bizType"))) {
            PushEven.getInstance().pushEvenDaiJia("pd_daijia_homepage_update_price", ja);
        }else{
            PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_update_price", ja);
        }
    }

    /**
     * Posts map as the request body; a null response or null data leaves feeRangeBean as it was.
     */
    private void getData(){
        OkUtil.post(HttpConst.feeRange, map,new JsonCallback<ResponseBean<FeeRangeBean>>(){

            @Override
            public void onSuccess(ResponseBean<FeeRangeBean> bean) {
                if (bean == null || bean.getData() == null)
                    return;
                feeRangeBean = bean.getData();
                // The slider covers only the slideway range, e.g. 50..200 gives max 150.
                progress.setMax((int) (feeRangeBean.getSlidewayMaxPrice()-feeRangeBean.getSlidewayMinPrice()));
                if (chujia>0){
                    // Presets the slider only for a positive starting price, e.g. chujia 80 with
                    // min 50 gives progress 30.
                    int m = (int) (chujia - feeRangeBean.getSlidewayMinPrice());
                    progress.setProgress(m);
                }
                InputFilter[] filters = new InputFilter[1];
                // Replaces any earlier filters on the input with one EditInputFilter built from
                // inputMaxPrice.
                filters[0] = new EditInputFilter(String.valueOf(feeRangeBean.getInputMaxPrice()),0);
                editmoney.setFilters(filters);
                customerPriceMin.setText(NumUtil.numFormat(feeRangeBean.getSlidewayMinPrice())+"元");
                customerPriceMax.setText(NumUtil.numFormat(feeRangeBean.getSlidewayMaxPrice())+"元");
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_editmoneydaijia;
    }

    /**
     * selectOK receives the confirmed price text, and selectHuiFu is called when the user restores
     * the platform price.
     */
    public  interface SelectListener{
        void selectOK(String money);
        void selectHuiFu();
    }
}
