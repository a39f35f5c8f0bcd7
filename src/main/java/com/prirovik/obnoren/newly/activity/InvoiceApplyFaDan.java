package com.prirovik.obnoren.newly.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;

import java.util.List;

/**
 * 下单发票抬头: the header (personal or enterprise), email and remarks an order is invoiced with.
 * Started for result (103) with "orderInvoiceHeader" in the extras, possibly null; confirming
 * returns the chosen header under the same key with RESULT_OK.
 */
public class InvoiceApplyFaDan extends BaseActivity {

    TextView tvType;
    LinearLayout llGr;
    LinearLayout llQi;
    TextView etName;
    TextView etNumber;
    TextView etEnterprisename;
    TextView etTaxNumber;
    EditText et_email;
    EditText et_remarks;

    /**
     * The header shown, or null until one is handed in, preselected or picked.
     */
    private OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply_fadan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        tvType = findViewById(R.id.tvType);
        llGr = findViewById(R.id.llGr);
        llQi = findViewById(R.id.llQi);
        etName = findViewById(R.id.etName);
        etNumber = findViewById(R.id.etNumber);
        etEnterprisename = findViewById(R.id.etEnterprisename);
        etTaxNumber = findViewById(R.id.etTaxNumber);
        et_email = findViewById(R.id.et_email);
        et_remarks = findViewById(R.id.et_remarks);

        // 选择抬头: the header manager lists the user's headers and adds new ones; a row tap comes
        // back as "taiTouBean".
        findViewById(R.id.ll_taitou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivityForResult(InvoiceApplyFaDan.this, NewInvoiceHeadMntActivity.class, 101);
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    submit();
                }
            }
        });

        orderInvoiceHeader = (OrderInitializationean.OrderInvoiceHeader) extras.getSerializable("orderInvoiceHeader");
        if (orderInvoiceHeader != null) {
            setFaPiaoUI();
            et_email.setText(orderInvoiceHeader.getEmail());
            et_remarks.setText(orderInvoiceHeader.getRemark());
        }
    }

    /**
     * With no header handed in, the user's default header and last used email are filled in.
     */
    @Override
    protected void initData() {
        if (orderInvoiceHeader != null) {
            return;
        }
        OkUtil.get("/api/invoice/lastUsedEmail", null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                if (data != null && !TextUtils.isEmpty(data.getData()) && TextUtils.isEmpty(et_email.getText())) {
                    et_email.setText(data.getData());
                }
            }
        });
        OkUtil.get("/api/invoice/riseList/1/20", null, new JsonCallback<ResponseBean<List<TaiTouBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TaiTouBean>> data) {
                // A header picked meanwhile is kept.
                if (data == null || data.getData() == null || orderInvoiceHeader != null) {
                    return;
                }
                for (TaiTouBean taiTouBean : data.getData()) {
                    if (taiTouBean.getDefaultX() == 1) {
                        setTaiTou(taiTouBean);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Copies a header of the manager into the order's header, keeping email and remarks as typed.
     */
    private void setTaiTou(TaiTouBean taiTouBean) {
        orderInvoiceHeader = new OrderInitializationean.OrderInvoiceHeader();
        orderInvoiceHeader.setInvoiceRiseId(String.valueOf(taiTouBean.getId()));
        orderInvoiceHeader.setType(taiTouBean.getType());
        orderInvoiceHeader.setPersonname(taiTouBean.getPersonname());
        orderInvoiceHeader.setNumber(taiTouBean.getNumber());
        orderInvoiceHeader.setEnterprisename(taiTouBean.getEnterprisename());
        orderInvoiceHeader.setTaxNumber(taiTouBean.getTaxNumber());
        orderInvoiceHeader.setBankDeposit(taiTouBean.getBankDeposit());
        orderInvoiceHeader.setBankAccount(taiTouBean.getBankAccount());
        orderInvoiceHeader.setBusinessAddress(taiTouBean.getBusinessAddress());
        orderInvoiceHeader.setBusinessPhone(taiTouBean.getBusinessPhone());
        setFaPiaoUI();
    }

    /**
     * Type 2 is an enterprise header (name and tax number); any other type shows as personal.
     */
    private void setFaPiaoUI() {
        if (orderInvoiceHeader.getType() == 2) {
            tvType.setText("企业");
            llQi.setVisibility(View.VISIBLE);
            llGr.setVisibility(View.GONE);
            etEnterprisename.setText(orderInvoiceHeader.getEnterprisename());
            etTaxNumber.setText(orderInvoiceHeader.getTaxNumber());
        } else {
            tvType.setText("个人");
            llQi.setVisibility(View.GONE);
            llGr.setVisibility(View.VISIBLE);
            etName.setText(orderInvoiceHeader.getPersonname());
            etNumber.setText(orderInvoiceHeader.getNumber());
        }
    }

    /**
     * Checks run in order: a header, email present, email format; then the header goes back to
     * the order.
     */
    private void submit() {
        if (orderInvoiceHeader == null) {
            ToastUtil.show("请选择发票抬头");
            return;
        }
        String email = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("请填写电子邮箱");
            return;
        }
        if (!PhoneUtil.isEmail(email)) {
            ToastUtil.show("请输入正确的电子邮箱");
            return;
        }
        orderInvoiceHeader.setEmail(email);
        orderInvoiceHeader.setRemark(et_remarks.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("orderInvoiceHeader", orderInvoiceHeader);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the header shown.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            TaiTouBean taiTouBean = (TaiTouBean) data.getSerializableExtra("taiTouBean");
            if (taiTouBean != null) {
                setTaiTou(taiTouBean);
            }
        }
    }
}
