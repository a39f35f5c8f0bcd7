/*
 * Lets a user create or edit a saved address: a place picked from keyword suggestions, picked on a
 * map screen, or restored from a passed-in AddressBean, plus an optional contact name and phone
 * that can be filled from the device contacts. The location fields (name, province, city,
 * district, address and a "longitude,latitude" string) are shared state. The suggestion click
 * handler, the map result and initView write them, and both submit methods read them. Submit
 * validates the inputs, runs a word check on the name, then posts to an add or edit endpoint
 * chosen by addressId. On success it returns RESULT_OK and finishes. Any typed change to the
 * address box clears locationName and starts a new suggestion search, so a place must be picked
 * again before submit passes.
 */
package com.prirovik.obnoren.newly.activity.dzb;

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
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LocationSearchAdapter;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.utils.UserUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Views are bound by annotation, and onClick is wired to three clickable views in the layout
 * returned by getLayoutId.
 */
public class AddressAddActivity extends BaseActivity {

    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    @BindView(R.id.rescueCustomer)
    TextView rescueCustomer;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * The currently chosen location, handed to the map screen as its starting point. It is filled
     * by setLocationNewBean or replaced by the map result, and set back to null whenever the
     * address box is emptied.
     */
    LocationNewBean resultLocationBean;

    /**
     * When true, an edit posts to the historical endpoint, and rescueCustomerId is left out of the
     * request.
     */
    boolean isHistorical = false;

    TencentSearch tencentSearch;
    /**
     * Incremented by each search call, and only a reply whose captured number equals the latest
     * value is forwarded. Example: typing "a" starts search 1 and "ab" starts search 2. If the
     * reply for 1 arrives last, 1 != 2, so it is dropped and cannot overwrite the list for "ab".
     */
    private int searchSeq = 0;

    String locationName = "";
    String locationProvince = "";
    String locationCity = "";
    String locationDistrict = "";
    String locationAddress = "";
    /**
     * Stored as "longitude,latitude", for example "120.1,30.2". getLola and the empty-result
     * fallback both read index 0 as longitude.
     */
    String locationLola = "";
    LocationSearchAdapter mAdapter = new LocationSearchAdapter(new ArrayList<>());

    /**
     * Both flags are true only while the code itself calls etAddress.setText. The text watcher and
     * focus listener then return early. Otherwise a programmatic setText would clear locationName
     * and trigger a fresh search right after a place was chosen.
     */
    private boolean isSelectLocation = false;
    private boolean isFromActivityResult = false;

    private AddressBean addressBean;
    private JiuYuanKeHuBean rescueCustomerData;
    /**
     * 0 means add mode. A nonzero id copied from addressBean makes submit call
     * customerAddressEdit.
     */
    int addressId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Each key may be absent. A null addressBean puts the screen in add mode, and a null
        // rescueCustomer leaves the customer label hidden.
        addressBean = (AddressBean) bundle.getSerializable("AddressBean");
        rescueCustomerData = (JiuYuanKeHuBean) bundle.getSerializable("rescueCustomer");
        isHistorical = bundle.getBoolean("isHistorical",false);
        if (rescueCustomerData!=null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户："+rescueCustomerData.getCustomerName());
        }
        if (addressBean != null) {
            llTip.setVisibility(View.GONE);
            mTitleBar.getCenterTextView().setText("编辑地址");
            tvSubmit.setText("确认修改");

            addressId = addressBean.getId();
            locationName = addressBean.getLocationName();
            locationProvince = addressBean.getLocationProvince();
            locationCity = addressBean.getLocationCity();
            locationDistrict = addressBean.getLocationDistrict();
            locationAddress = addressBean.getLocationAddress();
            this.locationLola = addressBean.getLocationLola();
            // lola[0] is longitude and lola[1] latitude, matching the argument order of
            // setLocationNewBean.
            double[] lola = getLola(locationLola);
            // 赋值
            setLocationNewBean(locationName, locationProvince, locationCity, locationDistrict, locationAddress, lola[0], lola[1]);
            // 回显地址
            etAddress.setText(locationName);
            // 回显姓名
            et_name.setText(addressBean.getPersonName());
            // 回显手机号
            et_phone.setText(addressBean.getPersonPhone());



            // The customer row is hidden for a logged-in user with no rescue company id. In every
            // other case it is shown only when the stored address has companyId 0.
            if (UserUtil.getInstance().isLogin() && TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) ) {
                rescueCustomer.setVisibility(View.GONE);
            }else {
                if (addressBean.getCompanyId() == 0) {
                    rescueCustomer.setVisibility(View.VISIBLE);
                } else {
                    rescueCustomer.setVisibility(View.GONE);
                }
            }

        } else {
            llTip.setVisibility(View.VISIBLE);
            mTitleBar.getCenterTextView().setText("添加地址");
            tvSubmit.setText("确认添加");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Copies the tapped suggestion into the shared location fields. It uses getTitleName, the
        // plain text, because getTitle carries the highlight markup added in listener.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LocationNewBean locationNewBean = mAdapter.getData().get(position);
                locationName = locationNewBean.getTitleName();
                locationProvince = locationNewBean.getProvince();
                locationCity = locationNewBean.getCity();
                locationDistrict = locationNewBean.getDistrict();
                locationAddress = locationNewBean.getAddress();
                locationLola = locationNewBean.getLongitude() + "," + locationNewBean.getLatitude();
                // 赋值
                setLocationNewBean(locationName, locationProvince, locationCity, locationDistrict, locationAddress, locationNewBean.getLongitude(), locationNewBean.getLatitude());

                // Without this guard, afterTextChanged would run for the setText below and empty
                // the locationName just assigned above.
                isSelectLocation = true;
                etAddress.setText(locationNewBean.getTitleName());
                isSelectLocation = false;
                recyclerView.setVisibility(View.GONE);
            }
        });
        // Gaining focus re-runs the search for the current text, so the list reappears. Empty text
        // instead hides the list and drops resultLocationBean.
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isSelectLocation) return;
                    if (isFromActivityResult) return;
                    if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                        resultLocationBean = null;
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    search(etAddress.getText().toString().trim());
                }
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSelectLocation) return;
                if (isFromActivityResult) return;
                // Any user edit invalidates the chosen place. Only locationName is cleared, which
                // is what submit checks. The other location fields keep their old values until a
                // new pick overwrites them.
                locationName = "";
                if (TextUtils.isEmpty(s.toString().trim())) {
                    resultLocationBean = null;
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                search(s.toString().trim());
            }
        });

        // Each inserted chunk must consist entirely of letters, the middle dot or CJK
        // characters. Returning "" drops the whole chunk, and null keeps it, so a paste that
        // contains one space is rejected completely.
        et_name.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            Pattern compile = Pattern.compile("[a-zA-Z·一-龥]+");
            boolean matches = compile.matcher(source.toString()).matches();
            if (!matches) {
                return "";
            }
            return null;
        }, new InputFilter.LengthFilter(30)});
        // If the text ever grows past 30 characters, a toast is shown, the text is cut to its
        // first 15 characters and the cursor is moved to the end.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 30) {
                    ToastUtil.show("最多输入30个汉字");
                    et_name.setText(s.toString().substring(0, 15));
                    et_name.setSelection(et_name.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.llContect, R.id.tvSubmit,R.id.llMapSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llContect:
                loadContact();
                break;
            case R.id.tvSubmit:
                // Both checks are needed: typed text alone is not enough, because typing clears
                // locationName until a suggestion or map pick sets it again.
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    ToastUtil.show("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(locationName)) {
                    ToastUtil.show("请选择地址");
                    return;
                }
                // Name and phone are optional. A non-empty name must be 2 to 30 characters after
                // trimming, and a non-empty phone must pass PhoneUtil.isPhone.
                if (!TextUtils.isEmpty(et_name.getText().toString().trim()) && et_name.getText().toString().trim().length() < 2) {
                    ToastUtil.show("姓名请输入至少2个字");
                    return;
                }
                if (et_name.getText().toString().trim().length() > 30) {
                    ToastUtil.show("联系人姓名字数超长");
                    et_name.requestFocus();
                    et_name.setSelection(et_name.getText().toString().length());
                    return;
                }
                if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && !PhoneUtil.isPhone(et_phone.getText().toString().trim())) {
                    ToastUtil.show("联系人电话格式不正确");
                    et_phone.requestFocus();
                    et_phone.setSelection(et_phone.getText().toString().length());
                    return;
                }
                // The word check finishes asynchronously, and the request is sent only when
                // judgeOk is true. onError is empty, so a failed check ends the submit without any
                // message.
                new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                    @Override
                    public void onSuccess(WordCheckBean bean) {
                        if (bean.isJudgeOk()) {
                            // A nonzero addressId means the screen was opened with an existing
                            // address.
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

                    @Override
                    public void onError() {

                    }
                }).wordCheck(true, et_name.getText().toString().trim());
                break;
            case R.id.llMapSelect:
                // resultLocationBean may be null here. The reply comes back in onActivityResult
                // under request code 1.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromAdd", true);
                bundle.putSerializable("locationBean", resultLocationBean);
                ActivityRouter.startActivityForResult((Activity) mContext, MapNearbyActivity.class, 1, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the map pick started in onClick, and 2 is the contact pick started in
        // loadContact.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 地图选择地址
            resultLocationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            // Guards the setText below so the watcher keeps the map's place. The flag is reset
            // only after all fields are copied.
            isFromActivityResult = true;
            etAddress.setText(resultLocationBean.getTitle());
            recyclerView.setVisibility(View.GONE);

            // 赋值
            locationName = resultLocationBean.getTitle();
            locationProvince = resultLocationBean.getProvince();
            locationCity = resultLocationBean.getCity();
            locationDistrict = resultLocationBean.getDistrict();
            locationAddress = resultLocationBean.getAddress();
            // Rebuilt in the same "longitude,latitude" order that getLola and the fallback parse.
            locationLola = resultLocationBean.getLongitude() + "," + resultLocationBean.getLatitude();
            isFromActivityResult = false;
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) return;
            Uri uri = data.getData();
            String[] phoneContacts = getPhoneContacts(uri);
            // Index 0 is the name and index 1 the phone. Both may be "". Spaces are stripped from
            // the number, so "123 4567" becomes "1234567".
            et_name.setText(phoneContacts[0]);
            et_phone.setText(phoneContacts[1].replace(" ", ""));
        }
    }


    /**
     * Creates the bean on first use, then overwrites every field. Because the same object is
     * reused, the map screen always receives the latest chosen place.
     */
    private void setLocationNewBean(String locationName, String locationProvince, String locationCity, String locationDistrict, String locationAddress, double longitude, double latitude) {
        if (resultLocationBean == null) {
            resultLocationBean = new LocationNewBean();
        }
        resultLocationBean.setTitle(locationName);
        resultLocationBean.setProvince(locationProvince);
        resultLocationBean.setCity(locationCity);
        resultLocationBean.setDistrict(locationDistrict);
        resultLocationBean.setAddress(locationAddress);
        resultLocationBean.setLongitude(longitude);
        resultLocationBean.setLatitude(latitude);
    }

    /**
     * Requests READ_CONTACTS through the permission helper. Once granted, it opens the contact
     * picker with request code 2, but only if some activity can handle ACTION_PICK. Otherwise, or
     * on any exception, a toast is shown. A denial does nothing.
     */
    private void loadContact() {
        String[] permission = new String[]{Manifest.permission.READ_CONTACTS};
        MyXXPermissions.with(mContext).permission(permission).title("1.申请通讯录权限用于提供快捷服务").request(new PermissionListener() {
            @Override
            public void onGranted() {
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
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
            public void onDenied(List<String> deniedPermission) {
            }

        });
    }

    /**
     * Returns a pair of name and phone number, each left as "" when it cannot be read. It reads
     * the display name and _ID from the picked contact, then queries the phone table for that
     * CONTACT_ID and takes the first row. Both cursors are closed before returning.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[]{"", ""};
        // 得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            try {
                contact[0] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                contact[0] = "";
            }
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The selection is built by concatenating the contact id into a CONTACT_ID equality
            // clause.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                    + "=" + ContactId, null, null);
            if (phone != null) {
                phone.moveToFirst();
                int phoneIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
                try {
                    contact[1] = phone.getString(phoneIndex);
                } catch (Exception e) {
                    contact[1] = "";
                }
                phone.close();
            }
            cursor.close();
        }
        return contact;
    }

    /**
     * Builds the form from the shared location fields plus the trimmed name and phone, sending ""
     * when either is empty. rescueCustomerId is added only when a customer was passed in. On
     * success it shows a toast, sets RESULT_OK and finishes, so the caller can reload.
     */
    private void customerAddressAdd() {
        Map<String, Object> map = new HashMap<>();
        map.put("locationName", locationName);
        map.put("locationProvince", locationProvince);
        map.put("locationCity", locationCity);
        map.put("locationDistrict", locationDistrict);
        map.put("locationAddress", locationAddress);
        map.put("locationLola", locationLola);

        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            map.put("personName", et_name.getText().toString().trim());

        } else {
            map.put("personName", "");
        }
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            map.put("personPhone", et_phone.getText().toString().trim());

        } else {
            map.put("personPhone", "");
        }
        if (rescueCustomerData!=null) {
            map.put("rescueCustomerId", rescueCustomerData.getId());
        }

        OkUtil.post("/api/customer/favorite/address/add", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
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
     * Sends the same fields as customerAddressAdd, plus the id converted to a string.
     */
    private void customerAddressEdit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(addressId));
        map.put("locationName", locationName);
        map.put("locationProvince", locationProvince);
        map.put("locationCity", locationCity);
        map.put("locationDistrict", locationDistrict);
        map.put("locationAddress", locationAddress);
        map.put("locationLola", locationLola);

        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            map.put("personName", et_name.getText().toString().trim());

        } else {
            map.put("personName", "");
        }
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            map.put("personPhone", et_phone.getText().toString().trim());

        } else {
            map.put("personPhone", "");
        }
        String url = "";
        // The historical endpoint never receives rescueCustomerId. The favorite endpoint receives
        // it only when a customer was passed in.
        if (isHistorical){
            url = "/api/customer/historical/address/edit";
        }else {
            if (rescueCustomerData!=null) {
                map.put("rescueCustomerId", rescueCustomerData.getId());
            }
            url = "/api/customer/favorite/address/edit";
        }

        OkUtil.post(url, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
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

    // 根据关键字搜索坐标点
    private void search(String word) {
        // The search client is created on the first search and reused for later ones.
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }
        // The trimmed keyword is passed as both constructor arguments.
        SuggestionParam suggestionParam = new SuggestionParam(word, word);
        LatLng latLng = new LatLng();
        suggestionParam.location(latLng);
        // Captured per call so each callback can compare it with the latest searchSeq.
        final int seq = ++searchSeq;
        tencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int statusCode, SuggestionResultObject sugResultObject) {
                if (seq == searchSeq) {
                    listener.onSuccess(statusCode, sugResultObject);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                if (seq == searchSeq) {
                    listener.onFailure(i, s, throwable);
                }
            }
        });
    }

    /**
     * Splits the stored string at the comma and parses both parts. For example, "120.1,30.2" gives
     * {120.1, 30.2}, with longitude first.
     */
    private double[] getLola(String locationLola) {
        double[] lola = null;
        String[] split = locationLola.split(",");
        lola = new double[]{Double.parseDouble(split[0]), Double.parseDouble(split[1])};
        return lola;
    }

    /**
     * Turns suggestion results into LocationNewBean rows for the adapter, skipping any row whose
     * city is the literal string "null". The title gets highlight markup, while titleName keeps
     * the plain text used when a row is picked.
     */
    HttpResponseListener<SuggestionResultObject> listener = new HttpResponseListener<SuggestionResultObject>() {
        //搜索成功（同时也可能是空）的回调
        @Override
        public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
            // A null result or null data is only logged. The list keeps its previous rows and
            // visibility.
            if (suggestionResultObject == null || suggestionResultObject.data == null) {
                LogUtils.d("未查询到数据");
            } else {
                List<SuggestionResultObject.SuggestionData> data = suggestionResultObject.data;
                List<LocationNewBean> suggestionList = new ArrayList<>();
                for (SuggestionResultObject.SuggestionData bean : data) {
                    LogUtils.e("listener--------------" + bean.toString());
                    // city为 "null" 的结果不显示
                    if ("null".equals(bean.city)) continue;
                    LocationNewBean locationNewBean = new LocationNewBean();
                    locationNewBean.setLatitude(bean.latLng.getLatitude());
                    locationNewBean.setLongitude(bean.latLng.getLongitude());
                    locationNewBean.setTitleName(bean.title);
                    // String.replace wraps every occurrence of the trimmed query. For example,
                    // title "Park Road Park" with query "Park" gets both words wrapped in the font
                    // tag.
                    locationNewBean.setTitle(bean.title.replace(etAddress.getText().toString().trim(), "<font color='#3268F5'>" + etAddress.getText().toString().trim() + "</font>"));
                    locationNewBean.setSnippet(bean.address);
                    locationNewBean.setAddress(bean.address);
                    locationNewBean.setCity(bean.city);
                    locationNewBean.setProvince(bean.province);
                    locationNewBean.setDistrict(bean.district);
                    locationNewBean.setAddress(bean.address);
                    locationNewBean.setDistance(bean._distance);
                    LogUtils.e(locationNewBean.toString());
                    suggestionList.add(locationNewBean);
                }
                // When no usable suggestion remains and an address is being edited, the stored
                // address is offered as the only row, so the original place can still be
                // re-picked. Its lola string is parsed with index 1 as latitude and index 0 as
                // longitude.
                if (suggestionList.isEmpty()) {
                    if (addressBean != null ){
                        LocationNewBean locationNewBean = new LocationNewBean();
                        String[] split = addressBean.getLocationLola().split(",");
                        locationNewBean.setLatitude(Double.parseDouble(split[1]));
                        locationNewBean.setLongitude(Double.parseDouble(split[0]));
                        locationNewBean.setTitleName(addressBean.getLocationName());
                        locationNewBean.setTitle(addressBean.getLocationName().replace(etAddress.getText().toString().trim(), "<font color='#3268F5'>" + etAddress.getText().toString().trim() + "</font>"));
                        locationNewBean.setSnippet(addressBean.getLocationAddress());
                        locationNewBean.setAddress(addressBean.getLocationAddress());
                        locationNewBean.setCity(addressBean.getLocationCity());
                        locationNewBean.setProvince(addressBean.getLocationProvince());
                        locationNewBean.setDistrict(addressBean.getLocationDistrict());
                        locationNewBean.setAddress(addressBean.getLocationAddress());
                        suggestionList.add(locationNewBean);
                    }
                }
                // Each successful reply replaces the whole list, and the list is hidden when it
                // has no rows.
                recyclerView.setVisibility(suggestionList.isEmpty() ? View.GONE : View.VISIBLE);
                mAdapter.setList(suggestionList);
            }
        }

        //网络请求失败的回调
        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            // Reached only for the latest search. The message is logged and shown as a toast.
            LogUtils.e(s);
            ToastUtil.show(s);
        }
    };

}
