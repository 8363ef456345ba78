/*
 * Exposes the profile account as a flow for callers to collect.
 */
package com.seldavan.enecoapp.shared.usecase.account

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import kotlinx.coroutines.flow.Flow

interface ProfileAccountProvider {
    fun provideProfileAccount(): Flow<ProfileAccount>
}
