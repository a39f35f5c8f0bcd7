/*
 * Takes the top ad list request result and publishes it through the view model's adBanners
 * LiveData.
 */
package com.prirovik.obnoren.pages.daban.home

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.prirovik.obnoren.newly.bean.AdBannerListBean

/**
 * 首页顶部广告列表回调，结果发布到 adBanners。
 * 请求失败时发布空列表。
 */
private class FetchTopAdCallback(
    private val viewModel: DabanHomeV2ViewModel
) : JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
    override fun onSuccess(bean: ResponseBean<List<AdBannerListBean>>) {
        // If the response has no data, an empty list is posted, so observers never get null.
        viewModel._adBanners.postValue(bean.data ?: emptyList())
    }

    override fun onError(e: Exception) {
        viewModel._adBanners.postValue(emptyList())
    }
}
