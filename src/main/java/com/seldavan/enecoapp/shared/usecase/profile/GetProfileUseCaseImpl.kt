/*
 * Supplies the profile stream by passing each request straight to the profile repository. It adds
 * no logic of its own.
 */
package com.seldavan.enecoapp.shared.usecase.profile

import com.seldavan.enecoapp.shared.core.model.profile.Profile
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.profile.ProfileRepository

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

/**
 * Koin registers this as one shared instance.
 */
@Single
class GetProfileUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : GetProfileUseCase {
    /**
     * forceRefresh takes its default of false from the interface and reaches the repository
     * unchanged.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Profile>> =
        profileRepository.getProfile(forceRefresh)
}
