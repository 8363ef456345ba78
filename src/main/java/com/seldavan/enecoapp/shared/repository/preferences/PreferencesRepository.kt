package com.seldavan.enecoapp.shared.repository.preferences

import flow.Flow2

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences

/**
 * Cached read and backend write of the customer's preferences, both returned as a Flow2.
 */
interface PreferencesRepository {
    fun getPreferences(
        forceRefresh: Boolean = false
    ): Flow2<*>

    /**
     * The implementation never reads forceRefresh. It is kept only so the signature matches
     * getPreferences.
     */
    fun setPreferences(
        preferences: Preferences,
        forceRefresh: Boolean = false
    ): Flow2<*>
}
