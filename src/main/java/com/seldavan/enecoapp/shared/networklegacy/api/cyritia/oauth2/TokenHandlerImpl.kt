package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Instant
import org.koin.core.annotation.Single

@Single
public class TokenHandlerImpl(
	private val oAuth2Provider: OAuth2Provider,
	private val apiStatusHandler: ApiStatusHandler,
	maxRetryCount: Int = 5
) : TokenHandler {


	private val tokenRefreshMutex = Mutex()

	private fun getOAuth2() = oAuth2Provider.provideOAuth2()

	/**
	 * The retry count is capped at 5.
	 * */
	private val maxRetryCount = maxRetryCount.coerceAtMost(5)

	/**
	 * This method will refresh the access token based on the
	 * [maxRetryCount]. Each retry first waits `retryCount * 500` ms.
	 *
	 * It will immediately return the access token, if successful.
	 * A failure with a status code of 400 or higher is returned once
	 * [maxRetryCount] retries have been made; any other result is retried up to
	 * the same cap and then returned.
	 *
	 * On that final failure it will automatically logout.
	 * */
	internal suspend fun refreshTokenWithRetry(retryCount: Int = 0): ApiResponse<OAuth2Tokens> {
		// Backoff grows linearly, e.g. the third retry waits 3 * 500 = 1500 ms before calling.
		if (retryCount > 0) delay(retryCount * 500L)
		val response = getOAuth2().refreshAccessToken()
		if (response is Success<OAuth2Tokens>) return response

		// Only a Failure with status 400 or higher reaches the logout branch once the cap is hit.
		if (response is Failure<OAuth2Tokens> &&
			response.status >= 400 &&
			retryCount >= maxRetryCount
		) {
			debug("Unable to obtain access token after more then 5 times, " +
				"with status code 4xx or 5xx, just logout...")
			getOAuth2().logout()
			return response
		}

		// Other results stop at the same cap and are returned without logout.
		if (retryCount >= maxRetryCount) return response

		// Non-Success results below 400, or before the cap, recurse with a longer wait; the
		// recursion depth is bounded by maxRetryCount plus one.
		return refreshTokenWithRetry(retryCount = retryCount + 1)
	}

	override fun <T> failureHandler(tokenResponse: Failure<OAuth2Tokens>): Failure<T> {
		// INVALID_GRANT is reported to the status handler before the failure is retyped for the
		// caller.
		if (tokenResponse.errors.any { it.code == OAuth2ErrorCode.InvalidGrant.value }) {
			apiStatusHandler.execute(APIStatus.INVALID_GRANT)
		}
		return Failure.create(
			status = tokenResponse.status,
			errors = tokenResponse.errors,
			message = tokenResponse.message,
			throwable = tokenResponse.throwable
		)
	}

	override suspend fun refreshTokenIfNeeded(
		now: Instant,
		forceRefresh: Boolean
	): ApiResponse<OAuth2Tokens> {
		// Serializes refreshes so concurrent callers re-check expiry after the first refresh
		// instead of each refreshing.
		tokenRefreshMutex.lock()
		try {
			// A valid token is reused unless forceRefresh is set.
			if (getOAuth2().isAccessTokenExpired(now).not() && forceRefresh.not()) {
				return getOAuth2().getAuthData()?.tokens?.let { Success(it) }
					?: Failure.create(403, message = "No token present")
			}
			return refreshTokenWithRetry()
		} finally {
			tokenRefreshMutex.unlock()
		}
	}
}
