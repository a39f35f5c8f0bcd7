/*
 * Drives the enterprise verification screen: the user chooses whether they are the legal person,
 * fills in the company name and address through ContentActivity, uploads a photo, and submits.
 * initData first calls initAuth, which returns early because businessResp is still null, and then
 * authInfo fetches the current record. The authInfo callback stores businessResp and auth_status
 * and calls initAuth again to render the record. The fields isOwn and url and the name and address
 * text views hold the draft that submit validates and posts, and a successful submit re-renders
 * through the same initAuth path.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BusinessResp;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

//企业认证
public class BusinessActivity extends BaseActivity {


    @BindView(R.id.tv_is_own)
    TextView tv_is_own;
    @BindView(R.id.tv_not_own)
    TextView tv_not_own;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Starts as the "auth_status" extra, or -1 when that extra is absent. Each successful response
     * overwrites it with the server value, and initAuth tests it against 1, 4 and 2.
     */
    int auth_status;
    BusinessResp businessResp;
    /**
     * Only the two selector buttons and initAuth change this flag. submit sends it as
     * is_legal_person.
     */
    boolean isOwn = true;//true 本人为法人    false 非本人
    /**
     * Holds the location returned by the image selector, and submit refuses to send while it is
     * empty. initAuth shows the stored picture without setting this field.
     */
    String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The value is provisional, because authInfo replaces it once the server responds.
        auth_status = extras.getInt("auth_status", -1);
    }

    @Override
    protected void initData() {
        // businessResp is still null here, so this call returns without changing the screen. The
        // screen stays editable until the response to authInfo arrives.
        initAuth();
        authInfo();
    }

    @OnClick({R.id.tv_is_own, R.id.tv_not_own, R.id.iv, R.id.ll_name, R.id.ll_address, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_is_own:
                // Each branch restyles only on a real change, so tapping the button that is
                // already selected does nothing. Example: with isOwn true, tapping tv_not_own
                // highlights it, switches the note to the ID-card instruction and sets isOwn
                // false; tapping it again does nothing.
                if (!isOwn) {
                    tv_is_own.setBackgroundResource(com.dalriza.common.R.drawable.bt_bg_primary);
                    tv_is_own.setTextColor(getResources().getColor(R.color.white));
                    tv_not_own.setBackgroundResource(R.drawable.bt_bg_back);
                    tv_not_own.setTextColor(getResources().getColor(R.color.textPrimary));
                    tv_note.setText("为确保审核通过，请上传跟你法人身份一致的营业执照");
                    isOwn = true;
                }
                break;
            case R.id.tv_not_own:
                if (isOwn) {
                    tv_is_own.setBackgroundResource(R.drawable.bt_bg_back);
                    tv_is_own.setTextColor(getResources().getColor(R.color.textPrimary));
                    tv_not_own.setBackgroundResource(com.dalriza.common.R.drawable.bt_bg_primary);
                    tv_not_own.setTextColor(getResources().getColor(R.color.white));
                    tv_note.setText("为确保审核通过，请将您的身份证放置在营业执照左上角并拍照上传");
                    isOwn = false;
                }
                break;
            case R.id.ll_name:
                Bundle bundle = new Bundle();
                bundle.putString("title", "公司名称");
                bundle.putString("hint", "请填写公司名称");
                bundle.putString("text", tv_name.getText().toString());
                // Request code 1 marks the name editor and request code 2 marks the address
                // editor. onActivityResult uses these codes to decide which text view receives the
                // returned "content". The current text is passed so the editor starts from it.
                ActivityRouter.startActivityForResult(this, ContentActivity.class, 1, bundle);
                break;
            case R.id.ll_address:
                bundle = new Bundle();
                bundle.putString("title", "公司地址");
                bundle.putString("hint", "请填写公司地址");
                bundle.putString("text", tv_address.getText().toString());
                ActivityRouter.startActivityForResult(this, ContentActivity.class, 2, bundle);
                break;
            case R.id.iv:
                // The selector opens only when ClickUtils.isFastClick() returns true, and the same
                // gate guards submit below.
                if (ClickUtils.isFastClick()) {
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String url, File file) {
                            // The outer field has to be named explicitly because the callback
                            // parameter url shadows it. The local file is shown at once, while the
                            // returned url is kept for submit.
                            BusinessActivity.this.url = url;
                            GlideUtil.showImg(mContext, file, iv);
                        }
                    });
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
        }
    }

    // Shows submitted details read-only unless the status is 1 or 4
    private void initAuth() {
        if (auth_status == 1 || auth_status == 4)
            return;
        if (businessResp == null || businessResp.getDetails() == null)
            return;
        // Any is_legal_person value other than 1 selects the "not own" style, matching how submit
        // encodes isOwn as "1" or "0".
        if (businessResp.getDetails().getIs_legal_person() == 1) {
            tv_is_own.setBackgroundResource(com.dalriza.common.R.drawable.bt_bg_primary);
            tv_is_own.setTextColor(getResources().getColor(R.color.white));
            tv_not_own.setBackgroundResource(R.drawable.bt_bg_back);
            tv_not_own.setTextColor(getResources().getColor(R.color.textPrimary));
            tv_note.setText("为确保审核通过，请上传跟你法人身份一致的营业执照");
            isOwn = true;
        } else {
            tv_is_own.setBackgroundResource(R.drawable.bt_bg_back);
            tv_is_own.setTextColor(getResources().getColor(R.color.textPrimary));
            tv_not_own.setBackgroundResource(com.dalriza.common.R.drawable.bt_bg_primary);
            tv_not_own.setTextColor(getResources().getColor(R.color.white));
            tv_note.setText("为确保审核通过，请将您的身份证放置在营业执照左上角并拍照上传");
            isOwn = false;
        }
        GlideUtil.showImg(mContext, businessResp.getDetails().getEnterprise_pic(), iv);
        tv_name.setText(businessResp.getDetails().getEnterprise_name());
        tv_address.setText(businessResp.getDetails().getEnterprise_address());

        // Turning off every click target makes the record read-only. Nothing in this class turns
        // them back on.
        tv_is_own.setClickable(false);
        tv_not_own.setClickable(false);
        iv.setClickable(false);
        ll_name.setClickable(false);
        ll_address.setClickable(false);
        tv_ok.setClickable(false);
        // Only status 2 shows "pending review" (待审核). Every other status that reaches this line
        // shows "verified" (认证通过).
        tv_ok.setText(auth_status == 2 ? "待审核" : "认证通过");
    }

    //企业认证信息
    private void authInfo() {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the request carries no parameters.
        OkUtil.get("/api/auth/enterpriseInfo", map, new JsonCallback<ResponseBean<BusinessResp>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<BusinessResp> resp) {
                businessResp = resp.getData();
                auth_status = businessResp.getAuth_status();
                UserBean userBean = UserUtil.getInstance().getUserBean();
                // The cached user record is written only when the server status differs from the
                // cached one.
                if (auth_status != userBean.getEnterprise_auth_status()) {
                    UserUtil.getInstance().setEnterprise_auth_status(auth_status);
                }
                initAuth();
            }
        });
    }

    //提交
    private void submit() {
        // The checks run in the order name, address, photo. The first missing item shows its toast
        // and stops, so no request is sent until all three are present.
        if (TextUtils.isEmpty(tv_name.getText().toString())) {
            ToastUtil.show("请填写公司名称");
            return;
        }
        if (TextUtils.isEmpty(tv_address.getText().toString())) {
            ToastUtil.show("请填写公司地址");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("请上传照片");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("enterprise_name", tv_name.getText().toString());
        map.put("enterprise_address", tv_address.getText().toString());
        map.put("enterprise_pic", url);
        // The flag is sent as the string "1" or "0", not as a boolean.
        map.put("is_legal_person", isOwn ? "1" : "0");

        OkUtil.post("/api/auth/enterpriseSubmit", map, new JsonCallback<ResponseBean<BusinessResp>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<BusinessResp> resp) {
                businessResp = resp.getData();
                auth_status = businessResp.getAuth_status();
                // Unlike authInfo, this callback writes the cached status every time, without
                // comparing it first.
                UserUtil.getInstance().setEnterprise_auth_status(auth_status);
                initAuth();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked together with the request code. A result other than RESULT_OK
        // leaves both text views unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String s = data.getStringExtra("content");
            tv_name.setText(s);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            String s = data.getStringExtra("content");
            tv_address.setText(s);
        }
    }
}
