/*
 * Fills the producer scope of a channel-backed flow, checking the model's selected account id once
 * when invoked.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect

/**
 * Sends a failure when no account is selected, otherwise forwards the data flow of the selected account.
 */
class SelectedAccountFlowCollector<T>(
    private val model: CyriTiaAppModel,
    private val key: String,
    private val onData: (String) -> ApiResponse<T>
) : suspend (ProducerScope<CommonDataContainer<T>>) -> Unit {

    /**
     * With no selected account, one failure with code 1 is sent and the call ends. Otherwise the
     * account id is fixed for the whole collection, and each item from model.withDataFlow under
     * key is forwarded until that flow ends. A later account switch is not picked up here.
     */
    override suspend operator fun invoke(scope: ProducerScope<CommonDataContainer<T>>) = when (val accountId = model.data?.selectedAccountId) {
        null -> scope.send(CommonDataContainer.Failure.create(1, message = "No account selected"))
        else -> model.withDataFlow(key, { onData(accountId) }).collect { scope.send(it) }
    }

}
