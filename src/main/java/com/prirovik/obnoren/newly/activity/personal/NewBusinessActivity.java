/*
 * Screen where a user enters a company name, address and photo for enterprise authentication,
 * picks whether they are the legal person, and submits it to the server. On start it fetches the
 * saved record from /api/auth/enterpriseInfo. initAuth then shows that record and locks every
 * input unless the status is 1 or 4. Name and address are edited in ContentActivity and come back
 * through onActivityResult, and the photo URL arrives from UpdateImageUtil's callback. submit
 * posts all three with the isOwn flag, and both server calls write the returned status into
 * UserUtil and rerun initAuth.
 */
package com.prirovik.obnoren.newly.activity.personal;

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
import com.prirovik.obnoren.activity.ContentActivity;
import com.prirovik.obnoren.bean.BusinessResp;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NewBusinessActivity extends BaseActivity {

    /**
     * Starts from the launch extra (-1 if absent) and is replaced by each server response;
     * initAuth reads it to decide whether to lock the form.
     */
    int auth_status;
    BusinessResp businessResp;
    /**
     * True means the user is the legal person; sent as is_legal_person "1" or "0" and toggled by
     * the two choice views.
     */
    boolean isOwn = true;
    /**
     * Values that submit sends, and empty strings fail its checks; name and address come back from
     * ContentActivity, url from the image selector.
     */
    String name = "";
    String address = "";
    String url = "";

    @BindView(R.id.iv) ImageView iv;
    @BindView(R.id.ll_address) LinearLayout ll_address;
    @BindView(R.id.ll_is_own) LinearLayout ll_is_own;
    @BindView(R.id.ll_name) LinearLayout ll_name;
    @BindView(R.id.ll_not_own) LinearLayout ll_not_own;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_note) TextView tv_note;
    @BindView(R.id.tv_ok) TextView tv_ok;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_business;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        auth_status = bundle.getInt("auth_status",-1);
    }

    @Override
    protected void initData() {
        // initAuth runs first while businessResp is still null, so it returns at once; the
        // response handled in authInfo calls it again with data.
        initAuth();
        authInfo();
    }

    @OnClick({R.id.ll_is_own, R.id.ll_not_own, R.id.iv, R.id.tv_ok, R.id.ll_name, R.id.ll_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_is_own:
            // Only acts on a change, so tapping the option that is already selected leaves the
            // styling and the note untouched.
            if (!isOwn) {
                ll_is_own.setBackgroundResource( R.drawable.bg_h2_r10_3268f5_ffffff);
                ll_not_own.setBackgroundResource( R.drawable.bg_r10_f9fafb);
                tv_note.setText("为确保审核通过，请上传跟你法人身份一致的营业执照");
                isOwn = true;
            }
            break;
            case R.id.ll_not_own:
                if (isOwn) {
                    ll_is_own.setBackgroundResource( R.drawable.bg_r10_f9fafb);
                    ll_not_own.setBackgroundResource( R.drawable.bg_h2_r10_f7247b_ffffff);
                    tv_note.setText("为确保审核通过，请将您的身份证放置在营业执照左上角并拍照上传");
                    isOwn = false;
                }
                break;
            case R.id.iv:
                if (ClickUtils.isFastClick()) {
                    // The callback's string becomes url, which submit sends as enterprise_pic,
                    // while the local file is what iv displays.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String s, File file) {
                            url = s;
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
            case R.id.ll_name:{
                Bundle bundle = new Bundle();
                bundle.putString("title", "公司名称");
                bundle.putString("hint", "请填写公司名称");
                // Passes the current name so the editor opens with it; request code 0x0001 is what
                // onActivityResult matches to put the reply into name.
                bundle.putString("text", name);
                ActivityRouter.startActivityForResult(this, ContentActivity.class, 0x0001, bundle);
                }break;
            case R.id.ll_address:{
                Bundle bundle = new Bundle();
                bundle.putString("title", "公司地址");
                bundle.putString("hint", "请填写公司地址");
                bundle.putString("text", address);
                ActivityRouter.startActivityForResult(this, ContentActivity.class, 0x0002, bundle);
                }break;
        }
    }

    private void initAuth() {
        // Returns without touching the views for status 1 or 4, or while no record is loaded,
        // which leaves the form editable; for example, status 2 with details fills the views and
        // locks them.
        if(auth_status == 1||auth_status == 4||businessResp==null||businessResp.getDetails()==null)return;

        if (businessResp.getDetails().getIs_legal_person() == 1) {
            ll_is_own.setBackgroundResource( R.drawable.bg_h2_r10_3268f5_ffffff);
            ll_not_own.setBackgroundResource( R.drawable.bg_r10_f9fafb);
            tv_note.setText("为确保审核通过，请上传跟你法人身份一致的营业执照");
            isOwn = true;
        } else {
            ll_is_own.setBackgroundResource( R.drawable.bg_r10_f9fafb);
            ll_not_own.setBackgroundResource( R.drawable.bg_h2_r10_f7247b_ffffff);
            tv_note.setText("为确保审核通过，请将您的身份证放置在营业执照左上角并拍照上传");
            isOwn = false;
        }

        GlideUtil.showImg(mContext, businessResp.getDetails().getEnterprise_pic(), iv);
        tv_name.setText(businessResp.getDetails().getEnterprise_name());
        tv_address.setText(businessResp.getDetails().getEnterprise_address());
        // Disabling clicks on all six inputs makes the form read-only; no code here sets them
        // clickable again.
        ll_is_own.setClickable(false);
        ll_not_own.setClickable(false);
        iv.setClickable(false);
        ll_name.setClickable(false);
        ll_address.setClickable(false);
        tv_ok.setClickable(false);
        // Status 2 shows "待审核"; any other status that reaches this line shows "认证通过".
        tv_ok.setText(auth_status==2?"待审核":"认证通过");
    }

    private void authInfo() {
        OkUtil.get("/api/auth/enterpriseInfo", new HashMap<String, String>(), new JsonCallback<ResponseBean<BusinessResp>>() {
            @Override
            public void onSuccess(ResponseBean<BusinessResp> responseBean) {
                businessResp = responseBean.getData();
                auth_status=businessResp.getAuth_status();
                UserBean userBean = UserUtil.getInstance().getUserBean();
                // Writes the status to UserUtil only when it differs from the cached user's value.
                if(auth_status!=userBean.getEnterprise_auth_status()){
                    UserUtil.getInstance().setEnterprise_auth_status(auth_status);
                }
                initAuth();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void submit() {
        // Checks run in the order name, address, photo and stop at the first empty one with a
        // toast, so only one message shows per tap.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写公司名称");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("请填写公司地址");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("请上传照片");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("enterprise_name", name);
        map.put("enterprise_address", address);
        map.put("enterprise_pic", url);
        map.put("is_legal_person", isOwn ? "1" : "0");
        OkUtil.post("/api/auth/enterpriseSubmit", map, new JsonCallback<ResponseBean<BusinessResp>>() {
            @Override
            public void onSuccess(ResponseBean<BusinessResp> responseBean) {
                businessResp = responseBean.getData();
                auth_status=businessResp.getAuth_status();
                // Unlike authInfo, this stores the returned status without comparing it to the
                // cached one, then initAuth locks the form unless the status is 1 or 4.
                UserUtil.getInstance().setEnterprise_auth_status(auth_status);
                initAuth();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0x0001) {
            // ContentActivity's reply arrives in the "content" extra; a null value here only makes
            // submit's empty check fail later, since TextUtils.isEmpty treats null as empty.
            name = data.getStringExtra("content");
            tv_name.setText(name);
        } else if (resultCode == RESULT_OK && requestCode == 0x0002) {
            address = data.getStringExtra("content");
            tv_address.setText(address);
        }
    }
}
