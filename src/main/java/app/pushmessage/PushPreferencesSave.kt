/*
 * Saves the given push preferences through the repository's client and returns that call's result,
 * typed as Any?.
 */
package app.pushmessage

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesDatabaseModel
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepositoryImpl

class PushPreferencesSave(private val repository: PushMessageRepositoryImpl, private val preferences: PushMessagePreferences) {
    suspend operator fun invoke(): Any? {
        // The flush runs before the request, so cached PushMessagePreferencesDatabaseModel entries
        // are dropped even when the save then fails.
        repository.cacheProvider.flushClazz(PushMessagePreferencesDatabaseModel::class)
        return repository.client.setPushMessagePreferences(preferences)
    }
}
