/*
 * Runs as a suspend block that stores the chosen location in the view model's origin holder. It
 * then hands the shared remain counter to the view model's finishing step.
 */
package com.prirovik.obnoren.pages.daban.home

import com.dalriza.common.bean.LocationNewBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class ApplyCityOnlyTransferSetFrom(
    private val viewModel: DabanHomeV2ViewModel,
    private val bean: LocationNewBean,
    private val remain: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fromBean.value = bean
        // This runs after the assignment, so the finishing step sees the new origin.
        DabanHomeV2ViewModel.applyCityOnlyTransferToDabanTryFinish(remain, viewModel)
    }
}
