/*
 * Handles each subscription container emitted by subscribePowerNow in PollPowerNowLoop. It
 * replaces the use case's subscription, then runs the fetch callback it was given.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscription
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Callback-lambda type for subscribePowerNow().collectLatest { }.
 * Stores the subscription and triggers data fetch.
 */
class StoreSubscriptionCollector(
    private val useCase: GetPowerNowUseCaseImpl,
    private val onSubscription: suspend () -> Unit,
) : suspend (CommonDataContainer<PowerNowSubscription>) -> Unit {
    override suspend fun invoke(container: CommonDataContainer<PowerNowSubscription>) {
        val subscription = container.actualOrStaleData
        // Overwrites even with null. When the callback is FetchPowerNowCollector, the fetch that
        // follows then finds no agreement id and does nothing.
        useCase.subscription = subscription
        onSubscription.invoke()
    }
}
