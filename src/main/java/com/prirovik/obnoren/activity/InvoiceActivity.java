/*
 * Collects an invoice request and posts it once every check passes. Orders and the header arrive
 * as extras, first in initView and later in onNewIntent. Both routes go through readExtras, which
 * updates the fields and then redraws through setTaiTouUI. initData looks up a default header only
 * when none arrived, and its callback yields to any header picked in the meantime. submit reads
 * order_ids and taiTouBean plus the email and remarks inputs; on success it reveals the success
 * panel and posts event 4002 without closing the screen.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Invoice application (old flow): the orders picked in InvoiceOrderActivity, a header picked in
 * TaiTouListActivity or saved in TaiTouActivity, an email and remarks, submitted to
 * /api/invoice/applyInvoiceSubmit. Those screens start this one again with their pick, so it is a
 * single task and takes the pick in onNewIntent. Opened without a header it takes the default one.
 */
public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.ll_taitou_detail)
    LinearLayout ll_taitou_detail;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_code_title)
    TextView tv_code_title;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rg_invoice_type;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.qiye)
    LinearLayout qiye;
    @BindView(R.id.kaihuhang)
    TextView kaihuhang;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.tixiantel)
    TextView tixiantel;
    @BindView(R.id.kefutime)
    TextView kefutime;

    /** Comma-joined order numbers, as InvoiceOrderActivity passes and preselects them. */
    String order_ids = "";
    /**
     * Order count as given with order_ids. It stays "0" until a pick arrives, so the label reads
     * zero orders at first.
     */
    String num = "0";
    /**
     * Total for the picked orders, used only for the label; submit never sends it.
     */
    String price = "0";
    /**
     * Null until the extras carry a header or initData finds the default. submit stops while it is
     * null, and only its id is posted.
     */
    TaiTouBean taiTouBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The call button dials this text back, so whatever is shown here is the number that gets
        // called.
        tixiantel.setText(SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE"));
        readExtras(extras);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras can be absent on a new intent, and readExtras needs a non-null bundle.
        if (intent.getExtras() != null) {
            readExtras(intent.getExtras());
        }
    }

    /** Orders and the header each replace what is shown only when the extras carry them. */
    private void readExtras(Bundle extras) {
        // num and price are read only alongside order_ids, so a return that carries just a header
        // keeps the earlier orders and total.
        if (extras.containsKey("order_ids")) {
            order_ids = extras.getString("order_ids", "");
            num = extras.getString("num", "0");
            price = extras.getString("price", "0");
        }
        // The labels are redrawn on every call, using the kept values when the extras held no
        // orders.
        tv_order.setText("已选" + num + "个订单");
        tv_price.setText(PriceUtil.getPrice(price) + "元");
        // Extras without a header leave the current one in place rather than clearing it.
        if (extras.getSerializable("taiTouBean") != null) {
            taiTouBean = (TaiTouBean) extras.getSerializable("taiTouBean");
        }
        setTaiTouUI();
    }

    @Override
    protected void initData() {
        // A header passed in the launch extras takes priority, so no lookup is made.
        if (taiTouBean != null) {
            return;
        }
        // The default header, if the user has one, is the first pick.
        OkUtil.get("/api/invoice/riseList/1/20", null, new JsonCallback<ResponseBean<List<TaiTouBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TaiTouBean>> bean) {
                // Checked again because the user may pick a header through onNewIntent while this
                // request is in flight, and that pick must not be replaced by the default.
                if (taiTouBean != null || bean.getData() == null) {
                    return;
                }
                // The first item whose getDefaultX() equals 1 wins and any later ones are ignored.
                // With no match, the header block stays hidden.
                for (TaiTouBean item : bean.getData()) {
                    if (item.getDefaultX() == 1) {
                        taiTouBean = item;
                        setTaiTouUI();
                        break;
                    }
                }
            }
        });
    }

    /** Type 1 is a personal header (name and ID number); any other type is an enterprise. */
    private void setTaiTouUI() {
        if (taiTouBean == null) {
            // Hiding the block keeps an empty header from showing while the default lookup is
            // still pending.
            ll_taitou_detail.setVisibility(View.GONE);
            return;
        }
        ll_taitou_detail.setVisibility(View.VISIBLE);
        if (taiTouBean.getType() == 1) {
            tv_type.setText("个人");
            tv_name_title.setText("个人姓名");
            tv_name.setText(taiTouBean.getPersonname());
            tv_code_title.setText("身份证号");
            tv_code.setText(taiTouBean.getNumber());
            // The four bank and address fields keep their old values for a personal header. Hiding
            // qiye keeps them out of view, and a later enterprise header overwrites all four.
            qiye.setVisibility(View.GONE);
        } else {
            tv_type.setText("企业");
            tv_name_title.setText("企业名称");
            tv_name.setText(taiTouBean.getEnterprisename());
            tv_code_title.setText("税号");
            tv_code.setText(taiTouBean.getTaxNumber());
            kaihuhang.setText(taiTouBean.getBankDeposit());
            zhanghao.setText(taiTouBean.getBankAccount());
            dizhi.setText(taiTouBean.getBusinessAddress());
            phone.setText(taiTouBean.getBusinessPhone());
            qiye.setVisibility(View.VISIBLE);
        }
        // The header's email fills only an empty field. Once the field holds text, later header
        // picks never overwrite it.
        if (TextUtils.isEmpty(et_email.getText()) && !TextUtils.isEmpty(taiTouBean.getEmail())) {
            et_email.setText(taiTouBean.getEmail());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                Bundle bundle = new Bundle();
                // An empty string is passed when no orders have been picked yet.
                bundle.putString("order_ids", order_ids);
                ActivityRouter.startActivity(mContext, InvoiceOrderActivity.class, bundle);
                break;
            case R.id.ll_taitou:
                ActivityRouter.startActivity(mContext, TaiTouListActivity.class);
                break;
            case R.id.tv_ok:
                submit();
                break;
            case R.id.tv_home:
                Bundle home = new Bundle();
                home.putInt("index", 0);
                ActivityRouter.startActivity(mContext, NewMainActivity.class, home);
                break;
            case R.id.tv_log:
                ActivityRouter.startActivity(mContext, InvoiceLogActivity.class);
                // Unlike the other navigation cases, this one closes the screen after opening the
                // log.
                finish();
                break;
            case R.id.tophone:
                // Dials whatever the service-number text currently holds.
                PhoneUtil.call(mContext, tixiantel.getText().toString());
                break;
            case R.id.llguize:
                Bundle rule = new Bundle();
                rule.putString("title", "开票规则");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, rule);
                break;
        }
    }

    /** Checks in order: orders, header, email present, email format; then submits. */
    private void submit() {
        if (TextUtils.isEmpty(order_ids)) {
            ToastUtil.show("请选择开票订单");
            return;
        }
        if (taiTouBean == null) {
            ToastUtil.show("请选择发票抬头");
            return;
        }
        // Only the email is trimmed; remarks are sent as typed and may be empty.
        String email = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("请填写电子邮箱");
            return;
        }
        if (!PhoneUtil.isEmail(email)) {
            ToastUtil.show("请输入正确的电子邮箱");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("rise_id", String.valueOf(taiTouBean.getId()));
        map.put("email", email);
        map.put("remarks", remarks.getText().toString());
        map.put("order_ids", order_ids);
        OkUtil.post("/api/invoice/applyInvoiceSubmit", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("提交成功");
                // After success the screen stays open with the panel shown; the user leaves
                // through tv_home or tv_log.
                ll_success.setVisibility(View.VISIBLE);
                // Posted on the default EventBus, so any screen listening there can react to the
                // finished submission.
                EventBus.getDefault().post(new MessageEvent<>(4002));
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
