/*
 * Receives each container from the repository flow that FetchPowerNowCollector collects. It
 * records the reading on the shared use case and then pushes it into the producer scope's channel.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

/**
 * Stores the latest power reading and sends it downstream, skipping empty containers.
 */
class StorePowerNowCollector(
    private val useCase: GetPowerNowUseCaseImpl,
    private val collector: ProducerScope<PowerNow>,
) : suspend (CommonDataContainer<PowerNow>) -> Unit {
    override suspend operator fun invoke(container: CommonDataContainer<PowerNow>) {
        val actualData = container.actualOrStaleData
        // A null value leaves lastPower unchanged and sends nothing.
        if (actualData != null) {
            // Stored before send, so lastPower holds the reading even while send is suspended.
            useCase.lastPower = actualData
            collector.send(actualData)
        }
    }
}
