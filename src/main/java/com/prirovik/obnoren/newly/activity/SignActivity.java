/*
 * Captures a handwritten signature and returns the URL it was uploaded to. The confirm button
 * first requests MANAGE_EXTERNAL_STORAGE. Once that is granted, onConfirmClick halves the drawn
 * bitmap, writes it to a file through WatermarkImageUtil and uploads it under
 * "/common/uploads/auth". It then deletes the local file and finishes with RESULT_OK and the URL
 * under "url". A denied permission does nothing, and the back icon finishes without setting a
 * result.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.widget.HandwritingBoardView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.WatermarkImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignActivity extends BaseActivity {

    @BindView(R.id.ll_sign_panel)
    HandwritingBoardView tuya;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Returns a new UpdateImageUtil on each call, not a shared instance.
     */
    public static UpdateImageUtil getInstance() {
        return new UpdateImageUtil();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Hides the status bar so the signing board can use the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    public void onConfirmClick(View view) {
        // A null board bitmap shows a toast asking for a signature, and nothing is uploaded.
        if (tuya.getBitmap() != null) {
            Bitmap bitmap = tuya.getBitmap();

            //缩放动作
            Matrix matrix = new Matrix();
            // Halves both sides, so an 800x400 drawing becomes 400x200; the filter flag smooths
            // the downscale.
            matrix.setScale(0.5f, 0.5f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            WatermarkImageUtil watermarkImageUtil = new WatermarkImageUtil();
            // filePath is kept so the success callback can delete the same file.
            String filePath = watermarkImageUtil.bitmapSaveToImage(this, bitmap);
            File file = new File(filePath);
            uploadPic(mContext, file, "auth", new OnUpdateImgListener() {
                @Override
                public void onSuccess(String urlStr, File file) {
                    file = new File(filePath);
                    // The local copy is removed only on the success path, after the URL is known.
                    file.delete();

                    Intent intent = new Intent();
                    intent.putExtra("url", urlStr);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            });
        } else {
            ToastUtil.show("请输入签名");
        }

    }

    public void uploadPic(Context context, File file, String dirType, OnUpdateImgListener listener) {
        Map<String, String> request = new HashMap<>();
        // The request map is empty, so only the image goes up, as the "file" part, under a path
        // built from dirType.
        OkUtil.upload("/common/uploads/" + dirType, request, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> response) {
                // Passes on the returned URL together with the file this method was given.
                listener.onSuccess(response.getData().getUrl(), file);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading indicator when the request finishes.
                LoadingUtil.getInstance().dismiss();
            }

        });
    }

    /**
     * Returns RESULT_CANCELED with no data intent.
     */
    public void onCancelClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 回退
     *
     * @param view
     */
    public void undo(View view) {
        tuya.undo();
    }

    /**
     * 前进
     *
     * @param view
     */
    public void redo(View view) {
        tuya.redo();
    }

    /**
     * 保存图片
     */
    public void SaveImage() {
        // Writes the board as a PNG to a fixed path under external storage; PNG is lossless, so
        // the quality argument of 100 has no effect.
        String path = Environment.getExternalStorageDirectory().toString() + "/android/data/test.png";// 保存的图片名称
        FileOutputStream fos;
        try {
            // Returns before any stream is opened when there is no bitmap.
            if (tuya.getBitmap() == null) {
                return;
            }
            Bitmap bmp = tuya.getBitmap();
            fos = new FileOutputStream(new File(path));
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_sign_confirm, R.id.btn_redo, R.id.ivBack})
    public void onClick(View v) {
        // Back finishes without setResult, so the caller receives the default RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.btn_sign_confirm:
                MyXXPermissions.with(mContext)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .title("1.申请存储权限用于保存图片")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                // v comes from the enclosing onClick and is passed through
                                // unchanged.
                                onConfirmClick(v);
                            }

                            @Override
                            public void onDenied(List<String> denied) {
                            }
                        });
                break;
            case R.id.btn_redo:
                redo(v);
                break;
            case R.id.ivBack:
                finish();
                break;
        }

    }


    @Override
    protected int getLayoutId() {
        // This layout must contain ll_sign_panel, ivBack, btn_sign_confirm and btn_redo, because
        // the binding requires each one.
        return R.layout.activity_sign;
    }
}
