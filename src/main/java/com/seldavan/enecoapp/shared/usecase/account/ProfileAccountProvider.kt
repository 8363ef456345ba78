package com.seldavan.enecoapp.shared.usecase.account

import kotlinx.coroutines.flow.Flow

/**
 * Emits profile account updates as a flow, so collectors receive every change.
 */
interface ProfileAccountProvider {
    fun provideProfileAccount(): Flow<ProfileAccount>
}
