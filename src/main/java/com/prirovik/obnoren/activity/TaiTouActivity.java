/*
 * Creates or edits an invoice header of personal or business type and, after a successful save,
 * opens InvoiceActivity with a TaiTouBean built from the submitted values. A radio group switches
 * labels, hints and the qiye section, and attaches or detaches the text watcher on et_name. While
 * the watcher is attached, names longer than three characters trigger a name search whose results
 * fill a list. Picking a result fills the name and requests details that fill et_code and dizhi.
 * Whether a taiTouBean extra was passed decides if submit edits that record or adds a new one.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.CompanyNameAdapter;
import com.prirovik.obnoren.bean.CompanyNameBean;
import com.prirovik.obnoren.bean.EnterpriseTicketInfoBean;
import com.prirovik.obnoren.bean.TaiTouAddBean;
import com.prirovik.obnoren.bean.TaiTouBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaiTouActivity extends BaseActivity {
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.kaihuhang)
    EditText kaihuhang;
    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.dizhi)
    EditText dizhi;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.qiye)
    LinearLayout qiye;

    /**
     * Header passed in the intent extras; null means a new header is being added, non-null means
     * its id is sent for editing.
     */
    TaiTouBean taiTouBean;
    @BindView(R.id.recyclerViewName)
    RecyclerView recyclerViewName;
    /**
     * Shared with companyNameAdapter, so refilling this list and then notifying the adapter
     * updates the shown names.
     */
    List<CompanyNameBean> dataList = new ArrayList<>();
    CompanyNameAdapter companyNameAdapter = new CompanyNameAdapter(dataList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taitou;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // The suggestion list stays hidden until a search returns at least one result.
        recyclerViewName.setVisibility(View.GONE);
        recyclerViewName.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewName.setAdapter(companyNameAdapter);

        companyNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Index i from the adapter points into dataList as it is now, since both share the
                // same list.
                enterpriseTicketInfo(dataList.get(i).getCompanyId());
                recyclerViewName.setVisibility(View.GONE);
                // The watcher is removed while the text is set, because setText would otherwise
                // fire onTextChanged and start a new search for the chosen name; a name of more
                // than three characters would reopen the list just hidden.
                et_name.removeTextChangedListener(textWatcher);
                et_name.setText(dataList.get(i).getEnterpriseName());
                et_name.setSelection(dataList.get(i).getEnterpriseName().length());
                et_name.addTextChangedListener(textWatcher);
            }
        });

        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any id other than rb_personal is treated as business. Personal mode hides qiye
                // and drops the watcher, so typing a person's name searches nothing.
                if (id == R.id.rb_personal) {
                    tv_name.setText("个人姓名");
                    et_name.setHint("请输入个人姓名");
                    tv_code.setText("身份证号");
                    et_code.setHint("请填写身份证号");
                    qiye.setVisibility(View.GONE);
                    et_name.removeTextChangedListener(textWatcher);
                } else {
                    tv_name.setText("企业名称");
                    et_name.setHint("请输入企业名称");
                    tv_code.setText("税号");
                    et_code.setHint("请输入企业税号");
                    qiye.setVisibility(View.VISIBLE);
                    et_name.addTextChangedListener(textWatcher);
                }
            }
        });

        // The checked-change listener is registered before this point, so the check calls below
        // set labels, hints and qiye visibility before the fields are filled.
        taiTouBean = (TaiTouBean) intentExtra.getSerializable("taiTouBean");
        if (taiTouBean != null) {
            // Type 1 loads the personal fields; any other type loads the business fields.
            if (taiTouBean.getType() == 1) {
                rg_type.check(R.id.rb_personal);
                String name = taiTouBean.getPersonname();
                String code = taiTouBean.getNumber();
                et_name.setText(name);
                et_code.setText(code);
            } else {
                rg_type.check(R.id.rb_business);
                String name = taiTouBean.getEnterprisename();
                String code = taiTouBean.getTaxNumber();
                et_name.setText(name);
                et_code.setText(code);
                kaihuhang.setText(taiTouBean.getBankDeposit());
                zhanghao.setText(taiTouBean.getBankAccount());
                dizhi.setText(taiTouBean.getBusinessAddress());
                phone.setText(taiTouBean.getBusinessPhone());
                et_name.addTextChangedListener(textWatcher);
            }
        } else {
            // With no extra, no check call runs and the listener never adds the watcher, so it is
            // added here directly.
            et_name.addTextChangedListener(textWatcher);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Text that is empty after trimming leaves the list as it is; one to three characters
            // hide it; more than three search page 1 with 10 results per page. For example, "abcd"
            // starts a search while "abc" hides the list.
            if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                if (charSequence.toString().trim().length() > 3) {
                    enterpriseSearchByName(charSequence.toString().trim(), "1", "10");
                } else {
                    recyclerViewName.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The result of ClickUtils.isFastClick() gates submit; when it returns false, the
                // tap does nothing.
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        String name = et_name.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // Name and code are required for both types; the other four fields may be empty and are
        // then sent as empty strings.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
            ToastUtil.show("请填写相关信息");
            return;
        }
        String kaihuhangstr = kaihuhang.getText().toString().trim();
        String zhanghaostr = zhanghao.getText().toString().trim();
        String dizhistr = dizhi.getText().toString().trim();
        String phonestr = phone.getText().toString().trim();

        // A taiTouBean loaded from the extra selects edit; null selects add.
        if (taiTouBean == null) {
            addAddress(name, code, kaihuhangstr, zhanghaostr, dizhistr, phonestr);
        } else {
            editAddress(name, code, kaihuhangstr, zhanghaostr, dizhistr, phonestr);
        }
    }

    private void addAddress(String name, String code,
                            String kaihuhangstr, String zhanghaostr,
                            String dizhistr, String phonestr) {
        Map<String, String> map = new HashMap<>();
        // The type sent follows the radio group at submit time, so an edited header can switch
        // type. Personal requests send only type, personname and number; business requests add the
        // four extra fields under their request keys.
        if (rg_type.getCheckedRadioButtonId() == R.id.rb_personal) {
            map.put("type", "1");
            map.put("personname", name);
            map.put("number", code);
        } else {
            map.put("type", "2");
            map.put("enterprisename", name);
            map.put("tax_number", code);
            map.put("bank_deposit", kaihuhangstr);
            map.put("bank_account", zhanghaostr);
            map.put("business_address", dizhistr);
            map.put("business_phone", phonestr);
        }
        OkUtil.post("/api/invoice/riseAdd", map, new JsonCallback<ResponseBean<TaiTouAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<TaiTouAddBean> result) {
                Bundle bundle = new Bundle();
                // This local bean shadows the field, which stays null. Apart from the id, it is
                // built from the submitted values and not from the response.
                TaiTouBean taiTouBean = new TaiTouBean();
                // Integer.parseInt throws NumberFormatException if rise_id is null or not numeric.
                taiTouBean.setId(Integer.parseInt(result.getData().getRise_id()));
                if (rg_type.getCheckedRadioButtonId() == R.id.rb_personal) {
                    taiTouBean.setType(1);
                    taiTouBean.setPersonname(name);
                    taiTouBean.setNumber(code);
                } else {
                    taiTouBean.setType(2);
                    taiTouBean.setEnterprisename(name);
                    taiTouBean.setTaxNumber(code);
                    taiTouBean.setBankDeposit(kaihuhangstr);
                    taiTouBean.setBankAccount(zhanghaostr);
                    taiTouBean.setBusinessAddress(dizhistr);
                    taiTouBean.setBusinessPhone(phonestr);
                }
                bundle.putSerializable("taiTouBean", taiTouBean);
                // InvoiceActivity is started with the bean, and this activity is not finished
                // here.
                ActivityRouter.startActivity(mContext, InvoiceActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void editAddress(String name, String code,
                             String kaihuhangstr, String zhanghaostr,
                             String dizhistr, String phonestr) {
        Map<String, String> map = new HashMap<>();
        // The edited record is identified by the id of the bean passed in the extras.
        map.put("rise_id", String.valueOf(taiTouBean.getId()));
        if (rg_type.getCheckedRadioButtonId() == R.id.rb_personal) {
            map.put("type", "1");
            map.put("personname", name);
            map.put("number", code);
        } else {
            map.put("type", "2");
            map.put("enterprisename", name);
            map.put("tax_number", code);
            map.put("bank_deposit", kaihuhangstr);
            map.put("bank_account", zhanghaostr);
            map.put("business_address", dizhistr);
            map.put("business_phone", phonestr);
        }
        OkUtil.post("/api/invoice/riseEditSubmit", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> result) {
                Bundle bundle = new Bundle();
                // The local is named taitouBean so the field taiTouBean stays reachable for the id
                // on the next line.
                TaiTouBean taitouBean = new TaiTouBean();
                taitouBean.setId(taiTouBean.getId());
                if (rg_type.getCheckedRadioButtonId() == R.id.rb_personal) {
                    taitouBean.setType(1);
                    taitouBean.setPersonname(name);
                    taitouBean.setNumber(code);
                } else {
                    taitouBean.setType(2);
                    taitouBean.setEnterprisename(name);
                    taitouBean.setTaxNumber(code);
                    taitouBean.setBankDeposit(kaihuhangstr);
                    taitouBean.setBankAccount(zhanghaostr);
                    taitouBean.setBusinessAddress(dizhistr);
                    taitouBean.setBusinessPhone(phonestr);
                }
                bundle.putSerializable("taiTouBean", taitouBean);
                ActivityRouter.startActivity(mContext, InvoiceActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    //通过名称搜索工商注册信息
    private void enterpriseSearchByName(String enterpriseName, String pageNum, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseName", enterpriseName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Each text change past three characters sends a new request, and each response that
        // arrives replaces the whole list.
        OkUtil.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseSearchByName", map, new JsonCallback<ResponseBean<List<CompanyNameBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CompanyNameBean>> result) {
                // Null data leaves the current list and its visibility unchanged; an empty list
                // clears the list and hides it.
                if (result.getData() != null) {
                    dataList.clear();
                    dataList.addAll(result.getData());
                    companyNameAdapter.notifyDataSetChanged();
                    if (dataList.isEmpty()) {
                        recyclerViewName.setVisibility(View.GONE);
                    } else {
                        recyclerViewName.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //通过id精确查询工商注册信息
    private void enterpriseTicketInfo(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The id is appended to the path and the parameter map is empty. Only et_code and dizhi
        // are filled from the result; kaihuhang, zhanghao and phone keep their current text.
        OkUtil.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseTicketInfo/" + id, params, new JsonCallback<ResponseBean<EnterpriseTicketInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<EnterpriseTicketInfoBean> result) {
                if (result.getData() != null) {
                    et_code.setText(result.getData().getTaxNumber());
                    dizhi.setText(result.getData().getRegisteredAddress());
                }
            }
        });
    }
}
