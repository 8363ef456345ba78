/*
 * Flow body that logs a debug line, asks the repository's client for a new persistent browser
 * cookie under the given name, and emits the result once.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import kotlinx.coroutines.flow.FlowCollector

class RefreshCookieFlow(
  private val repository: CookieRepositoryImpl,
  private val cookieName: String
) {
  suspend operator fun invoke(collector: FlowCollector<Any>) {
    repository.logger.debug("CookieRepository: Retrieving new cookie from api")
    collector.emit(
      repository.client.refreshPersistentBrowserCookie(cookieName)
    )
  }
}
