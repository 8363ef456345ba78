/*
 * Declares a cached read of the customer's Profile; forceRefresh defaults to false, so a plain
 * call does not force a refresh.
 */
package com.seldavan.enecoapp.shared.repository.profile

import com.seldavan.enecoapp.shared.core.model.profile.Profile
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun getProfile(
        forceRefresh: Boolean = false
    ): Flow<CommonDataContainer<Profile>>
}
