package com.seldavan.enecoapp.shared.repository.pushmessage

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences

/**
 * Push message preferences are read through the cache but written straight to the backend. The
 * write function has no forceRefresh parameter.
 */
interface PushMessageRepository {
    fun getPushMessagePreferences(
        forceRefresh: Boolean = false
    ): Flow<*>

    /**
     * The result carries no payload, only whether the call succeeded.
     */
    fun setPushMessagePreferences(
        pushMessagePreferences: PushMessagePreferences
    ): Flow<*>
}
