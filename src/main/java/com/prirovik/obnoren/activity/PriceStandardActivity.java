/*
 * Lists fee standards passed in by the caller and shows a service phone number. initView builds
 * one row per fee from the "fee_set" extra, and initData fetches the number and writes it into
 * tv_phone.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.FeeBean;
import com.prirovik.obnoren.bean.ServiceBean;

import java.io.Serializable;
import java.util.List;

public class PriceStandardActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    List<FeeBean> feeBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_standard;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        Serializable serializable = bundle.getSerializable("fee_set");
        // The cast is unchecked; a missing extra yields null, so the loop below is skipped and no
        // rows are added.
        feeBeanList = (List<FeeBean>) serializable;

        if (feeBeanList != null)
        for (FeeBean feeBean : feeBeanList) {
            // The row is inflated with a null parent, so its size comes from the addView call
            // below: 360 by 42 dp, converted to pixels for this screen.
            View view = LayoutInflater.from(this).inflate(R.layout.item_fee_biaozhun, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText(feeBean.getName());
            ((TextView) view.findViewById(R.id.tv_value)).setText(feeBean.getVal());
            ll_content.addView(view, AllUtils.dip2px(this,360),AllUtils.dip2px(this,42));
        }


    }

    @Override
    protected void initData() {
        // No query parameters are sent; when the response data is null, the phone line keeps its
        // layout text.
        OkUtil.get("/api/service/serviceInfo", null, new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                if (bean.getData() != null) {
                  tv_phone.setText("咨询电话："+ bean.getData().getNumber());
                }
            }
        });
    }

}
