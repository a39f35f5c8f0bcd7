/*
 * Screen for creating or editing an invoice header, either personal (type 1) or enterprise (type
 * 2). initView sets up the company-name suggestion list, pre-fills the form from an optional
 * taiTouBean extra, and wires the clear icons and input filters. Clicking a tab switches type, and
 * setTab swaps the visible form. Typing an enterprise name of four or more trimmed characters
 * posts a fuzzy search that refills the shared dataList, and picking a result fetches that
 * company's tax number and address. Submit checks the two required fields for the current type,
 * then posts an add request, or an edit request when taiTouBean was given, and finishes with
 * RESULT_OK on success.
 */
package com.prirovik.obnoren.newly.activity.invoice.createHead;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.CompanyNameAdapter;
import com.prirovik.obnoren.bean.CompanyNameBean;
import com.prirovik.obnoren.bean.EnterpriseTicketInfoBean;
import com.prirovik.obnoren.bean.TaiTouAddBean;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.utils.FilterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewInvoiceCreateHeadActivity extends BaseActivity {
    @BindView(R.id.llQiYe)
    LinearLayout llQiYe;
    @BindView(R.id.llGeRen)
    LinearLayout llGeRen;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv1)
    ImageView iv1;

    /**
     * 企业信息
     */
    @BindView(R.id.etEnterprisename)
    EditText etEnterprisename;
    @BindView(R.id.etTaxNumber)
    EditText etTaxNumber;
    @BindView(R.id.kaihuhang)
    EditText kaihuhang;
    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.dizhi)
    EditText dizhi;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.llQi)
    LinearLayout llQi;
    /**
     * 个人信息
     */
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.llGr)
    LinearLayout llGr;
    @BindView(R.id.recyclerViewName)
    RecyclerView recyclerViewName;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.ivClear3)
    ImageView ivClear3;
    @BindView(R.id.ivClear4)
    ImageView ivClear4;
    @BindView(R.id.ivClear5)
    ImageView ivClear5;
    @BindView(R.id.ivClear6)
    ImageView ivClear6;
    @BindView(R.id.ivClear7)
    ImageView ivClear7;
    @BindView(R.id.ivClear8)
    ImageView ivClear8;


    /**
     * The adapter holds this same list instance, so searches must refill it in place with clear
     * and addAll rather than assign a new list.
     */
    List<CompanyNameBean> dataList = new ArrayList<>();
    CompanyNameAdapter companyNameAdapter = new CompanyNameAdapter(dataList);
    /**
     * Incremented for each search and on each pick; only the response of the latest search is applied.
     */
    int searchSeq = 0;
    /**
     * Drives the suggestion search and the ivClear1 icon from edits to etEnterprisename. It is
     * detached while a picked name is written back, so that write does not start a new search.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A search needs more than 3 trimmed characters: "ABCD" posts a search for page "1" of
            // size "10", while "ABC" only hides the list.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                if (s.toString().trim().length() > 3) {
                    enterpriseSearchByName(s.toString().trim(), "1", "10");
                } else {
                    recyclerViewName.setVisibility(View.GONE);
                }

            }
            if (!TextUtils.isEmpty(s.toString().trim())) {
                ivClear1.setVisibility(View.VISIBLE);
            } else {
                ivClear1.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 2 selects the enterprise form and 1 the personal form. The default is enterprise, and an
     * incoming taiTouBean's type overrides it.
     */
    int type = 2;

    /**
     * Non-null only when a header was passed in through the bundle; submit then sends an edit for
     * its id instead of an add.
     */
    TaiTouBean taiTouBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_create_head;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The list starts hidden and appears only when a search returns at least one company.
        recyclerViewName.setVisibility(View.GONE);
        recyclerViewName.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewName.setAdapter(companyNameAdapter);
        companyNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Bumping searchSeq makes any search still in flight stale, so its late response
                // cannot refill and reopen the list after a pick.
                searchSeq++;
                // The company is fetched by id before the list is hidden and the name is written,
                // so the tax number and address arrive asynchronously afterwards.
                enterpriseTicketInfo(dataList.get(position).getCompanyId());
                recyclerViewName.setVisibility(View.GONE);
                // The watcher is removed around setText; otherwise the chosen name, usually longer
                // than 3 characters, would start a fresh search and reopen the list.
                etEnterprisename.removeTextChangedListener(textWatcher);
                etEnterprisename.setText(dataList.get(position).getEnterpriseName());
                // Puts the cursor after the inserted name.
                etEnterprisename.setSelection(etEnterprisename.getText().toString().length());
                etEnterprisename.addTextChangedListener(textWatcher);
            }
        });


        // The extra is cast to TaiTouBean; its absence leaves taiTouBean null, which means a new
        // header is being created.
        taiTouBean = (TaiTouBean) bundle.getSerializable("taiTouBean");
        if (taiTouBean != null) {
            type = taiTouBean.getType();
            setTab();
            if (taiTouBean.getType() == 1) {
                etName.setText(taiTouBean.getPersonname());
                etNumber.setText(taiTouBean.getNumber());
            } else {
                // This prefill runs before the watcher is attached at the end of this branch, so
                // an existing enterprise name does not trigger a search on open.
                etEnterprisename.setText(taiTouBean.getEnterprisename());
                etTaxNumber.setText(taiTouBean.getTaxNumber());
                kaihuhang.setText(taiTouBean.getBankDeposit());
                zhanghao.setText(taiTouBean.getBankAccount());
                dizhi.setText(taiTouBean.getBusinessAddress());
                phone.setText(taiTouBean.getBusinessPhone());
            }
            etEnterprisename.addTextChangedListener(textWatcher);
        } else {
            etEnterprisename.addTextChangedListener(textWatcher);
            setTab();
        }

        // When focus moves to another field, the clear icon is hidden whatever the text. On
        // regaining focus, the icon is shown again only if the name is non-empty.
        etEnterprisename.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etEnterprisename.getText().toString().trim())) {
                        ivClear1.setVisibility(View.VISIBLE);
                    } else {
                        ivClear1.setVisibility(View.GONE);
                    }
                } else {
                    ivClear1.setVisibility(View.GONE);
                }
            }
        });
        ivClear1.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOP")
            public final void onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOP(View v) {
                // Setting the text to empty fires the watcher, which also hides the icon.
                etEnterprisename.setText("");
                ivClear1.setVisibility(View.GONE);
            }

            // routes the click through the click-tracking join point, which then calls the body above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The join point is built once on the first click with double-checked locking
                    // on the volatile field; later clicks reuse it.
                    if (onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOPField == null) {
                                // The key and target method name tie this point to the invoker
                                // class, which looks up the same method name by reflection.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_invoice_createHead_NewInvoiceCreateHeadActivity$4$Invokeaa167491cce01f1e2c0cfa9e1f9015a7",
                                        this.getClass(), "onClick",
                                        "onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(new NewInvoiceCreateHeadActivity$4$Invokeaa167491cce01f1e2c0cfa9e1f9015a7(),
                                        false);
                                onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ rethrows whatever the join point threw, checked or not, without
                    // wrapping it.
                    throw rethrow$(undeclared$);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The cast to the type parameter is erased at runtime, so the original Throwable
                // propagates unchanged; the declared return type only lets the caller write throw.
                throw (T) thrown;
            }
        });


        // Each of the remaining fields is paired with its clear icon here; etEnterprisename is
        // wired by hand above because its icon also depends on focus and on the search watcher.
        EditTextUtil.oneKeyClear(etTaxNumber, ivClear2);
        EditTextUtil.oneKeyClear(kaihuhang, ivClear3);
        EditTextUtil.oneKeyClear(zhanghao, ivClear4);
        EditTextUtil.oneKeyClear(dizhi, ivClear5);
        EditTextUtil.oneKeyClear(phone, ivClear6);
        EditTextUtil.oneKeyClear(etName, ivClear7);
        EditTextUtil.oneKeyClear(etNumber, ivClear8);

        setInputXianZhi();

    }

    /**
     * Sets the allowed input for five fields using FilterUtil filters; zhanghao, etName and
     * etNumber are given no filters here.
     */
    private void setInputXianZhi() {
        InputFilter[] qiYeNameFilter = {FilterUtil.getInputFilterProhibitEmoji(
        ),FilterUtil.getInputFilterZm1(), FilterUtil.getInputFilterBlankSpace(), FilterUtil.getInputFilterCharacter2()};
        // setFilters replaces the field's whole filter array, and the filters apply to each edit
        // in array order.
        etEnterprisename.setFilters(qiYeNameFilter);



        InputFilter[] taxNumberNameFilter = {FilterUtil.getInputFilterAllowNumZm()};
        etTaxNumber.setFilters(taxNumberNameFilter);

        InputFilter[] khNameFilter = {FilterUtil.getInputFilterAllowChZmNumKh()};
        kaihuhang.setFilters(khNameFilter);

        InputFilter[] dzNameFilter = {FilterUtil.getInputFilterProhibitEmoji(),FilterUtil.getInputFilterBlankSpace()};
        dizhi.setFilters(dzNameFilter);

        InputFilter[] phNameFilter = {FilterUtil.getInputFilterAllowNumHx()};
        phone.setFilters(phNameFilter);


    }

    /**
     * Reads only the type field. Type 2 marks iv2 and shows the enterprise block llQi; any other
     * value marks iv1 and shows the personal block llGr.
     */
    private void setTab() {
        if (type == 2) {
            iv2.setImageResource(R.mipmap.icon_checked2);
            iv1.setImageResource(R.mipmap.icon_unchecked);
            llQi.setVisibility(View.VISIBLE);
            llGr.setVisibility(View.GONE);
        } else {
            iv2.setImageResource(R.mipmap.icon_unchecked);
            iv1.setImageResource(R.mipmap.icon_checked2);
            llQi.setVisibility(View.GONE);
            llGr.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.llGeRen, R.id.llQiYe, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGeRen:
                // Only the personal tab hides the suggestion list, since the enterprise-name field
                // is not shown on that form.
                recyclerViewName.setVisibility(View.GONE);
                type = 1;
                setTab();
                break;
            case R.id.llQiYe:
                type = 2;
                setTab();
                break;
            case R.id.tvSubmit:
                // Submission goes ahead only when ClickUtils.isFastClick() returns true; otherwise
                // the click is dropped.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                submit();
                break;
        }
    }


    /**
     * Checks that the name and number fields of the current type are non-empty, showing the empty
     * field's hint as the message and stopping at the first failure. Bank, address and phone are
     * optional.
     */
    private void submit() {
        if (type == 2) {
            if (TextUtils.isEmpty(etEnterprisename.getText().toString().trim())) {
                ToastUtil.show(etEnterprisename.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(etTaxNumber.getText().toString().trim())) {
                ToastUtil.show(etTaxNumber.getHint().toString().trim());
                return;
            }
        } else {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtil.show(etName.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                ToastUtil.show(etNumber.getHint().toString().trim());
                return;
            }
        }

        String title;
        String tax_number;
        String bank_deposit;
        String bank_account;
        String business_address;
        String business_phone;
        if (type == 2) {
            title = etEnterprisename.getText().toString().trim();
            tax_number = etTaxNumber.getText().toString().trim();
        } else {
            title = etName.getText().toString().trim();
            tax_number = etNumber.getText().toString().trim();
        }
        // These four are read for both types, but the request builders send them only for type 2.
        bank_deposit = kaihuhang.getText().toString().trim();
        bank_account = zhanghao.getText().toString().trim();
        business_address = dizhi.getText().toString().trim();
        business_phone = phone.getText().toString().trim();

        // Add versus edit depends only on whether a header came in through the bundle, not on the
        // chosen type.
        if (taiTouBean == null) {
            addAddress(title, tax_number, bank_deposit, bank_account, business_address, business_phone);
        } else {
            editAddress(title, tax_number, bank_deposit, bank_account, business_address, business_phone);
        }

    }

    /**
     * 添加抬头
     */
    private void addAddress(String title, String tax_number, String bank_deposit, String bank_account, String business_address, String business_phone) {

        Map<String, String> params = new HashMap<>();
        // Personal headers send just type, personname and number; enterprise headers send type
        // plus six fields, with empty strings for optional fields left blank.
        if (type == 1) {
            params.put("type", "1");
            params.put("personname", title);
            params.put("number", tax_number);
        } else {
            params.put("type", "2");
            params.put("enterprisename", title);
            params.put("tax_number", tax_number);
            params.put("bank_deposit", bank_deposit);
            params.put("bank_account", bank_account);
            params.put("business_address", business_address);
            params.put("business_phone", business_phone);

        }

        OkUtil.post("/api/invoice/riseAdd", params, new JsonCallback<ResponseBean<TaiTouAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<TaiTouAddBean> response) {
                // On success the caller receives RESULT_OK and the screen closes; the returned
                // TaiTouAddBean is not read.
                ToastUtil.show("保存成功");
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * 编辑
     */
    private void editAddress(String title, String tax_number, String bank_deposit, String bank_account, String business_address, String business_phone) {

        Map<String, String> params = new HashMap<>();
        // taiTouBean is non-null here because submit only calls this method in edit mode; its id
        // names the header to update.
        params.put("rise_id", String.valueOf(taiTouBean.getId()));
        if (type == 1) {
            params.put("type", "1");
            params.put("personname", title);
            params.put("number", tax_number);
        } else {
            params.put("type", "2");
            params.put("enterprisename", title);
            params.put("tax_number", tax_number);
            params.put("bank_deposit", bank_deposit);
            params.put("bank_account", bank_account);
            params.put("business_address", business_address);
            params.put("business_phone", business_phone);

        }


        OkUtil.post("/api/invoice/riseEditSubmit", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                ToastUtil.show("保存成功");
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * 企业名称模糊查询
     */
    private void enterpriseSearchByName(String enterpriseName, String pageNum, String pageSize) {
        Map<String, String> params = new HashMap<>();
        // Each search takes the next sequence number. For example, typing "ABCD" then "ABCDE"
        // sends searches 1 and 2; if response 1 arrives last, 1 != 2 and it is dropped.
        final int seq = ++searchSeq;
        params.put("enterpriseName", enterpriseName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        OkUtil.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseSearchByName", params, new JsonCallback<ResponseBean<List<CompanyNameBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CompanyNameBean>> response) {
                // A response with null data leaves the current list and its visibility unchanged.
                if (seq == searchSeq && response.getData() != null) {
                    dataList.clear();
                    dataList.addAll(response.getData());
                    companyNameAdapter.notifyDataSetChanged();
                    // An empty result hides the list instead of showing an empty dropdown.
                    if (dataList.isEmpty()) {
                        recyclerViewName.setVisibility(View.GONE);
                    } else {
                        recyclerViewName.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    private void enterpriseTicketInfo(String companyId) {
        Map<String, String> params = new HashMap<>();
        // The company id is appended to the path and the form body is empty.
        OkUtil.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseTicketInfo/" + companyId, params, new JsonCallback<ResponseBean<EnterpriseTicketInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<EnterpriseTicketInfoBean> response) {

                // Only the tax number and registered address are filled in; the bank, account and
                // phone fields keep whatever the user typed.
                if (response.getData() != null) {
                    etTaxNumber.setText(response.getData().getTaxNumber());
                    dizhi.setText(response.getData().getRegisteredAddress());
                }

            }
        });
    }


}
