/*
 * Serves the preferences save contract by passing the preferences and the refresh flag to the
 * preferences repository and returning its flow.
 */
package com.seldavan.enecoapp.shared.usecase.preferences

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepository

import org.koin.core.annotation.Single

@Single
class SetPreferencesUseCaseImpl(private val preferencesRepository: PreferencesRepository) : SetPreferencesUseCase {

    override fun execute(preferences: Preferences, forceRefresh: Boolean): Flow<CommonDataContainer<NoData>> {
        // Named arguments keep the two values tied to the right repository parameters if their
        // order ever changes.
        return preferencesRepository.setPreferences(preferences = preferences, forceRefresh = forceRefresh)
    }
}
