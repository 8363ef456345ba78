/*
 * Logs a fixed debug message after cookies are stored; the NoData argument is ignored.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

class StoredCookieLogger(
  private val repository: CookieRepositoryImpl
) {
  suspend operator fun invoke(
    data: NoData
  ) {
    repository.logger.debug("CookieRepository: New cookies are stored")
  }
}
