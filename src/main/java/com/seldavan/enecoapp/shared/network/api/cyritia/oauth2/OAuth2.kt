/*
 * Manages an OAuth2 login session for one environment. Login runs four steps in order: primary
 * authentication, an authorization-code request with PKCE, a code exchange, then a user and
 * customer fetch. All auth state lives in the single observable data property. Each setAuthData
 * call marks it Initialized, and the observer compares old and new values to tell both listeners
 * about removal, update or absence. Readers go through getAuthData, which waits with growing
 * delays until something has been set. Token refresh, expiry checks and logout all work on the
 * stored tokens.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiError
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.CUSTOMER_INVALID
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.withinTryCatch
import com.seldavan.enecoapp.shared.network.model.ProfileModel
import com.seldavan.enecoapp.shared.network.model.customer.NoValidAccountException
import com.seldavan.enecoapp.shared.network.queue.QueueStatus
import com.seldavan.enecoapp.shared.network.util.NetworkAnalyticsHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

/**
 * Both listeners get remove, update and noData callbacks, but only assigning externalListener
 * triggers a retrieve of stored data.
 */
open class OAuth2(
    private val environment: Environment,
    var appModelListener: OAuth2StoreListener? = null,
    var encoder: Encoder,
    val profileModel: ProfileModel? = null,
    private val appConfiguration: AppConfiguration,
    private val queueStatusFlow: FlowAdapter<QueueStatus>,
    private val analyticsHandler: NetworkAnalyticsHandler,
) {
    /**
     * Assigning a listener asks it for the stored JSON under this environment name and feeds the
     * decoded value, or null, to setAuthData. A null result still marks the state Initialized,
     * which releases callers waiting in getAuthData. Assigning null skips the retrieve.
     */
    var externalListener: OAuth2StoreListener? = null
        set(value) {
            field = value
            value?.retrieve(environment.name) {
                it?.let {
                    setAuthData(jsonParser.decodeFromString(OAuth2Data.serializer(), it))
                } ?: setAuthData(null)
            }
        }

    var oauth2API: OAuth2ClientAPI = createOAuthApi(environment)
        private set

    /**
     * This runs during construction through the oauth2API initializer. If the environment has no
     * entry or no loginConfig, the !! throws. An entry of another type makes the cast throw.
     */
    private fun createOAuthApi(environment: Environment): OAuth2ClientAPI {
        val loginConfig = ((appConfiguration.environments[environment] as MultiLabelEnvironment?)?.loginConfig)!!
        return OAuth2ClientAPI(
            configuration = OAuth2Configuration(
                environmentName = environment.name,
                baseUrl = loginConfig.baseUrl,
                clientId = loginConfig.clientId,
                scopes = loginConfig.scopes,
                redirectUrl = loginConfig.redirectUrl,
                oktaIssuerUrl = loginConfig.issuer,
            ),
            queueStatusFlow = queueStatusFlow
        )
    }

    /**
     * If there is no stored access token, this returns a 404 Failure without calling the API.
     * Because of also, the caller receives the API response as returned, with the username still
     * encoded. Only the stored copy carries the decoded preferredUsername.
     */
    open suspend fun fetchUser(): ApiResponse<OAuth2User> = withinTryCatch {
        val oAuth2Data = getAuthData()
        debug("Fetchuser: $oAuth2Data")

        oAuth2Data?.tokens?.accessToken?.let { accessToken ->
            oauth2API.fetchProfileInfo(accessToken).also { response ->
                when (response) {
                    is Success -> {
                        val user = (response as Success<OAuth2User>).data
                        val updatedUser = user.copy(
                            // Store the decoded form of the returned username
                            preferredUsername = UsernameEncoderDecoder.decodeUsername(user.preferredUsername, encoder),
                        )
                        // This merges the user into the snapshot read above, so tokens set by
                        // another call since then would be overwritten.
                        setAuthData(
                            oAuth2Data.update(updatedUser)
                        )
                    }
                    else -> Unit
                }
            }
        } ?: Failure.create(404, message = "No token present")
    }

    /**
     * A Failure from fetchUser is rebuilt with only its status and message. A null profileModel
     * yields a null response, which is not a Failure, so the flow ends in Success. Only
     * NoValidAccountException is caught here, and it becomes a 404 with CUSTOMER_INVALID. Other
     * exceptions propagate to the caller.
     */
    open suspend fun fetchUserAndCustomer(): ApiResponse<AccessTokenAndCustomerId> {
        debug("Login step 4 -> fetching user-info")

        val userResponse = fetchUser()
        if (userResponse is Failure) {
            return Failure.create(userResponse.status, message = userResponse.message)
        }
        debug("Login step 4 -> Received user-info \uD83C\uDF89")
        // This reads the data that fetchUser just stored, so the customerId comes from the freshly
        // fetched user.
        val accessTokenAndCustomerId = getAuthData()?.createAccessTokenAndCustomerId()
            ?: return Failure.create(404, message = "No accessToken or customerId available")

        debug("Login step 5 -> Fetch customer")
        try {
            val profileResponse = profileModel?.fetchProfile(forceRefresh = false)
            if (profileResponse is Failure) {
                return Failure.create(
                    status = profileResponse.status,
                    message = profileResponse.message,
                    throwable = profileResponse.throwable
                )
            }
        } catch (exception: NoValidAccountException) {
            error("Customer has no valid account, returning 404")
            return Failure.create(
                status = 404,
                error = listOf(
                    ApiError(
                        code = CUSTOMER_INVALID
                    )
                )
            )
        }

        debug("Login step 5 -> Fetched customer \uD83C\uDF89")
        return Success(accessTokenAndCustomerId)
    }

    /**
     * A successful exchange replaces the stored data with the new tokens and no user, dropping any
     * earlier user. The login_success event is sent before the user fetch, so it fires even if
     * steps 4 or 5 fail. A response that is neither Success nor Failure stores nothing and still
     * moves on to fetchUserAndCustomer.
     */
    open suspend fun getAccessToken(authorizationCode: String, codeVerifier: String): ApiResponse<AccessTokenAndCustomerId> {
        debug("Login step 3 -> makeCodeExchangeRequest")
        var tokens: OAuth2Tokens? = null

        val tokensResponse = oauth2API.makeCodeExchangeRequest(
            authorizationCode = authorizationCode,
            codeVerifier = codeVerifier
        )
        when (tokensResponse) {
            is Success -> {
                tokens = tokensResponse.data
                setAuthData(OAuth2Data(user = null, tokens = tokens))
                analyticsHandler.sendEvent("login_success")
            }
            is Failure -> {
                return Failure.create(tokensResponse.status, message = tokensResponse.message)
            }

            else -> Unit
        }
        debug("Login step 3 -> Received access, refresh and id tokens \uD83C\uDF89")
        return fetchUserAndCustomer()
    }

    /**
     * This returns at once once data is Initialized, even if the stored value is null. Otherwise
     * it waits numberOfRetries times 250 ms and tries again. Attempts 1 to 4 wait 250, 500, 750
     * and 1000 ms, so after about 2.5 seconds the fifth attempt gives up and returns null.
     */
    private suspend fun getAuthDataWithDelay(numberOfRetries: Int = 1): OAuth2Data? {
        data.let {
            if (it is OAuth2DataStatus.Initialized) {
                return it.data
            }
        }

        if (numberOfRetries >= 5) {
            error("OAuth2Data was requested but was not Initialized and delay expired after $numberOfRetries# of retries, bailing...")
            return null
        }

        val delayInMillis: Long = numberOfRetries * 250L
        debug("OAuth2Data was requested not yet Initialized, retrying in $delayInMillis ms")
        delay(delayInMillis)
        return getAuthDataWithDelay(numberOfRetries + 1)
    }

    suspend fun getAuthData(): OAuth2Data? = getAuthDataWithDelay()

    /**
     * Missing data or missing tokens count as expired.
     */
    suspend fun isAccessTokenExpired(): Boolean =
        getAuthData()?.tokens?.isAccessTokenExpired(Clock.System.now()) ?: true

    /**
     * This reads the state without waiting, so it is false before any data has been set.
     */
    val isLoggedIn: Boolean
        get() = data.let { it is OAuth2DataStatus.Initialized && it.data != null }

    val isNotLoggedIn: Boolean
      get() = !isLoggedIn

    /**
     * An expired token triggers a refresh. On success, refreshAccessToken has already stored the
     * new tokens.
     */
    suspend fun isUserLoggedIn(): Boolean {
        val isTokenExpired = isAccessTokenExpired()
        return if (!isTokenExpired) {
            true
        } else {
            val accessTokenResponse = refreshAccessToken()
            if (accessTokenResponse is Success) {
                true
            } else {
                false
            }
        }
    }

    /**
     * The client is captured once so steps 1 and 2 use the same instance. Step 3 reads oauth2API
     * again inside getAccessToken. The username is encoded before sending, and fetchUser later
     * stores its decoded form.
     */
    open suspend fun login(username: String, password: String): ApiResponse<AccessTokenAndCustomerId> {
        val api = oauth2API
        debug("Login step 1 -> makePrimaryAuthenticationRequest")
        var sessionToken: String
        val encodedUsername = UsernameEncoderDecoder.encodeUsername(
            username = username,
            encoder = encoder
        )

        api.makePrimaryAuthenticationRequest(encodedUsername, password).let {
            when (it) {
                is Success -> {
                    sessionToken = it.data
                }
                is Failure -> {
                    return Failure.create(it.status, message = it.message)
                }
                else -> {
                    // A response that is neither Success nor Failure continues the flow with an
                    // empty session token.
                    sessionToken = ""
                }
            }
        }
        debug("Login step 1 -> Received session token \uD83C\uDF89")

        debug("Login step 2 -> makeAuthorizationCodeRequest")
        // The verifier from this same PKCE instance must go to the code exchange in step 3, or the
        // server cannot match it to the challenge sent in step 2.
        val pkce = PKCE(encoder::pkceSHA256AndBase64Encoded)
        val authorizationCode = api.makeAuthorizationCodeRequest(sessionToken, pkce).let {
            when (it) {
                is Success -> {
                    // The first element of the returned pair is the authorization code.
                    it.data.first
                }
                is Failure -> {
                    return Failure.create(it.status, message = it.message)
                }
                else -> ""
            }
        }
        debug("Login step 2 -> Received authorization code \uD83C\uDF89")
        return getAccessToken(authorizationCode = authorizationCode, codeVerifier = pkce.codeVerifier)
    }

    private fun notifyDataRemoved(data: OAuth2Data) {
        externalListener?.remove(data, environment.name)
        appModelListener?.remove(data, environment.name)
    }

    /**
     * This uses the same decode path as the externalListener setter, so a missing value also sets
     * null and marks the state Initialized.
     */
    private fun notifyDataRetrieve(environment: Environment) {
        externalListener?.retrieve(environment.name) {
            it?.let {
                setAuthData(jsonParser.decodeFromString(OAuth2Data.serializer(), it))
            } ?: setAuthData(null)
        }
    }

    private fun notifyDataUpdate(data: OAuth2Data, refreshTokenUpdated: Boolean) {
        // The data is serialized once, and both listeners receive the same object and JSON string.
        val value = jsonParser.encodeToString(OAuth2Data.serializer(), data)

        externalListener?.update(data, value, environment.name, refreshTokenUpdated)
        appModelListener?.update(data, value, environment.name, refreshTokenUpdated)
    }

    private fun notifyNoData() {
        externalListener?.noData(environment.name)
        appModelListener?.noData(environment.name)
    }

    /**
     * This does not wait and returns null before initialization.
     */
    fun currentCustomerId(): String? =
        (data as? OAuth2DataStatus.Initialized)?.data?.user?.customerId

    /**
     * A missing user or customerId gives 404. An expired token is refreshed, and a failed refresh
     * is reported as 401 whatever status the API returned.
     */
    suspend fun fetchAccessTokenAndCustomerId(): ApiResponse<AccessTokenAndCustomerId> = withinTryCatch {
        val oAuth2Data = getAuthData()
        val customerId = oAuth2Data?.user?.customerId
        if (oAuth2Data == null || customerId == null) {
            return@withinTryCatch Failure.create(404, message = "No customerId present")
        }
        val isAccessTokenExpired = oAuth2Data.tokens.isAccessTokenExpired(Clock.System.now())
        return@withinTryCatch if (!isAccessTokenExpired) {
            Success(AccessTokenAndCustomerId(oAuth2Data.tokens.accessToken, customerId))
        } else {
            refreshAccessToken().let {
                when (it) {
                    is Success -> {
                        setAuthData(oAuth2Data.update(it.data))
                        return@withinTryCatch Success(
                            AccessTokenAndCustomerId(
                                accessToken = it.data.accessToken,
                                customerId = customerId
                            )
                        )
                    }
                    is Failure -> {
                        error("Unable to updateOAuth2Data refreshToken $it")
                        return@withinTryCatch Failure.create(401, message = "Unable to get new access token based on refresh token")
                    }
                }
            }
        }
    }


    /**
     * The refresh token is captured before local data is cleared, so the session ends locally even
     * if the API call fails or throws. Trace with stored data: the first setAuthData(null) fires
     * notifyDataRemoved, and the second null-to-null set fires notifyNoData.
     */
    suspend fun logout(): ApiResponse<NoData> = withinTryCatch {
        val oAuth2Data = getAuthData()
        val refreshToken = oAuth2Data?.tokens?.refreshToken

        if (oAuth2Data == null || refreshToken == null) {
            return@withinTryCatch Failure.create(404, message = "No token present")
        }

        val api = oauth2API
        setAuthData(null)
        return@withinTryCatch api.logout(refreshToken = refreshToken).also {
            when (it) {
                is Success -> setAuthData(null)
                is Failure -> {
                    warn("Unable to logout successfully, reason; ${it.message}, but setting AuthData to null anyway...")
                    setAuthData(null)
                }
            }
        }
    }

    /**
     * A successful refresh merges the new tokens into the data read at the start. A failure is
     * only logged and returned unchanged to the caller.
     */
    suspend fun refreshAccessToken(): ApiResponse<OAuth2Tokens> = withinTryCatch {
        val oAuth2Data = getAuthData()
        val refreshToken = oAuth2Data?.tokens?.refreshToken

        if (oAuth2Data == null || refreshToken == null) {
            return@withinTryCatch Failure.create(404, message = "No token present")
        }

        oauth2API.refreshTokens(refreshToken).also { tokens ->
            when (tokens) {
                is Success -> {
                    debug("Got new access token!")
                    setAuthData(oAuth2Data.update(tokens.data))
                }
                is Failure -> {
                    error("Unable to get new tokens from Okta, error ${tokens.status}, message ${tokens.message}")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Clearing externalListener goes through its setter, where a null value skips the retrieve.
     */
    fun removeListeners() {
        appModelListener = null
        externalListener = null
    }

    /**
     * If there is no data, this stores null, which marks the state Initialized and notifies
     * listeners of no data.
     */
    suspend fun updateUser(user: OAuth2User) = getAuthData().let {
        setAuthData(it?.update(user))
    }

    /**
     * Wrapping even null in Initialized keeps a logged-out state apart from not yet loaded, so
     * getAuthData stops waiting.
     */
    fun setAuthData(data: OAuth2Data?) {
        this.data = OAuth2DataStatus.Initialized(data)
        debug("Data set: ${this.data}")
    }

    // Notifies the listeners whenever the stored auth data changes
    private var data: OAuth2DataStatus by Delegates.observable(OAuth2DataStatus.NotInitialized) { _, old, new ->
        val newData = (new as? OAuth2DataStatus.Initialized)?.data
        val oldData = (old as? OAuth2DataStatus.Initialized)?.data

        // Values are compared with ==, and an equal update notifies no one. The refresh-token flag
        // is true when the token differs from the old one. Example: old token A and new token B
        // give true. The first data after NotInitialized also gives true, because oldData is null.
        when {
            newData == null && oldData != null -> notifyDataRemoved(oldData)
            newData != oldData && newData != null ->
                notifyDataUpdate(newData, newData.tokens.refreshToken != oldData?.tokens?.refreshToken)
            newData == null && oldData == null -> notifyNoData()
            else -> Unit
        }
    }

    /**
     * Replaces the client used by later calls; a login already in progress keeps the client it
     * captured for steps 1 and 2.
     */
    fun setOauth2ApiForTesting(api: OAuth2ClientAPI) {
        oauth2API = api
    }
}
