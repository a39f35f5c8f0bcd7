/*
 * Payment-type screen that shows an order's fee and total distance taken from a MyOrderBean passed
 * in the launch extras. It also adds two inflated rows to a RadioGroup. initView fills in the fee
 * and distance texts, and initData inflates each row once and makes a tap on it check its radio
 * button in the group.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.widget.DecimalTextView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.MyOrderBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PayType extends BaseActivity {
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.price)
    DecimalTextView price;
    View wechatItem;
    View quaneItem;
    /**
     * Read from the "mydata" extra; its orderFee provides both the fee and the distance.
     */
    MyOrderBean myOrderBean;


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        // extras must not be null here. A missing "mydata" entry leaves price and distance as the
        // layout defines them.
        myOrderBean = (MyOrderBean) extras.getSerializable("mydata");
        if (myOrderBean != null) {
            price.setDecimalValue(myOrderBean.orderFee.getFee());
            // The distance is shown in km inside the label's parentheses.
            distance.setText("总里程(" + myOrderBean.orderFee.getDistance() + "km)");
        }
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
    }

    @Override
    protected void initData() {
        // The null checks make sure each row is inflated and added only once, even if initData
        // runs more than once.
        if (wechatItem == null) {
            wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_huodao_pay, null);
            wechatItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row checks the rb_huodao radio button through the
                    // group, so only one option stays selected.
                    rg_pay.check(R.id.rb_huodao);
                }
            });
            // Each row fills the width of the group and is 44dp tall, converted to pixels for the
            // current screen.
            rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 44));
        }
        if (quaneItem == null) {
            quaneItem = LayoutInflater.from(mContext).inflate(R.layout.item_quane_pay, null);
            quaneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rg_pay.check(R.id.rb_quankuan);
                }
            });
            rg_pay.addView(quaneItem, RadioGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext, 44));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paytype;
    }

    private void pay() {


    }
}
