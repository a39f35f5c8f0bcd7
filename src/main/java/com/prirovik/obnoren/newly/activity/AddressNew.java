/*
 * Screen for adding or editing a saved address: a location chosen in LocationNewActivity, plus an
 * optional contact name and phone that can be typed or picked from the system contacts. initView
 * picks add or edit mode from the AddressBean extra, and the location fields and addressId keep
 * the state that the later request sends. The location and contact pickers run through
 * startActivityForResult with request codes 1 and 2, and onActivityResult stores what they return.
 * Submit validates the form, checks the name for sensitive words, then posts to an add or edit
 * endpoint and finishes with RESULT_OK on success.
 */
package com.prirovik.obnoren.newly.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.widget.RollTextView;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.AddressBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressNew extends BaseActivity {

    /**
     * The location fields start empty and are filled from the AddressBean in edit mode or from the
     * location picker. An empty or null locationName blocks submit.
     */
    String locationName = "";
    String locationProvince = "";
    String locationCity = "";
    String locationDistrict = "";
    String locationAddress = "";
    /**
     * Holds "longitude,latitude" when the picker sets it, for example 116.4 and 39.9 give
     * "116.4,39.9". In edit mode it is copied from the bean as it is stored there.
     */
    String locationLola = "";
    /**
     * 0 means add mode. A nonzero id from the AddressBean makes submit call customerAddressEdit,
     * and the id is sent as the "id" parameter.
     */
    int addressId = 0;
    /**
     * Read only by customerAddressEdit, where true switches the request from the favorite edit
     * endpoint to the historical one.
     */
    boolean isHistorical = false;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    RollTextView tvAddress;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addressnew;
    }

    @Override
    protected void initData() {

    }

    /**
     * extras must be non-null here. A non-null AddressBean switches the screen to edit mode and
     * preloads every field. Without one the tip row is shown and all fields keep their empty
     * defaults.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        AddressBean bean = (AddressBean) extras.getSerializable("AddressBean");
        isHistorical = extras.getBoolean("isHistorical", false);
        if (bean != null) {
            llTip.setVisibility(View.GONE);
            // Edit mode: the title and button use edit wording, and llTip is hidden.
            mTitleBar.getCenterTextView().setText("编辑地址");
            tvSubmit.setText("确认修改");
            addressId = bean.getId();
            locationName = bean.getLocationName();
            locationProvince = bean.getLocationProvince();
            locationCity = bean.getLocationCity();
            locationDistrict = bean.getLocationDistrict();
            locationAddress = bean.getLocationAddress();
            locationLola = bean.getLocationLola();

            tvName.setText(locationName);
            // The detail line is shown only when there is address text, so an empty or null
            // address leaves only the name visible.
            if(!TextUtils.isEmpty(locationAddress)){
                tvAddress.setText(locationAddress);
                tvAddress.setVisibility(View.VISIBLE);
            }else {
                tvAddress.setVisibility(View.GONE);
            }
            et_name.setText(bean.getPersonName());
            et_phone.setText(bean.getPersonPhone());

        } else {
            // Add mode: the tip row is shown and the title and button use add wording.
            llTip.setVisibility(View.VISIBLE);
            mTitleBar.getCenterTextView().setText("添加地址");
            tvSubmit.setText("确认添加");
        }

        /**
         * 监听焦点
         */
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and holds non-blank text.
                // Losing focus always hides it.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
                        ivClear1.setVisibility(View.VISIBLE);
                    } else {
                        ivClear1.setVisibility(View.GONE);
                    }
                } else {
                    ivClear1.setVisibility(View.GONE);
                }
            }
        });
        //监听输入的内容
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //超过8个字时截断
                if (s.length() > 8) {
                    // Text over 8 characters is cut to its first 8, so pasting 12 characters keeps
                    // characters 0 to 7. setText calls this watcher again with 8 characters, which
                    // skips this branch, so the re-entry stops after one level. The cursor is then
                    // moved to the end of the kept text.
                    ToastUtil.show("最多输入8个汉字");
                    et_name.setText(s.toString().substring(0, 8));
                    //光标移到最右侧
                    et_name.setSelection(et_name.getText().toString().length());
                }
                // Unlike the focus listener, this does not check focus, so any non-blank text
                // shows the icon. This includes text set from the contact picker.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear1.setVisibility(View.VISIBLE);
                } else {
                    ivClear1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清除et_name中的内容
        ivClear1.setOnClickListener(new View.OnClickListener() {
            // The join point is built on the first click and reused after that. volatile together
            // with the synchronized re-check in onClick means it is built only once, even if two
            // clicks race.
            private volatile AndroidAopJoinPoint onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOP")
            public final void onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOP(View v) {
                et_name.setText("");
                ivClear1.setVisibility(View.GONE);
            }

            //点击经埋点切面转发到实际的点击逻辑
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking: the outer test skips the lock once the point exists,
                    // and the inner test stops a thread that waited on the lock from building a
                    // second point.
                    if (onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOPField == null) {
                                // The key string is the qualified name of
                                // AddressNew$3$Invoke14633c2e3f34e204c595f4ee52298d6b with dots
                                // turned into underscores. TrackOnClickMatch is registered as the
                                // match class for this cut.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_AddressNew$3$Invoke14633c2e3f34e204c595f4ee52298d6b",
                                        getClass(), "onClick",
                                        "onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The argument metadata above and this lambda must agree: args[0]
                                // is the clicked View, and null stands for the void return.
                                point.setInvokeMethod((that, args) -> { onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOP(((View) args[0])); return null; }, false);
                                onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The view is passed to joinPointExecute, which holds the lambda set above.
                    onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked or not, leaves onClick unchanged rather than wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is erased, so the original Throwable is thrown as it is. The
            // RuntimeException return type only lets callers write throw rethrow$(...); the method
            // never returns.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The phone field has no length cap here; only the clear icon follows whether the text
            // is blank.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断et_phone是否为空
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 监听焦点
         */
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as for the name field: the icon shows only while the field has focus
                // and holds non-blank text.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                        ivClear2.setVisibility(View.VISIBLE);
                    } else {
                        ivClear2.setVisibility(View.GONE);
                    }
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });

        //清除et_phone中的内容
        ivClear2.setOnClickListener(new View.OnClickListener() {
            // Same lazy, double-checked join point as the name clear button, keyed to
            // AddressNew$6$Invokee2885bbf7e6953bc49149d9c23d200ee.
            private volatile AndroidAopJoinPoint onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOP")
            public final void onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOP(View v) {
                et_phone.setText("");
                ivClear2.setVisibility(View.GONE);
            }

            //点击经埋点切面转发到实际的点击逻辑
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_AddressNew$6$Invokee2885bbf7e6953bc49149d9c23d200ee",
                                        getClass(), "onClick",
                                        "onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOP(((View) args[0])); return null; }, false);
                                onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * ButterKnife binds this method through AddressNew_ViewBinding, which forwards debounced
     * clicks from these three views. The two clear buttons use their own listeners instead.
     */
    @OnClick({R.id.dizhi, R.id.llContect, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dizhi://地址
                // Request code 1 must match the branch in onActivityResult that stores the picked
                // location. No current location is passed, so the picker opens without a
                // preselection.
                Bundle bundle = new Bundle();
                bundle.putSerializable("locationBean", null);
                bundle.putBoolean("selectCity", false);
                bundle.putInt("flag", 2);
                ActivityRouter.startActivityForResult((Activity) mContext, LocationNewActivity.class, 1, bundle);
                break;
            case R.id.llContect://联系人
                loadContact();
                break;
            case R.id.tvSubmit://提交
                // The checks run in this order and stop at the first failure: a location has been
                // chosen, the trimmed name has at most 8 characters, then the phone format, only
                // if a phone was entered.
                if (TextUtils.isEmpty(locationName)) {
                    ToastUtil.show("请选择地址");
                    return;
                }
                // The text watcher already caps input at 8, so this checks the trimmed name once
                // more at submit. On failure focus goes to the name with the cursor at its end.
                if (et_name.getText().toString().trim().length() > 8) {
                    ToastUtil.show("联系人姓名字数超长");
                    et_name.requestFocus();
                    et_name.setSelection(et_name.getText().toString().length());
                    return;
                }
                // A blank phone is allowed and is sent as an empty string. Only non-blank trimmed
                // text goes to PhoneUtil.isPhone.
                if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    if (!PhoneUtil.isPhone(et_phone.getText().toString().trim())) {
                        ToastUtil.show("联系人电话格式不正确");
                        et_phone.requestFocus();
                        et_phone.setSelection(et_phone.getText().toString().length());
                        return;
                    }
                }
                // Submission goes on only from this callback. judgeOk leads to an edit when
                // addressId is nonzero and to an add otherwise. A rejected name shows the reported
                // word and puts the cursor at the end of the name field. An empty name is checked
                // too.
                new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                    @Override
                    public void onSuccess(WordCheckBean bean) {
                        if (bean.isJudgeOk()) {
                            if (addressId != 0) {
                                customerAddressEdit();
                            } else {
                                customerAddressAdd();
                            }
                        } else {
                            ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
                            et_name.requestFocus();
                            et_name.setSelection(et_name.getText().length());
                        }
                    }

                    // On a word-check error nothing is sent and no message is shown.
                    @Override
                    public void onError() {

                    }
                }).wordCheck(true, et_name.getText().toString().trim());

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the location picker started from dizhi. RESULT_OK is expected to carry a
        // locationBean extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
                tvName.setText(bean.getTitle());
                if(!TextUtils.isEmpty(bean.getAddress())){
                    tvAddress.setText(bean.getAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                }else {
                    tvAddress.setVisibility(View.GONE);
                }
                // The picker result replaces every location field at once, so the stored values
                // match the name and address shown above.
                locationName = bean.getTitle();
                locationProvince = bean.getProvince();
                locationCity = bean.getCity();
                locationDistrict = bean.getDistrict();
                locationAddress = bean.getAddress();
                // For example, a longitude of 116.4 and a latitude of 39.9 give "116.4,39.9".
                locationLola = bean.getLongitude() + "," + bean.getLatitude();

            }
        } else if (requestCode == 2) {
            // Request 2 is the contact picker started by loadContact. A missing Intent leaves both
            // fields as they were.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    String[] content = getPhoneContacts(uri);
                    // Text set here goes through et_name's watcher, so a contact name over 8
                    // characters is cut to 8 with a toast. Spaces are removed from the number, for
                    // example "12 34 56" becomes "123456".
                    et_name.setText(content[0]);
                    et_phone.setText(content[1].replace(" ", ""));
                }
            }
        }
    }

    /**
     * Asks for READ_CONTACTS with an explanatory title and opens the contact picker only when it
     * is granted. A denial does nothing.
     */
    private void loadContact() {
        MyXXPermissions.with(mContext)
                .permission(new String[]{Manifest.permission.READ_CONTACTS})
                .title("1.申请通讯录权限用于提供快捷服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            // 跳转到系统的联系人列表
                            Intent intent = new Intent(
                                    Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            // Checks that some activity can handle ACTION_PICK before starting it
                            // with request code 2, so a device with no such activity gets a toast
                            // instead. Any exception while starting shows the same toast.
                            if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0) {
                                startActivityForResult(intent, 2);
                            } else {
                                ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                            }
                        } catch (Exception e) {
                            ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }

    //读取所选联系人的姓名和电话
    private String[] getPhoneContacts(Uri uri) {
        // Returns {name, phone}, and each slot stays "" when it cannot be read. A null contact
        // cursor returns both slots empty.
        String[] contact = {"", ""};
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得所选联系人的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // Only the first row is read, since the picked URI refers to a single contact.
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            // Failures from getString, for example when the column is missing and its index is -1,
            // are caught and leave the name empty.
            try {
                contact[0] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                contact[0] = "";
            }
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers are kept in a separate table and are looked up by the contact's _ID.
            // When the contact has several numbers, only the first row returned is used.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                int PhoneNumberColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                // Failures from getString, for example when no phone row exists, are caught and
                // leave the phone empty.
                try {
                    contact[1] = phone.getString(PhoneNumberColumnIndex);
                } catch (Exception e) {
                    contact[1] = "";
                }
                phone.close();
            }
            // The phone cursor is closed inside its own null check, and the contact cursor is
            // closed after it.
            cursor.close();
        }
        return contact;
    }

    /**
     * Sends the stored location fields plus the trimmed contact values, with blank values sent as
     * empty strings. Unlike edit, no id is sent.
     */
    private void customerAddressAdd() {
        Map<String, String> params = new HashMap<>();
        params.put("locationName", locationName);
        params.put("locationProvince", locationProvince);
        params.put("locationCity", locationCity);
        params.put("locationDistrict", locationDistrict);
        params.put("locationAddress", locationAddress);
        params.put("locationLola", locationLola);
        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            params.put("personName", et_name.getText().toString().trim());
        } else {
            params.put("personName", "");
        }
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            params.put("personPhone", et_phone.getText().toString().trim());
        } else {
            params.put("personPhone", "");
        }
        // Only onSuccess is overridden: it shows a success toast, sets RESULT_OK and finishes.
        // showLoadingDialog gives the callback this screen's context.
        OkUtil.post("/api/customer/favorite/address/add", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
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
     * Sends the same fields as customerAddressAdd plus the id.
     */
    private void customerAddressEdit() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(addressId));
        params.put("locationName", locationName);
        params.put("locationProvince", locationProvince);
        params.put("locationCity", locationCity);
        params.put("locationDistrict", locationDistrict);
        params.put("locationAddress", locationAddress);
        params.put("locationLola", locationLola);
        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            params.put("personName", et_name.getText().toString().trim());
        } else {
            params.put("personName", "");
        }
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            params.put("personPhone", et_phone.getText().toString().trim());
        } else {
            params.put("personPhone", "");
        }
        // isHistorical picks between the historical and favorite edit endpoints. Success handling
        // is the same as for add.
        OkUtil.post(isHistorical ? "/api/customer/historical/address/edit" : "/api/customer/favorite/address/edit", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
