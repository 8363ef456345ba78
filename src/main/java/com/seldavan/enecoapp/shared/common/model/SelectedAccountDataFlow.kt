/*
 * Streams data for the model's selected account into a producer channel. If no account is
 * selected, it sends a single failure instead. When an account is selected, WithDataFlowInvoker
 * binds the request to it, and model.withDataFlow runs that request. Results update the account's
 * entry through AccountDataUpdater in mode 2, and EmitCommonDataContainer re-sends each container
 * it collects.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class SelectedAccountDataFlow(
    private val model: CyriTiaAppModel,
    private val accountId: String,
    private val function: (Any?, AccountData) -> AccountData,
    private val transform: suspend (String, suspend (Any?) -> Any?) -> Flow<Any?>
) : suspend (ProducerScope<CommonDataContainer>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<CommonDataContainer>) {
        // A null model.data also counts as no selection.
        val selectedAccountId = model.data?.selectedAccountId
        if (selectedAccountId == null) {
            scope.send(
                CommonDataContainer.Failure.create(
                    status = 1,
                    message = "No account selected"
                )
            )
        } else {
            model.withDataFlow(
                accountId,
                WithDataFlowInvoker(
                    transform,
                    selectedAccountId
                ),
                AccountDataUpdater(selectedAccountId, function, 2)
            ).collect(
                EmitCommonDataContainer(scope)
            )
        }
    }

}
