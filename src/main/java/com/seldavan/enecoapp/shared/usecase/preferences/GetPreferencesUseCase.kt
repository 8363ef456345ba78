/*
 * Declares how callers read the user's preferences as a flow of data containers.
 */
package com.seldavan.enecoapp.shared.usecase.preferences

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetPreferencesUseCase {
    /**
     * forceRefresh defaults to false, so a bare execute() call asks for preferences without
     * forcing a refresh.
     */
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<Preferences>>
}
