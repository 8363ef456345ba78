/*
 * Runs a fetch-then-wait cycle for as long as the producer scope is active. With a valid
 * subscription it fetches right away. Otherwise it collects new subscriptions, and
 * StoreSubscriptionCollector stores each one and then runs the same fetch. The fetch collector is
 * built once and reused on every pass.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.formatting.inFuture
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

/**
 * Polls power readings, refreshing the subscription first when it is missing or expired.
 */
class PollPowerNowLoop(private val useCase: GetPowerNowUseCaseImpl) : suspend (ProducerScope<PowerNow>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<PowerNow>) {
        val fetchPowerNow = FetchPowerNowCollector(useCase = useCase, collector = scope)
        while (scope.isActive) {
            // A subscription is valid only with a non-empty agreement id and an expiration that
            // lies in the future.
            val isSubscriptionPresentAndValid =
                useCase.subscription?.dongleAgreementId?.isNotEmpty() == true &&
                    useCase.subscription?.expiration?.inFuture == true

            if (isSubscriptionPresentAndValid) {
                fetchPowerNow.invoke()
            } else {
                // collectLatest suspends until the subscription flow completes, so the delay below
                // only starts after that.
                useCase.repository.subscribePowerNow().collectLatest(
                    StoreSubscriptionCollector(
                        useCase,
                        onSubscription = fetchPowerNow
                    )
                )
            }
            delay(useCase.pollingTime)
        }
    }
}
