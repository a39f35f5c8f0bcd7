/*
 * Handles the invite code check.
 */
package com.prirovik.obnoren.pages.daban.home

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback

private class VerifyInviteCodeCallback : JsonCallback<ResponseBean<Void?>>() {
    /**
     * A successful response is ignored.
     */
    override fun onSuccess(bean: ResponseBean<Void?>) {
    }

    override fun onError(e: Exception) {
        // Errors go to JsonCallback's default handling.
        super.onError(e)
    }
}
