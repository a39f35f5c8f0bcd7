/*
 * Loads one invoice request by the id passed in the launch bundle, shows its order, title and
 * status details, and lets the user view its files, email it, or copy a signing link. initView
 * reads the id and calls getData. getData first disables the view and email buttons, then requests
 * the detail. Its callback fills the order section from the first order and the title section by
 * invoice type, then refills invoiceFiles. The click handler depends on what that callback leaves
 * behind: invoiceFiles gates viewing, orderBean gates copying, and tvEmail supplies the address
 * prefilled in the email popup.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.widget.SendEmailPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewInvoiceHistoryDetailActivity extends BaseActivity {

    /**
     * Read from the launch bundle, defaulting to 0 when absent; used both as the last path segment
     * of the detail request and as the id handed to the email popup.
     */
    int invoice_id;

    /**
     * Holds the last response whose data was non-null and stays null until one arrives; the
     * file-view path reads its file list only after permission is granted.
     */
    QueryInvoiceDetailBean queryInvoiceDetailBean;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.tv_from_province)
    TextView tv_from_province;

    @BindView(R.id.tv_licheng)
    TextView tv_licheng;

    @BindView(R.id.tv_to)
    TextView tv_to;

    @BindView(R.id.tv_to_province)
    TextView tv_to_province;

    @BindView(R.id.tv_car)
    TextView tv_car;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.llNumber)
    LinearLayout llNumber;

    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.llTaxpayerno)
    LinearLayout llTaxpayerno;

    @BindView(R.id.tvTaxpayerno)
    TextView tvTaxpayerno;

    @BindView(R.id.llBusinessPhone)
    LinearLayout llBusinessPhone;

    @BindView(R.id.tvBusinessPhone)
    TextView tvBusinessPhone;

    @BindView(R.id.llBusinessAddress)
    LinearLayout llBusinessAddress;

    @BindView(R.id.tvBusinessAddress)
    TextView tvBusinessAddress;

    @BindView(R.id.llBankDeposit)
    LinearLayout llBankDeposit;

    @BindView(R.id.tvBankDeposit)
    TextView tvBankDeposit;

    @BindView(R.id.llBankAccount)
    LinearLayout llBankAccount;

    @BindView(R.id.tvBankAccount)
    TextView tvBankAccount;

    @BindView(R.id.tvRisename)
    TextView tvRisename;

    @BindView(R.id.tvSumTotal)
    TextView tvSumTotal;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvLookBtn)
    TextView tvLookBtn;

    @BindView(R.id.tvEmailBtn)
    TextView tvEmailBtn;

    @BindView(R.id.llOtherSignStatus)
    LinearLayout llOtherSignStatus;

    @BindView(R.id.tvOtherSignerName)
    TextView tvOtherSignerName;

    @BindView(R.id.tvOtherSignStatus)
    TextView tvOtherSignStatus;

    @BindView(R.id.tvCopy)
    TextView tvCopy;

    /**
     * Mirrors the file list of the latest successful response; the view button checks it for
     * emptiness before any permission request.
     */
    List<QueryInvoiceDetailBean.InvoiceFilesDTO> invoiceFiles = new ArrayList<>();

    /**
     * First entry of the response's order list, or null while no order has been loaded; the copy
     * handler checks for null before reading its signing URL.
     */
    QueryInvoiceDetailBean.OrderListDTO orderBean;

    int bizType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_history_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Both extras fall back to 0 when the bundle lacks them.
        invoice_id = bundle.getInt("invoice_id", 0);
        bizType = bundle.getInt("bizType", 0);

        // Loads at once on creation; until a response shows an issued invoice with files, both
        // action buttons stay disabled.
        getData();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tvLookBtn, R.id.tvEmailBtn, R.id.tvCopy})
    public void onClick(View view) {
        // Every branch acts only when ClickUtils.isFastClick() returns true; otherwise the tap is
        // ignored.
        switch (view.getId()) {
            case R.id.tvLookBtn:
                if (ClickUtils.isFastClick()) {
                    // Covers both the time before the first response and invoices with no files,
                    // showing a toast instead of opening the viewer.
                    if (invoiceFiles.isEmpty()) {
                        ToastUtil.show("暂无发票");
                        return;
                    }

                    // The viewer screen is started only from the granted callback, so it opens
                    // only once the permission request reports success.
                    MyXXPermissions.with(this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .title("1.申请文件权限用于储存文件")
                            .request(new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    Bundle bundle = new Bundle();
                                    // The file list is cast to Serializable so it fits in the
                                    // bundle; the receiving activity must read it back under this
                                    // same key.
                                    bundle.putSerializable("queryInvoiceDetailBean", (Serializable) queryInvoiceDetailBean.getInvoiceFiles());
                                    ActivityRouter.startActivity(mContext, NewInvoiceHistoryDetailPdfActivity.class, bundle);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }
                            });
                }
                break;
            case R.id.tvEmailBtn:
                if (ClickUtils.isFastClick()) {
                    // Prefills the popup with the invoice id and the trimmed text currently in
                    // tvEmail; before the detail loads, that text is whatever the layout sets.
                    new XPopup.Builder(this)
                            .asCustom(new SendEmailPopup(this, true, String.valueOf(invoice_id),
                                    tvEmail.getText().toString().trim(), new SendEmailPopup.SelectListener() {
                                @Override
                                public void selectOK(String text) {
                                }
                            }))
                            .show();
                }
                break;
            case R.id.tvCopy:
                if (ClickUtils.isFastClick()) {
                    // Copies only when an order is loaded and its signing URL is non-empty;
                    // otherwise the tap does nothing and shows no toast.
                    if (orderBean != null && !TextUtils.isEmpty(orderBean.getOtherSignVerifyUrl())) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("authUrl", orderBean.getOtherSignVerifyUrl()));
                        ToastUtil.show("签署链接已复制");
                    }
                }
                break;
        }
    }

    void getData() {
        // Both buttons are reset to the disabled grey style before each request. Without this, a
        // reload such as the one after cancelOtherSign could keep buttons enabled from an earlier
        // response.
        tvLookBtn.setEnabled(false);
        tvLookBtn.setTextColor(Color.parseColor("#898989"));
        tvLookBtn.setBackgroundResource(R.drawable.bg_h_r10_979797_f3f4f5);

        tvEmailBtn.setEnabled(false);
        tvEmailBtn.setTextColor(Color.parseColor("#898989"));
        tvEmailBtn.setBackgroundResource(R.drawable.bg_h_r10_979797_f3f4f5);

        OkUtil.get("/api/invoice/queryInvoiceDetail/" + invoice_id, null, new JsonCallback<ResponseBean<QueryInvoiceDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<QueryInvoiceDetailBean> response) {
                // A response without data changes nothing on screen, so the buttons stay disabled
                // from the reset above.
                if (response.getData() != null) {
                    queryInvoiceDetailBean = response.getData();
                    // Only the first order is shown; an empty list skips the whole order section
                    // and leaves orderBean as it was.
                    if (!queryInvoiceDetailBean.getOrderList().isEmpty()) {
                        orderBean = queryInvoiceDetailBean.getOrderList().get(0);
                        // The timestamp is multiplied by 1000 to give the milliseconds
                        // TimeUtil.millis2String takes, e.g. 1700000000 becomes 1700000000000. The
                        // 1000L literal makes the product long, so an int seconds value cannot
                        // overflow.
                        long s = orderBean.getCtime() * 1000L;
                        tv_time.setText("发布时间：" + TimeUtil.millis2String(s));
                        tv_from.setText(orderBean.getOriginCity());
                        tv_from_province.setText(orderBean.getOriginProvince());
                        tv_licheng.setText(orderBean.getDistance() + "km");
                        tv_to.setText(orderBean.getDestinationCity());
                        tv_to_province.setText(orderBean.getDestinationProvince());
                        tv_car.setText("车型：" + orderBean.getCartype());
                        // PriceUtil.getPrice formats the raw total before the unit suffix is
                        // appended; tvSumTotal below is formatted the same way.
                        tv_price.setText(PriceUtil.getPrice(orderBean.getTotal()) + "元");
                        // Status codes 2, 3, 4 and 5 each get their own label and style. Codes 4
                        // and 5 share the same pink style. Any other code falls through to a
                        // fallback label in grey.
                        if (orderBean.getInvoice() == 2) {
                            tv_status.setText("开票中");
                            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
                            tv_status.setTextColor(Color.parseColor("#ffffff"));
                        } else if (orderBean.getInvoice() == 3) {
                            tv_status.setText("已开票");
                            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                            tv_status.setTextColor(Color.parseColor("#898989"));

                            // The buttons are enabled only for status 3 with at least one file.
                            // Every other status leaves them in the disabled state set at the
                            // start of getData.
                            if (queryInvoiceDetailBean.getInvoiceFiles().size() > 0) {
                                tvLookBtn.setEnabled(true);
                                tvLookBtn.setTextColor(Color.parseColor("#ff222222"));
                                tvLookBtn.setBackgroundResource(R.drawable.bg_h_r10_979797_ffffff);

                                tvEmailBtn.setEnabled(true);
                                tvEmailBtn.setTextColor(Color.parseColor("#ffffffff"));
                                tvEmailBtn.setBackgroundResource(R.drawable.bg_r10_006eff);
                            }
                        } else if (orderBean.getInvoice() == 4) {
                            tv_status.setText("未通过");
                            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                            tv_status.setTextColor(Color.parseColor("#F7247B"));
                        } else if (orderBean.getInvoice() == 5) {
                            tv_status.setText("已作废");
                            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                            tv_status.setTextColor(Color.parseColor("#F7247B"));
                        } else {
                            tv_status.setText("未知状态");
                            tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                            tv_status.setTextColor(Color.parseColor("#898989"));
                        }

                        // The signer row appears only when a sign status is present. Status 1
                        // shows the copy button and 2 hides it. Any other non-null value sets
                        // neither label nor copy button, though the signer name is still written.
                        if (orderBean.getOtherSignStatus() != null) {
                            llOtherSignStatus.setVisibility(View.VISIBLE);

                            if (orderBean.getOtherSignStatus() == 1) {
                                tvOtherSignStatus.setText("签署中");
                                tvCopy.setVisibility(View.VISIBLE);
                            } else if (orderBean.getOtherSignStatus() == 2) {
                                tvOtherSignStatus.setText("已签署");
                                tvCopy.setVisibility(View.GONE);
                            }

                            tvOtherSignerName.setText(orderBean.getOtherSignerName());
                        } else {
                            llOtherSignStatus.setVisibility(View.GONE);
                        }
                    }

                    // Type 1 shows the number row and the person name as the title. Any other type
                    // shows the five company rows and the company title. Rows are only made
                    // visible here, never hidden.
                    if (queryInvoiceDetailBean.getInvoice() != null) {
                        QueryInvoiceDetailBean.InvoiceDTO invoice = queryInvoiceDetailBean.getInvoice();

                        if (invoice.getType() == 1) {
                            tvType.setText("个人");

                            llNumber.setVisibility(View.VISIBLE);
                            tvNumber.setText(invoice.getNumber());
                            tvRisename.setText(invoice.getPersonname());
                        } else {
                            tvType.setText("企业");

                            llTaxpayerno.setVisibility(View.VISIBLE);
                            tvTaxpayerno.setText(invoice.getTaxpayerno());

                            llBusinessPhone.setVisibility(View.VISIBLE);
                            tvBusinessPhone.setText(invoice.getBusinessPhone());

                            llBusinessAddress.setVisibility(View.VISIBLE);
                            tvBusinessAddress.setText(invoice.getBusinessAddress());

                            llBankDeposit.setVisibility(View.VISIBLE);
                            tvBankDeposit.setText(invoice.getBankDeposit());

                            llBankAccount.setVisibility(View.VISIBLE);
                            tvBankAccount.setText(invoice.getBankAccount());

                            tvRisename.setText(invoice.getRisename());
                        }

                        // Total and email are filled for both types; the email shown here is what
                        // the email popup later receives.
                        tvSumTotal.setText(PriceUtil.getPrice(invoice.getSumTotal()) + "元");
                        tvEmail.setText(invoice.getEmail());
                    }

                    // Clearing before addAll keeps the list equal to the latest response's files
                    // instead of adding to earlier ones on each reload.
                    invoiceFiles.clear();
                    invoiceFiles.addAll(queryInvoiceDetailBean.getInvoiceFiles());
                }
            }
        });
    }

    /**
     * Sends the order number as the orderno parameter to the cancel endpoint. On success it
     * ignores the response body and calls getData, which resets the buttons and reloads every
     * section.
     */
    void cancelOtherSign(String orderno) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);

        OkUtil.get("/api/esign/otherSign/cancel", params, new JsonCallback<ResponseBean<QueryInvoiceDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<QueryInvoiceDetailBean> response) {
                getData();
            }
        });
    }
}
