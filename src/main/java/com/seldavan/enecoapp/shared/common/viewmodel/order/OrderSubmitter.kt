/*
 * Sends the view model's order request and publishes the outcome. On success the analytics event
 * is sent and the onSuccess block runs in scope before the result becomes SUCCESS. On failure only
 * FAILED is set. In both cases the loading state is then replaced with the one derived from the
 * response.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlinx.coroutines.CoroutineScope

suspend fun OrderSubmitter(scope: CoroutineScope, viewModel: OrderCommonViewModelImpl) {
    val response = viewModel.appModel.order.order(viewModel.orderRequest)
    when (response) {
        is Success -> {
            sendEvent(viewModel.eventName, viewModel.eventParameters)
            // SUCCESS is published only after this returns, so the boiler comfort reloads finish
            // first.
            viewModel.onSuccess.invoke(scope)
            viewModel.mutableResultFlow.value = OrderCommonViewModel.Result.SUCCESS
        }
        is Failure -> {
            viewModel.mutableResultFlow.value = OrderCommonViewModel.Result.FAILED
        }
    }
    viewModel.viewModelState.stateFlow.value = viewModel.viewModelState.stateFlow.value
            .copy(loadingState = response.asCommonDataContainer().loadingState)
}
