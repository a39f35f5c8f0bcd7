/*
 * Shows customer-service contact details and offers two ways to reach support. initData requests
 * the service info with no parameters; when the response carries data, serviceBean is replaced and
 * the phone and time views are filled. tv_ok1 dials the number held in serviceBean. tv_ok2 opens a
 * customer-service chat through the WXAPI SDK, but only when the installed app reports a high
 * enough supported API level.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceBean;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class ServiceActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Starts as a new bean rather than null, and is only replaced by non-null data, so tv_ok1
     * never dereferences null, even before getData succeeds.
     */
    ServiceBean serviceBean = new ServiceBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.tv_ok1, R.id.tv_ok2})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_ok1:
                // The dialed value comes from getNumber_digital while the label shows getNumber,
                // so the two can differ.
                PhoneUtil.call(mContext, serviceBean.getNumber_digital());
                break;
            case R.id.tv_ok2:
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                // When this check fails nothing happens: no request is sent and no message is
                // shown.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";  //企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";  // 客服URL
                    api.sendReq(req);
                }
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/service/serviceInfo", map, new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> objectResponseBean) {
                // A response without data leaves the previous serviceBean and both text views
                // unchanged.
                if (objectResponseBean.getData() == null) {
                    return;

                }
                serviceBean = objectResponseBean.getData();
                tv_phone.setText("客服电话：" + serviceBean.getNumber());
                tv_time.setText(serviceBean.getTime());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
