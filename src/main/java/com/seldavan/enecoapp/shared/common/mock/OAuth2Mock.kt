/*
 * Supplies a fixed OAuth2 login for the Environment.MOCK setup. login ignores the username, builds
 * a token set whose last value comes from the current UTC time, stores it with a hard-coded user
 * through setAuthData and then forces a profile refetch. fetchUser hands back that same user
 * without any request, and the password "fail" gives a 403 instead.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.api.cyritia.Environment
import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.AccessTokenAndCustomerId
import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.OAuth2
import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.common.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.shared.common.logging.debug
import com.seldavan.enecoapp.shared.common.model.ProfileModel
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.util.localTimeZone

import fm.i_2
import fm.m_2
import fm.n_2

import java.time.Clock

/**
 * Only the profile model comes from the caller; the environment and encoder are fixed here.
 */
class OAuth2Mock(
    customerModel: ProfileModel,
) : OAuth2(
    environment = Environment.MOCK,
    pkceEncoder = PKCEEncoder(),
    customerModel = customerModel,
) {
    /**
     * Shared by login and fetchUser, so the stored user and the fetched user are the same object.
     */
    private val user = OAuth2User(
        preferred_username = "test",
        sub = 1234567890,
        username = "test",
        given_name = "Test",
        family_name = "1234567890",
        zoneinfo = "Europe/Amsterdam",
        locale = "nl_NL",
        name = "Test gebruiker",
        middle_name = "van der Test",
    )

    override suspend fun login(username: String, password: String): ApiResponse<AccessTokenAndCustomerId> {
        debug("Mock Login!")
        // A new token set is built on every call, with the last value derived from the current UTC
        // instant and localTimeZone.
        with(OAuth2Tokens(
            "all",
            "abcdefg",
            "abcdefg",
            "TEST",
            "abcdefghijklmnop",
            n_2.d(m_2(Clock.systemUTC().instant()), i_2.d, localTimeZone).e(),
        )) {
            // A "fail" login returns before auth data is stored, so the mock user and tokens
            // are only set on success.
            if (password == "fail") return Failure.create(403)
            setAuthData(OAuth2Data(
                user = user,
                tokens = this,
            ))
            // With force set, the profile is refetched; if getProfileModel returns null this step
            // is skipped and login still succeeds.
            getProfileModel()?.fetchProfile(force = true)
            return if (password == "fail") Failure.create(403) else Success(
                AccessTokenAndCustomerId(
                    accessToken = accessToken,
                    customerId = user.customerId,
                )
            )
        }
    }

    /**
     * Returns Success with the fixed user whether or not login has run.
     */
    override suspend fun fetchUser(): ApiResponse<OAuth2User?> = Success(user)
}
