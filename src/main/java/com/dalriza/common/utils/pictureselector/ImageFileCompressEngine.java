/*
 * Compresses the images chosen in the picture selector using Luban, and hands each result back to
 * the selector's callback keyed by its source path. onStartCompress builds one Luban request over
 * every source URI. That request applies a size threshold, gives each output a fresh name and asks
 * the filter which paths to compress. It then reports, per source, either the compressed file's
 * absolute path or null on failure.
 */
package com.dalriza.common.utils.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 描述：使用 Luban 进行压缩
 */

public class ImageFileCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(800)
                .setRenameListener(new OnRenameListener() {

                    @Override
                    public String rename(String filePath) {
                        // The output keeps the input's extension, found from the last dot in the
                        // whole path: "/pics/a.png" gives "CMP_<time-based name>.png", and a path
                        // with no dot falls back to ".jpg".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";

                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                }).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // An image URL that is not an http path is always compressed; any other
                        // path is compressed unless it is a GIF, so animated GIFs keep their
                        // frames.
                        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            return true;
                        }
                        return !PictureMimeType.isUrlHasGif(path);
                    }
                }).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // call may be null, in which case results are dropped rather than causing
                        // a NullPointerException.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // A null compressed path tells the listener that this source failed,
                            // while the other sources in the batch still report on their own.
                            call.onCallback(source, null);
                        }
                    }

                }).launch();
    }

}
