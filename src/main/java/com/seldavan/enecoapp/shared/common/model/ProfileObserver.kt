/*
 * Exposes the profile and its selected account as flows that may emit null, so collectors must
 * handle an absent profile.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import kotlinx.coroutines.flow.Flow

interface ProfileObserver {
    fun getProfile(): Flow<Profile?>
    fun getSelectedAccount(): Flow<ProfileAccount?>
}
