/*
 * Clears cached PreferencesDatabaseModel entries, then sends the given preferences through the
 * client and returns the client's result. The clear runs before the send.
 */
package app.preferences

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesDatabaseModel
import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepositoryImpl

suspend fun PreferencesRepositoryImpl.flushAndSetPreferences(preferences: Preferences) = run {
    cacheProvider.flushClazz(PreferencesDatabaseModel::class)
    client.setPreferences(preferences)
}
