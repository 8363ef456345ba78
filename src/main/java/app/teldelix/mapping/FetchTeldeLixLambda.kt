/*
 * Fetches public TeldeLix data through the repository's client for the given request and converts
 * the response with toRefreshResult.
 */
package app.teldelix.mapping

import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest

suspend fun fetchTeldeLixLambda(
    repository: TeldeLixRepositoryImpl,
    request: TeldeLixRequest
) = repository.client.getPublicTeldeLix(
    request
).toRefreshResult()
