/*
 * Scans QR codes and asks the server what each one means. launch gates entry on the click check,
 * login and camera permission. Each decoded string goes to parseQrCode, which posts it to
 * /api/qrCode/parse. A scene of "1" opens the login confirmation screen and closes this one. Every
 * finished request restarts preview, so scanning resumes.
 */
package com.prirovik.obnoren.newly.activity.sacn;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.statusbar.Eyes;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeFormatManager;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.logintip.LoginTipActivity;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarStickerScanActivity extends CaptureActivity {

    public static void launch(Context mContext) {
        // Nothing happens at all unless ClickUtils.isFastClick() returns true for this tap.
        if (ClickUtils.isFastClick()) {
            if (UserUtil.getInstance().isLogin()) {
                String[] permissions;
                // Above API 28 only CAMERA is requested; on API 28 and below
                // MANAGE_EXTERNAL_STORAGE is requested as well.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    permissions = new String[]{Manifest.permission.CAMERA};
                } else {
                    permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                }
                MyXXPermissions.with(mContext).permission(permissions).title("1.申请相机权限用于提供扫一扫服务")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(mContext, CarStickerScanActivity.class);
                                // The screen opens only after the permission is granted; a denial
                                // does nothing.
                                mContext.startActivity(intent);
                                PushEvenUtil.rescueCustomData(mContext, "cc_user_mine_scan", "click", "", true);

                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });
            } else {
                // mContext is cast to Activity here, so a caller that is not logged in must pass
                // an Activity or the cast throws.
                OneKeyLoginUtil.getInstance((Activity) mContext).init();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_sticker_scan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarTextColor(this, false);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    onBackPressed();
                }
            }
        });
        // Restricting decoding to QR formats keeps other barcode types from reaching
        // onResultCallback.
        getCaptureHelper()
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .playBeep(true)
                .vibrate(true);
    }


    @Override
    public boolean onResultCallback(String result) {
        parseQrCode(result);
        // Returning true tells the capture base class that the result has been handled.
        return true;
    }

    //解析二维码
    private void parseQrCode(String result) {
        Map<String, String> map = new HashMap<>();
        map.put("url", result);
        // The scanned text is sent unchanged as the "url" field.
        OkUtil.post3("/api/qrCode/parse", map, new JsonCallback<ResponseBean<ParseQrCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<ParseQrCodeBean> entity) {
                // A reply with no data or no parameters is ignored, and scanning resumes through
                // onFinish.
                if (entity.getData() != null && entity.getData().getParameters() != null) {
                    ParseQrCodeBean parameter = entity.getData();
                    // Any scene other than "1" leaves the screen open.
                    if ("1".equals(parameter.getParameters().getScene())) { //扫码登录
                        LoginTipActivity.start(CarStickerScanActivity.this, entity.getData().getParameters().getCode());
                        finish();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This also runs after the scene "1" branch has called finish, so preview restarts
                // even then.
                getCaptureHelper().restartPreviewAndDecode();
            }
        });
    }

}
