// Stand-in for the WeChat OpenSDK (WXLaunchMiniProgram: opening a WeChat mini program).
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        /**
         * No checkArgs here; the SDK's rejects an empty userName.
         */
        public String userName;
        public String path;
        public int miniprogramType;
        public String extData;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }
    }
}
