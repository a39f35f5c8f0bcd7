/*
 * Shows the details of one invoice request and lets the user view or email its PDF files. initView
 * reads invoice_id, and initData fetches the detail by appending that id to the invoice-detail
 * URL. The success callback fills the bound views and stores the response in
 * queryInvoiceDetailBean. onClick relies on that stored bean. The view button turns the bean's PDF
 * URL list into file entries and opens a PDF screen once a storage permission is granted. The
 * email button opens a popup keyed by invoice_id and prefilled with the shown email.
 */
package com.prirovik.obnoren.activity.invoicehistory;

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
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.invoicehistory.bean.DaiJiaInvoiceDetailBean;
import com.prirovik.obnoren.newly.activity.invoice.history.NewInvoiceHistoryDetailPdfActivity;
import com.prirovik.obnoren.newly.activity.invoice.history.QueryInvoiceDetailBean;
import com.prirovik.obnoren.newly.widget.SendEmailPopup;
import com.prirovik.obnoren.utils.HttpConst;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaiJiaInvoiceHistoryDetail extends BaseActivity {

     int invoice_id ;
     /**
      * Stays null until a successful response with non-null data arrives, so onClick must check it
      * before use.
      */
     DaiJiaInvoiceDetailBean queryInvoiceDetailBean;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_from_province)
    TextView tv_from_province;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_to_province)
    TextView tv_to_province;
    @BindView(R.id.tv_licheng)
    TextView tv_licheng;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvRisename)
    TextView tvRisename;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    @BindView(R.id.qiyeview)
    LinearLayout qiyeview;
    @BindView(R.id.llNumber)
    LinearLayout llNumber;
    @BindView(R.id.tvTaxpayerno)
    TextView tvTaxpayerno;
    @BindView(R.id.tvBusinessPhone)
    TextView tvBusinessPhone;
    @BindView(R.id.tvBusinessAddress)
    TextView tvBusinessAddress;
    @BindView(R.id.tvBankDeposit)
    TextView tvBankDeposit;
    @BindView(R.id.tvBankAccount)
    TextView tvBankAccount;

    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvSumTotal)
    TextView tvSumTotal;
    @BindView(R.id.tvLookBtn)
    TextView tvLookBtn;
    @BindView(R.id.tvEmailBtn)
    TextView tvEmailBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daijia_invoice_history_detail;
    }

    @Override
    protected void initView(Bundle extraDatas, Bundle savedInstanceState) {
        // getInt returns 0 when the key is absent, so a missing id leads to a request for id 0.
        invoice_id = savedInstanceState.getInt("invoice_id",0);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        // Both action buttons start disabled and grey on every fetch. Only a status of 3 in the
        // response re-enables them, so a failed request or any other status leaves them unusable.
        tvLookBtn.setEnabled(false);
        tvLookBtn.setTextColor(Color.parseColor("#898989"));
        tvLookBtn.setBackgroundResource(R.drawable.bg_h_r10_979797_f3f4f5);
        tvEmailBtn.setEnabled(false);
        tvEmailBtn.setTextColor(Color.parseColor("#898989"));
        tvEmailBtn.setBackgroundResource(R.drawable.bg_h_r10_979797_f3f4f5);

        // The id is concatenated directly onto HttpConst.invoicedetail: id 57 gives that base
        // string followed by "57". null is passed as the parameter argument.
        OkUtil.get(HttpConst.invoicedetail + invoice_id, null,  new JsonCallback<ResponseBean<DaiJiaInvoiceDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<DaiJiaInvoiceDetailBean> responseBean) {
                // A response without data leaves the screen with its layout defaults and the
                // buttons disabled.
                if (responseBean.getData() != null) {
                    queryInvoiceDetailBean = responseBean.getData();

                    tv_time.setText("发布时间："+queryInvoiceDetailBean.getOrderTime());
                    tv_from.setText(queryInvoiceDetailBean.getOriginCity());
                    tv_from_province.setText(queryInvoiceDetailBean.getOriginProvince());
                    // Distance is converted only when non-empty. It goes to Arith.divtostring with
                    // "1000" and 0, and "km" is appended to the result. Otherwise tv_licheng keeps
                    // its current text.
                    if (!TextUtils.isEmpty(queryInvoiceDetailBean.getDistance())) {
                        tv_licheng.setText(Arith.divtostring(queryInvoiceDetailBean.getDistance(),"1000",0)+"km");
                    }
                    tv_to.setText(queryInvoiceDetailBean.getDestinationCity());
                    tv_to_province.setText(queryInvoiceDetailBean.getDestinationProvince());
                    tv_price.setText(PriceUtil.getPrice(queryInvoiceDetailBean.getOrderAmount()));

                    // Status picks the label text and colours. Values 2, 3 and 4 each have a
                    // style, and any other value leaves tv_status as it was.
                    if (2 == queryInvoiceDetailBean.getStatus()) {
                        tv_status.setText("开票中");
                        tv_status.setBackgroundResource(R.drawable.bg_rtrl10_3268f5);
                        tv_status.setTextColor(Color.parseColor("#ffffff"));
                    } else if (3 == queryInvoiceDetailBean.getStatus()) {
                        tv_status.setText("已开票");
                        tv_status.setBackgroundResource(R.drawable.bg_rtrl10_e8e8e8);
                        tv_status.setTextColor(Color.parseColor("#898989"));

                        // Only here do the view and email buttons become enabled, with dark text
                        // on the view button and white text on the email button.
                        tvLookBtn.setEnabled(true);
                        tvLookBtn.setTextColor(Color.parseColor("#ff222222"));
                        tvLookBtn.setBackgroundResource(R.drawable.bg_h_r10_979797_ffffff);
                        tvEmailBtn.setEnabled(true);
                        tvEmailBtn.setTextColor(Color.parseColor("#ffffffff"));
                        tvEmailBtn.setBackgroundResource(R.drawable.bg_r10_006eff);
                    } else if (4 == queryInvoiceDetailBean.getStatus()) {
                        tv_status.setText("未通过");
                        tv_status.setBackgroundResource(R.drawable.bg_rtrl10_fde0e7);
                        tv_status.setTextColor(Color.parseColor("#F7247B"));
                    }
                    // Type 1 fills the personal fields and shows llNumber. Every other type value
                    // is treated as the enterprise case and shows qiyeview with tax, phone,
                    // address and bank details. Neither branch hides the other group.
                    if(queryInvoiceDetailBean.getType()==1){
                        //个人
                        tvType.setText("个人");
                        tvRisename.setText(queryInvoiceDetailBean.getPersonname());
                        llNumber.setVisibility(View.VISIBLE);
                        tvNumber.setText(queryInvoiceDetailBean.getNumber());
                    }else {
                        tvType.setText("企业");
                        tvRisename.setText(queryInvoiceDetailBean.getRisename());
                        qiyeview.setVisibility(View.VISIBLE);
                        tvTaxpayerno.setText(queryInvoiceDetailBean.getTaxpayerno());
                        tvBusinessPhone.setText(queryInvoiceDetailBean.getBusinessPhone());
                        tvBusinessAddress.setText(queryInvoiceDetailBean.getBusinessAddress());
                        tvBankDeposit.setText(queryInvoiceDetailBean.getBankDeposit());
                        tvBankAccount.setText(queryInvoiceDetailBean.getBankAccount());
                    }
                    // Amounts go through PriceUtil.getPrice; only the total gets the 元 suffix
                    // appended here.
                    tvSumTotal.setText(PriceUtil.getPrice(queryInvoiceDetailBean.getSumTotal())+"元");
                    tvEmail.setText(queryInvoiceDetailBean.getEmail());
                }
            }
        });
    }


    /**
     * Handles both buttons, which receive clicks only after getData has enabled them for status 3.
     */
    @OnClick({R.id.tvLookBtn,R.id.tvEmailBtn})
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.tvLookBtn) {
            // Shows a toast and stops when the detail has not loaded yet or carries no PDF URLs,
            // whether that list is null or empty.
            if (queryInvoiceDetailBean == null||queryInvoiceDetailBean.getInvoicePdfList()==null||queryInvoiceDetailBean.getInvoicePdfList().size()==0) {
                ToastUtil.show("暂无发票");
                return;
            }
            // Each PDF URL becomes one InvoiceFilesDTO that shares the bean's invoiceModeType. For
            // example, two URLs give two entries with the same type and their own URLs, in list
            // order.
            List<QueryInvoiceDetailBean.InvoiceFilesDTO> invoiceFiles = new ArrayList<>();
            int size=queryInvoiceDetailBean.getInvoicePdfList().size();
            for (int i = 0;i<size;i++){
                QueryInvoiceDetailBean.InvoiceFilesDTO dto = new QueryInvoiceDetailBean.InvoiceFilesDTO();
                dto.setInvoiceType(queryInvoiceDetailBean.getInvoiceModeType());
                dto.setPdfUrl(queryInvoiceDetailBean.getInvoicePdfList().get(i));
                invoiceFiles.add(dto);
            }
            if(invoiceFiles.size() == 0){
                ToastUtil.show("暂无发票");
                return;
            }

            // Nothing happens unless ClickUtils.isFastClick() returns true; both the permission
            // flow and the screen launch sit behind that check.
            if (ClickUtils.isFastClick()) {
                // The PDF screen opens only from onGranted, after the MANAGE_EXTERNAL_STORAGE
                // request is granted.
                MyXXPermissions.with(this)
                        .permission(
                                "android.permission.MANAGE_EXTERNAL_STORAGE"
                        )
                        .title("1.申请文件权限用于储存文件")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                Bundle bundle = new Bundle();
                                // The list is passed under the key queryInvoiceDetailBean, and the
                                // receiving activity must read that same key. The cast holds
                                // because ArrayList implements Serializable.
                                bundle.putSerializable("queryInvoiceDetailBean", (Serializable) invoiceFiles);
                                ActivityRouter.startActivity(mContext, NewInvoiceHistoryDetailPdfActivity.class,bundle);
                            }

                            @Override
                            public void onDenied(List<String> denied) {

                            }
                        });
            }

        } else if (id == R.id.tvEmailBtn) {
            // The popup receives false, invoice_id as a string, and the trimmed email text
            // currently displayed in tvEmail.
            if (ClickUtils.isFastClick()) {
                new XPopup.Builder(this).asCustom(new SendEmailPopup(this, false, String.valueOf(invoice_id),tvEmail.getText().toString().trim(), new SendEmailPopup.SelectListener() {
                    @Override
                    public void selectOK(String email) {

                    }
                })).show();
            }

        }
    }
}
