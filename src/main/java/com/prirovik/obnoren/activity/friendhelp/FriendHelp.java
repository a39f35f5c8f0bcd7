/*
 * Collects who a ride is booked for and returns it to the caller: the passenger's phone, a
 * contact-person type from the checkbox, and who pays. initView fills the form from a
 * FriendHelpBean in the "data" extra, or starts a new bean, and initData loads recently used
 * numbers into FriendHelpPhoneAdapter, where a tap copies a number into etPhone. The contact
 * picker opens only after READ_CONTACTS is granted, and onActivityResult reads its result back
 * through two content-provider queries. Confirming writes the three values into friendHelpBean and
 * finishes with RESULT_OK, carrying the bean under "data".
 */
package com.prirovik.obnoren.activity.friendhelp;

import android.Manifest;
import android.content.ContentResolver;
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
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.friendhelp.adapter.FriendHelpPhoneAdapter;
import com.prirovik.obnoren.activity.friendhelp.bean.FriendHelpBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.List;

public class FriendHelp extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.etPhone)
    EditTextWithDel etPhone;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.topayDesc)
    TextView topayDesc;
    @BindView(R.id.cbRead)
    CheckBox cbRead;
    FriendHelpPhoneAdapter homeItemAdapter;
    /**
     * The bean returned on confirm. initView makes sure it is non-null, and it keeps any fields
     * the caller passed in besides the three this screen edits.
     */
    FriendHelpBean friendHelpBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friendhelp;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Swaps the text under the payer choice. rb_price says the driver collects the fare
        // offline from the actual passenger. rb_price1 says every charge falls on the user,
        // including extra cost from a changed route.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.rb_price:
                        topayDesc.setText("司机将会线下向实际乘车人收取费用。");
                        break;
                    case R.id.rb_price1:
                        topayDesc.setText("本笔订单产生的费用均需由您支付。如实际乘车人变更路线导致费用增加的，仍需您支付。");
                        break;
                }
            }
        });
        // bundle must be non-null here. When a bean is passed, its passengerPhone must be
        // non-null; contactPersonType "1" checks cbRead, and payerType "2" selects rb_price while
        // any other value selects rb_price1. okText writes these same mappings back.
        friendHelpBean = (FriendHelpBean) bundle.getSerializable("data");
        if (friendHelpBean == null) {
            friendHelpBean = new FriendHelpBean();
        } else {
            etPhone.setText(friendHelpBean.getPassengerPhone());
            etPhone.setSelection(friendHelpBean.getPassengerPhone().length());
            cbRead.setChecked("1".equals(friendHelpBean.getContactPersonType()));
            rg_pay.check("2".equals(friendHelpBean.getPayerType()) ? R.id.rb_price : R.id.rb_price1);
        }
        homeItemAdapter = new FriendHelpPhoneAdapter(this);
        recyclerview.setAdapter(homeItemAdapter);
        // A tapped recent number replaces the field text, and the cursor moves to its end.
        homeItemAdapter.setRecyclerViewOnItemClickListener(new FriendHelpPhoneAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(String phone) {
                etPhone.setText(phone);
                etPhone.setSelection(phone.length());
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than 11 characters is cut to its first 11 and a wrong-number toast
                // is shown; pasting 13 digits, for example, keeps the first 11. The setText call
                // runs this method again with exactly 11 characters, so it does not loop.
                if (s.length() > 11) {
                    etPhone.setText(s.toString().substring(0, 11));
                    etPhone.setSelection(11);
                    ToastUtil.show("请输入正确的手机号");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        getContact();
    }

    private void getContact() {
        OkUtil.get(HttpConst.recentHelpCallcontact, null, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> response) {
                // A null or empty result leaves the recent-number list unchanged rather than
                // clearing it.
                if (response.getData() != null && !response.getData().isEmpty()) {
                    homeItemAdapter.replaceAll(response.getData());
                }
            }
        });
    }

    /**
     * close finishes with no result set. qiehuanText finishes with RESULT_OK and an Intent without
     * "data", which a caller can tell apart from a confirm. llContact opens the picker only when
     * ClickUtils.isFastClick returns true.
     */
    @OnClick({R.id.close, R.id.qiehuanText, R.id.llContact, R.id.okText})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.qiehuanText:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.llContact:
                if (ClickUtils.isFastClick())
                    loadContact();
                break;
            case R.id.okText:
                // An empty phone keeps the screen open and shows a prompt toast; apart from the
                // 11-character cap, the number's format is not checked.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.show("请输入乘车人手机号");
                    return;
                }
                friendHelpBean.setPassengerPhone(etPhone.getText().toString());
                friendHelpBean.setContactPersonType(cbRead.isChecked() ? "1" : "2");
                // rb_price maps to payer type "2" and anything else to "1", the same mapping
                // initView uses when filling the form.
                friendHelpBean.setPayerType(rg_pay.getCheckedRadioButtonId() == R.id.rb_price ? "2" : "1");
                Intent intent = new Intent();
                intent.putExtra("data", friendHelpBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void loadContact() {
        String[] arr = {Manifest.permission.READ_CONTACTS};
        // The picker starts only in onGranted, and only if some activity resolves ACTION_PICK on
        // the contacts Uri. Otherwise, or on any exception, an unsupported-phone toast is shown. A
        // denial does nothing.
        MyXXPermissions.with(mContext).permission(arr).title("1.申请通讯录权限用于提供快捷服务").request(new PermissionListener() {
            @Override
            public void onGranted() {
                try {
                    Intent ii = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    List<ResolveInfo> mApps = getPackageManager().queryIntentActivities(ii, PackageManager.MATCH_DEFAULT_ONLY);
                    if (!mApps.isEmpty()) {//如果手机支持读取通讯录
                        // Request code 2 is the value onActivityResult matches on.
                        startActivityForResult(ii, 2);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data is handled. The second element, the number, has
        // its spaces removed, so "138 1234 5678" becomes "13812345678", and setting it also runs
        // the 11-character watcher. Any failure is printed and leaves the field as it was.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (null == data) return;
                try {
                    String[] phoneContacts = getPhoneContacts(data.getData());
                    String phoneNumber = phoneContacts[1];
                    phoneNumber = phoneNumber.replace(" ", "");
                    etPhone.setText(phoneNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns {name, number}, each an empty string by default. The picked contact's row gives the
     * display name and _ID, and a second query on the phone table filtered by that CONTACT_ID
     * gives the number. Only the first row of each cursor is read, so a contact with several
     * numbers yields just one.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[]{"", ""};
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            try {
                contact[0] = cursor.getString(nameFieldColumnIndex);//姓名
            } catch (Exception e) {
                contact[0] = "";
            }
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null) {
                phone.moveToFirst();
                int numberFieldColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    contact[1] = phone.getString(numberFieldColumnIndex);//手机号
                } catch (Exception e) {
                    contact[1] = "";
                }
            }
            phone.close();
            cursor.close();
        }
        return contact;
    }

}
