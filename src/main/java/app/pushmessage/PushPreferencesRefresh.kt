/*
 * Fetches push message preferences straight from the repository's client and converts the response
 * with toRefreshResult for the caller.
 */
package app.pushmessage

import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

class PushPreferencesRefresh(private val repository: PushMessageRepositoryImpl) {
    suspend operator fun invoke() = repository.client.getPushMessagePreferences().toRefreshResult()
}
