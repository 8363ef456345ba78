/*
 * Combines a remote feature toggle with a profile feature check into one Boolean flow: the toggle
 * is read first, and only while it is on does the result follow the ENERGY_INSIGHTS profile
 * feature. Whenever the toggle flow emits a new value, flatMapLatest drops the previous inner
 * flow, so a switch from true to false stops the profile check.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.isRealtimeThuisEnabled
import com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider
import com.seldavan.enecoapp.shared.usecase.profile.HasProfileFeatureUseCase

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import org.koin.core.annotation.Single

@Single
class HasEnergyInsightsUseCaseImpl(
    private val providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles,
    private val isDynamicPricingUserProvider: IsDynamicPricingUserProvider,
    private val hasProfileFeatureUseCase: HasProfileFeatureUseCase,
) : HasEnergyInsightsUseCase {
    override fun execute(): Flow<Boolean> =
        providesRemoteFeatureToggles
            .isRealtimeThuisEnabled(isDynamicPricingUserProvider)
            .flatMapLatest { enabled ->
                when (enabled) {
                    true -> hasProfileFeatureUseCase.execute(ProfileFeature.ENERGY_INSIGHTS)
                    false -> flowOf(false)
                }
            }
}
