/*
 * Declares how callers save preferences; the outcome arrives as a flow of containers typed with
 * NoData, so only status is reported.
 */
package com.seldavan.enecoapp.shared.usecase.preferences

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface SetPreferencesUseCase {
    /**
     * forceRefresh defaults to false when a caller passes only the preferences to save.
     */
    fun execute(preferences: Preferences, forceRefresh: Boolean = false): Flow<CommonDataContainer<NoData>>
}
