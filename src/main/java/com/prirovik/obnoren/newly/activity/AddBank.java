/*
 * Shows a bank card form, fills it from two GET requests, and, once the bank name and card number
 * are non-empty, posts the form and returns the entered card to the caller. initData sets the
 * title from an optional serializable extra and then starts authInfo and getData. The two
 * callbacks write disjoint fields, so the order in which they arrive does not matter. After a
 * successful save, the entered card is returned as a BankInfoBean under the same extra key that is
 * read on entry.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AuthBean;
import com.prirovik.obnoren.bean.BankInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddBank extends BaseActivity {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.shenfenzheng)
    EditText shenfenzheng;
    @BindView(R.id.bankname)
    EditText bankname;
    @BindView(R.id.subbranch)
    EditText subbranch;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.title)
    TextView title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbank;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {

    }

    @Override
    protected void initData() {
        // The extra is absent when the caller adds a card. A bean whose number is empty also
        // counts as adding, so only a non-empty number selects the edit title.
        BankInfoBean bankInfoBean  = (BankInfoBean)getIntent().getSerializableExtra("bankCardBean");
        if (bankInfoBean!=null && !TextUtils.isEmpty(bankInfoBean.getNumber())) {
            title.setText("修改银行卡");
        } else {
            title.setText("添加银行卡");
        }
        // Both requests start together and neither waits on the other; the fields are filled from
        // the server responses, never from the extra's values.
        authInfo();
        getData();
    }
    private void getData(){
        OkUtil.get("/api/customer/customerBankInfo", null, new JsonCallback<ResponseBean<BankInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankInfoBean> data) {
                // With no data or an empty bank name, all three fields stay as typed. Once the
                // name is present, subbranch and number are overwritten even if they are empty.
                if (data.getData()!=null
                        && !TextUtils.isEmpty(data.getData().getBankname())){
                    bankname.setText(data.getData().getBankname());
                    subbranch.setText(data.getData().getSubbranch());
                    number.setText(data.getData().getNumber());
                }

            }
        });
    }
    private void authInfo(){
        Map<String,String> body = new HashMap<String,String>();
        OkUtil.get("/api/auth/customerInfo", body, new JsonCallback<ResponseBean<AuthBean>>() {

            @Override
            public void onSuccess(ResponseBean<AuthBean> data) {
                // With no data the identity fields stay editable; otherwise they are filled and
                // then disabled so the user can't change them.
                if (data.getData() == null) {
                    return;
                }
                name.setText(data.getData().getName());
                shenfenzheng.setText(data.getData().getNumber());
                name.setEnabled(false);
                shenfenzheng.setEnabled(false);
            }

            // Hands the activity context to the callback's showLoadingDialog hook; getData's
            // callback keeps the inherited hook.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
    @OnClick({
            R.id.tv_ok
    })
    void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_ok:
                // The checks run in order and stop at the first empty field, moving the cursor to
                // its end and focusing it; subbranch and name may be empty.
                if (TextUtils.isEmpty(bankname.getText().toString())) {
                    ToastUtil.show("请输入银行名称");
                    bankname.setSelection(bankname.getText().length());
                    bankname.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(number.getText().toString())) {
                    ToastUtil.show("请输入储蓄卡(银行卡)卡号");
                    number.setSelection(number.getText().length());
                    number.requestFocus();
                    return;
                }
                // The body carries name, bankname, subbranch and number; shenfenzheng is not sent.
                Map<String,String> body = new HashMap<String,String>();
                body.put("name",name.getText().toString());
                body.put("bankname",bankname.getText().toString());
                body.put("subbranch",subbranch.getText().toString());
                body.put("number",number.getText().toString());
                OkUtil.post("/api/customer/customerBankSave", body, new JsonCallback<ResponseBean<JSONObject>>() {
                    @Override
                    public void onSuccess(ResponseBean<JSONObject> data) {
                        // The bean is rebuilt from the field text when the response arrives, not
                        // from the response itself, so any edits made while the request was
                        // pending are what the caller receives.
                        Intent intent = new Intent();
                        BankInfoBean bankCardBean = new BankInfoBean();
                        bankCardBean.setBankname(bankname.getText().toString());
                        bankCardBean.setNumber(number.getText().toString());
                        bankCardBean.setName(name.getText().toString());
                        bankCardBean.setSubbranch(subbranch.getText().toString());
                        intent.putExtra("bankCardBean", bankCardBean);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
                break;
        }
    }

}
