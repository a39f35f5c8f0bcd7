/*
 * Shows a bottom popup that explains how the price is made up, with text chosen by a business type
 * code, and sends an event through PushEven when the popup is built. The constructor stores the
 * inputs, onCreate fills the views and wires the OK button, and tapping OK calls the listener's
 * selectOK before the popup dismisses itself.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJiaMap.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.PushEven;

public class PriceDescPopup extends BottomPopupView {

    private Context context;
    SelectListener listener;
    String freeWaitingTime;
    String bizType;

    /**
     * The listener must not be null, because ConfirmClickListener calls it without a check when OK
     * is tapped.
     */
    public PriceDescPopup(Context context,String freeWaitingTime,String bizType, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.bizType = bizType;
        this.freeWaitingTime = freeWaitingTime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_ok).setOnClickListener(new ConfirmClickListener());
        TextView desc = findViewById(R.id.desc);
        // A null or any other bizType goes to the else branch, because the literal "3" is the
        // receiver of equals. For "3", the free waiting time row is also shown with
        // freeWaitingTime joined into its text, so a null value would appear as "null".
        if ("3".equals(bizType)){
            ((LinearLayout)findViewById(R.id.freeWaitingTimeView)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.freeWaitingTimeText)).setText("司机等候时间超过"+freeWaitingTime+"分钟后将会自动计算等候费");
            desc.setText("代驾途中产生的停车费、路桥费等司机垫付费用， 请您自行与司机协商是否包含在一口价中。若不包含司机可根据实际情况向您收取附加费");
            PushEven.getInstance().pushEvenDaiJia("pd_daijia_homepage_price_details_tag", null);
        }else {
            desc.setText("取送车途中产生的停车费、路桥费等司机垫付费用， 请您自行与司机协商是否包含在一口价中。若不包含司机可根据实际情况向您收取附加费");
            PushEven.getInstance().pushEvenDaiJia("pd_qusong_fonfirm_order_page_price_details_tag", null);
        }

    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_pricedesc;
    }

    public interface SelectListener {
        void selectOK();
    }

    class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // selectOK runs before dismiss, so the listener acts while the popup is still showing.
            listener.selectOK();
            dismiss();
        }
    }


}
