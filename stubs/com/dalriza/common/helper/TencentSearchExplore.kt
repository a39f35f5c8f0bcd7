// Stand-in for TencentSearch.explore (nearby place search), which tencent-map-vector-sdk 4.3.9.9 lacks: no search service, it fails.
package com.dalriza.common.helper

import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject

fun TencentSearch.explore(param: ExploreParam, listener: HttpResponseListener<ExploreResultObject>) {
    listener.onFailure(-1, "nearby search is not available", null)
}
