/*
 * Logs in against fixed data: any password except "fail" stores one canned user and token set
 * through setAuthData, asks the profile model to fetch the profile, and returns the access token
 * with the user's customer id. fetchUser and refreshAccessToken return the same objects, so the
 * session never changes after construction. The environment is fixed to MOCK with a null second
 * argument.
 */
package com.seldavan.enecoapp.shared.networklegacy.mock

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.AccessTokenAndCustomerId
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

class OAuth2Mock(
    customerModel: ProfileModel,
    appConfiguration: AppConfiguration,
    sendEventUseCase: SendEventUseCase,
) : OAuth2(Environment.MOCK, null, PKCEEncoder(), customerModel, appConfiguration, sendEventUseCase) {
    /**
     * Fixed user; its customerId is what login returns alongside the token.
     */
    private val user = OAuth2User(
        preferredUsername = "test",
        updatedAt = 1234567890,
        sub = "test",
        givenName = "Test",
        customerId = "1234567890",
        zoneinfo = "Europe/Amsterdam",
        locale = "nl_NL",
        name = "Test gebruiker",
        familyName = "van der Test"
    )

    /**
     * expiresIn is computed once when the mock is constructed, as the epoch seconds of a point one
     * day later in localTimeZone; refreshing returns the same value.
     */
    private val oauth2Tokens = OAuth2Tokens(
        scope = "all",
        idToken = "abcdefg",
        accessToken = "abcdefg",
        tokenType = "TEST",
        refreshToken = "abcdefghijklmnop",
        // One day from now in the local time zone
        expiresIn = Clock.System.now().plus(1L, DateTimeUnit.DAY, localTimeZone).epochSeconds
    )

    /**
     * The username is never checked; only the password "fail" is refused, with 403 before any auth
     * data is set.
     */
    override suspend fun login(username: String, password: String): ApiResponse<AccessTokenAndCustomerId> {
        debug("Mock Login!")

        // A "fail" login returns before auth data is set, so no session is left behind.
        if (password == "fail") return Failure.create(403)
        setAuthData(OAuth2Data(user, oauth2Tokens))

        // Fetch the profile so the profile model gets loaded.
        profileModel?.fetchProfile(forceRefresh = false)
        // Only reached with a password other than "fail", so it answers Success with the mock
        // access token and customer id.
        return when (password) {
            "fail" -> Failure.create(403)
            else -> Success(AccessTokenAndCustomerId(oauth2Tokens.accessToken, user.customerId))
        }
    }

    /**
     * Both return the objects built at construction, so a refresh yields the same tokens and
     * expiry.
     */
    override suspend fun fetchUser() = Success(user)
    override suspend fun refreshAccessToken() = Success(oauth2Tokens)
}
