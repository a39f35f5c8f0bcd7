/*
 * Receives the storage permission result for a download click: a grant starts the activity's file
 * download, and a denial finishes the activity.
 */
package com.prirovik.obnoren.activity;

import com.dalriza.common.interfaces.PermissionListener;

import java.util.List;

class DownloadPermissionListener implements PermissionListener {
    final DownloadClickListener listener;

    DownloadPermissionListener(DownloadClickListener o) {
        listener = o;
    }

    @Override
    public void onGranted() {
        listener.activity.downLoadFile();
    }

    @Override
    public void onDenied(List<String> denied) {
        listener.activity.finish();
    }
}
