/*
 * Bottom popup where the user picks a price for an order, using a seek bar and a text field that
 * mirror each other, with seek position equal to price minus customerPriceMin. The static getPop
 * shows at most one tracked instance, and onDismiss clears it. onCreate finds the views and wires
 * the listeners, then setUI sets the seek range, the starting position and the highest price that
 * may be typed. The OK button checks the typed price and passes its text to SelectListener; the
 * optional tv_quxiao button passes an empty string. The ishuadong flag keeps the seek and text
 * listeners from feeding changes back into each other.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop;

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

import androidx.annotation.NonNull;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.util.EditInputFilter;
import com.prirovik.obnoren.bean.ConfigXBFaDanBean;
import com.prirovik.obnoren.bean.OrderFeeBean;

public class EditJiuYuanPopup extends BottomPopupView {


    private EditText editmoney;
    private SeekBar progress;
    private TextView customerPriceMin;
    private TextView customerPriceMax;
    private TextView bidPriceDesc;
    private OrderFeeBean orderFee;


    /**
     * When true, onCreate shows tv_quxiao and fetches the pricing description text.
     */
    boolean isShowHF;

    private SelectListener listener;


    /**
     * Seek bar maximum, customerPriceMax minus customerPriceMin; snapping also uses it so a
     * rounded-up position never goes past the end.
     */
    private int myProgress;
    /**
     * True only between onStartTrackingTouch and the end of onStopTrackingTouch; while it is set,
     * the seek bar writes the text and the text watcher does nothing.
     */
    private boolean ishuadong = false;

    /**
     * Starting bid parsed from the constructor string; it stays 0 when that string is empty, and
     * setUI then falls back to the order's fees.
     */
    private double chujia = 0;

    /**
     * 最高可输入价格
     */
    private int inputMaxPrice = 0;


    /**
     * 底价输入单位
     */
    private int default_unit = 10;

    private static EditJiuYuanPopup editJiuYuanPopup;


    /**
     * @param context
     * @param orderFee   数据
     * @param chujia     出价
     * @param isShowHF   是否显示取消按钮和定价描述
     * @param listener   选择报价，取消时回传空字符串
     */
    private EditJiuYuanPopup(@NonNull Context context, OrderFeeBean orderFee, String chujia, boolean isShowHF, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.orderFee = orderFee;
        // A non-empty string that is not numeric makes Double.parseDouble throw
        // NumberFormatException here.
        if(!TextUtils.isEmpty(chujia))
            this.chujia = Double.parseDouble(chujia);
        this.isShowHF = isShowHF;
    }


    public static EditJiuYuanPopup getPop() {
        return editJiuYuanPopup;
    }

    /**
     * If a tracked popup is already showing, this call is ignored, together with its arguments.
     */
    public static void getPop(Context context, OrderFeeBean orderFee, String chujia,boolean isShowHF, SelectListener listener) {
        if (getPop() != null && getPop().isShow()) {
            return;
        }
        editJiuYuanPopup = new EditJiuYuanPopup(context, orderFee, chujia, isShowHF, listener);

        // Destroyed on dismiss, so each call builds a fresh view; the keyboard opens on the price
        // field.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .asCustom(editJiuYuanPopup).show();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing the reference lets the next getPop call create a new popup.
        editJiuYuanPopup = null;
    }


    /**
     * Call this only after onCreate, because setUI uses views that onCreate looks up.
     */
    public void setData(OrderFeeBean orderFee){
        this.orderFee = orderFee;
        setUI();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Closes without calling the listener, whereas tv_quxiao reports an empty string.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editmoney = findViewById(R.id.editmoney);
        progress = findViewById(R.id.progress);
        customerPriceMin = findViewById(R.id.customerPriceMin);
        customerPriceMax = findViewById(R.id.customerPriceMax);
        bidPriceDesc = findViewById(R.id.bidPriceDesc);
        ImageView descimg = findViewById(R.id.descimg);
        /**
         * 显示取消按钮和定价描述
         */
        if(isShowHF){
            TextView tvQuxiao = findViewById(R.id.tv_quxiao);
            tvQuxiao.setVisibility(View.VISIBLE);


            /**
             * 定价描述
             */
            OkUtil.get("/api/homePageConfig/getByKey/TRAILER_BID_PRICING_DESCRIPTION",null, new JsonCallback<ResponseBean<ConfigXBFaDanBean>>() {
                @Override
                public void onSuccess(ResponseBean<ConfigXBFaDanBean> listResponseBean) {
                    if(listResponseBean.getData() != null && listResponseBean.getData().configDetail != null){
                        if("1".equals(listResponseBean.getData().configDetail.bidPriceDescEnabled)){
                            bidPriceDesc.setVisibility(View.VISIBLE);
                            bidPriceDesc.setText(listResponseBean.getData().configDetail.bidPriceDesc);
                        }
                    }
                }
            });

            tvQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.selectOK("");
                    dismiss();
                }
            });
        }


        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(orderFee == null)
                    return ;
                if (!ishuadong)
                    return;
                // Converts seek position to price, for example position 30 with a minimum of 200
                // gives 230.
                int pro = progress + orderFee.getCustomerPriceMin();
                editmoney.setText(pro + "");
                editmoney.setSelection((pro + "").length());
                // Flashes a hint image for 2 seconds on reaching the customer maximum, but only
                // when typing could go above it; the INVISIBLE check stops a second timer from
                // starting while the image is shown.
                if(inputMaxPrice > orderFee.getCustomerPriceMax()){//最高可输入价大于客户最高价
                    if(pro == orderFee.getCustomerPriceMax() && descimg.getVisibility() == View.INVISIBLE){
                        descimg.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                descimg.setVisibility(View.INVISIBLE);
                            }
                        },2000);
                    }
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始滑动
                ishuadong = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //滑动结束的时候
                int Progress = seekBar.getProgress();

                // Snaps the position to a multiple of default_unit unless the bar is at its end.
                // With a unit of 10 and myProgress 95: 47 has remainder 7, which is greater than
                // 5, and 50 is at most 95, so it becomes 50; 93 becomes 90; 95 stays 95.
                if (Progress % default_unit > 0 && Progress != myProgress) {

                    if (Progress % default_unit > default_unit / 2 && default_unit * (Progress / default_unit + 1) <= myProgress) { // 如果进一“|”足够大而且超额也不会超出最大|
                        seekBar.setProgress(default_unit * (Progress / default_unit + 1));
                    } else {
                        seekBar.setProgress(default_unit * (Progress / default_unit));
                    }

                }
                // The setProgress calls above run while the flag is still true, so
                // onProgressChanged updates the text; after it is cleared, setText below makes the
                // watcher move the bar to the same position.
                ishuadong = false;
                if(orderFee == null)
                    return ;
                // Snapping works on the offset from customerPriceMin, so the price is a multiple
                // of default_unit only when customerPriceMin is one.
                String pro = (seekBar.getProgress() + orderFee.getCustomerPriceMin()) + "";
                editmoney.setText(pro);
                editmoney.setSelection(pro.length());
            }
        });


        editmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(orderFee == null)
                    return ;
                // While dragging, the seek listener is writing this text, so the watcher must not
                // move the bar again.
                if (ishuadong)
                    return;
                if (TextUtils.isEmpty(editable.toString())) {
                    // An empty field moves the bar to the start, which is customerPriceMin.
                    progress.setProgress(0);
                    return;
                }
                double mprice = Double.parseDouble(editable.toString());
                // Decimals are truncated by the int cast; SeekBar keeps values outside 0 to max
                // inside that range.
                progress.setProgress((int) (mprice - orderFee.getCustomerPriceMin()));
            }
        });


        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orderFee == null)
                    return ;
                // The checks run in this order: empty, above inputMaxPrice, below
                // customerPriceMin, not a multiple of default_unit. For example 505 passes the
                // first three when the range is 200 to 600, then fails the last.
                if(TextUtils.isEmpty(editmoney.getText().toString())){
                    ToastUtil.show("请输入运费价格");
                    return ;
                }
                if(Double.parseDouble(editmoney.getText().toString()) > inputMaxPrice){
                    ToastUtil.show("运费出价过高，请核对是否有误");
                    return ;
                }

                if(Double.parseDouble(editmoney.getText().toString()) < orderFee.getCustomerPriceMin()){
                    ToastUtil.show("运费出价过低，请酌情加价");
                    return ;
                }

                if(Double.parseDouble(editmoney.getText().toString()) % default_unit > 0){
                    ToastUtil.show("只能输入整十数（个位数必须为0）");
                    return ;
                }

                // The raw text is passed on, not a parsed number.
                listener.selectOK(editmoney.getText().toString());
                dismiss();
            }
        });


        setUI();
    }

    private void setUI() {

        if(orderFee == null)
            return ;
        // When the minimum equals the maximum there is no range to choose from, so the edit area
        // is hidden.
        if (orderFee.getCustomerPriceMin() == orderFee.getCustomerPriceMax())
            this.findViewById(R.id.editview).setVisibility(View.GONE);

        myProgress = orderFee.getCustomerPriceMax() - orderFee.getCustomerPriceMin();
        progress.setMax(myProgress);

        // Starting position in order of preference: chujia, then baseFee when it is positive, then
        // plateFeeBase.
        if(chujia > 0){
            progress.setProgress((int) (chujia - orderFee.getCustomerPriceMin()));
        }else{
            if(!TextUtils.isEmpty(orderFee.getBaseFee()) && Double.parseDouble(orderFee.getBaseFee()) > 0) {
                progress.setProgress((int) (Double.parseDouble(orderFee.getBaseFee()) - orderFee.getCustomerPriceMin()));
            }else{
                progress.setProgress((int) (Double.parseDouble(orderFee.getPlateFeeBase()) - orderFee.getCustomerPriceMin()));
            }
        }
        // Truncated to an int, for example 333 times 1.5 gives 499.5, which becomes 499.
        inputMaxPrice = (int) (Double.parseDouble (orderFee.getPlateFeeBase()) *  Double.parseDouble(orderFee.getCustomerPriceInputRatioMax()));

        // Rounds up to the next multiple of default_unit, so 499 becomes 499 minus 9 plus 10,
        // which is 500; a value that is already a multiple stays as it is.
        if(inputMaxPrice % default_unit > 0){
            inputMaxPrice = inputMaxPrice - inputMaxPrice % default_unit + default_unit;
        }

        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new EditInputFilter(String.valueOf(inputMaxPrice), 0);

        // setFilters replaces every filter on the field, including any set in the layout.
        editmoney.setFilters(fArray);
        customerPriceMin.setText(NumUtil.numFormat(Double.valueOf(orderFee.getCustomerPriceMin())) + "元");
        customerPriceMax.setText(NumUtil.numFormat(Double.valueOf(orderFee.getCustomerPriceMax())) + "元");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_editmoneyjiuyuan;
    }

    /**
     * selectOK gets the typed price text from the OK button, or an empty string from tv_quxiao.
     */
    public interface SelectListener {
        void selectOK(String selectData);
    }
}
