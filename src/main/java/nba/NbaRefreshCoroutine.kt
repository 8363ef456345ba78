/*
 * Fetches Nba data through the repository's client and converts the response with toRefreshResult.
 */
package nba

import com.seldavan.enecoapp.shared.repository.nba.NbaRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun NbaRefreshCoroutine(repository: NbaRepositoryImpl) =
    repository.client.getNba().toRefreshResult()
