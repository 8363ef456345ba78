/*
 * Fetches power readings once for the agreement id held on the shared use case. Each emitted
 * container goes to StorePowerNowCollector, which stores the reading and sends it into the
 * producer scope.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches power readings for the current subscription's dongle agreement, if there is one.
 */
class FetchPowerNowCollector(
    private val useCase: GetPowerNowUseCaseImpl,
    private val collector: ProducerScope<PowerNow>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null subscription and a null agreement id both become an empty string through orEmpty,
        // so either one skips the fetch.
        if (useCase.subscription?.dongleAgreementId.orEmpty().isNotEmpty()) {
            useCase.repository.getPowerNow(useCase.subscription?.dongleAgreementId.orEmpty())
                .collectLatest(StorePowerNowCollector(useCase, collector))
        }
    }
}
