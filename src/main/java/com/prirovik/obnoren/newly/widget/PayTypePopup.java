/*
 * Shows a bottom sheet where the user picks one payment mode from the supplied list, and reports
 * the choice to a callback. onCreate adds one row per supported mode id to a radio group,
 * pre-checks the row whose id equals payType, and wires the cancel and pay buttons. pay() then
 * maps the checked radio button back to a label and an id for the listener. Only mode ids 1 and 3
 * produce rows, and each produces at most one.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PayModeBean;

import java.util.List;

public class PayTypePopup extends BottomPopupView {
    private Context context;
    PayTypePopup.SelectListener listener;
    List<PayModeBean> payModeBeanList;
    int payType;
    public PayTypePopup(Context context, List<PayModeBean> payModeBeanList, int payType,PayTypePopup.SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context=context;
        this.payModeBeanList=payModeBeanList;
        this.payType=payType;


    }
    RadioGroup rg_pay;
    View  huodaoItem,quaneItem;

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_paytype;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rg_pay = findViewById(R.id.rg_pay);

        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        (findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Rows are added in list order. The null checks on quaneItem and huodaoItem stop a
        // repeated id from adding a second row, and ids other than 1 or 3 are skipped. Example:
        // ids [3, 1, 3] with payType 1 adds the huodao row, then the quane row, and checks
        // rb_quankuan.
        for(int i=0;i<payModeBeanList.size();i++){
            if(1==payModeBeanList.get(i).getId()&&quaneItem==null){
                quaneItem= LayoutInflater.from(context).inflate(R.layout.item_quane_pay,null);
                // Clicking anywhere on the row checks its radio button, not only the button
                // itself.
                quaneItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rg_pay.check(R.id.rb_quankuan);
                    }
                });
                // The row is full width, and its 44 dp height is converted to pixels for this
                // context.
                rg_pay.addView(quaneItem,ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(context,44.0F));
                if(payType==payModeBeanList.get(i).getId()){
                    rg_pay.check(R.id.rb_quankuan);
                }
            }else if(3==payModeBeanList.get(i).getId()&&huodaoItem==null){
                huodaoItem= LayoutInflater.from(context).inflate(R.layout.item_huodao_pay,null);
                huodaoItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rg_pay.check(R.id.rb_huodao);
                    }
                });
                rg_pay.addView(huodaoItem,ViewGroup.LayoutParams.MATCH_PARENT, AllUtils.dip2px(context,44.0F));
                if(payType==payModeBeanList.get(i).getId()){
                    rg_pay.check(R.id.rb_huodao);
                }
            }
        }

        findViewById(R.id.paybt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               pay();
            }
        });
    }

    /**
     * Maps the checked button to the label and id sent to the listener. If neither button is
     * checked, for example because no row was added, the listener is skipped but the popup still
     * closes.
     */
    private void pay() {
        if(rg_pay.getCheckedRadioButtonId()== R.id.rb_huodao){
            listener.selectOK("货到付款",3);
        }else if(rg_pay.getCheckedRadioButtonId()==R.id.rb_quankuan){
            listener.selectOK("全额付款",1);
        }
        dismiss();
    }

    public interface SelectListener {
        void selectOK(String msg,int type);
    }
}
