/*
 * Suspending extension that loads preferences from the client and converts the response with
 * toRefreshResult.
 */
package app.preferences

import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun PreferencesRepositoryImpl.getPreferences() =
    client.getPreferences().toRefreshResult()
