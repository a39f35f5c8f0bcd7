/*
 * Callback that receives two result lists on success: one of path strings and one of File objects.
 */
package com.dalriza.common.utils;

import java.io.File;
import java.util.List;

public interface OnUpdateImgMaxListener {

    void onSuccess(List<String> mg400PathList, List<File> mg4000PathList);

}
