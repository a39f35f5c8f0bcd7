/*
 * A form screen for an enterprise invoice record, covering three flows: creating a record, editing
 * one whose id arrives in the intent, or saving and then starting enterprise e-signature
 * authorization when isToSign is set. Typing more than three characters into the enterprise name
 * runs a server-side name search, and picking a suggestion fills the name and legal person and
 * fetches the credit code. Submit checks four required fields, builds one parameter map and posts
 * it to reportInformationVerification. On success, or after the user confirms a status "393"
 * mismatch, the map goes to add or edit depending on whether itemid is set. A successful save sets
 * isSubmitSuccess, so that leaving by back reports RESULT_OK, and in sign mode it continues into
 * companyAuthStart.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.CompanyAuthStartBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.CompanyNameAdapter;
import com.prirovik.obnoren.bean.CompanyNameBean;
import com.prirovik.obnoren.bean.EnterpriseTicketInfoBean;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.utils.EmojiFilter;
import com.prirovik.obnoren.utils.FilterUtil;
import com.prirovik.obnoren.widget.ESignatureSendPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业认证
 */
public class QiYeRenZheng extends BaseActivity {
    /**
     * Check image for the default-record option; isSelected below mirrors it and is sent as
     * defaultState "1" or "0".
     */
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    boolean isSelected = false;
    @BindView(R.id.etLegalPerson)
    EditText etLegalPerson;
    @BindView(R.id.bankDeposit)
    EditText bankDeposit;
    @BindView(R.id.bankAccount)
    EditText bankAccount;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.enterpriseName)
    EditText enterpriseName;
    @BindView(R.id.enterprisePhone)
    EditText enterprisePhone;
    @BindView(R.id.unifiedCreditCode)
    EditText unifiedCreditCode;
    @BindView(R.id.enterpriseAddressDetail)
    EditText enterpriseAddressDetail;
    @BindView(R.id.recyclerViewName)
    RecyclerView recyclerViewName;
    /**
     * The adapter is built over this same list, so search results are swapped in place with
     * clear/addAll instead of being replaced by a new list.
     */
    List<CompanyNameBean> dataList = new ArrayList<>();
    CompanyNameAdapter companyNameAdapter = new CompanyNameAdapter(dataList);
    @BindView(R.id.tvWarmTips)
    TextView tvWarmTips;
    @BindView(R.id.llWarmTips)
    LinearLayout llWarmTips;
    @BindView(R.id.unifiedCreditCodeText)
    TextView unifiedCreditCodeText;
    @BindView(R.id.legalPersonText)
    TextView legalPersonText;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.enterpriseNameText)
    TextView enterpriseNameText;

    /**
     * Watches the enterprise name. getData attaches it only after any loaded name is set, so
     * filling the form from the server neither triggers a search nor clears fields.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The text is trimmed before the length test. Four non-blank characters start a
            // search, while three or fewer hide the list and clear the auto-filled fields.
            String name = cleanText(charSequence.toString());
            if (!TextUtils.isEmpty(name) && name.length() > 3) {
                // Asks for page "1" with page size "10". A request goes out for every qualifying
                // change, and each response replaces the list when it arrives.
                enterpriseSearchByName(name, "1", "10");
                enterpriseNameText.setTextColor(getResources().getColor(R.color.text));
            } else {
                // Shortening or erasing the name also wipes the credit code and legal person,
                // since those were filled from the chosen suggestion.
                recyclerViewName.setVisibility(View.GONE);
                unifiedCreditCode.setText("");
                etLegalPerson.setText("");
                enterpriseNameText.setTextColor(getResources().getColor(R.color.color_AE916E));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * An empty itemid means create mode. setData fills it after a successful add, so later saves
     * take the edit path.
     */
    String itemid;
    /**
     * The record loaded in edit mode. On submit it is used to spot changes to an already
     * authorized enterprise.
     */
    OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiyerenzheng;
    }

    boolean isToSign = false;//判断是否下一步签章

    /**
     * Both branches finish; only a successful add or edit makes the caller receive RESULT_OK.
     */
    public void onBackPressed() {
        if (isSubmitSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        itemid = getIntent().getStringExtra("id");
        // The signing flag is read from the intentExtra bundle, while the record id comes straight from
        // the intent extra "id".
        isToSign = intentExtra.getBoolean("isToSign", false);
        // The title bar back button goes through onBackPressed, so it returns the same result as
        // the system back key.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerViewName.setVisibility(View.GONE);
        recyclerViewName.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewName.setAdapter(companyNameAdapter);
        // On pick, the ticket-info request fills the credit code asynchronously, while the name
        // and legal person are set at once.
        companyNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                OkUtil.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseTicketInfo/" + dataList.get(i).getCompanyId()
                        , null, new JsonCallback<ResponseBean<EnterpriseTicketInfoBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<EnterpriseTicketInfoBean> bean) {
                                if (bean.getData() != null)
                                    unifiedCreditCode.setText(bean.getData().getUnifiedCreditCode());
                            }
                        });
                recyclerViewName.setVisibility(View.GONE);
                // The watcher is detached around setText; otherwise the chosen name would start a
                // new search and reopen the list.
                enterpriseName.removeTextChangedListener(textWatcher);
                enterpriseName.setText(dataList.get(i).getEnterpriseName());
                enterpriseName.setSelection(enterpriseName.getText().length());
                enterpriseName.addTextChangedListener(textWatcher);
                // The legal person is overwritten only when the suggestion carries a non-empty
                // legal name.
                if (!TextUtils.isEmpty(dataList.get(i).getLegalName()))
                    etLegalPerson.setText(dataList.get(i).getLegalName());
            }
        });
        // Address allows up to 255 chars and bank deposit up to 20, both with EmojiFilter. Legal
        // person goes through FilterUtil's name filter and a limit of 32.
        enterpriseAddressDetail.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(255)});
        bankDeposit.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20)});
        etLegalPerson.setFilters(new InputFilter[]{FilterUtil.getInputFilterAllowChineseName(), new InputFilter.LengthFilter(32)});
        // These three labels follow their field's emptiness; the enterprise name label is coloured
        // by textWatcher instead.
        setTextChangedListener(unifiedCreditCode, unifiedCreditCodeText);
        setTextChangedListener(etLegalPerson, legalPersonText);
        setTextChangedListener(email, emailText);
        // Sign mode wins over the edit/create labels, even when an itemid is present.
        if (isToSign) {
            tvSubmit.setText("下一步，签章认证授权");
        } else {
            if (!TextUtils.isEmpty(itemid)) {
                tvSubmit.setText("修改并保存");
            } else {
                tvSubmit.setText("提交");
            }
        }
    }

    /**
     * Colours textView color_AE916E while editText is empty and the normal text colour otherwise,
     * re-evaluated after every edit.
     */
    private void setTextChangedListener(EditText editText, TextView textView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    textView.setTextColor(getResources().getColor(R.color.color_AE916E));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.text));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both calls start independent requests, and their responses may arrive in either order.
        getData();
        setDescTip();
    }

    /**
     * Scans the invoice type configs for id 3 and, on a match, shows the tip with that type's app
     * name. With several matches the last one's text stays, and with none the tip keeps its layout
     * visibility.
     */
    private void setDescTip() {
        OkUtil.get("/api/order/getOptionInvoiceInfo", null, new JsonCallback<ResponseBean<OptionInvoiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<OptionInvoiceBean> bean) {
                if (bean != null && bean.getData() != null && bean.getData().getInvoiceTypeConfigRespList() != null) {
                    int size = bean.getData().getInvoiceTypeConfigRespList().size();
                    for (int i = 0; i < size; i++) {
                        if (3 == bean.getData().getInvoiceTypeConfigRespList().get(i).getId()) {
                            llWarmTips.setVisibility(View.VISIBLE);
                            tvWarmTips.setText("温馨提示：" + "个体工商户不支持开具" + bean.getData().getInvoiceTypeConfigRespList().get(i).getAppName());
                        }
                    }
                }
            }
        });
    }

    /**
     * Create mode attaches the watcher at once and prefills the last used email. Edit mode loads
     * the record and attaches the watcher only after all fields are set.
     */
    private void getData() {
        if (TextUtils.isEmpty(itemid)) {
            enterpriseName.addTextChangedListener(textWatcher);
            OkUtil.get("/api/invoice/lastUsedEmail", null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> bean) {
                    if (bean != null && !TextUtils.isEmpty(bean.getData())) {
                        email.setText(bean.getData());
                    }
                }
            });
        } else {
            OkUtil.get("/api/customerInvoiceEnterprise/get/" + itemid, null, new JsonCallback<ResponseBean<OptionInvoiceBean.InvoiceEnterprise>>() {
                @Override
                public void onSuccess(ResponseBean<OptionInvoiceBean.InvoiceEnterprise> bean) {
                    if (bean.getData() != null) {
                        invoiceEnterprise = bean.getData();
                        // defaultState "1" means checked; any other value, including null, means
                        // unchecked.
                        if ("1".equals(bean.getData().getDefaultState())) {
                            isSelected = true;
                            ivSelect.setImageResource(R.mipmap.ic_address_checked);
                        } else {
                            isSelected = false;
                            ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                        }
                        if (TextUtils.isEmpty(bean.getData().getLegalPerson())) {
                            etLegalPerson.setText("");
                        } else {
                            etLegalPerson.setText(bean.getData().getLegalPerson());
                        }
                        enterpriseName.setText(bean.getData().getEnterpriseName());
                        enterprisePhone.setText(bean.getData().getEnterprisePhone());
                        unifiedCreditCode.setText(bean.getData().getCreditCode());
                        enterpriseAddressDetail.setText(bean.getData().getEnterpriseAddressDetail());
                        bankDeposit.setText(bean.getData().getBankDeposit());
                        bankAccount.setText(bean.getData().getBankAccount());
                        email.setText(bean.getData().getEmail());
                        enterpriseName.addTextChangedListener(textWatcher);
                    }
                }
            });
        }
    }

    /**
     * s and s1 are sent as pageNum and pageSize. A null data payload leaves the previous results
     * and their visibility untouched.
     */
    private void enterpriseSearchByName(String name, String s, String s1) {
        Map map = new HashMap();
        map.put("enterpriseName", name);
        map.put("pageNum", s);
        map.put("pageSize", s1);
        OkUtil.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseSearchByName", map, new JsonCallback<ResponseBean<List<CompanyNameBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CompanyNameBean>> bean) {
                if (bean.getData() != null) {
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    companyNameAdapter.notifyDataSetChanged();
                    // An empty result hides the suggestion list, and any other result shows it.
                    if (dataList.isEmpty())
                        recyclerViewName.setVisibility(View.GONE);
                    else
                        recyclerViewName.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ll_view, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the default flag; it is only read when submitting.
            case R.id.ll_view:
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            case R.id.tvSubmit:
                // The submit body runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    String enterpriseNameS = getCleanText(enterpriseName);
                    String unifiedCreditCodeS = getCleanText(unifiedCreditCode);
                    String legalPersonS = getCleanText(etLegalPerson);
                    String enterprisePhoneS = getCleanText(enterprisePhone);
                    String enterpriseAddressDetailS = getCleanText(enterpriseAddressDetail);
                    String bankDepositS = getCleanText(bankDeposit);
                    String bankAccountS = getCleanText(bankAccount);
                    String emailS = getCleanText(email);
                    // All labels are reset first and then each empty required field is marked.
                    // This way every missing field is highlighted even though only the first gets
                    // a toast.
                    enterpriseNameText.setTextColor(getResources().getColor(R.color.text));
                    unifiedCreditCodeText.setTextColor(getResources().getColor(R.color.text));
                    legalPersonText.setTextColor(getResources().getColor(R.color.text));
                    emailText.setTextColor(getResources().getColor(R.color.text));
                    if (TextUtils.isEmpty(enterpriseNameS))
                        enterpriseNameText.setTextColor(getResources().getColor(R.color.color_AE916E));
                    if (TextUtils.isEmpty(unifiedCreditCodeS))
                        unifiedCreditCodeText.setTextColor(getResources().getColor(R.color.color_AE916E));
                    if (TextUtils.isEmpty(legalPersonS))
                        legalPersonText.setTextColor(getResources().getColor(R.color.color_AE916E));
                    if (TextUtils.isEmpty(emailS))
                        emailText.setTextColor(getResources().getColor(R.color.color_AE916E));

                    // Checks run in the order name, credit code, legal person, email. Phone,
                    // address and bank fields may be empty.
                    if (TextUtils.isEmpty(enterpriseNameS)) {
                        ToastUtil.show("请输入企业名称");
                        return;
                    }
                    if (TextUtils.isEmpty(unifiedCreditCodeS)) {
                        ToastUtil.show("请输入统一社会信用代码");
                        return;
                    }
                    if (TextUtils.isEmpty(legalPersonS)) {
                        ToastUtil.show("请输入法定代表人");
                        return;
                    }
                    if (TextUtils.isEmpty(emailS)) {
                        ToastUtil.show("请输入发票接收电子邮箱");
                        return;
                    }
                    Map map = new HashMap();
                    map.put("legalPerson", legalPersonS);
                    map.put("enterpriseName", enterpriseNameS);
                    map.put("creditCode", unifiedCreditCodeS);
                    map.put("enterprisePhone", enterprisePhoneS);
                    map.put("enterpriseAddressDetail", enterpriseAddressDetailS);
                    map.put("bankDeposit", bankDepositS);
                    map.put("bankAccount", bankAccountS);
                    map.put("email", emailS);
                    // Example: an unchecked option sends defaultState "0".
                    map.put("defaultState", isSelected ? "1" : "0");
                    // Sign mode goes straight to verification and skips the re-authorization
                    // warning below.
                    if (isToSign) {
                        reportInformationVerification(map);
                    } else {
                        if (!TextUtils.isEmpty(itemid)) {
                            // Only an edit of a record with esign status 2 whose name or credit
                            // code changed asks for confirmation. "重新授权签章" continues, while the
                            // empty clearOK leaves the form open and unsaved.
                            if (invoiceEnterprise != null && invoiceEnterprise.getEsignAuthStatus() != null && invoiceEnterprise.getEsignAuthStatus() == 2) {
                                if (!invoiceEnterprise.getEnterpriseName().equals(enterpriseNameS) || !invoiceEnterprise.getCreditCode().equals(unifiedCreditCodeS)) {
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DescRadiusPopup(mContext, "温馨提示"
                                                    , "该企业信息已授权签章，若修改企业名称、统一社会信用代码信息需要重新去授权签章，请仔细核对后操作"
                                                    , "放弃修改"
                                                    , "重新授权签章", new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void clearOK() {

                                                }

                                                @Override
                                                public void selectOK() {
                                                    reportInformationVerification(map);
                                                }
                                            })).show();
                                    return;
                                }
                            }
                        }
                        reportInformationVerification(map);
                    }

                }
                break;
        }
    }

    /**
     * Reads the field and trims it with cleanText.
     */
    private String getCleanText(EditText editText) {
        return cleanText(editText.getText().toString());
    }

    private static String cleanText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        return text.replaceAll("^[\\s\\p{Z}\\p{Cntrl}]+|[\\s\\p{Z}\\p{Cntrl}]+$", "");
    }

    /**
     * Success routes the map to setData when itemid is empty and to setEdit otherwise. The same
     * routing runs when the user accepts the status "393" dialog.
     */
    void reportInformationVerification(Map<String, String> map) {
        OkUtil.post("/api/customerInvoiceEnterprise/reportInformationVerification", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                if (TextUtils.isEmpty(itemid)) {
                    setData(map);
                } else {
                    setEdit(map);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    // Only a MyException whose error status is "393" gets the confirm dialog. Any
                    // other error falls through to super.onError.
                    if ("393".equals(((MyException) e).getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "提示"
                                        , "当前填写的企业信息与已有企业信息 不一致，确定要更新吗？"
                                        , "再检查一下"
                                        , "立即更新", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }

                                    @Override
                                    public void selectOK() {
                                        if (TextUtils.isEmpty(itemid)) {
                                            setData(map);
                                        } else {
                                            setEdit(map);
                                        }
                                    }
                                })).show();
                        // Returning skips super.onError for the 393 case, so the dialog is the
                        // only response. "再检查一下" just leaves the form as is.
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }

    /**
     * Posts the map to add. isSubmitSuccess is set even in sign mode, so backing out after
     * authorization starts still returns RESULT_OK.
     */
    private void setData(Map<String, String> map) {
        OkUtil.post("/api/customerInvoiceEnterprise/add", map, new JsonCallback<ResponseBean<OptionInvoiceBean.InvoiceEnterprise>>() {
            @Override
            public void onSuccess(ResponseBean<OptionInvoiceBean.InvoiceEnterprise> bean) {
                isSubmitSuccess = true;
                if (bean.getData() != null) {
                    // Keeping the new id makes any further submit on this screen an edit instead
                    // of a second add.
                    itemid = String.valueOf(bean.getData().getId());
                }
                if (isToSign) {
                    companyAuthStart(map.get("creditCode"), map.get("enterpriseName"), map.get("legalPerson"));
                } else {
                    ToastUtil.show(bean.getMsg());
                    Intent intent = new Intent();
                    // The created record goes back to the caller under "data".
                    intent.putExtra("data", bean.getData());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return QiYeRenZheng.this;
            }
        });
    }

    private void setEdit(Map<String, String> map) {
        // Adds "id" to the caller's map, which is the same map the dialogs captured.
        map.put("id", itemid);
        OkUtil.post("/api/customerInvoiceEnterprise/edit", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                isSubmitSuccess = true;
                if (isToSign) {
                    companyAuthStart(map.get("creditCode"), map.get("enterpriseName"), map.get("legalPerson"));
                } else {
                    ToastUtil.show(bean.getMsg());
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return QiYeRenZheng.this;
            }
        });
    }

    /**
     * Sends the three enterprise values as uscc, orgName and legalRepName. When not yet
     * authorized, it shows an ESignatureSendPopup that ignores outside taps and back, with the
     * trimmed email; its clearOK finishes with RESULT_OK.
     */
    void companyAuthStart(String uscc, String orgName, String legalRepName) {
        Map map = new HashMap();
        map.put("uscc", uscc);
        map.put("orgName", orgName);
        map.put("legalRepName", legalRepName);
        OkUtil.post("/api/esign/companyAuth/start", map, new JsonCallback<ResponseBean<CompanyAuthStartBean>>() {
            @Override
            public void onSuccess(ResponseBean<CompanyAuthStartBean> bean) {
                if (bean != null && bean.getData() != null) {
                    companyAuthStartBean = bean.getData();
                    // When already authorized, or when data is null, no popup appears and the
                    // activity stays open.
                    if (!companyAuthStartBean.isAlreadyAuthorized()) {
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoOpenSoftInput(false).autoFocusEditText(false)
                                .asCustom(new ESignatureSendPopup(mContext, companyAuthStartBean, getCleanText(email), new ESignatureSendPopup.SelectListener() {
                                    @Override
                                    public void clearOK() {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                })).show();
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * The latest authorization start response, handed to the signature popup.
     */
    CompanyAuthStartBean companyAuthStartBean;
    /**
     * Set by setData and setEdit on success and read by onBackPressed to choose the result code.
     */
    boolean isSubmitSuccess = false;
}
