package com.seldavan.enecoapp.shared.repository.preferences

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences

/**
 * Cached read and backend write of the customer's preferences, both returned as a Flow.
 */
interface PreferencesRepository {
    fun getPreferences(
        forceRefresh: Boolean = false
    ): Flow<CommonDataContainer<Preferences>>

    /**
     * The implementation never reads forceRefresh. It is kept only so the signature matches
     * getPreferences.
     */
    fun setPreferences(
        preferences: Preferences,
        forceRefresh: Boolean = false
    ): Flow<CommonDataContainer<NoData>>
}
