// Stand-in for the 7moor visitor customer-service SDK (KfStartHelper): there is no customer-service IM here, so no chat starts.
package com.m7.imkfsdk;

import com.m7.imkfsdk.utils.imageloader.IMoorImageLoader;

public final class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();

    private IMoorImageLoader imageLoader;

    private KfStartHelper() {
    }

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IMoorImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
    }
}
