/*
 * Reads the current OAuth2 auth data and turns it into an AuthenticationData holding an access
 * token and a customer id.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId

class FetchAuthenticationData(private val model: CyriTiaAppModel) : suspend () -> AuthenticationData {
    override suspend fun invoke(): AuthenticationData =
        model.oauth2.getAuthData().let { authData ->
            val user = authData?.user
            // A missing auth record or user produces empty strings for the token and id, not null
            // or an exception.
            if (authData == null || user == null) AuthenticationData(AccessToken(""), CustomerId(""))
            else AuthenticationData(AccessToken(authData.tokens.accessToken), CustomerId(user.customerId))
        }
}
