// Stand-in for OkGo 3.x's Progress (com.lzy.net:okgo): how far a download has got.
package com.lzy.okgo.model;

public class Progress {
    public String url;
    public float fraction;
    public long currentSize;
    public long totalSize;
}
