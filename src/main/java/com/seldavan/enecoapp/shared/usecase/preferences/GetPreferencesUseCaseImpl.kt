/*
 * Serves the preferences read contract by forwarding the refresh flag to the preferences
 * repository and returning its flow with no mapping or filtering.
 */
package com.seldavan.enecoapp.shared.usecase.preferences

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepository

import org.koin.core.annotation.Single

@Single
class GetPreferencesUseCaseImpl(private val preferencesRepository: PreferencesRepository) : GetPreferencesUseCase {

    /**
     * Kotlin overrides cannot restate defaults; this method inherits false for forceRefresh from
     * the interface, even when called on the implementation type.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Preferences>> {
        return preferencesRepository.getPreferences(forceRefresh = forceRefresh)
    }
}
