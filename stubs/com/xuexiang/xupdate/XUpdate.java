// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): fetches the update URL through the app's OkHttp client, runs
// the caller's parser and prompter, and downloads the APK when asked.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public final class XUpdate {
    private static final String TAG = "XUpdate";

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder implements IUpdateProxy {
        private final Context context;
        private String updateUrl;
        private IUpdateParser updateParser;
        private IUpdatePrompter updatePrompter;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        /** Asks updateUrl (GET) for the latest version; the answer is parsed and prompted on the main thread. */
        public void update() {
            okhttp3.Request request = new okhttp3.Request.Builder().url(updateUrl).get().build();
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "update check failed: " + updateUrl, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    String json = response.body() == null ? "" : response.body().string();
                    response.close();
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "update check failed: HTTP " + response.code());
                        return;
                    }
                    HttpUtils.runOnUiThread(() -> parse(json));
                }
            });
        }

        private void parse(String json) {
            try {
                // With no parser set, updateParser is null and this call throws, which the catch
                // below only logs; XUpdate itself falls back to its default parser, set up at
                // init.
                if (updateParser.isAsyncParser()) {
                    updateParser.parseJson(json, this::found);
                } else {
                    found(updateParser.parseJson(json));
                }
            } catch (Exception e) {
                Log.e(TAG, "update answer not understood", e);
            }
        }

        private void found(UpdateEntity entity) {
            // isIgnorable is never looked at in this stub, while XUpdate's own prompt offers to
            // ignore a version marked ignorable.
            if (entity == null || !entity.isHasUpdate()) return;
            if (updatePrompter != null) {
                updatePrompter.showPrompt(entity, this, new PromptEntity());
            } else {
                showDefaultPrompt(entity);
            }
        }

        // Without a prompter of the caller's: a plain dialog whose OK downloads and installs.
        private void showDefaultPrompt(UpdateEntity entity) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle(entity.getVersionName())
                    .setMessage(UpdateUtils.getDisplayUpdateInfo(context, entity))
                    .setCancelable(!entity.isForce())
                    .setPositiveButton(android.R.string.ok, (d, which) -> startDownload(entity, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            _XUpdate.startInstallApk(context, file);
                            return true;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(TAG, "download failed", throwable);
                        }
                    }));
            if (!entity.isForce()) dialog.setNegativeButton(android.R.string.cancel, null);
            dialog.show();
        }

        /** Downloads the entity's APK into the app's cache folder "xupdate". */
        @Override
        public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener) {
            String url = updateEntity.getDownloadUrl();
            String name = url.substring(url.lastIndexOf('/') + 1);
            if (name.contains("?")) name = name.substring(0, name.indexOf('?'));
            if (!name.endsWith(".apk")) name = name + ".apk";
            String dir = new File(context.getCacheDir(), "xupdate").getPath();
            OkGo.<File>get(url).tag(url).execute(new FileCallback(dir, name) {
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    listener.onStart();
                }

                @Override
                public void downloadProgress(Progress progress) {
                    listener.onProgress(progress.fraction, progress.totalSize);
                }

                @Override
                public void onSuccess(Response<File> response) {
                    // The boolean that onCompleted returns is dropped here; in XUpdate, true lets
                    // the library go on to install the APK, so in this stub the listener has to
                    // install it itself, as the one in showDefaultPrompt does.
                    listener.onCompleted(response.body());
                }

                @Override
                public void onError(Response<File> response) {
                    listener.onError(response.getException());
                }
            });
        }
    }
}
