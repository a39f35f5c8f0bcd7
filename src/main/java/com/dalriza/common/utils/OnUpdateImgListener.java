package com.dalriza.common.utils;

import java.io.File;

/**
 * Callback of an image upload: the uploaded image's URL and the local file it came from.
 */
public interface OnUpdateImgListener {

    void onSuccess(String url, File file);

}
