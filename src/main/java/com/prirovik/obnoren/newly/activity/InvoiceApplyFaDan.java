package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;

/**
 * The invoice header of an order being placed: the header picked from the saved ones, the e-mail
 * the invoice goes to and a remark. It gets the current header as "orderInvoiceHeader" and gives
 * the edited one back under the same key.
 */
public class InvoiceApplyFaDan extends BaseActivity {
    private static final int REQUEST_HEADER = 1;

    private OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader;
    private TextView tvHeader;
    private EditText etEmail;
    private EditText etRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply_fadan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        orderInvoiceHeader = (OrderInitializationean.OrderInvoiceHeader) extras.getSerializable("orderInvoiceHeader");
        tvHeader = findViewById(R.id.tvHeader);
        etEmail = findViewById(R.id.etEmail);
        etRemark = findViewById(R.id.etRemark);
        findViewById(R.id.llHeader).setOnClickListener(v ->
                ActivityRouter.startActivityForResult(this, NewInvoiceHeadMntActivity.class, REQUEST_HEADER));
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        if (orderInvoiceHeader != null) {
            showHeader();
            etEmail.setText(orderInvoiceHeader.getEmail());
            etRemark.setText(orderInvoiceHeader.getRemark());
        }
    }

    private void showHeader() {
        tvHeader.setText(orderInvoiceHeader.getType() == 2 ? orderInvoiceHeader.getEnterprisename() : orderInvoiceHeader.getPersonname());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HEADER && resultCode == Activity.RESULT_OK && data != null) {
            TaiTouBean taiTouBean = (TaiTouBean) data.getSerializableExtra("taiTouBean");
            if (taiTouBean == null) {
                return;
            }
            orderInvoiceHeader = new OrderInitializationean.OrderInvoiceHeader();
            orderInvoiceHeader.setInvoiceRiseId(String.valueOf(taiTouBean.getId()));
            orderInvoiceHeader.setType(taiTouBean.getType());
            orderInvoiceHeader.setPersonname(taiTouBean.getPersonname());
            orderInvoiceHeader.setEnterprisename(taiTouBean.getEnterprisename());
            orderInvoiceHeader.setNumber(taiTouBean.getNumber());
            orderInvoiceHeader.setTaxNumber(taiTouBean.getTaxNumber());
            orderInvoiceHeader.setBankDeposit(taiTouBean.getBankDeposit());
            orderInvoiceHeader.setBankAccount(taiTouBean.getBankAccount());
            orderInvoiceHeader.setBusinessAddress(taiTouBean.getBusinessAddress());
            orderInvoiceHeader.setBusinessPhone(taiTouBean.getBusinessPhone());
            showHeader();
            if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                etEmail.setText(taiTouBean.getEmail());
            }
        }
    }

    private void submit() {
        if (orderInvoiceHeader == null) {
            ToastUtil.show("请选择发票抬头");
            return;
        }
        orderInvoiceHeader.setEmail(etEmail.getText().toString().trim());
        orderInvoiceHeader.setRemark(etRemark.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtra("orderInvoiceHeader", orderInvoiceHeader);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
