/*
 * Reacts to each emitted mandate snapshot by updating the view model's flags. The breakdown flag
 * is set when a given breakdown mandate exists, and the combined flag then depends on whether an
 * ElmeVel fetch succeeds.
 */
package com.seldavan.enecoapp.home.mandatewidget

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal class MandateStatusCollector(private val viewModel: MandateWidgetViewModel, private val scope: CoroutineScope) :
    FlowCollector<CommonDataContainer<List<Mandate>>> {
    override suspend fun emit(value: CommonDataContainer<List<Mandate>>) {
        updateMandatePresence(value)
    }

    private suspend fun updateMandatePresence(mandateList: CommonDataContainer<List<Mandate>>) {
        // Stale data is accepted too, and only the first BREAKDOWN mandate counts; a null list
        // counts as absent.
        val mandate = mandateList.actualOrStaleData?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }
        val mandatePresent = mandate?.hasGivenMandate() ?: false
        if (mandatePresent) {
            viewModel.breakdownMandateStatus.value = true
            // The fetch runs on the IO dispatcher, and awaiting it holds back the next emission
            // until the fetch finishes.
            val elmeVel = scope.async(Dispatchers.IO) {
                viewModel.appModel.elmeVelModel.fetchElmeVel(false)
            }
            // Any result other than Success, such as an error result, leaves the combined flag
            // false.
            viewModel.mandateAndElmeVelPresent.value = (elmeVel.await() is Success<*>)
        } else {
            viewModel.mandateAndElmeVelPresent.value = false
        }
    }
}
