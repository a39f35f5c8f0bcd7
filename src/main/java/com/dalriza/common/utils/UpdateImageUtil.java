/*
 * Lets the user take a photo or pick images from the gallery, then uploads them to the server.
 * Each start method shows a popup that cannot be closed by tapping outside or pressing back.
 * Choice 0 asks for camera permission and opens the camera; choice 1 asks for storage permissions
 * and opens the gallery. When a result comes back, getAvailablePath picks which local copy of each
 * image to send. The single-image flows end in uploadPic, which reports the returned url together
 * with the file. The multi-image flow builds a file list and hands it to uploadPicMax, which
 * uploads the files one by one and reports all the urls together.
 */
package com.dalriza.common.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCropEngine;
import com.dalriza.common.widget.PicCheckPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateImageUtil {
    public static final String TAG = "UpdateImageUtil";

    /**
     * Builds a new object on each call rather than returning a shared one, so an instance obtained
     * here starts with an empty urls list for uploadPicMax.
     */
    public static UpdateImageUtil getInstance() {
        return new UpdateImageUtil();
    }

    /**
     * Runs the same flow as startSelector, except that both the camera and gallery branches also
     * set a crop engine. The chosen image therefore goes through cropping as well as compression
     * before its path is read. A single url comes back through listener.
     */
    public void startSelectorWithCrop(Context mContext, String type,OnUpdateImgListener listener) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PicCheckPopup(mContext, new PicCheckPopup.SelectListener() {
                    @Override
                    public void selectOK(int i) {
                        // i is the index chosen in the popup: 0 leads to the camera and 1 to the
                        // gallery. Any other value does nothing.
                        switch (i) {
                            case 0:
                                // Build.VERSION_CODES.P is Android 9 (API 28). Android 10 and
                                // later therefore ask only for CAMERA, while Android 9 and earlier
                                // also ask for MANAGE_EXTERNAL_STORAGE.
                                String[] permisssions =Build.VERSION.SDK_INT > Build.VERSION_CODES.P?
                                        new String[]{Manifest.permission.CAMERA}:
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                                // The camera opens only from onGranted. If permission is refused,
                                // onDenied is empty, so the flow stops and listener is not called.
                                MyXXPermissions.with(mContext)
                                        .permission(permisssions)
                                        .title("1.申请相机权限用于提供拍照服务")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                // The captured photo passes through the compress and
                                                // crop engines before onResult receives it.
                                                PictureSelector.create(mContext)
                                                        .openCamera(SelectMimeType.ofImage())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .setCropEngine(new ImageFileCropEngine())
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                // Only a result of exactly one image is uploaded. An
                                                                // empty list, as from a cancelled capture, leaves
                                                                // listener uncalled.
                                                                if(result.size()==1) {
                                                                    LocalMedia media = result.get(0);
                                                                    // getAvailablePath picks the processed copy, such as
                                                                    // the crop or compress output, instead of the raw
                                                                    // capture.
                                                                    String pathStr = getAvailablePath(media);
                                                                    uploadPic(mContext, new File(pathStr),type,listener);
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
                            // The gallery branch asks for read and write storage permissions. As
                            // with the camera, only onGranted continues.
                            case 1:
                                //打开图片选择器获取图片，图片单选无需进行跳转直接返回
                                MyXXPermissions.with(mContext)
                                        .permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                        .title("1.申请图片权限用于展示图片")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                // setMaxSelectNum(1) with isDirectReturnSingle(true)
                                                // returns as soon as one image is tapped.
                                                // isDisplayCamera(false) hides the camera tile, so
                                                // the camera is reached only through choice 0.
                                                PictureSelector.create(mContext)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setMaxSelectNum(1)
                                                        .isDirectReturnSingle(true)
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .setCropEngine(new ImageFileCropEngine())
                                                        .isDisplayCamera(false)
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                // Same single-result check as the camera branch:
                                                                // nothing is uploaded unless exactly one item came
                                                                // back.
                                                                if(result.size()==1) {
                                                                    String pathStr = getAvailablePath(result.get(0));
                                                                    uploadPic(mContext, new File(pathStr),type,listener);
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
     * Offers the camera or gallery popup for a single image without cropping and compresses the
     * chosen image. It then uploads the image through uploadPic, which reports the url and the
     * local file to listener.
     */
    public void startSelector(Context mContext, String type,OnUpdateImgListener listener) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PicCheckPopup(mContext, new PicCheckPopup.SelectListener() {
                    @Override
                    public void selectOK(int i) {
                        switch (i) {
                            case 0:
                                String[] permisssions =Build.VERSION.SDK_INT > Build.VERSION_CODES.P?
                                        new String[]{Manifest.permission.CAMERA}:
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                                MyXXPermissions.with(mContext)
                                        .permission(permisssions)
                                        .title("1.申请相机权限用于提供拍照服务")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                // Unlike startSelectorWithCrop, no crop engine is
                                                // set here, so the photo is only compressed.
                                                PictureSelector.create(mContext)
                                                        .openCamera(SelectMimeType.ofImage())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                if(result.size()==1) {
                                                                    LocalMedia media = result.get(0);
                                                                    String pathStr = getAvailablePath(media);
                                                                    uploadPic(mContext, new File(pathStr),type,listener);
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
                            case 1:
                                //打开图片选择器获取图片，图片单选无需进行跳转直接返回
                                MyXXPermissions.with(mContext)
                                        .permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                        .title("1.申请图片权限用于展示图片")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                // Single-choice gallery without a crop engine: one
                                                // tap returns the image at once, compressed.
                                                PictureSelector.create(mContext)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setMaxSelectNum(1)
                                                        .isDirectReturnSingle(true)
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                if(result.size()==1) {
                                                                    String pathStr = getAvailablePath(result.get(0));
                                                                    uploadPic(mContext, new File(pathStr),type,listener);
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
     * Multi-image variant of the popup. Choice 0 takes one photo; choice 1 lets the user pick up
     * to maxNum images. Either way, uploadPicMax uploads the files in order, and listener gets
     * every url together with the file list in one call.
     */
    public void startSelectorMax(Context mContext, int maxNum, String type, OnUpdateImgMaxListener listener) {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PicCheckPopup(mContext, new PicCheckPopup.SelectListener() {
                    @Override
                    public void selectOK(int i) {
                        switch (i) {
                            case 0:
                                String[] permisssions =Build.VERSION.SDK_INT > Build.VERSION_CODES.P?
                                        new String[]{Manifest.permission.CAMERA}:
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                                MyXXPermissions.with(mContext)
                                        .permission(permisssions)
                                        .title("1.申请相机权限用于提供拍照服务")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                PictureSelector.create(mContext)
                                                        .openCamera(SelectMimeType.ofImage())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                // A single photo is wrapped in a one-element list so
                                                                // the camera and gallery paths can share
                                                                // uploadPicMax.
                                                                if(result.size()==1) {
                                                                    LocalMedia media = result.get(0);
                                                                    String pathStr = getAvailablePath(media);
                                                                    List<File> files = new ArrayList<>();
                                                                    files.add(new File(pathStr));
                                                                    // The loading indicator is shown before the chain
                                                                    // starts. It is dismissed only in uploadPicMax's
                                                                    // final step, after the last file.
                                                                    LoadingUtil.getInstance().show();
                                                                    uploadPicMax(files, 0, type, listener);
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
                            case 1:
                                //打开图片选择器获取图片，最多选择maxNum张
                                MyXXPermissions.with(mContext)
                                        .permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                        .title("1.申请图片权限用于展示图片")
                                        .request(new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                // setMaxSelectNum(maxNum) caps how many images can
                                                // be chosen. No crop engine is set in this flow.
                                                PictureSelector.create(mContext)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setMaxSelectNum(maxNum)
                                                        .isDirectReturnSingle(true)
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                // Each returned item becomes a File, in the order
                                                                // the picker returned them. Unlike the single-image
                                                                // flows there is no size check. An empty result
                                                                // therefore reaches uploadPicMax with an empty list,
                                                                // which goes straight to the final step and reports
                                                                // an empty url list.
                                                                List<File> fileList = new ArrayList<>();
                                                                for(LocalMedia media:result) {
                                                                    String pathStr = getAvailablePath(media);
                                                                    fileList.add(new File(pathStr));
                                                                }
                                                                LoadingUtil.getInstance().show();
                                                                uploadPicMax(fileList, 0, type, listener);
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
     * Uploads one file to "/common/uploads/" plus type; for example, type "avatar" gives
     * "/common/uploads/avatar". The file is sent in the form field "file" with no other params. On
     * success, listener gets the url from the response data together with the same local file.
     */
    public void uploadPic(Context context, File file,String type,OnUpdateImgListener listener) {
        Map<String, String> params = new HashMap<>();
        OkUtil.upload("/common/uploads/"+type, params, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> responseBean) {
                listener.onSuccess(responseBean.getData().getUrl(),file);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading indicator from onFinish, once the request has ended,
                // rather than from onSuccess.
                LoadingUtil.getInstance().dismiss();
            }
        });
    }

    /**
     * Holds the urls collected by uploadPicMax, in upload order. It belongs to the instance and
     * uploadPicMax only appends to it, so every step of one batch adds to the same list.
     */
    List<String> urls = new ArrayList<>();

    // Uploads the files one after another, collecting their urls, then reports them all at once
    private void uploadPicMax(List<File> fileList,int i,String type,OnUpdateImgMaxListener listener) {
        // i is the index of the next file to send. Each upload starts only from the previous one's
        // onSuccess, so urls keeps the order of fileList. For three files the calls run with i =
        // 0, 1 and 2, and then i = 3 takes the else branch.
        if( i< fileList.size()) {
            // Passes null params where uploadPic passes an empty map; the endpoint and the field
            // name "file" are the same.
            OkUtil.upload("/common/uploads/"+type, null, "file", fileList.get(i), new JsonCallback<ResponseBean<UploadImgBean>>() {
                @Override
                public void onSuccess(ResponseBean<UploadImgBean> responseBean) {
                    // Logs the count before this url is added, so on a fresh instance the first
                    // success prints 0.
                    LogUtils.e("----uploadPicMax--onSuccess--" + urls.size());
                    urls.add(responseBean.getData().getUrl());
                    // Recursing from inside the callback is what moves the chain on to the next
                    // file.
                    uploadPicMax(fileList, i+ 1, type, listener);
                }

                @Override
                public void onFinish() {
                    // Only calls super, so the loading indicator stays visible between uploads.
                    super.onFinish();
                }
            });
        } else {
            // Reached once i equals the list size: either every file has been uploaded, or the
            // list was empty.
            LogUtils.e("----uploadPicMax--size--" + urls.size());
            LoadingUtil.getInstance().dismiss();
            // The listener gets the collected urls and the same file list that was passed in, in
            // one call.
            listener.onSuccess(urls, fileList);
        }
    }

    /**
     * Returns the path of the most processed local copy of media. Each later check overwrites the
     * earlier one, so the order of precedence from highest is watermark, original, sandbox,
     * compressed, cut, then the real path. For an image that was both cropped and compressed, the
     * cut path is set first and then replaced by the compress path.
     */
    public String getAvailablePath(LocalMedia media) {
        // The real path is the result when none of the flags below is set.
        String path=media.getRealPath();
        if (media.isCut()){
            path=media.getCutPath();
        }
        if (media.isCompressed()){
            path=media.getCompressPath();
        }
        // A sandbox copy replaces the compress output when both are present.
        if (media.isToSandboxPath()){
            path=media.getSandboxPath();
        }
        if (media.isOriginal()){
            path=media.getOriginalPath();
        }
        // Checked last, so a watermark copy wins over every other path.
        if (media.isWatermarkPath()){
            path=media.getWatermarkPath();
        }
        return path;
    }
}
