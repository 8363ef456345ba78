/*
 * Logs the retrieved cookie's value at debug level; a null cookie is logged as "null".
 */
package com.seldavan.enecoapp.shared.repository.cookie

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie

class CookieRetrievedLogger(
  private val repository: CookieRepositoryImpl
) {
  suspend operator fun invoke(cookie: Cookie?) {
    repository.logger.debug("CookieRepository: Cookies are retrieved: ${cookie?.value}")
  }
}
