/*
 * Ends whichever refresh or load-more is running on a SmartRefreshLayout and passes on the success
 * flag.
 */
package com.dalriza.common.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SrlUtils {

    public static void finishLoading(SmartRefreshLayout srl,boolean success){
        if(srl.isRefreshing()){
            // Refresh is turned off and turned back on 500 ms later, so a new pull cannot start
            // right after finishing.
            srl.setEnableRefresh(false);
            srl.finishRefresh(success);
            srl.postDelayed(() -> {
                srl.setEnableRefresh(true);
            },500);
        }
        if(srl.isLoading()){
            srl.finishLoadMore(success);
        }
    }
}
