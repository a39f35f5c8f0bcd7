/*
 * A bottom-sheet popup lets the user pick a freight bid by dragging a SeekBar or typing into an
 * EditText, keeps the two in step, and hands the accepted amount to a SelectListener. One instance
 * sits in a static field from getPop(Context, ...) until onDismiss clears it. onCreate wires the
 * buttons, asks the server whether to show a bid description, and then calls setUI. setUI maps
 * prices onto the bar as offsets from the customer minimum and computes the ceiling for typed
 * prices. The ishuadong flag, set only while the thumb is held, stops the text watcher and the bar
 * listener from driving each other.
 */
package com.prirovik.obnoren.newly.widget;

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
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ConfigXBFaDanBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.YunFeiEditInputFilter;

public class EditMoneyPopup1 extends BottomPopupView {
    /**
     * Set by getPop(Context, ...) and cleared by onDismiss; the static getPop() returns it, or
     * null when none exists.
     */
    private static EditMoneyPopup1 editMoneyPopup1;
    /**
     * True only between touching and releasing the bar; while it is set, text edits leave the bar
     * alone.
     */
    private boolean ishuadong = false;
    private OrderFeeBean orderFee;

    /**
     * Bar range is the customer maximum minus the minimum, so 100 to 300 gives 200.
     */
    private int myProgress;
    private EditText editmoney;
    private SelectListener listener;
    /**
     * Bids must be multiples of this step, and the bar snaps to it on release.
     */
    private int default_unit = 10;
    /**
     * Ceiling for a typed bid, computed in setUI; it stays 0 until then.
     */
    private int inputMaxPrice = 0;

    private EditMoneyPopup1(Context context, OrderFeeBean orderFee, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.orderFee = orderFee;
    }

    public interface SelectListener {
        void selectOK(String string);
    }

    public static EditMoneyPopup1 getPop() {
        return editMoneyPopup1;
    }

    public static void getPop(Context context, OrderFeeBean oderFee, SelectListener listener) {
        // A second call while one is showing is ignored, and the first listener is kept.
        if (EditMoneyPopup1.getPop() != null && EditMoneyPopup1.getPop().isShow()) {
            return;
        }
        editMoneyPopup1 = new EditMoneyPopup1(context, oderFee, listener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .asCustom(editMoneyPopup1).show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing the static instance lets the next call build a fresh popup.
        editMoneyPopup1 = null;
    }

    /**
     * Reruns setUI with the new fees, which resets the bar range, the thumb and the ceiling.
     */
    public void setData(OrderFeeBean oderFee) {
        this.orderFee = oderFee;
        setUI();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_editmoney1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener.
                dismiss();
            }
        });
        editmoney = findViewById(R.id.editmoney);
        findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike tv_cancel, this reports an empty string to the listener before closing.
                listener.selectOK("");
                dismiss();
            }
        });
        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty, above the typed ceiling, below the customer
                // minimum, not a whole step. The first failure shows a toast and keeps the popup
                // open. With minimum 100 and ceiling 310, a bid of 305 fails only the step check.
                if (TextUtils.isEmpty(editmoney.getText().toString())) {
                    ToastUtil.show("请输入运费价格");
                    return;
                }
                if (Double.parseDouble(editmoney.getText().toString()) > inputMaxPrice) {
                    ToastUtil.show("运费出价过高，请核对是否有误");
                    return;
                }

                if (Double.parseDouble(editmoney.getText().toString()) < orderFee.getCustomerPriceMin()) {
                    ToastUtil.show("运费出价过低，请酌情加价");
                    return;
                }
                if (Double.parseDouble(editmoney.getText().toString()) % default_unit > 0) {
                    ToastUtil.show("*只能输入整十数（个位必须为0）");
                    return;
                }
                // Only a bid that passes every check reaches the listener, as the raw text.
                listener.selectOK(editmoney.getText().toString());
                dismiss();
            }
        });
        showBidPriceDesc();
        // Records a behavior event each time the popup content is created.
        PushEvenUtil.userBehaviorCollectionAll(getContext(), "user_bidding_click", null);
        setUI();
    }

    private void setUI() {
        ImageView descimg = findViewById(R.id.descimg);
        SeekBar progress = findViewById(R.id.progress);
        myProgress = orderFee.getCustomerPriceMax() - orderFee.getCustomerPriceMin();
        // With a zero range the bar section is hidden.
        if (orderFee.getCustomerPriceMin() == orderFee.getCustomerPriceMax()) {
            findViewById(R.id.editview).setVisibility(View.GONE);
        }
        progress.setMax(myProgress);
        // The thumb starts at the base fee when it is positive, otherwise at the plate base fee,
        // as an offset from the minimum. With minimum 100 and base fee 150, it starts at 50.
        if (!TextUtils.isEmpty(orderFee.getBaseFee()) && Double.parseDouble(orderFee.getBaseFee()) > 0) {
            progress.setProgress((int) (Double.parseDouble(orderFee.getBaseFee()) - orderFee.getCustomerPriceMin()));
        } else {
            progress.setProgress((int) (Double.parseDouble(orderFee.getPlateFeeBase()) - orderFee.getCustomerPriceMin()));
        }
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!ishuadong) return;
                // Progress and minimum add as ints before the string join, so progress 50 with
                // minimum 100 yields "150".
                String p = progress + orderFee.getCustomerPriceMin() + "";
                editmoney.setText(p);
                editmoney.setSelection(p.length());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ishuadong = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int mprogress = seekBar.getProgress();
                // On release the bar snaps to a step unless it sits at the end. With step 10 and
                // range 200, 47 rounds up to 50 and 45 rounds down to 40. Rounding up is skipped
                // if it would pass the end, so 197 with range 195 becomes 190.
                if (mprogress % default_unit > 0 && mprogress != myProgress) {
                    if (mprogress % default_unit > default_unit / 2 &&
                            default_unit * (mprogress / default_unit + 1) <= myProgress) {
                        seekBar.setProgress(default_unit * (mprogress / default_unit + 1));
                    } else {
                        seekBar.setProgress(default_unit * (mprogress / default_unit));
                    }
                }
                // The flag is cleared before the text is set, so the watcher then syncs the bar
                // from that same value.
                ishuadong = false;
                String p = seekBar.getProgress() + orderFee.getCustomerPriceMin() + "";
                editmoney.setText(p);
                editmoney.setSelection(p.length());
                // When the typed ceiling exceeds the bar maximum and the user releases at the
                // maximum, the hint image shows for two seconds. The INVISIBLE check avoids
                // posting another hide while one is pending.
                if (inputMaxPrice > orderFee.getCustomerPriceMax() && Integer.parseInt(p) == orderFee.getCustomerPriceMax()) {
                    if (descimg.getVisibility() == View.INVISIBLE) {
                        descimg.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                descimg.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);//2秒后执行Runnable中的run方法
                    }
                }
            }
        });
        editmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while dragging, because then the bar drives the text.
                if (ishuadong) return;
                if (TextUtils.isEmpty(s.toString())) {
                    // Empty text moves the thumb to the minimum end.
                    progress.setProgress(0);
                    return;
                }
                int price = Integer.parseInt(s.toString());
                // Maps the typed price back to an offset from the minimum.
                progress.setProgress(price - orderFee.getCustomerPriceMin());
            }
        });
        TextView customerPriceMin = findViewById(R.id.customerPriceMin);
        TextView customerPriceMax = findViewById(R.id.customerPriceMax);
        // The ceiling is the plate base fee times the max input ratio, truncated and then raised
        // to the next step. For example, 203 times 1.5 is 304.5, which truncates to 304 and is
        // raised to 310.
        inputMaxPrice = (int) (Double.valueOf(orderFee.getPlateFeeBase()) * Double.parseDouble(orderFee.getCustomerPriceInputRatioMax()));
        if (inputMaxPrice % default_unit > 0) {
            inputMaxPrice = inputMaxPrice - inputMaxPrice % default_unit + default_unit;
        }
        // The filter is built from the rounded ceiling, so it has to follow the rounding above.
        InputFilter[] filters = {new YunFeiEditInputFilter(inputMaxPrice)};
        editmoney.setFilters(filters);
        customerPriceMin.setText(orderFee.getCustomerPriceMin() + "元");
        customerPriceMax.setText(orderFee.getCustomerPriceMax() + "元");
    }

    private void showBidPriceDesc() {
        // Fetches the bid pricing description config; the description stays hidden when data or
        // detail is missing, or when the enabled flag is not "1".
        OkUtil.get("/api/homePageConfig/getByKey/" + "TRAILER_BID_PRICING_DESCRIPTION", null, new JsonCallback<ResponseBean<ConfigXBFaDanBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConfigXBFaDanBean> response) {
                if (response.getData() == null || response.getData().configDetail == null) {
                    return;
                }
                if ("1".equals(response.getData().configDetail.bidPriceDescEnabled)) {
                    TextView textView = findViewById(R.id.bidPriceDesc);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(response.getData().configDetail.bidPriceDesc);
                }
            }

        });
    }
}
