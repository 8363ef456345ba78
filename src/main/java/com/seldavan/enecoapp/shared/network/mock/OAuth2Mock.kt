/*
 * Stands in for OAuth2 in the MOCK environment and returns canned data instead of calling the
 * network. fetchUser always succeeds with one fixed user. login stores fixed tokens and that user
 * through setAuthData, then forces a profile refresh. Only after that does it choose success or
 * failure from the password alone.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.oauth2.AccessTokenAndCustomerId
import com.seldavan.enecoapp.shared.network.api.cyritia.oauth2.OAuth2
import com.seldavan.enecoapp.shared.network.api.cyritia.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.network.api.cyritia.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.network.api.cyritia.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.network.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.shared.network.model.ProfileModel
import com.seldavan.enecoapp.shared.network.queue.QueueStatus
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import com.seldavan.enecoapp.shared.network.util.NetworkAnalyticsHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

import java.time.Clock

import mj.i_2
import mj.m_2
import mj.n_2

class OAuth2Mock(
    customerModel: ProfileModel,
    appConfiguration: AppConfiguration,
    queueStatusFlow: FlowAdapter<QueueStatus>,
    analyticsHandler: NetworkAnalyticsHandler,
) : OAuth2(
    environment = Environment.MOCK,
    pkceEncoder = PKCEEncoder(),
    profileModel = customerModel,
    appConfiguration = appConfiguration,
    queueStatusFlow = queueStatusFlow,
    analyticsHandler = analyticsHandler
) {
    /**
     * Never fails. It returns the same user instance on every call.
     */
    override suspend fun fetchUser(): ApiResponse<OAuth2User> {
        return Success(user)
    }

    private val user = OAuth2User(
        "test",
        1234567890L,
        "test",
        "Test",
        "1234567890",
        "Europe/Amsterdam",
        "nl_NL",
        "Test gebruiker",
        "van der Test"
    )

    override suspend fun login(username: String, password: String): ApiResponse<AccessTokenAndCustomerId> {
        debug("Mock Login!")

        // The tokens are fixed strings. expiresAt comes from the system UTC clock and the local
        // time zone, so it changes with each login.
        val tokens = OAuth2Tokens(
            scope = "all",
            accessToken = "abcdefg",
            refreshToken = "abcdefg",
            tokenType = "TEST",
            idToken = "abcdefghijklmnop",
            expiresAt = n_2.e(m_2(Clock.systemUTC().instant()), i_2.e, getLocalTimeZone()).e(),
        )
        val user = user

        // Stored before the password check, so a "fail" login still leaves these tokens and this
        // user in place.
        setAuthData(OAuth2Data(user, tokens))

        // If the base class holds no profile model, the refresh is skipped. When a model exists,
        // force = true makes it refresh even if it already holds data.
        profileModel?.fetchProfile(force = true)

        // The username is ignored. Only the exact password "fail" gives a 403 failure, and any
        // other password succeeds with the fixed user's customer id.
        return if (password == "fail") Failure.create(403)
        else Success(AccessTokenAndCustomerId(accessToken = tokens.accessToken, customerId = user.customerId))
    }
}
