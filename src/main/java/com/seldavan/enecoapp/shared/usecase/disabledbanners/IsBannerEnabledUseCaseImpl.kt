/*
 * Decides whether a banner may show. It combines the stored disabled record for the banner's type
 * with a remote toggle that applies only to three mandate-related types.
 */
package com.seldavan.enecoapp.shared.usecase.disabledbanners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType
import com.seldavan.enecoapp.shared.repository.disabledbanners.DisabledBannersRepository
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

import org.koin.core.annotation.Single

@Single
internal class IsBannerEnabledUseCaseImpl(
    private val repository: DisabledBannersRepository,
    private val providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles
) : IsBannerEnabledUseCase {
    override fun execute(type: DisabledBannerType): Flow<Boolean> {
        // Each repository value is mapped to a Boolean, and the toggle is read again each time. A
        // toggle change therefore only shows up with the next repository emission.
        return repository.read(type).map { disabledBanner ->
            val notHasToBeFeatureToggledAndAvailableInInsights = arrayOf(
                DisabledBannerType.INSIGHTS_MANDATE,
                DisabledBannerType.BREAKDOWN_MANDATE,
                DisabledBannerType.LIVING_PROFILE,
            ).contains(type)

            // A stored record hides the banner. With no record, any type outside the three shows.
            // The three show only if SHOW_MANDATE_BANNERS is enabled. For example, LIVING_PROFILE
            // with no record and the key off gives false.
            disabledBanner == null &&
                    (
                            !notHasToBeFeatureToggledAndAvailableInInsights ||
                                    (
                                            notHasToBeFeatureToggledAndAvailableInInsights &&
                                                    providesRemoteFeatureToggles.isRemoteConfigKeyEnabledValue(
                                                        RemoteConfigKey.SHOW_MANDATE_BANNERS
                                                    )
                                            )
                            )
        }
    }
}
