/*
 * Lets the user pick or type a contact name and phone, then returns it to the caller as a
 * "contact" extra with RESULT_OK. initView reads the launch options and wires the listeners.
 * initData sets up refresh and load-more, both of which call getData for the server's paged
 * contact list filtered by searchstr; when the user is logged in, it also calls getUser_2 to
 * prefill empty fields from the profile. Tapping a row returns that saved contact, the title
 * button's submit checks the phone and may save the entry first, and the phone-book picker fills
 * the fields through onActivityResult. isPick chooses the analytics tags and which fill flags
 * apply.
 */
package com.prirovik.obnoren.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ContactAdapter;
import com.prirovik.obnoren.bean.ContactBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.widget.ContactDelPopup;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * page is the next page to request. It is reset to 1 on refresh and advanced after each
     * successful load. pageSize also decides when the list ends.
     */
    protected int page = 1;
    protected int pageSize = 30;
    ContactAdapter mAdapter;

    @BindView(R.id.search)
    TextView search;//搜索

    @BindView(R.id.searchedit)
    EditText searchedit;//搜索内容

    /**
     * Sent as the "name" filter with every page request. It is set only by the keyboard search
     * action and reset to empty when the box is emptied or the search button is pressed.
     */
    String searchstr = "";//搜索字符串

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }


    /**
     * While a flag is true, the first focus on its field wipes the field's text. It turns false
     * once that wipe happens, when the field is empty at focus, or when the text came from the
     * caller or the phone book.
     */
    private boolean isAutoClearName = true;
    private boolean isAutoClearPhone = true;

    /**
     * Defaults to true. It selects the pick-man or start-man analytics tags, and whether getUser_2
     * reads the to* or from* fill flags.
     */
    private boolean isPick = true;

    /**
     * Each fill flag is read from the launch bundle and defaults to true. A false flag stops
     * getUser_2 from writing that field.
     */
    private boolean fromNameFill = true;   //是否填充name
    private boolean fromPhoneFill = true;  //是否填充phone

    private boolean toNameFill = true; //是否填充name
    private boolean toPhoneFill = true;  //是否填充phone

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        searchedit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Logs a search event each time the box gains focus, with the tag chosen by
                    // isPick.
                    PushEvenUtil.userBehaviorCollectionAll(ContactActivity.this, isPick ? "easy_customer_page_search_pick_man_name" : "easy_customer_page_search_start_man_name");
                }
            }
        });
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box resets the term and hides the search button. If a search term
                // was active, the full list is reloaded.
                if(TextUtils.isEmpty(s)){
                    boolean wasFiltered = !TextUtils.isEmpty(searchstr);
                    searchstr = "";
                    search.setVisibility(View.GONE);
                    if (wasFiltered) mRefreshLayout.autoRefresh();
                }else {
                    // The search button is shown whenever the box has text. Pressing it clears the
                    // box and the filter (see onClick).
                    search.setVisibility(View.VISIBLE);
                }
            }
        });
        searchedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action commits the typed text. The trimmed value
                // becomes searchstr, and autoRefresh reaches getData(false), which starts again
                // from page 1. Returning true consumes the action, while any other action is left
                // to the default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    searchstr = v.getText().toString().trim();
                    mRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // Launch options. Missing booleans default to true, and a missing title leaves the title
        // bar empty.
        String title = bundle.getString("title", "");
        ContactBean contactBean = (ContactBean) bundle.getSerializable("contact");
        isPick = bundle.getBoolean("isPick", true);
        fromNameFill = bundle.getBoolean("fromNameFill", true);
        fromPhoneFill = bundle.getBoolean("fromPhoneFill", true);
        toNameFill = bundle.getBoolean("toNameFill", true);
        toPhoneFill = bundle.getBoolean("toPhoneFill", true);
        mTitleBar.getCenterTextView().setText(title);
        // A contact passed in by the caller prefills both fields and turns auto-clear off, so
        // focusing a field keeps the passed-in text.
        if (contactBean != null) {
            isAutoClearName = false;
            isAutoClearPhone = false;
            et_name.setText(contactBean.getName());
            et_phone.setText(contactBean.getPhone());
        }

        mAdapter = new ContactAdapter(new ArrayList<ContactBean>());
        // Only the iv_top_set view inside a row reports child clicks. It opens a confirm popup
        // that deletes that contact.
        mAdapter.addChildClickViewIds(R.id.iv_top_set);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_top_set) {
                    // The item is captured when the click happens. The removal that runs after the
                    // asynchronous delete therefore targets that object, not a position that may
                    // have shifted meanwhile.
                    final ContactBean item = mAdapter.getData().get(position);
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asCustom(new ContactDelPopup(mContext, new ContactDelPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                    // Deletes the contact on the server by its id. The row is
                                    // removed locally only when the request succeeds.
                                    OkUtil.get("/user/contacts/delete/" + item.getId(), null, new JsonCallback<ResponseBean<String>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<String> bean) {
                                            mAdapter.remove(item);
                                        }

                                        @Override
                                        public Context showLoadingDialog() {
                                            return mContext;
                                        }
                                    });

                                }
                            })).show();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row returns that saved contact straight away. It skips submit, so no
                // phone check or server save runs.
                Intent intent = new Intent();
                intent.putExtra("contact", (ContactBean) adapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        recycler_view.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(mAdapter);
        // Shown by the adapter whenever its list is empty, for example after a search with no
        // matches.
        mAdapter.setEmptyView(R.layout.no_data_medium);
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // An empty field at focus switches auto-clear off for good. For example, if the
                // user focuses an empty name field before getUser_2 answers, the profile name
                // filled later is never wiped.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    isAutoClearName = false;
                }
                // A field still holding its grey prefilled profile text is cleared on first focus,
                // and its color goes back to the normal text color.
                if (b && isAutoClearName) {
                    et_name.setTextColor(getResources().getColor(R.color.text));
                    et_name.setText("");
                    isAutoClearName = false;
                }
                if (b) {
                    // Every focus gain logs the field's current text under the pick or start name
                    // tag.
                    CustomDataBean customDataBean = new CustomDataBean();
                    String eventTag;
                    if (isPick) {
                        customDataBean.setPickMan(et_name.getText().toString());
                        eventTag =  "easy_customer_page_fill_pick_man_name";
                    }else {
                        customDataBean.setStartMan(et_name.getText().toString());
                        eventTag = "easy_customer_page_fill_start_man_name";
                    }
                    PushEvenUtil.userBehaviorCollectionAll(ContactActivity.this, eventTag, customDataBean);
                }
            }
        });

        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same auto-clear and logging rules as the name field, applied to the phone field
                // with its own flag and phone tags.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    isAutoClearPhone = false;
                }
                if (b && isAutoClearPhone) {
                    et_phone.setTextColor(getResources().getColor(R.color.text));
                    et_phone.setText("");
                    isAutoClearPhone = false;
                }
                if (b) {
                    CustomDataBean customDataBean = new CustomDataBean();
                    String eventTag;
                    if (isPick) {
                        customDataBean.setPickPhone(et_phone.getText().toString());
                        eventTag =  "easy_customer_page_fill_pick_man_phone";
                    }else {
                        customDataBean.setStartPhone(et_phone.getText().toString());
                        eventTag = "easy_customer_page_fill_start_man_phone";
                    }
                    PushEvenUtil.userBehaviorCollectionAll(ContactActivity.this, eventTag, customDataBean);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh reloads from page 1 with the current searchstr.
                getData(false);
            }
        });

        // Load-more may fire even when the list does not fill the screen, and it starts on its own
        // when the user scrolls to the end.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        // Wraps the refresh layout with load-state views. Retry from the error view shows the
        // loading view and reloads page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout == null ? recycler_view : mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });

        // The first page loads straight away. The profile prefill runs alongside it, so the two
        // answers can arrive in either order.
        getData(false);

        //查询用户填写内容
        if (UserUtil.getInstance().isLogin()) {
            getUser_2();
        }
    }


    private void getData(final boolean isLoadMore) {
        // A refresh restarts at page 1, while load-more keeps the page already advanced by the
        // last success.
        if (!isLoadMore) page = 1;
         Map<String, Object> map = new HashMap<>();
         map.put("name", searchstr);

        // Page and size go into the path. For example, the second page requests
        // "/user/contacts/listByCustomer/2/30", and the search term goes in the body.
        OkUtil.post("/user/contacts/listByCustomer/" + page + "/" + pageSize, map, new JsonCallback<ResponseBean<List<ContactBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ContactBean>> bean) {
                // The page advances only on success, so a failed load-more asks for the same page
                // again next time.
                page++;
                if (isLoadMore) {
                    mAdapter.addData(bean.getData());
                    if (mRefreshLayout != null) mRefreshLayout.finishLoadMore();
                }else {
                    // A refresh replaces the list and clears any loading or error view, while
                    // load-more appends.
                    loadService.showSuccess();
                    mAdapter.setList(bean.getData());
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                }
                // A short page marks the end. For example, 12 items with pageSize 30 disables
                // load-more, while exactly 30 items keeps it on even if the next page turns out
                // empty.
                mRefreshLayout.setNoMoreData(bean.getData().size() >= pageSize ? false : true);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed load-more only ends the footer animation. A failed refresh shows the
                // error view, whose retry reloads page 1.
                if (isLoadMore) {
                    mRefreshLayout.finishLoadMore(false);
                } else {
                    loadService.showCallback(ErrorCallback.class);
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });

    }

    /*获取客户信息*/
    private void getUser_2() {
        OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                // If both fields are empty, each field is filled subject to its rules. Otherwise
                // only the field that is still empty is filled. The c_8989 color marks prefilled
                // text, which auto-clear wipes on the first focus.
                if (bean.getData() != null) {
                    UserBean userBean = bean.getData();
                    //正常
                    if (TextUtils.isEmpty(et_name.getText().toString().trim()) && TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                        // 发货人
                        if (!isPick) {
                            // The name gate reads auth_status from the cached user in UserUtil,
                            // not from this response. The name is filled only when that value
                            // equals 5 and the matching fill flag is set.
                            if (UserUtil.getInstance().getUserBean().getAuth_status() == 5 && fromNameFill) {
                                et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                et_name.setText(userBean.getName());
                            }
                            LogUtils.e("----------" + fromPhoneFill + "----" + userBean.getPhone());
                            if (fromPhoneFill) {
                                et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                et_phone.setText(userBean.getPhone());
                            }

                        } else {  //提货人
                            if (UserUtil.getInstance().getUserBean().getAuth_status() == 5 && toNameFill) {
                                et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                et_name.setText(userBean.getName());
                            }
                            if (toPhoneFill) {
                                et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                et_phone.setText(userBean.getPhone());
                            }
                        }
                    } else {
                        // At least one field already has text, so only whichever field is still
                        // empty gets profile data, under the same gates as above.
                        if (TextUtils.isEmpty(et_name.getText().toString().trim()) && UserUtil.getInstance().getUserBean().getAuth_status() == 5) {
                            // 发货人
                            if (!isPick) {
                                if (fromNameFill) {
                                    et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_name.setText(userBean.getName());
                                }

                            } else {  //提货人
                                if (toNameFill) {
                                    et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_name.setText(userBean.getName());
                                }
                            }
                        }
                        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                            // 发货人
                            if (!isPick) {
                                if (fromPhoneFill) {
                                    et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_phone.setText(userBean.getPhone());
                                }
                            } else {  //提货人
                                if (toPhoneFill) {
                                    et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_phone.setText(userBean.getPhone());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_contact, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_contact:
                // Requests the contacts permission and opens the system picker. The analytics
                // event is sent whether or not the picker opens.
                loadContact();
                PushEvenUtil.userBehaviorCollectionAll(ContactActivity.this, isPick ? "easy_customer_page_click_pick_man_phone_book" : "easy_customer_page_click_start_man_phone_book");
                break;
            case R.id.search:
                // Clears the box and the filter, then refreshes so the full list loads from page
                // 1.
                searchedit.setText("");
                searchstr = "";
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onTitleListener(View v, int Index, String msg) {
        super.onTitleListener(v, Index, msg);
        // 4: right title button
        if (Index == 4) {
            submit();
        }
    }

    private void loadContact() {
        MyXXPermissions.with(mContext).permission(Manifest.permission.READ_CONTACTS)
                .title("1.\u7533\u8bf7\u901a\u8baf\u5f55\u6743\u9650\u7528\u4e8e\u63d0\u4f9b\u5feb\u6377\u670d\u52a1")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            // Checks for a matching picker first, so a device without one shows a
                            // toast instead of failing to start. Request code 1 is matched in
                            // onActivityResult, and any exception shows the same toast.
                            Intent intentContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intentContact, PackageManager.MATCH_DEFAULT_ONLY);
                            if (!resolveInfo.isEmpty()) {
                                startActivityForResult(intentContact, 1);
                            } else {
                                ToastUtil.show("\u62b1\u6b49\uff0c\u60a8\u7684\u624b\u673a\u6682\u4e0d\u652f\u6301\u8bfb\u53d6\u901a\u8baf\u5f55");
                            }
                        } catch (Exception e) {
                            ToastUtil.show("\u62b1\u6b49\uff0c\u60a8\u7684\u624b\u673a\u6682\u4e0d\u652f\u6301\u8bfb\u53d6\u901a\u8baf\u5f55");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }


    private void submit() {   //提交联系人到上页面

        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();

        // The confirm event is logged before validation, so rejected submits are recorded too.
        CustomDataBean customDataBean = new CustomDataBean();
        String eventTag;
        if (isPick) {
            customDataBean.setPickMan(name);
            customDataBean.setPickPhone(phone);
            eventTag = "easy_customer_page_click_confirm_pick_man";
        }else {
            customDataBean.setStartMan(name);
            customDataBean.setStartPhone(phone);
            eventTag = "easy_customer_page_click_confirm_start_man";
        }
        PushEvenUtil.userBehaviorCollectionAll(ContactActivity.this, eventTag, customDataBean);

        // The phone is checked only when it is not empty. An invalid number keeps the screen open,
        // puts the cursor at the end of the phone field, and shows a toast.
        if (!TextUtils.isEmpty(phone) && !PhoneUtil.isPhone(phone)) {
            et_phone.setSelection(et_phone.getText().length());
            et_phone.requestFocus();
            ToastUtil.show("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7");
            return;
        }

        // With both values present, the contact is saved on the server first and returned only
        // when the save succeeds; if it fails, the screen stays open. With either value empty,
        // including both, the values are returned directly without saving.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name)) {
            //如果不为空 提交通讯录
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("phone", phone);
            OkUtil.post("/user/contacts/add", map, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> bean) {
                    ToastUtil.show("\u6210\u529f");
                    setResult(name, phone);
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        } else {
            setResult(name, phone);
        }
    }

    private void setResult(String name, String phone) {
        // Packs the values into the same "contact" extra a row tap uses, so the caller handles
        // both paths the same way. The keyboard is closed before finishing.
        ContactBean contactBean = new ContactBean(name, phone);
        Intent intent = new Intent();
        intent.putExtra("contact", contactBean);
        setResult(RESULT_OK, intent);
        SoftKeyboardUtils.closeInoutDecorView(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker started with request code 1. A cancelled pick or missing data
        // changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                String[] contact = getPhoneContacts(uri);
                // Turns auto-clear off for both fields, so the picked name and number survive the
                // next focus.
                isAutoClearName = false;
                isAutoClearPhone = false;
                et_name.setText(contact[0]);
                // Spaces are removed from the number, so "123 456 7890" becomes "1234567890". Any
                // exception is only printed.
                et_phone.setText(contact[1].replace(" ", ""));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private String[] getPhoneContacts(Uri uri) {
        // Both entries start as empty strings, so a value that cannot be read comes back as "".
        String[] contact = new String[]{"", ""};
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // Reads only the first row of the picked contact's cursor, for the display name and
            // the id.
            cursor.moveToFirst();
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            try {
                contact[0] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                contact[0] = "";
            }
            //取得联系人ID
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                int phoneFieldColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    contact[1] = phone.getString(phoneFieldColumnIndex);
                } catch (Exception e) {
                    contact[1] = "";
                }
            }
            // Both cursors are closed once their values are copied into the array.
            phone.close();
            cursor.close();
        }
        return contact;
    }
}
