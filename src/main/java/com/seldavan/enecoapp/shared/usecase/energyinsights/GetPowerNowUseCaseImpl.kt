package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscription
import com.seldavan.enecoapp.shared.repository.energyinsights.EnergyInsightsRepository
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.isRealtimeThuisEnabled
import com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Single

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Single
class GetPowerNowUseCaseImpl(
    val repository: EnergyInsightsRepository,
    private val providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles,
    private val isDynamicPricingUserProvider: IsDynamicPricingUserProvider,
    private val hasPowerNowInsightsUseCase: HasPowerNowInsightsUseCase,
    internal val pollingTime: Duration = POLLING_TIME,
) : GetPowerNowUseCase {

    /**
     * Holds the handle from the latest response so it can be cleared once that response is read.
     */
    internal var subscription: PowerNowSubscription? = null
    /**
     * Starts as a default PowerNow, so a subscriber may first see that value before any poll has
     * succeeded.
     */
    internal var lastPower: PowerNow = PowerNow()

    /**
     * Each new toggle value cancels the previous inner flow, so turning the feature off stops
     * polling.
     */
    override fun execute(): Flow<PowerNow> = providesRemoteFeatureToggles
        .isRealtimeThuisEnabled(isDynamicPricingUserProvider).flatMapLatest { isEnabled ->
            if (isEnabled) {
                // Polling runs only when the check succeeds and its data, even stale, is true; any
                // other result gives an empty flow. A reload of the check (Loading) keeps the
                // answer before it, and only a changed answer restarts or stops the polling.
                hasPowerNowInsightsUseCase.execute(false).filterNot { it.isLoading }
                    .map { result -> result.isSuccess && result.actualOrStaleData == true }
                    .distinctUntilChanged().flatMapLatest { hasPowerNow ->
                    if (hasPowerNow) {
                        // Every new subscriber first receives the last known value
                        getPowerNowFlow.onStart {
                            emit(lastPower)
                        }
                    } else {
                        emptyFlow()
                    }
                }
            } else {
                emptyFlow()
            }
        }

    /**
     * Polls the repository every [pollingTime]; the last received value is kept in [lastPower].
     */
    private val getPowerNowFlow: Flow<PowerNow> = channelFlow(PollPowerNowLoop(this))

    companion object {
        /**
         * Default interval, replaced through the constructor.
         */
        private val POLLING_TIME = 2.seconds
    }
}
