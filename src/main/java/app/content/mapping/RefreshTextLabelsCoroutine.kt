/*
 * Fetches text labels for the given request through the repository's client and turns the response
 * into a refresh result.
 */
package app.content.mapping

import com.seldavan.enecoapp.shared.network.request.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.repository.content.ContentRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun refreshTextLabels(repository: ContentRepositoryImpl, request: TextLabelsRequest) = repository.client.getContent(request).toRefreshResult()
