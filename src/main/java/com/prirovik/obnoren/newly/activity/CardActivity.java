/*
 * Lets the user enter a bank card (card number, bank, branch and phone), saves it to the server,
 * and returns the saved details to the caller. On start it fetches the user's name and ID number,
 * which are shown read-only and later sent with the card. It also fetches any card already on file
 * and pre-fills the form with it. The card number and bank can instead come from a photo: the
 * camera screen returns an image path, the image is uploaded, and the returned URL is posted to an
 * OCR endpoint. submit depends on authBean from getDriverInfo and re-requests it instead of saving
 * while it is missing.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.helper.CleanFileHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AuthBean;
import com.prirovik.obnoren.bean.BankInfoBean;
import com.prirovik.obnoren.bean.BankOcrBean;
import com.prirovik.obnoren.newly.activity.camera.CustomCameraActivity;
import com.prirovik.obnoren.newly.widget.BankPhoneTipPopup;
import com.prirovik.obnoren.newly.widget.SelectBankPopup;
import com.prirovik.obnoren.utils.EditTextUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CardActivity extends BaseActivity {

    /**
     * The name and ID fields only display authBean's values; submit reads authBean, not their
     * text.
     */
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_id_card)
    TextView et_id_card;
    /**
     * Holds the card number: submit sends it as "number" and OCR writes the recognised card number
     * here.
     */
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_bank)
    EditText et_bank;
    @BindView(R.id.et_bank2)
    EditText et_bank2;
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
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tvTip)
    ImageView tvTip;
    /**
     * Replaced in initView by the caller's bean or a fresh one, and again in getDataCard if the
     * server has a card on file.
     */
    BankInfoBean bankCardBean = new BankInfoBean();
    Intent intent = new Intent();
    /**
     * Set only when getDriverInfo gets data back; submit will not post while this is null.
     */
    AuthBean authBean;
    /**
     * Latest OCR result; only its card number and bank name reach the form.
     */
    BankOcrBean bankOcrBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The incoming bundle may lack "bankCardBean", and a fresh bean is used then so later
        // reads don't meet null.
        bankCardBean = (BankInfoBean) bundle.getSerializable("bankCardBean");
        if (bankCardBean == null) {
            bankCardBean = new BankInfoBean();
        }
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        // Pairs each editable field with its clear icon; the display-only name and ID fields get
        // none here.
        EditTextUtil.oneKeyClear(et_code, ivClear3);
        EditTextUtil.oneKeyClear(et_bank, ivClear4);
        EditTextUtil.oneKeyClear(et_bank2, ivClear5);
        EditTextUtil.oneKeyClear(et_phone, ivClear6);
    }


    @Override
    protected void initData() {
        // Both requests are asynchronous, so either may finish first; each one fills only its own
        // fields.
        getDriverInfo();
        getDataCard();
        // The tip icon is shown only when the config has a phone tip with non-empty text. A gone
        // view takes no clicks, so the tvTip branch, which checks only for a non-null entry, is
        // never reached with empty text.
        if (AppConfigUtil.getInstance().getConfig().getBindBankCardPhoneTips() != null
                && !TextUtils.isEmpty(AppConfigUtil.getInstance().getConfig().getBindBankCardPhoneTips().getConfigValue())) {
            tvTip.setVisibility(android.view.View.VISIBLE);
        } else {
            tvTip.setVisibility(android.view.View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Saved card values are loaded once in initData, so returning here keeps the user's input.
    }

    /**
     * One handler for four views, chosen by id; every branch except tvTip acts only when
     * ClickUtils.isFastClick() returns true.
     */
    @OnClick({R.id.tv_ok, R.id.tvSelect, R.id.ivCamera, R.id.tvTip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    // Fields are checked in the order card number, bank, branch, phone. The first
                    // one that is empty after trimming (so "   " counts) shows its own hint as the
                    // toast and takes focus.
                    if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                        ToastUtil.show(et_code.getHint().toString().trim());
                        et_code.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(et_bank.getText().toString().trim())) {
                        ToastUtil.show(et_bank.getHint().toString().trim());
                        et_bank.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(et_bank2.getText().toString().trim())) {
                        ToastUtil.show(et_bank2.getHint().toString().trim());
                        et_bank2.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                        ToastUtil.show(et_phone.getHint().toString().trim());
                        et_phone.requestFocus();
                        return;
                    }
                    // Runs only once the phone is non-empty; unlike the emptiness checks it shows
                    // a toast but does not move focus.
                    if (!PhoneUtil.isPhone(et_phone.getText().toString().trim())) {
                        ToastUtil.show("手机号格式不正确");
                        return;
                    }
                    submit();
                }
                break;
            case R.id.tvSelect:
                if (ClickUtils.isFastClick()) {
                    //底部选择器
                    new XPopup.Builder(mContext).asCustom(new SelectBankPopup(mContext, new SelectBankPopup.SelectListener() {
                        @Override
                        public void selectOK(String value) {
                            et_bank.setText(value);
                        }
                    })).show();
                }
                break;
            case R.id.ivCamera:
                if (ClickUtils.isFastClick()) {
                    // Above Android 9 (API 28) only the camera permission is asked for; on 9 and
                    // below a storage permission is added to the request.
                    String[] permissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.P?new String[]{"android.permission.CAMERA"} :new String[]{"android.permission.CAMERA","android.permission.MANAGE_EXTERNAL_STORAGE"};
                    MyXXPermissions.with(mContext).permission(permissions).title("1.申请相机权限用于提供拍照服务")
                            .request(new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    Bundle bundle = new Bundle();
                                    // The camera screen receives the displayed name, trimmed,
                                    // under "name".
                                    bundle.putString("name", et_name.getText().toString().trim());
                                    // Request code 102 sends the result to the OCR branch of
                                    // onActivityResult.
                                    ActivityRouter.startActivityForResult((Activity) mContext, CustomCameraActivity.class, 102, bundle);
                                }

                                // A denial does nothing, and the user stays on the form.
                                @Override
                                public void onDenied(List<String> deniedPermissions) {
                                }
                            });
                }
                break;
            case R.id.tvTip:
                if (AppConfigUtil.getInstance().getConfig().getBindBankCardPhoneTips() != null) {
                    // Anchors a bubble at the tip icon, shifted 20 to the right. It has no dimmed
                    // background and lets touches pass through, and it shows the configured tip
                    // text.
                    new XPopup.Builder(mContext)
                            .atView(tvTip)
                            .hasShadowBg(false)
                            .isTouchThrough(true)
                            .hasShadowBg(false)// 去掉半透明背景
                            .offsetX(20)
                            .isCenterHorizontal(false)
                            .asCustom(new BankPhoneTipPopup(mContext, AppConfigUtil.getInstance().getConfig()
                                    .getBindBankCardPhoneTips().getConfigValue(), new BankPhoneTipPopup.SelectListener() {
                                // Selections inside the tip bubble are ignored.
                                @Override
                                public void selectOK(int position) {
                                }
                            }).setBubbleBgColor(Color.parseColor("#90000000")))
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the form to the server and, on success, hands the saved card back to the caller and
     * closes the screen.
     */
    private void submit() {
        // Without identity data there is no name or ID number to send, so it re-requests
        // getDriverInfo and asks the user to try again instead of posting partial data.
        if (authBean == null) {
            ToastUtil.show("正在获取身份信息，请稍后重试");
            getDriverInfo();
            return;
        }

        // Name and ID come from authBean; the other four values are the trimmed field text, with
        // et_code sent as "number" and et_bank2 as "subbranch".
        Map<String, Object> map = new HashMap<>();
        map.put("name", authBean.getName());
        map.put("idNumber", authBean.getNumber());
        map.put("bankname", et_bank.getText().toString().trim());
        map.put("number", et_code.getText().toString().trim());
        map.put("phone", et_phone.getText().toString().trim());
        map.put("subbranch", et_bank2.getText().toString().trim());

        OkUtil.post("/api/customer/customerBankSave", map, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<JSONObject> result) {
                // The returned bean is built from the current field text, not from the response
                // body.
                Intent intent = new Intent();
                BankInfoBean bankInfoBean = new BankInfoBean();
                bankInfoBean.setBankname(et_bank.getText().toString().trim());
                bankInfoBean.setNumber(et_code.getText().toString().trim());
                bankInfoBean.setName(authBean.getName());
                bankInfoBean.setSubbranch(et_bank2.getText().toString());
                bankInfoBean.setPhone(et_phone.getText().toString().trim());
                // Uses the same "bankCardBean" key that initView reads, so a caller can pass this
                // result back in later.
                intent.putExtra("bankCardBean", bankInfoBean);
                setResult(RESULT_OK, intent);
                CardActivity.this.finish();
            }
        });

    }

    /**
     * Fills authBean and the read-only name and ID fields. A response with null data leaves
     * authBean as it was, so submit keeps refusing if it was still null.
     */
    void getDriverInfo() {

        OkUtil.get("/api/auth/customerInfo", null, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> result) {
                if (result.getData() != null) {
                    authBean = result.getData();
                    et_name.setText(authBean.getName());
                    et_id_card.setText(authBean.getNumber());
                }
            }
        });
    }


    /**
     * Pre-fills the four editable fields from the card on file, so server data replaces whatever
     * bean the caller passed in. A null-data response leaves both the bean and the fields
     * untouched.
     */
    public void getDataCard() {

        OkUtil.get("/api/customer/customerBankInfo", null, new JsonCallback<ResponseBean<BankInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankInfoBean> result) {
                if (result.getData() != null) {
                    bankCardBean = result.getData();
                    et_bank.setText(bankCardBean.getBankname());
                    et_code.setText(bankCardBean.getNumber());
                    et_bank2.setText(bankCardBean.getSubbranch());
                    et_phone.setText(bankCardBean.getPhone());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or failed screens are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                submit();
            }else if(requestCode == 101){
                setResult(RESULT_OK);
                finish();
            }else if(requestCode == 102){
                // An empty or missing "path" extra means there is no photo, so no upload starts.
                if (!TextUtils.isEmpty(data.getStringExtra("path"))) {
                    bankOcr(data.getStringExtra("path"));
                }
            }

        }
    }

    /**
     * Two steps: upload the photo, then post its URL to the OCR endpoint. The form changes only if
     * OCR returns data.
     */
    public void bankOcr(String src) {
        uploadPic(mContext, new File(src), "auth", new OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", url);
                OkUtil.post("/api/ocr/bankOcr", map, new JsonCallback<ResponseBean<BankOcrBean>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(ResponseBean<BankOcrBean> result) {
                        if (result.getData() != null) {
                            bankOcrBean = result.getData();
                            // OCR overwrites the card number and bank even if the user typed them;
                            // branch and phone are left alone.
                            et_code.setText(bankOcrBean.getCardNumber());
                            et_bank.setText(bankOcrBean.getBankName());

                        }
                    }
                });
                // The local photo is handed to CleanFileHelper as soon as the OCR request is sent,
                // without waiting for its reply.
                CleanFileHelper.getInstance().addFile(file);
            }
        });

    }

    /**
     * Uploads file under the field name "file" to "/common/uploads/" plus photoType, with no extra
     * fields; for example, "auth" gives "/common/uploads/auth". It passes the returned URL and the
     * same File to lsner, and shows loading against the given context, not mContext.
     */
    public void uploadPic(Context activity, final File file, String photoType, final OnUpdateImgListener lsner) {

        HashMap<String, String> map = new HashMap<>();
        OkUtil.upload("/common/uploads/" + photoType, map, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> result) {
                // lsner runs only on success; on error the default handling runs and the OCR step
                // never starts.
                lsner.onSuccess(result.getData().getUrl(), file);
            }

            @Override
            public Context showLoadingDialog() {
                return activity;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });

    }
}
