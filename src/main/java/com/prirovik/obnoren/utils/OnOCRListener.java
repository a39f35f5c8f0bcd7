/*
 * Callback that receives an accepted recognition result together with the uploaded file.
 */
package com.prirovik.obnoren.utils;

import com.prirovik.obnoren.bean.OCRBean;

import java.io.File;

public interface OnOCRListener {
    void onSuccess(OCRBean item, File file);
}
