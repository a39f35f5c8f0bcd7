/*
 * Lets the user take or pick one photo of an identity card side, uploads it for text recognition,
 * and passes accepted results to an OnOCRListener. startSelector shows a choice popup, and each
 * choice first requests permissions. It then opens the camera or gallery through PictureSelector,
 * turns the single returned image into a File and hands it to uploadPic. uploadPic posts the file
 * to an endpoint chosen by type and checks the recognised fields for that side. It then either
 * calls the listener or shows a failure toast. Denied permissions and cancelled picks end the flow
 * without any listener call.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.dalriza.common.widget.PicCheckPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.prirovik.obnoren.bean.OCRBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OCRUtil {

    public static final String TAG = "UpdateImageUtil";
    /**
     * showLoadingDialog hands the activity to the callback only while this is null, and dismiss
     * closes it when it is set.
     */
    private LoadingPopupView popupView;

    /**
     * Creates a new instance on every call instead of reusing one, so popupView is never shared
     * between uploads.
     */
    public static OCRUtil getInstance() {
        return new OCRUtil();
    }

    /**
     * type is passed unchanged to uploadPic, where "A" and "B" are the only values that can pass
     * validation.
     */
    public void startSelector(Activity mContext, String type, OnOCRListener listener) {
        // Outside taps and the back key are both disabled, so neither one closes the popup.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PicCheckPopup(mContext, new PicCheckPopup.SelectListener() {
                    @Override
                    public void selectOK(int position) {
                        // Position 0 takes a new photo with the camera and position 1 picks one
                        // from the gallery. Any other position does nothing.
                        switch (position) {
                            case 0:
                                String[] permission;
                                // Above API 28 only the camera permission is requested, while API
                                // 28 and below also request the storage permission. For example,
                                // SDK_INT 29 asks for one permission and 28 asks for two.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    permission = new String[]{"android.permission.CAMERA"};
                                } else {
                                    permission = new String[]{"android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE"};
                                }
                                MyXXPermissions.with(mContext)
                                        .permission(permission)
                                        .title("1.\u7533\u8bf7\u76f8\u673a\u6743\u9650\u7528\u4e8e\u63d0\u4f9b\u62cd\u7167\u670d\u52a1")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                // The captured image is passed through
                                                // ImageFileCompressEngine before it reaches
                                                // onResult.
                                                PictureSelector.create(mContext)
                                                        .openCamera(SelectMimeType.ofImage())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                // Only a single-image result is uploaded. An empty
                                                                // or larger list is ignored and the listener is
                                                                // never called.
                                                                if (result.size() == 1) {
                                                                    // Resolves the media entry to a path through
                                                                    // UpdateImageUtil, and that path is then wrapped in
                                                                    // a File for the upload.
                                                                    String finalPath = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                                                    uploadPic(mContext, new File(finalPath), type, listener);
                                                                }
                                                            }

                                                            // Cancelling the camera ends the flow silently.
                                                            @Override
                                                            public void onCancel() {
                                                            }
                                                        });

                                            }

                                            // A denial ends the flow without calling the listener
                                            // or showing any message.
                                            @Override
                                            public void onDenied(List<String> permissions) {

                                            }
                                        });
                                break;
                            case 1:

                                MyXXPermissions.with(mContext)
                                        .permission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_MEDIA_LOCATION"})
                                        .title("1.\u7533\u8bf7\u56fe\u7247\u6743\u9650\u7528\u4e8e\u5c55\u793a\u56fe\u7247")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {

                                                // The gallery is limited to one image, hides the
                                                // camera entry and uses Glide for previews, so
                                                // result is expected to hold one entry.
                                                PictureSelector.create(mContext)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setMaxSelectNum(1)
                                                        .isDirectReturnSingle(true)
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .isDisplayCamera(false)
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                // Same single-image rule as the camera branch, so
                                                                // the gallery and camera paths reach uploadPic the
                                                                // same way.
                                                                if (result.size() == 1) {
                                                                    String finalPath = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                                                    uploadPic(mContext, new File(finalPath), type, listener);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                            }
                                                        });

                                            }

                                            @Override
                                            public void onDenied(List<String> permissions) {

                                            }
                                        });
                                break;
                        }
                    }
                })).show();
    }

    /**
     * Posts the file as form field "file" with no other parameters to an endpoint ending in type.
     * For example, type "A" targets /api/auth/idCard/v3/A.
     */
    public void uploadPic(Activity mContext, File file, String type, OnOCRListener listener) {
        HashMap<String, String> params = new HashMap<>();
        OkUtil.upload("/api/auth/idCard/v3/" + type, params, "file", file, new JsonCallback<ResponseBean<OCRBean>>() {
            @Override
            public void onSuccess(ResponseBean<OCRBean> bean) {
                // Without an ocr section both side checks are skipped and the failure toast is
                // shown.
                if (bean.getData().getOcr() != null) {
                    if ("A".equals(type)) {
                        // side A is accepted only with an 18-character ID number
                        String number = bean.getData().getOcr().getNumber();
                        // Only exactly 18 characters are accepted, so a 17- or 19-character number
                        // falls through to the toast.
                        if (!TextUtils.isEmpty(number) && number.length() == 18) {
                            listener.onSuccess(bean.getData(), file);
                            return;
                        }
                    } else if ("B".equals(type)) {
                        // Side B needs both authority and timelimit to be non-empty, and one
                        // missing field counts as a failure.
                        if (!TextUtils.isEmpty(bean.getData().getOcr().getAuthority())
                                && !TextUtils.isEmpty(bean.getData().getOcr().getTimelimit())) {
                            listener.onSuccess(bean.getData(), file);
                            return;
                        }
                    }
                }
                // Reached whenever no branch returned, including any type other than "A" or "B",
                // so such types always end here.
                ToastUtil.show("OCR\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u786e\u4fdd\u4e0a\u4f20\u7167\u7247\u6b63\u786e\u4e14\u6e05\u6670");
            }

            @Override
            public void onFinish() {
                // Keeps the base class behaviour, then closes popupView if one is set.
                super.onFinish();
                dismiss();
            }

            @Override
            public Context showLoadingDialog() {
                // Returns the activity only while popupView is null; otherwise it returns null.
                return popupView == null ? mContext : null;
            }
        });
    }

    /**
     * The null check makes this a no-op when no popup has been set.
     */
    private void dismiss() {
        if (popupView != null) {
            popupView.smartDismiss();
        }
    }
}
