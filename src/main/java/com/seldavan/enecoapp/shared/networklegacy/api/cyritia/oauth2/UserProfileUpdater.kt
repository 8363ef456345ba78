package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2User

/**
 * Fetches the user profile, based on the [OAuth2Data.tokens].
 * The response (being an [OAuth2User]) is directly used to
 * update the stored [OAuth2Data].
 *
 * If the response is a [Success] the returned type is the mapped
 * profile info, if it is a [Failure] the change of the [OAuth2Data]
 * will be aborted.
 * */
public class UserProfileUpdater(
	private val authService: OAuth2,
) {

	public suspend fun update(): ApiResponse<OAuth2User> {
		val authData: OAuth2Data? = authService.getAuthData()
		debug("Fetchuser")
		val accessToken = authData?.tokens?.accessToken
			?: return Failure.create(404, message = "No token present")
		val response = authService
			.oauth2API
			.fetchProfileInfo(accessToken)

		// A Failure leaves the stored auth data untouched and is returned as is.
		when (response) {
			is Failure<OAuth2User> -> {}
			is Success<OAuth2User> -> {
				val aUser: OAuth2User = response.data
				// The stored user gets the decoded preferredUsername, while the returned response
				// still carries the raw encoded one.
				authService.setAuthData(
					authData.update(
						newUser = aUser.copy(
							preferredUsername = UsernameEncoderDecoder
								.decodeUsername(
									aUser.preferredUsername,
									authService.encoder
								),
						)
					)
				)
			}
		}

		return response
	}

}
