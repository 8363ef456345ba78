/*
 * Checks whether the provider's profile account includes the requested feature and emits a boolean
 * only when that answer changes.
 */
package com.seldavan.enecoapp.shared.usecase.profile

import kotlinx.coroutines.flow.distinctUntilChanged

import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single
class HasProfileFeatureUseCaseImpl(
    private val profile: ProfileAccountProvider,
) : HasProfileFeatureUseCase {

    /**
     * This ProfileAccount type comes from the legacy network package, not the core model. An
     * account update that leaves the feature's presence unchanged emits nothing.
     */
    override fun execute(profileFeature: ProfileFeature): Flow<Boolean> {
        return profile
            .provideProfileAccount()
            .map { account: ProfileAccount -> account.profileFeatures.contains(profileFeature) }
            .distinctUntilChanged()
    }
}
