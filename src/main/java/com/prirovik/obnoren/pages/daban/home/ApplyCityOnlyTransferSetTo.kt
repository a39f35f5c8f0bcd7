/*
 * Runs as a suspend block that stores the chosen location in the view model's destination holder.
 * It then passes the shared remain counter on.
 */
package com.prirovik.obnoren.pages.daban.home

import com.dalriza.common.bean.LocationNewBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class ApplyCityOnlyTransferSetTo(
    private val viewModel: DabanHomeV2ViewModel,
    private val bean: LocationNewBean,
    private val remain: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toBean.value = bean
        // This runs after the assignment, so the finishing step sees the new destination.
        DabanHomeV2ViewModel.applyCityOnlyTransferToDabanTryFinish(remain, viewModel)
    }
}
