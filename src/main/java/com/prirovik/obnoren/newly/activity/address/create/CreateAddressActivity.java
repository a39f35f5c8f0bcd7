/*
 * Form for adding a new address, or editing one passed in as the addressListBean extra. initView
 * sets up the text fields. When an address is present, it switches the title bar to edit mode with
 * a delete action and copies the address into the views and the eight region fields through
 * setData. Those region names and codes change only in setData or in XpoSelectCityPopup's
 * selectOK, and submit sends them with the field text as JSON to the edit or add endpoint. A
 * contacts pick under request code 2 can fill name and phone, and both save and delete end with
 * RESULT_OK and finish.
 */
package com.prirovik.obnoren.newly.activity.address.create;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AddressListBean;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.widget.XpoSelectCityPopup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAddressActivity extends BaseActivity {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.ivClear3)
    ImageView ivClear3;
    @BindView(R.id.switch_default)
    Switch switch_default;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_address;
    }

    /**
     * Nothing to load here; the form is filled entirely in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Region state shared by setData, the region popup and submit; each name has a matching code.
     * For a new address these stay null until selectOK runs, and JSONObject.put with a null value
     * drops that key from the request body.
     */
    String province;
    String provinceCode;
    String city;
    String cityCode;
    String district;
    String districtCode;
    String street;
    String streetCode;
    /**
     * A non-null value means edit mode. It decides the title, the delete action, the submit
     * endpoint and whether an id is sent.
     */
    AddressListBean addressListBean;
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Each field gets a clear button. Name and detail also get caps of 25 and 100 with
        // matching messages, and validation toasts a field's hint text when that field is empty.
        EditTextUtil.oneKeyClear(etName,ivClear1,25,"收件人姓名，不得超过25个字");
        EditTextUtil.oneKeyClear(etPhone,ivClear2);
        EditTextUtil.oneKeyClear(etAddress,ivClear3,100,"详细地址信息，不得超过100个字");
        // A missing or null extra leaves the screen in add mode with its default title and no
        // delete action.
        if (getIntent().hasExtra("addressListBean")) {
            addressListBean= (AddressListBean) getIntent().getSerializableExtra("addressListBean");
            if (addressListBean!=null) {
                mTitleBar.getCenterTextView().setText("编辑收货地址");
                mTitleBar.getRightTextView().setText("删除");
                // Delete does not call the server at once; the listener first shows a confirmation
                // popup.
                mTitleBar.getRightTextView().setOnClickListener(new CreateAddressActivity$1(this));
                setData();
            }
        }
    }
    @OnClick({R.id.llContact, R.id.tvSubmit, R.id.tvCity})
    public void onClick(View view) {
        if (view.getId()==R.id.llContact) {
            if (ClickUtils.isFastClick()) {
                loadContact();
            }
        }else if (view.getId()==R.id.tvSubmit) {
            if (ClickUtils.isFastClick()) {
                // Checks run in order and stop at the first failure: name, phone present, phone
                // format through PhoneUtil.isPhone, region chosen, then detail. Only when all pass
                // does submit run. For example, a filled name with an empty phone toasts the phone
                // hint and focuses the phone field.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.show(etName.getHint().toString().trim());
                    etName.requestFocus();
                }else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtil.show(etPhone.getHint().toString().trim());
                    etPhone.requestFocus();
                }else if (!PhoneUtil.isPhone(etPhone.getText().toString().trim())) {
                    ToastUtil.show("请确认11位联系电话");
                    etPhone.requestFocus();
                }else if (TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                    ToastUtil.show("请选择收货地址");
                    // The popup ignores outside touches, back presses and drags, so it closes only
                    // through its own controls.
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .enableDrag(false)
                            .asCustom(new XpoSelectCityPopup(mContext
                                    , province
                                    , provinceCode
                                    , city
                                    , cityCode
                                    , district
                                    , districtCode
                                    , street
                                    , streetCode,
                                    new XpoSelectCityPopup.SelectListener() {
                                @Override
                                public void selectOK(String province, String provinceCode, String city
                                        , String cityCode, String district, String districtCode, String street, String streetCode) {
                                    CreateAddressActivity.this.province = province;
                                    CreateAddressActivity.this.provinceCode = provinceCode;
                                    CreateAddressActivity.this.city = city;
                                    CreateAddressActivity.this.cityCode = cityCode;
                                    CreateAddressActivity.this.district = district;
                                    CreateAddressActivity.this.districtCode = districtCode;
                                    CreateAddressActivity.this.street = street;
                                    CreateAddressActivity.this.streetCode = streetCode;
                                    // The display text joins the four names with no separators,
                                    // the same way setData builds it.
                                    tvCity.setText(CreateAddressActivity.this.province
                                            +CreateAddressActivity.this.city
                                            +CreateAddressActivity.this.district
                                            +CreateAddressActivity.this.street);
                                }
                            })).show();
                }else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    ToastUtil.show("请输入详细地址");
                    etAddress.requestFocus();
                }else {
                    submit();
                }
            }
        }else if (view.getId()==R.id.tvCity) {
            // The same picker, reached directly by tapping the region row.
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .enableDrag(false)
                    .asCustom(new XpoSelectCityPopup(mContext
                            , province
                            , provinceCode
                            , city
                            , cityCode
                            , district
                            , districtCode
                            , street
                            , streetCode,
                            new XpoSelectCityPopup.SelectListener() {
                                @Override
                                public void selectOK(String province, String provinceCode, String city
                                        , String cityCode, String district, String districtCode, String street, String streetCode) {
                                    CreateAddressActivity.this.province = province;
                                    CreateAddressActivity.this.provinceCode = provinceCode;
                                    CreateAddressActivity.this.city = city;
                                    CreateAddressActivity.this.cityCode = cityCode;
                                    CreateAddressActivity.this.district = district;
                                    CreateAddressActivity.this.districtCode = districtCode;
                                    CreateAddressActivity.this.street = street;
                                    CreateAddressActivity.this.streetCode = streetCode;
                                    tvCity.setText(CreateAddressActivity.this.province
                                            +CreateAddressActivity.this.city
                                            +CreateAddressActivity.this.district
                                            +CreateAddressActivity.this.street);
                                }
                            })).show();
        }
    }



    /**
     * Requests READ_CONTACTS with an explanatory title. When it is granted, opens the system
     * contacts picker under request code 2. A denial does nothing.
     */
    private void loadContact() {
        String[] permissions=new String[]{
                Manifest.permission.READ_CONTACTS
        };
        MyXXPermissions.with(mContext)
                .permission(permissions)
                .title("1.申请通讯录权限用于提供快捷服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            // Checks that some activity can handle the pick intent before starting
                            // it. With no handler, or on any exception, the same not-supported
                            // toast appears.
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
                    public void onDenied(List<String> denied) {
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for code 2 with a non-null intent are read. Any exception during the lookup
        // is logged, and the fields keep their previous text.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    String[] result = getPhoneContacts(data.getData());
                    etName.setText(result[0]);
                    // Spaces are stripped from the number, so a number stored in space-separated
                    // groups reaches PhoneUtil.isPhone as one run of digits.
                    etPhone.setText(result[1].replace(" ", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two-step lookup: reads the display name and _ID from the picked contact row, then queries
     * the phone table by CONTACT_ID for the number. Returns {name, number}, with "" for any part
     * whose read fails.
     */
    private String[] getPhoneContacts(Uri uri) {
        // Starts as empty strings, so if the contact cursor is null the caller gets "" for both
        // parts rather than null.
        String[] getContacts = new String[]{"", ""};
        ContentResolver contentResolver = getContentResolver();

        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();

            //取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            try {
                getContacts[0] = cursor.getString(nameFieldColumnIndex);
            }catch (Exception e) {
                getContacts[0]="";
            }
            //取得联系人ID
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Only the first phone row is read, so a contact with several numbers yields the first
            // one the query returns.
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{id},
                    null);
            if (phone != null) {
                phone.moveToFirst();
                //取得电话号码
                int phoneColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    getContacts[1] = phone.getString(phoneColumnIndex);
                }catch (Exception e) {
                    getContacts[1]="";
                }
            }
            phone.close();
            cursor.close();
        }
        return getContacts;
    }

    /**
     * Sends the address id as a path segment. On success, RESULT_OK makes the list screen reload
     * through request 101. An error is left to the base callback, and the screen stays open.
     */
    void delete(int addressId){
        OkUtil.get("/biz/address/delete/"+addressId, null, new JsonCallback<ResponseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AddressListBean>> response) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onError(Exception error) {
                super.onError(error);

            }
        });
    }

    /**
     * Fills the views from addressListBean and seeds the eight region fields. This lets a save
     * without reopening the picker resend the original region, and lets the picker open at that
     * region.
     */
    void setData() {
        tvCity.setText(addressListBean.getProvince()
                +addressListBean.getCity()
                +addressListBean.getDistrict()
                +addressListBean.getStreet());
        etAddress.setText(addressListBean.getAddressDetail());
        etName.setText(addressListBean.getRecipient());
        etPhone.setText(addressListBean.getRecipientContact());
        switch_default.setChecked(addressListBean.isDefaultAddress());

        province=addressListBean.getProvince();
        city=addressListBean.getCity();
        district=addressListBean.getDistrict();
        street=addressListBean.getStreet();

        provinceCode=addressListBean.getProvinceCode();
        cityCode=addressListBean.getCityCode();
        districtCode=addressListBean.getDistrictCode();
        streetCode=addressListBean.getStreetCode();
    }

    void submit(){
        String url = "";
        JSONObject jsonObject=new JSONObject();
        try {
            // Edit sends the existing id to the edit endpoint; add sends an empty-string id to the
            // add endpoint.
            if (addressListBean!=null) {
                url="/biz/address/edit";
                jsonObject.put("id", addressListBean.getId());
            }else {
                url="/biz/address/add";
                jsonObject.put("id", "");
            }
            jsonObject.put("recipient", etName.getText().toString().trim());
            jsonObject.put("recipientContact", etPhone.getText().toString().trim());
            jsonObject.put("province", province);
            jsonObject.put("provinceCode", provinceCode);
            jsonObject.put("city", city);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("district", district);
            jsonObject.put("districtCode", districtCode);
            jsonObject.put("street", street);
            jsonObject.put("streetCode", streetCode);
            jsonObject.put("addressDetail", etAddress.getText().toString().trim());

            // The switch's state is sent as a JSON boolean, not a string.
            jsonObject.put("defaultAddress", switch_default.isChecked());

        } catch (JSONException e) {
            // A JSONException is only logged. The request still goes out with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        // Posts the body as JSON through OkGo rather than OkUtil, to a fixed host followed by the
        // chosen path. Success sets RESULT_OK and finishes. On error the form stays open with the
        // user's input intact.
        OkGo.<ResponseBean<String>>post("https://api.service.example" + url)
                .upJson(jsonObject)
                .execute(new JsonCallback<ResponseBean<String>>() {

                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onError(Exception error) {
                        super.onError(error);

                    }

                });
    }
}
