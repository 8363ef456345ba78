/*
 * Fetches the devices through the repository's client and wraps the response with toRefreshResult.
 */
package tormevik

import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun refreshDevices(repository: TormeVikRepositoryImpl) =
    repository.client.getDevices().toRefreshResult()
