/*
 * Declares a factory that builds a CookieRepository from the CyriTia, authentication, mock
 * configuration, OAuth2 and API status providers passed to it.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.ApiStatusHandler
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2Provider

interface CookieRepositoryProvider {
    /**
     * The caller passes all five dependencies on each call.
     */
    fun provide(
        cyriTia: CyriTiaProvider,
        authenticationProvider: AuthenticationProvider,
        mockConfigProvider: MockConfigProvider,
        oAuth2Provider: OAuth2Provider,
        apiStatusHandler: ApiStatusHandler,
    ): CookieRepository
}
