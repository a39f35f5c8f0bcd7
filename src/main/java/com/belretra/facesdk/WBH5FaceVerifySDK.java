/*
 * Prepares a WebView for the face page and answers the page's file chooser with a video recorded
 * by a camera app. A chooser request that accepts video stores the page's callback in this
 * singleton and launches video capture with H5Activity.REQUEST_CODE_H5. The activity's
 * onActivityResult must then pass its result to receiveH5FaceVerifyResult, which delivers the
 * video Uri and clears the stored callback. resetReceive answers a pending request with null
 * instead.
 */
package com.belretra.facesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The H5 face verification's native part: the WebView settings the face page needs, and the front-camera video
 * it asks for through the file chooser, handed back to the page when the recording returns (H5Activity.REQUEST_CODE_H5).
 */
public final class WBH5FaceVerifySDK {
    /**
     * One shared instance holds the pending callback between launching the camera and the activity
     * result, so both calls must go through getInstance.
     */
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    /**
     * Callback of the single-Uri chooser path, set by recordVideoForApiBelow21 and cleared once it
     * is answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Callback of the Uri-array chooser path (FileChooserParams); receiveH5FaceVerifyResult
     * answers this one first when both are set.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private WBH5FaceVerifySDK() {
    }

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> uploadCallbackAboveL) {
        mUploadCallbackAboveL = uploadCallbackAboveL;
    }

    /**
     * Does nothing for a null WebView; context is not read.
     */
    public void setWebViewSettings(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Appends markers to the existing user agent instead of replacing it, so the page sees
        // both the browser's string and these tags.
        settings.setUserAgentString(settings.getUserAgentString() + ";webank/h5face;webank/2.0");
    }

    /** For a file chooser that asks for video: records with the front camera and answers the page later. */
    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        // False tells the caller the request was not taken here; the callback is stored only when
        // video is accepted.
        if (activity == null || fileChooserParams == null || !acceptsVideo(fileChooserParams.getAcceptTypes())) {
            return false;
        }
        // Stored before the camera starts; if no camera activity resolves, false is returned but
        // the callback stays stored until it is answered or reset.
        mUploadCallbackAboveL = filePathCallback;
        return startFrontCamera(activity);
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (activity == null || acceptType == null || !acceptType.contains("video")) {
            return false;
        }
        mUploadMessage = uploadMsg;
        return startFrontCamera(activity);
    }

    /** Hands the recorded video (or none) to the page's waiting callback. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left to the caller: false means not handled here.
        if (requestCode != H5Activity.REQUEST_CODE_H5) {
            return false;
        }
        // A cancelled recording or a missing result intent gives null, which the page receives as
        // no file.
        Uri result = (resultCode == Activity.RESULT_OK && data != null) ? data.getData() : null;
        if (mUploadCallbackAboveL != null) {
            // With no file the array path gets null rather than an empty array; a recording
            // arrives as a one-element array.
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            // Cleared after answering: each chooser callback is used once, and the next request
            // brings a new one.
            mUploadCallbackAboveL = null;
            return true;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
            return true;
        }
        return false;
    }

    /** Answers the page's waiting file request with nothing, so the page can ask again. */
    public void resetReceive() {
        // Answers both paths, unlike receiveH5FaceVerifyResult, which answers only the first one
        // set.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    private static boolean acceptsVideo(String[] acceptTypes) {
        if (acceptTypes == null) {
            return false;
        }
        for (String type : acceptTypes) {
            if (type != null && type.contains("video")) {
                return true;
            }
        }
        return false;
    }

    private static boolean startFrontCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        // Without an activity that handles video capture, nothing is launched and false is
        // returned.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        // The result comes back to this activity's onActivityResult with REQUEST_CODE_H5, the code
        // receiveH5FaceVerifyResult checks.
        activity.startActivityForResult(intent, H5Activity.REQUEST_CODE_H5);
        return true;
    }
}
