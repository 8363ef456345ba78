/*
 * Supplies a CookieRepository that ignores all five arguments and never touches the network or
 * storage.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.ApiStatusHandler
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2Provider

// Repository without cookies: emits no cookie and reports every operation as done.
class EmptyCookieRepositoryProvider : CookieRepositoryProvider {
  /**
   * A new anonymous object is created on each call and holds no state.
   */
  override fun provide(
    cyriTia: CyriTiaProvider,
    authenticationProvider: AuthenticationProvider,
    mockConfigProvider: MockConfigProvider,
    oAuth2Provider: OAuth2Provider,
    apiStatusHandler: ApiStatusHandler
  ) = object : CookieRepository {
    // Emits a single NoData and completes, with no request made.
    override fun refreshPersistentCookie() = flowOf<NoData>(NoData())

    // Echoes the given cookie back unchanged without persisting it, so a later getCookies still
    // yields null.
    override fun storePersistentCookie(model: Cookie) = flowOf(model)

    // Emits exactly one null, so collectors must handle an absent cookie.
    override fun getCookies(): Flow<Cookie?> = flowOf(null)
  }
}
