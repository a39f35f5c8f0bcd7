/*
 * Runs a CameraX back-camera preview with tap-to-focus, a torch toggle and still capture. It can
 * show a cardholder name passed in by the caller. Camera setup finishes asynchronously, and until
 * bindPreview runs the camera fields stay null, so focus, torch and capture do nothing. A capture
 * first requests storage permission, then saves a JPEG to the external storage root. The JPEG is
 * compressed with Luban, and the compressed file's absolute path is returned under "path" with
 * RESULT_OK. Capture or compression errors are ignored, leaving the screen open.
 */
package com.prirovik.obnoren.newly.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.statusbar.Eyes;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.DateUtils;
import com.prirovik.obnoren.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class CustomCameraActivity extends BaseActivity {
    @BindView(R.id.previewView)
    PreviewView previewView;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    @BindView(R.id.ivLight)
    ImageView ivLight;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * These four fields are set together in bindPreview and stay null if the camera provider
     * fails.
     */
    CameraControl cameraControl;
    CameraInfo cameraInfo;
    ImageCapture imageCapture;
    Camera camera;


    /**
     * The name goes in under "name"; initView reads it back from its params bundle with the same
     * key.
     */
    public static void startForResult(Activity context, String name, int requestCode) {
        Intent intent = new Intent(context, CustomCameraActivity.class);
        intent.putExtra("name", name);
        context.startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.llTakePhone, R.id.llLight})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llTakePhone) {
            // Capture goes ahead only when ClickUtils.isFastClick returns true; otherwise the tap
            // is dropped.
            if (ClickUtils.isFastClick()) {
                // Storage permission is requested before each capture because the photo is written
                // to the external storage root; a denial does nothing.
                MyXXPermissions.with(mContext)
                        .permission(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"})
                        .title("1.申请存储文件权限用于保存照片")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                takePhone();
                            }

                            @Override
                            public void onDenied(List<String> denied) {

                            }
                        });
            }
        } else if (id == R.id.llLight) {
            toggleTorch();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle params) {
        Eyes.setStatusBarTextColor(this, false);
        // An empty or missing name hides the label entirely.
        if (!TextUtils.isEmpty(params.getString("name"))) {
            tvName.setText("持卡人：" + params.getString("name"));
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        setUpCamera();
        previewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch-down starts a focus; move and up events are still consumed
                // by returning true.
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                // The factory maps the touch's view coordinates to a sensor metering point.
                FocusMeteringAction action = new FocusMeteringAction.Builder(
                        previewView.getMeteringPointFactory()
                                .createPoint(
                                        event.getX(),
                                        event.getY()
                                )
                ).build();
                // Taps made before the camera is bound are ignored.
                if (camera != null) {
                    camera.getCameraControl().startFocusAndMetering(action);
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }


    private void setUpCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding and field assignment happen on the UI
        // thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider, previewView);
            } catch (ExecutionException | InterruptedException e) {
                // A failure is only printed, which leaves every camera field null.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    void bindPreview(@NonNull ProcessCameraProvider cameraProvider, PreviewView previewView) {
        Preview preview = new Preview.Builder().build();

// 选择后置摄像头
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
// 将提供的CameraView的SurfaceProvider与Preview连接起来
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

// 获取拍照用例

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
// 连接生命周期、相机选择器、预览和拍照用例
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        // Control and info are kept for the torch toggle.
        cameraControl = camera.getCameraControl();
        cameraInfo = camera.getCameraInfo();
    }


    //拍照
    void takePhone() {
        // Nothing happens if the capture use case is not bound yet.
        if (imageCapture != null) {
            // The file is named with the current time in milliseconds plus ".jpg".
            ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(
                    new File(Environment.getExternalStorageDirectory(), Calendar.getInstance().getTimeInMillis()+".jpg")
            ).build();
            imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    Luban.with(mContext)
                            .load(outputFileResults.getSavedUri())
                            .ignoreBy(800)
                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {
                                    // Keeps the source extension: "/a/p.jpg" gives ".jpg", and a
                                    // path with no dot falls back to ".jpg".
                                    int indexOf = filePath.lastIndexOf(".");
                                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                    return DateUtils.getCreateFileName("CMP_") + postfix;

                                }
                            })
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // A path that passes the non-http image test is always
                                    // compressed; otherwise anything but a GIF is, so only a GIF
                                    // that fails the first test is skipped.
                                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                                        return true;
                                    } else {
                                        return !PictureMimeType.isUrlHasGif(path);
                                    }
                                }
                            })
                            .setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    Intent intent = new Intent();
                                    // The path returned is the compressed output, not the original
                                    // capture.
                                    intent.putExtra("path", compressFile.getAbsolutePath());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(String source, Throwable e) {

                                }
                            }).launch();
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {

                }
            });
        }
    }

    //开灯关灯
    private void toggleTorch() {
        if (cameraInfo != null) {
            // The torch state is read as it was last reported, and the icon switches at once
            // rather than waiting for the hardware to confirm.
            Integer torchState = cameraInfo.getTorchState().getValue();
            if (torchState == TorchState.ON) {
                // 关闭手电筒灯
                cameraControl.enableTorch(false);
                ivLight.setImageResource(R.mipmap.ic_deng_n);
            } else {
                // 打开手电筒灯
                cameraControl.enableTorch(true);
                ivLight.setImageResource(R.mipmap.ic_deng_s);
            }
        }
    }
}
