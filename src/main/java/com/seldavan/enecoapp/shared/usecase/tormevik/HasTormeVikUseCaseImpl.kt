/*
 * Decides whether smart charging is shown. An enabled local toggle, or failing that the remote
 * toggle check given the dynamic pricing provider, switches the feature on. After that, the user's
 * profile must also carry the smart charging feature.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.isTormeVikEnabled
import com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider
import com.seldavan.enecoapp.shared.usecase.profile.HasProfileFeatureUseCase

import org.koin.core.annotation.Factory

@Factory
internal class HasTormeVikUseCaseImpl(
    private val providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles,
    private val localFeatureToggleProvider: LocalFeatureToggleProvider,
    private val isDynamicPricingUserProvider: IsDynamicPricingUserProvider,
    private val hasProfileFeatureUseCase: HasProfileFeatureUseCase,
) : HasTormeVikUseCase {
    /**
     * Each stage uses flatMapLatest, so a toggle change cancels the pending lookup. The final
     * distinctUntilChanged collapses repeats: if the profile flow emits true twice, collectors see
     * one true.
     */
    override fun execute(): Flow<Boolean> =
        localFeatureToggleProvider.isLocalFeatureToggleEnabledFlow(LocalFeatureToggle.SMART_CHARGING)
            .distinctUntilChanged()
            .flatMapLatest { isLocalToggleEnabled ->
                if (isLocalToggleEnabled) {
                    // An enabled local toggle skips the remote check entirely.
                    flowOf(true)
                } else {
                    providesRemoteFeatureToggles.isTormeVikEnabled(isDynamicPricingUserProvider)
                }
            }
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    hasProfileFeatureUseCase.execute(ProfileFeature.SMART_CHARGING)
                } else {
                    // A disabled toggle short-circuits to false without asking the profile.
                    flowOf(false)
                }
            }
            .distinctUntilChanged()
}
