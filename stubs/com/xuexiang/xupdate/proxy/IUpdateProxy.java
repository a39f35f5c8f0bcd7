// Stand-in for XUpdate's IUpdateProxy (com.github.xuexiangjys:XUpdate): what a prompter can ask of the update.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener);
}
