/*
 * Declares a use case that streams the user's profile, wrapped in a data container.
 */
package com.seldavan.enecoapp.shared.usecase.profile

import com.seldavan.enecoapp.shared.core.model.profile.Profile
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetProfileUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<Profile>>
}
