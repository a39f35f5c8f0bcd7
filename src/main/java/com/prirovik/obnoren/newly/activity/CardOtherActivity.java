/*
 * Collects a person's name, ID number, bank card number and bank name plus two uploaded
 * authorization photos, then binds that card behind a face check. On confirm, onClick validates
 * the inputs and shows a face-check popup. From that popup's callback, checkFace asks for the
 * camera and starts FaceLiveActivity with request code 1. onActivityResult turns the returned
 * base64 image into a file and uploads it, and driverFaceOcrVerify posts the uploaded URL. Only
 * that post's success calls bindOtherBankCard, whose own success returns RESULT_OK and closes the
 * screen. initData sets up the face SDK configuration before any of this can run.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.FaceLiveActivity;
import com.prirovik.obnoren.bean.BankInfoBean;
import com.prirovik.obnoren.newly.widget.SelectBankPopup;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.utils.ImageUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.JxCardBindExamplePopup;
import com.prirovik.obnoren.widget.JxCheckFacePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardOtherActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.et_bank)
    EditText et_bank;
    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.ivClear3)
    ImageView ivClear3;
    @BindView(R.id.ivClear4)
    ImageView ivClear4;


    /**
     * Only its review status is read, in the confirm check; while that status is empty or not "0",
     * confirming goes ahead.
     */
    BankInfoBean bankCardBean = new BankInfoBean();

    /**
     * Sent back unchanged with RESULT_OK, so the caller receives no extras from this screen.
     */
    Intent intent = new Intent();

    /**
     * URLs of the two uploaded photos; each stays empty until its upload succeeds, and confirming
     * stops while either is empty.
     */
    String authorizeProxyLetter = "", handAuthorizeProxyLetter = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_other;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // et_code pairs with ivClear3 and et_bank with ivClear4, not in the order the fields are
        // declared.
        EditTextUtil.oneKeyClear(et_name, ivClear1);
        EditTextUtil.oneKeyClear(et_id_card, ivClear2);
        EditTextUtil.oneKeyClear(et_code, ivClear3);
        EditTextUtil.oneKeyClear(et_bank, ivClear4);
    }

    @Override
    protected void initData() {
        // Face settings must be in place before checkFace can launch the liveness screen, so they
        // are applied as soon as the screen starts.
        initFace();
    }

    @OnClick({R.id.tvBtn1, R.id.tvBtn2, R.id.img1, R.id.img2, R.id.tv_ok, R.id.tvSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBtn1:
                // Each action runs only when ClickUtils.isFastClick() returns true; otherwise the
                // click does nothing.
                if (ClickUtils.isFastClick()) {
                    // The int argument picks which example popup is shown: 1 for the first button,
                    // 2 for the second.
                    new XPopup.Builder(mContext).asCustom(new JxCardBindExamplePopup(mContext, 1)).show();
                }

                break;
            case R.id.tvBtn2:
                if (ClickUtils.isFastClick()) {
                    new XPopup.Builder(mContext).asCustom(new JxCardBindExamplePopup(mContext, 2)).show();
                }
                break;
            case R.id.img1:
                if (ClickUtils.isFastClick()) {
                    // The callback gives both the uploaded URL, which is stored for submission,
                    // and the local file, which is used only for the preview.
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String photoUrl, File file) {
                            authorizeProxyLetter = photoUrl;
                            GlideUtil.showImg(mContext, file, img1);
                        }
                    });
                }
                break;
            case R.id.img2:
                if (ClickUtils.isFastClick()) {
                    UpdateImageUtil.getInstance().startSelector((Activity) mContext, "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String photoUrl, File file) {
                            handAuthorizeProxyLetter = photoUrl;
                            GlideUtil.showImg(mContext, file, img2);
                        }
                    });
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    // A review status of exactly "0" blocks resubmission; an empty or any other
                    // status lets the checks continue.
                    if (!TextUtils.isEmpty(bankCardBean.getReviewStatus()) && bankCardBean.getReviewStatus().equals("0")) {
                        ToastUtil.show("材料审核中，请耐心等待！");
                        return;
                    }
                    // Checks run in a fixed order and stop at the first failure: the two photos,
                    // then name, ID, card number and bank. For a text field, the toast shows that
                    // field's hint and focus moves to it. For example, with both photos and a name
                    // given but an empty ID field, the ID hint is shown.
                    if (TextUtils.isEmpty(authorizeProxyLetter)) {
                        ToastUtil.show("请上传授权收款委托书");
                        return;
                    } else if (TextUtils.isEmpty(handAuthorizeProxyLetter)) {
                        ToastUtil.show("请上传手持授权收款委托书");
                        return;
                    } else if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                        ToastUtil.show(et_name.getHint().toString().trim());
                        et_name.requestFocus();
                        return;
                    } else if (TextUtils.isEmpty(et_id_card.getText().toString().trim())) {
                        ToastUtil.show(et_id_card.getHint().toString().trim());
                        et_id_card.requestFocus();
                        return;
                    } else if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                        ToastUtil.show(et_code.getHint().toString().trim());
                        et_code.requestFocus();
                        return;
                    } else if (TextUtils.isEmpty(et_bank.getText().toString().trim())) {
                        ToastUtil.show(et_bank.getHint().toString().trim());
                        et_bank.requestFocus();
                        return;
                    }

                    // The popup receives the trimmed name; the id its callback passes is ignored,
                    // and checkFace runs on any callback.
                    new XPopup.Builder(mContext).asCustom(new JxCheckFacePopup(mContext, et_name.getText().toString().trim(), new JxCheckFacePopup.CallBack() {
                        @Override
                        public void onCallback(int id) {
                            checkFace();
                        }
                    })).show();

                }
                break;
            case R.id.tvSelect:
                if (ClickUtils.isFastClick()) {
                    // The chosen bank name overwrites et_bank's text, and the confirm check then
                    // reads it like typed input.
                    new XPopup.Builder(mContext).asCustom(new SelectBankPopup(mContext, new SelectBankPopup.SelectListener() {
                        @Override
                        public void selectOK(String bankName) {
                            et_bank.setText(bankName);
                        }
                    })).show();
                }

                break;
        }
    }

    /**
     * Reads the inputs again at send time rather than reusing the validated values, so the text
     * present now is what gets sent. subBranch is always sent empty. The loading dialog is tied to
     * this screen, and only the success path is handled here.
     */
    void bindOtherBankCard() {
        String etName = et_name.getText().toString().trim();
        String etIdCard = et_id_card.getText().toString().trim();
        String etCode = et_code.getText().toString().trim();
        String etBank = et_bank.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("authorizeProxyLetter", authorizeProxyLetter);
        map.put("handAuthorizeProxyLetter", handAuthorizeProxyLetter);
        map.put("name", etName);
        map.put("idNumber", etIdCard);
        map.put("bankNumber", etCode);
        map.put("bankName", etBank);
        map.put("subBranch", "");
        OkUtil.post("/api/bankcard/bindOtherBankCard", map, new JsonCallback<ResponseBean<BankInfoBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<BankInfoBean> data) {
                ToastUtil.show("成功");
                // RESULT_OK is set before finish so the caller sees success; the response body
                // itself is never read.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initFace() {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        // The SDK is initialized before getFaceConfig is read, and the edited config is stored
        // back at the end with setFaceConfig.
        FaceSDKManager.getInstance().initialize(mContext, "obnoren-update-face-android", "obnoren-update");

        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

// 模糊度阈值
        faceConfig.setBlurnessValue(0.5f);
// 光照阈值
        faceConfig.setBrightnessValue(40f);
// 裁剪人脸大小
        faceConfig.setCropFaceValue(400);
// 人脸 pitch、roll、yaw 角度阈值
        faceConfig.setHeadPitchValue(10);
        faceConfig.setHeadRollValue(10);
        faceConfig.setHeadYawValue(10);
//人脸最小检测像素
        faceConfig.setMinFaceSize(200);
// 非人脸阈值
        faceConfig.setNotFaceValue(0.6f);
// 人脸遮挡阈值
        faceConfig.setOcclusionValue(0.5f);
// 是否进行质量检测
        faceConfig.setCheckFaceQuality(true);
//人脸检测使用线程数
        faceConfig.setFaceDecodeNumberOfThreads(2);
// 活体动作：眨眼、张嘴
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        faceConfig.setLivenessTypeList(livenessList);
// 活体检测 是否无序，true为无序活体，false为有序活体

        faceConfig.setLivenessRandom(true);
        faceConfig.setSound(false);
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }

    public void checkFace() {
        // Only the camera permission is requested; if it is denied, nothing happens and the
        // confirm flow simply stops.
        MyXXPermissions.with(mContext)
                .permission(new String[]{"android.permission.CAMERA"})
                .title("1.申请相机权限用于提供拍照服务\n2.申请音频权限用于音频录制")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Request code 1 is the one onActivityResult matches.
                        ActivityRouter.startActivityForResult(CardOtherActivity.this, FaceLiveActivity.class, 1);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored. The file name is the current time in
        // milliseconds under App.ImageDir, so each attempt writes a new file.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String filePath = App.ImageDir + "/" + System.currentTimeMillis() + ".jpg";
            // The result's "image" extra is a base64 string; only a successful write leads to the
            // upload and then to driverFaceOcrVerify with the uploaded URL.
            if (ImageUtil.base64ToFile(data.getStringExtra("image"), filePath)) {
                UpdateImageUtil.getInstance().uploadPic(mContext, new File(filePath), "auth", new OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String photoUrl, File file) {
                        driverFaceOcrVerify(photoUrl);
                    }
                });
            } else {
                ToastUtil.show("获取图片失败");
            }
        }
    }


    public void driverFaceOcrVerify(String facePortrait) {
        // Without a logged-in user the flow ends silently, and the card is never bound.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("facePortrait", facePortrait);
        OkUtil.post("/api/auth/customerFaceOcrVerify", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // Binding happens only after the face check request succeeds, so a failed check
                // leaves the card unbound.
                bindOtherBankCard();
            }
        });
    }
}
